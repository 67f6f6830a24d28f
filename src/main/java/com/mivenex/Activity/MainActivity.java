/*
 * Builds the main page at creation: puts the subclass's icon on the action bar, then lays out the
 * config's "main" node over the screen.
 */
package com.mivenex.Activity;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.mivenex.Utils.TreeNode;
import com.mivenex.Utils.UtilsApp;
import com.mivenex.View.MyRelativeLayout;
import com.mivenex.ViewCreator.ViewHelper;

/**
 * Builds the main page of the config, scaled from its design width to the screen width.
 */
public abstract class MainActivity extends Activity
{
	public abstract Class getMainClass();

	public abstract int getIcon();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ActionBar bar = getActionBar();
		if (bar != null)
		{
			bar.setDisplayShowHomeEnabled(true);
			bar.setIcon(getIcon());
		}
		TreeNode page = UtilsApp.gsAppCfg().node("main");
		DisplayMetrics dm = getResources().getDisplayMetrics();
		MyRelativeLayout root = new MyRelativeLayout(this);
		// Set both widths before ViewHelper.create, which derives the scale from them: 1080 px
		// over a width of 720 gives 1.5, and a missing width reads 0 and keeps the scale at 1.
		root._iw = dm.widthPixels;
		root._vw = page.getInt("width");
		setContentView(root);
		ViewHelper.create(page, root, new Rect(0, 0, dm.widthPixels, dm.heightPixels));
	}
}
