package com.mivenex.View;

import android.content.Context;
import android.widget.RelativeLayout;

import com.mivenex.Utils.TreeNode;

/**
 * A layout that carries its scale from design units to pixels, its size in pixels, its design size
 * and the item it shows.
 */
public class MyRelativeLayout extends RelativeLayout
{
	public float _sx = 1;
	public int _iw, _ih;
	public int _vw, _vh;
	public TreeNode _node;

	public MyRelativeLayout(Context context)
	{
		super(context);
	}
}
