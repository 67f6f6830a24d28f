package com.mivenex.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Config and transaction tree. A node holds a text value and named children in order. A path joins
 * names with '.', and list elements are named [000], [001], ...
 */
public class TreeNode
{
	private String _value = "";
	private final Map<String, TreeNode> _children = new LinkedHashMap<>();

	/**
	 * The node at path, created empty where missing when create is set, else null there. Empty
	 * names are skipped, so "" is this node.
	 */
	private TreeNode walk(String path, boolean create)
	{
		TreeNode n = this;
		for (String name : path.split("\\."))
		{
			if (name.isEmpty()) continue;
			TreeNode child = n._children.get(name);
			if (child == null)
			{
				if (!create) return null;
				n._children.put(name, child = new TreeNode());
			}
			n = child;
		}
		return n;
	}

	/**
	 * The value at path, "" where there is none. Creates nothing.
	 */
	public String get(String path)
	{
		TreeNode n = walk(path, false);
		return n == null ? "" : n._value;
	}

	/**
	 * The node at path, created empty where missing, so what is written into it stays in the tree.
	 */
	public TreeNode node(String path)
	{
		return walk(path, true);
	}

	public void set(String path, String value)
	{
		node(path)._value = value;
	}

	public boolean has(String path)
	{
		return walk(path, false) != null;
	}

	public float getFloat(String path)
	{
		String v = get(path);
		return v.isEmpty() ? 0 : Float.parseFloat(v);
	}

	public int getInt(String path)
	{
		return (int) getFloat(path);
	}

	/**
	 * Names of the entries, the children that hold children of their own, in order; plain values
	 * are left out. A negative count gives all of them.
	 */
	public List<String> enumerator(int count)
	{
		List<String> names = new ArrayList<>();
		for (Map.Entry<String, TreeNode> e : _children.entrySet())
		{
			if (count >= 0 && names.size() >= count) break;
			if (!e.getValue()._children.isEmpty()) names.add(e.getKey());
		}
		return names;
	}

	public int size()
	{
		return enumerator(-1).size();
	}

	public void clear()
	{
		_value = "";
		_children.clear();
	}

	/**
	 * Makes this node a deep copy of other, so that later changes to other leave it whole.
	 */
	public void replace(TreeNode other)
	{
		clear();
		_value = other._value;
		for (Map.Entry<String, TreeNode> e : other._children.entrySet())
		{
			TreeNode child = new TreeNode();
			child.replace(e.getValue());
			_children.put(e.getKey(), child);
		}
	}

	/**
	 * Replaces this node's content with the JSON text: objects and arrays become nodes, strings
	 * and numbers values.
	 */
	public void load(String json) throws JSONException
	{
		clear();
		fill(this, new JSONTokener(json).nextValue());
	}

	private static void fill(TreeNode n, Object v)
	{
		if (v instanceof JSONObject)
		{
			JSONObject o = (JSONObject) v;
			for (Iterator<String> it = o.keys(); it.hasNext(); )
			{
				String k = it.next();
				fill(n.node(k), o.opt(k));
			}
		}
		else if (v instanceof JSONArray)
		{
			JSONArray a = (JSONArray) v;
			for (int i = 0; i < a.length(); i++) fill(n.node(String.format("[%03d]", i)), a.opt(i));
		}
		else n._value = String.valueOf(v);
	}
}
