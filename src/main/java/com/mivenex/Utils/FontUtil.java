package com.mivenex.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FontUtil
{
	private static final Map<String, Typeface> sFonts = new HashMap<>();

	/**
	 * The Typeface of the font asset name, loaded once; null where there is no such asset.
	 */
	public static Typeface getFont(Context context, String name)
	{
		Typeface tf = sFonts.get(name);
		if (tf == null)
		{
			try
			{
				context.getAssets().open(name).close();
			}
			catch (IOException e)
			{
				return null;
			}
			tf = Typeface.createFromAsset(context.getAssets(), name);
			sFonts.put(name, tf);
		}
		return tf;
	}
}
