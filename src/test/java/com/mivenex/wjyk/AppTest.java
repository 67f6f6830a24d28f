/*
 * Starts MainActivity under Robolectric from the app's config and checks the two selection grids
 * it builds: their first selection and messages, which cells are placed, how taps move the
 * selection and highlight, how payinfo moves into the transaction, how field overrides apply, that
 * rows fit their area, and what setField writes. The transaction tree is static, so start clears
 * it before each launch. Helpers find grids depth-first, pick placed cells, and read their texts
 * and background colours.
 */
package com.mivenex.wjyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.mivenex.Utils.TreeNode;
import com.mivenex.Utils.UtilsApp;
import com.mivenex.View.ButtonSelectView;
import com.mivenex.View.MyRelativeLayout;
import com.mivenex.ViewCreator.ViewHelper;
import com.mivenex.wjyk.wxapi.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as it starts from its config: the payment grid (field uuid, templated cells) and the
 * option grid (items).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest
{
	/**
	 * Background colours as read from pixel (0,0) of a cell: NORMAL when unselected, SELECTED when
	 * selected.
	 */
	static final int NORMAL = 0xFFEEEEEE, SELECTED = 0xFFFFCC80;

	Activity activity;
	ButtonSelectView pay, options;

	@Before
	public void start()
	{
		UtilsApp.gsTrans().clear();
		// setup runs the activity through create, start and resume, so the page is built.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<ButtonSelectView> grids = grids(activity.findViewById(android.R.id.content));
		// Grids come in view order, payment first, and the count check fails fast if the page
		// changes.
		assertEquals(2, grids.size());
		pay = grids.get(0);
		options = grids.get(1);
	}

	/**
	 * Does not descend into a found grid.
	 */
	static List<ButtonSelectView> grids(View v)
	{
		List<ButtonSelectView> found = new ArrayList<>();
		if (v instanceof ButtonSelectView) found.add((ButtonSelectView) v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(grids(((ViewGroup) v).getChildAt(i)));
		return found;
	}

	/** The inner, clickable area of placed cell i. */
	static ViewGroup cell(ButtonSelectView grid, int i)
	{
		// Index i counts only MyRelativeLayout children, the placed cells, and the clickable area
		// is each one's first child.
		List<ViewGroup> cells = new ArrayList<>();
		for (int c = 0; c < grid.getChildCount(); c++)
			if (grid.getChildAt(c) instanceof MyRelativeLayout) cells.add((ViewGroup) ((ViewGroup) grid.getChildAt(c)).getChildAt(0));
		return cells.get(i);
	}

	static String texts(ViewGroup cell)
	{
		// Each text is followed by '|', as in "Standard|3-5 days|", and other children are
		// skipped.
		StringBuilder s = new StringBuilder();
		for (int c = 0; c < cell.getChildCount(); c++)
			if (cell.getChildAt(c) instanceof TextView) s.append(((TextView) cell.getChildAt(c)).getText()).append('|');
		return s.toString();
	}

	static int colour(View v)
	{
		// Needs a BitmapDrawable background, else the cast throws.
		return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void startShowsBothGridsWithFirstCellSelectedAndTheAppIcon()
	{
		assertEquals("u101", pay.getValue());
		// Each grid starts on its first cell.
		assertEquals("std", options.getValue());
		assertEquals(SELECTED, colour(cell(pay, 0)));
		assertEquals(SELECTED, colour(cell(options, 0)));
		// The icon MainActivity sets shows as the logo of the platform action bar.
		Toolbar bar = activity.findViewById(activity.getResources().getIdentifier("action_bar", "id", "android"));
		assertEquals(0xFF2E7D32, ((BitmapDrawable) bar.getLogo()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void optionGridPlacesItemsOfTheAppsRoleOnly()
	{
		int cells = 0;
		// Counts placed cells; items whose role is not the app's get none.
		for (int c = 0; c < options.getChildCount(); c++) if (options.getChildAt(c) instanceof MyRelativeLayout) cells++;
		assertEquals(4, cells);
		assertEquals("Standard|3-5 days|", texts(cell(options, 0)));
		assertEquals("Express|", texts(cell(options, 1)));
		assertEquals("Gift wrap|", texts(cell(options, 2)));
		assertEquals("Standard delivery", options.getMsg());
		assertEquals(NORMAL, colour(cell(options, 1)));
	}

	@Test
	public void paymentGridMovesPayinfoIntoTheTransactionInTwoByTwo()
	{
		// The four payinfo entries end up in the transaction, and the config keeps none.
		assertEquals(4, UtilsApp.gsTrans().node("payinfo").size());
		assertEquals("u112", UtilsApp.gsTrans().get("payinfo.[003].uuid"));
		assertEquals(0, UtilsApp.gsAppCfg().node("payinfo").size());
		View[] frames = new View[4];
		for (int i = 0; i < 4; i++) frames[i] = (View) cell(pay, i).getParent();
		// Cells 0 and 1 share a row and cells 0 and 2 a column, so the grid is two by two.
		assertEquals(frames[0].getTop(), frames[1].getTop());
		assertEquals(frames[0].getLeft(), frames[2].getLeft());
		assertTrue(frames[2].getTop() > frames[0].getTop());
		assertTrue(frames[1].getLeft() > frames[0].getLeft());
	}

	@Test
	public void payOverridesWinForUuidOnlyInAGridWithoutTemplate()
	{
		TreeNode cfg = UtilsApp.gsAppCfg();
		TreeNode override = new TreeNode();
		override.set("pay_0_value", "over");
		override.set("pay_0_msg", "Over msg");
		override.set("pay_0_0_label", "Over");
		// The flat pay_0_ values go into both the config's payinfo and the transaction.
		cfg.node("payinfo").replace(override);
		UtilsApp.gsTrans().node("clear").replace(override);

		TreeNode page = new TreeNode();
		// Two copies of the delivery grid; only "uuid" gets field uuid, and only it should take
		// the overrides.
		page.node("uuid").replace(cfg.node("main.delivery"));
		page.set("uuid.field", "uuid");
		page.node("other").replace(cfg.node("main.delivery"));
		MyRelativeLayout root = new MyRelativeLayout(activity);
		// root's design width is 0, so the scale stays 1 and design units are pixels.
		ViewHelper.create(page, root, new Rect(0, 0, 720, 400));
		List<ButtonSelectView> grids = grids(root);

		assertEquals("over", grids.get(0).getValue());
		assertEquals("Over msg", grids.get(0).getMsg());
		assertEquals("Over|3-5 days|", texts(cell(grids.get(0), 0)));
		assertEquals("std", grids.get(1).getValue());
		assertEquals("Standard delivery", grids.get(1).getMsg());
		assertEquals("Standard|3-5 days|", texts(cell(grids.get(1), 0)));
	}

	@Test
	public void templatedCellsShowTheirEntries()
	{
		assertEquals("1 month|6.00|", texts(cell(pay, 0)));
		assertEquals("12 months|50.00|", texts(cell(pay, 3)));
		assertEquals("u101", pay.getValue());
		assertEquals("1 month", pay.getMsg());
	}

	@Test
	public void tapMovesSelectionAndHighlight()
	{
		// Tapping cell 2 selects u106, whose module_id is m6.
		cell(pay, 2).performClick();
		assertEquals("u106", pay.getValue());
		assertEquals("6 months", pay.getMsg());
		TreeNode form = new TreeNode();
		pay.setField(form);
		assertEquals("m6", form.get("module_id"));
		assertEquals(SELECTED, colour(cell(pay, 2)));
		assertEquals(NORMAL, colour(cell(pay, 0)));

		cell(options, 1).performClick();
		assertEquals("fast", options.getValue());
		assertEquals("Express delivery", options.getMsg());
		assertEquals(SELECTED, colour(cell(options, 1)));
		assertEquals(NORMAL, colour(cell(options, 0)));

		// A msg that is a key of the lang table shows its text, as at the first selection.
		UtilsApp.gsAppCfg().set("main.delivery.items.[003].msg", "gift");
		// The tap reads the msg from the config anew, so the change shows; cell 2 holds item
		// [003].
		cell(options, 2).performClick();
		assertEquals("Gift wrap", options.getMsg());
	}

	@Test
	public void gridRowsStayInsideTheirArea()
	{
		TreeNode cfg = UtilsApp.gsAppCfg();
		// Refills the config's payinfo from the transaction and copies [000] as [004], making five
		// plans.
		cfg.node("payinfo").replace(UtilsApp.gsTrans().node("payinfo"));
		cfg.node("payinfo.[004]").replace(cfg.node("payinfo.[000]"));
		TreeNode page = new TreeNode();
		page.node("five").replace(cfg.node("main.pay"));
		page.set("five.hrate", "0");
		page.node("fixed").replace(cfg.node("main.delivery"));
		page.set("fixed.cell", "1");
		page.set("fixed.rows", "4");
		page.set("fixed.ih", "80");
		MyRelativeLayout root = new MyRelativeLayout(activity);
		ViewHelper.create(page, root, new Rect(0, 0, 720, 400));
		List<ButtonSelectView> grids = grids(root);

		// Five plans fill three rows of two; four options in one column and fixed height fill four rows.
		int[][] shapes = {{5, 3}, {4, 4}};
		for (int g = 0; g < 2; g++)
		{
			MyRelativeLayout last = (MyRelativeLayout) cell(grids.get(g), shapes[g][0] - 1).getParent();
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) last.getLayoutParams();
			// The last cell ends inside the grid and starts at least rows minus one cell heights
			// down; five plans in rows of two put it 2 heights down.
			assertTrue(lp.topMargin + lp.height <= grids.get(g).getLayoutParams().height);
			assertTrue(lp.topMargin >= (shapes[g][1] - 1) * lp.height);
		}
	}

	@Test
	public void setFieldWritesOnlyNonEmptyValues()
	{
		TreeNode form = new TreeNode();
		pay.setField(form);
		assertEquals("1 month", form.get("alert_msg"));
		assertEquals("m1", form.get("module_id"));

		// The options grid has no module_id value, so the preset stays.
		form.set("module_id", "kept");
		options.setField(form);
		assertEquals("Standard delivery", form.get("alert_msg"));
		assertEquals("kept", form.get("module_id"));
	}
}
