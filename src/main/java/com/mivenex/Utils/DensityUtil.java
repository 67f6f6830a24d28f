/*
 * Converts between pixels and dips, rounding to the nearest, and turns hex strings into colours.
 */
package com.mivenex.Utils;

import android.content.Context;

public class DensityUtil
{
	public static int px2dip(Context context, float px)
	{
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dip2px(Context context, float dp)
	{
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * The opaque colour of a hex string "RRGGBB".
	 */
	public static int getRgb(String hex)
	{
		// Six hex digits fill the low 24 bits, and alpha is forced to FF.
		return 0xFF000000 | Integer.parseInt(hex, 16);
	}
}
