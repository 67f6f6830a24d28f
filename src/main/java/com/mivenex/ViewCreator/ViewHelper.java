package com.mivenex.ViewCreator;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivenex.Utils.Lang;
import com.mivenex.Utils.TreeNode;
import com.mivenex.Utils.UtilsApp;
import com.mivenex.View.AutoFitTextView;
import com.mivenex.View.ButtonSelectView;
import com.mivenex.View.MyRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds views from config entries. A handle names the field texts of one create call.
 */
public class ViewHelper
{
	private static final List<List<TextView>> sFields = new ArrayList<>();

	/**
	 * True where the item names no role, or the role that the app runs as.
	 */
	public static boolean checkRole(TreeNode item)
	{
		String role = item.get("role");
		return role.isEmpty() || role.equals(UtilsApp.gsAppCfg().get("role"));
	}

	/**
	 * Builds each entry of cfg that has a type into parent, at its x, y, w, h in design units
	 * inside rect. Returns the handle of the field texts built.
	 */
	public static int create(TreeNode cfg, MyRelativeLayout parent, Rect rect)
	{
		if (parent._vw > 0) parent._sx = (float) parent._iw / parent._vw;
		float sx = parent._sx;
		List<TextView> fields = new ArrayList<>();
		for (String k : cfg.enumerator(-1))
		{
			TreeNode e = cfg.node(k);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (e.getFloat("w") * sx), (int) (e.getFloat("h") * sx));
			lp.leftMargin = rect.left + (int) (e.getFloat("x") * sx);
			lp.topMargin = rect.top + (int) (e.getFloat("y") * sx);
			String type = e.get("type");
			if (type.equals("buttonselect"))
			{
				ButtonSelectView v = new ButtonSelectView(parent.getContext());
				parent.addView(v, lp);
				v.initView(parent, e, new Rect(0, 0, lp.width, lp.height));
			}
			else if (type.equals("text"))
			{
				AutoFitTextView v = new AutoFitTextView(parent.getContext());
				v.setText(Lang.get(e.get("label")));
				v.setTextSize(TypedValue.COMPLEX_UNIT_PX, lp.height * 0.6f);
				v.setGravity(Gravity.CENTER);
				v.setTag(e.get("field"));
				if (!e.get("field").isEmpty()) fields.add(v);
				parent.addView(v, lp);
			}
		}
		sFields.add(fields);
		return sFields.size() - 1;
	}

	/**
	 * Shows the values of the transaction entry at path in the handle's field texts.
	 */
	public static void setTrans(int handle, String path)
	{
		updateField(handle, UtilsApp.gsTrans().node(path));
	}

	/**
	 * Shows data's value of each field text of the handle.
	 */
	public static void updateField(int handle, TreeNode data)
	{
		for (TextView v : sFields.get(handle)) v.setText(data.get((String) v.getTag()));
	}
}
