package com.mivenex.Utils;

public class Lang
{
	/**
	 * The text for key from the config's lang table, or key itself where the table has none.
	 */
	public static String get(String key)
	{
		String text = UtilsApp.gsAppCfg().node("lang").get(key);
		return text.isEmpty() ? key : text;
	}
}
