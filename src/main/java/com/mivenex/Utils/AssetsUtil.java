package com.mivenex.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil
{
	/**
	 * The image of the asset that the node's value names; null where the value is empty or there
	 * is no such asset.
	 */
	public static Drawable getImageDrawableFromAssetsFile(Context context, TreeNode node)
	{
		String name = node.get("");
		if (name.isEmpty()) return null;
		try (InputStream in = context.getAssets().open(name))
		{
			return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
