package com.mivenex.Utils;

/**
 * App-wide trees: the config that MyApplication loads, and the transaction that the views fill.
 */
public class UtilsApp
{
	private static final TreeNode sAppCfg = new TreeNode();
	private static final TreeNode sTrans = new TreeNode();

	public static TreeNode gsAppCfg()
	{
		return sAppCfg;
	}

	public static TreeNode gsTrans()
	{
		return sTrans;
	}
}
