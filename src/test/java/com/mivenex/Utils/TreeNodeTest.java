/*
 * Checks TreeNode's path lookup, list element names, entry listing and deep copy, and that hex
 * colours come out opaque.
 */
package com.mivenex.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class TreeNodeTest
{
	@Test
	public void pathsReachListElementsAndMissingPathsCreateNothing() throws Exception
	{
		TreeNode n = new TreeNode();
		n.load("{\"text\": [{\"label\": \"a\"}, {\"label\": \"b\", \"size\": 12.5}], \"rows\": 2}");
		assertEquals("b", n.get("text.[001].label"));
		assertEquals(12.5f, n.getFloat("text.[001].size"), 0);
		assertEquals(2, n.getInt("rows"));
		// A missing path reads "" and 0, and get leaves it missing.
		assertEquals("", n.get("text.[002].label"));
		assertEquals(0, n.getInt("text.[002].label"));
		assertFalse(n.has("text.[002]"));
		// node creates payinfo, so the set lands in the tree.
		n.node("payinfo").set("x", "1");
		assertEquals("1", n.get("payinfo.x"));
	}

	@Test
	public void entriesLeavePlainValuesOut()
	{
		TreeNode pay = new TreeNode();
		pay.set("a.uuid", "1");
		// A plain value with no children is not an entry, so size is 2.
		pay.set("pay_0_value", "v");
		pay.set("b.uuid", "2");
		assertEquals(2, pay.size());
		assertEquals(Arrays.asList("a", "b"), pay.enumerator(-1));
	}

	@Test
	public void replaceCopiesSoClearingTheSourceLeavesTheCopy()
	{
		TreeNode src = new TreeNode();
		src.set("a.uuid", "1");
		TreeNode copy = new TreeNode();
		copy.set("old.uuid", "0");
		copy.replace(src);
		// Clearing the source's child first shows that the copy holds its own nodes, not shared
		// ones.
		src.node("a").clear();
		src.clear();
		assertEquals("1", copy.get("a.uuid"));
		// replace dropped the copy's old content.
		assertFalse(copy.has("old"));
		assertTrue(src.enumerator(-1).isEmpty());
	}

	@Test
	public void rgbIsOpaque()
	{
		assertEquals(0xFF1A237E, DensityUtil.getRgb("1A237E"));
		assertEquals(0xFF000000, DensityUtil.getRgb("000000"));
	}
}
