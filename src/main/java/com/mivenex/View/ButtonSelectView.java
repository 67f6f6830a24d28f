/*
 * Builds a grid of selectable tiles inside this RelativeLayout from a TreeNode config, and keeps
 * track of which one tile is currently selected. initView picks the item source. When the field is
 * "uuid", it copies the app config's "payinfo" node into a transaction node and then clears the
 * config node. Otherwise it uses the "clear" transaction node if that has entries, or else the
 * config's own "items". It then works out the grid geometry and builds one framed tile per shown
 * item, and the first tile shown becomes the default selection. Each tile's click listener swaps
 * the highlight and rewrites the shared selection fields. getValue, getMsg and setField read those
 * fields, so they only carry a selection after initView has run.
 */
package com.mivenex.View;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivenex.Utils.AssetsUtil;
import com.mivenex.Utils.DensityUtil;
import com.mivenex.Utils.FontUtil;
import com.mivenex.Utils.Lang;
import com.mivenex.Utils.TreeNode;
import com.mivenex.Utils.UtilsApp;
import com.mivenex.ViewCreator.ViewHelper;
import com.mivenex.core.R;

import java.util.Iterator;
import java.util.Map;

public class ButtonSelectView  extends RelativeLayout
{
	/**
	 * Value of the selected tile; null until initView picks a default.
	 */
	String _val;
	/**
	 * Message of the selected tile; setField copies it into a node only when it is non-empty.
	 */
	String _msg = "";
	String _module_id = "";

	TreeNode _items;
	TreeNode _node;
	Rect _rect;
	Map<Integer, RelativeLayout> _lay;
	/**
	 * Inner layout of the selected tile; null before the first tile is built, which is how
	 * initView knows to apply the default selection.
	 */
	RelativeLayout _cur;
	/**
	 * Normal-background config of the selected tile, put back on _cur when another tile is
	 * clicked.
	 */
	private TreeNode _lstImg;

	int _close;
	/**
	 * Item source: either the copied payinfo node or the "clear" transaction node; a non-empty one
	 * overrides the configured items and grid size.
	 */
	TreeNode _pay = new TreeNode();
	/**
	 * Same node as _pay; holds the per-position overrides keyed "pay_<i>_0_label",
	 * "pay_<i>_1_label", "pay_<i>_value" and "pay_<i>_msg".
	 */
	TreeNode _cfg;
	/**
	 * Prefix for ViewHelper.setTrans: "payinfo" on the uuid path, empty otherwise.
	 */
	String _trans;
	Map<Integer, TreeNode> _map;

	private RelativeLayout _lastSel = null;
	private Context mContext;
	
	public ButtonSelectView(Context context)
	{
		super(context);
		mContext = context;
	}
	
	public ButtonSelectView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mContext = context;
	}
	
	/**
	 * Empty fields are not written, so any "alert_msg" or "module_id" already in the node stays.
	 * Always returns true.
	 */
	public boolean setField(TreeNode node)
	{
		if (!_msg.isEmpty()) node.set("alert_msg", _msg);
		if (!_module_id.isEmpty()) node.set("module_id", _module_id);
		return true;
	}

	public String getValue()
	{
		return _val;
	}

	public String getMsg()
	{
		return _msg;
	}
	
	/**
	 * Builds every tile and returns the tile height plus one, truncated; returns 0 without
	 * building anything when there is no context.
	 */
	public int initView(MyRelativeLayout layParent, TreeNode node, Rect rcParent)
	{
		Rect rc = new Rect();

		if (mContext == null) return 0;

		int rowTotal = 0;

		// The config's payinfo is cleared right after it is copied, so it is consumed by this
		// build.
		if (node.get("field").equals("uuid"))
		{
			_trans = "payinfo";
			_pay = UtilsApp.gsTrans().node(_trans);
			_pay.clear();
			_pay.replace(UtilsApp.gsAppCfg().node("payinfo"));
			_cfg = _pay;
			UtilsApp.gsAppCfg().node("payinfo").clear();
		}
		else
		{	
			_trans = "";
			_pay = UtilsApp.gsTrans().node("clear");
			_cfg = _pay;
		}
		// A non-zero size here replaces the node's own items and rewrites rows and columns below.
		rowTotal = _pay.size();

		_node = node;
		_rect = new Rect(rcParent);
		int rows = _node.getInt("rows");
		int columns = _node.getInt("cell");

		// The item count overrides the configured grid. With at most 3 columns and 4 items this
		// gives 2 x 2, and 5 items give 3 rows of 2. With 3 items it gives 1 x 3.
		if (rowTotal > 0)
		{
			_items = _pay;
			rows = rowTotal;
			// One column keeps one item per row, so rows equals the item count.
			if (columns != 1)
			{
				if (columns <= 3)
				{
					if (rowTotal >= 4)
					{
						rows = rowTotal/2 + (rowTotal % 2 > 0 ? 1 : 0);
						columns = 2;
					}
					else
					{
						rows = 1;
						columns = rowTotal;
					}	
				}
				else
				{
					// Wider grids keep their column count. For example, 5 columns and 12 items
					// give 12/5 = 2 plus 1 for the remainder, so 3 rows; 4 items give one row of
					// 4.
					if (rowTotal > columns)
					{
						rows = rowTotal/columns + (rowTotal % columns > 0 ? 1 : 0);
					}
					else
					{
						rows = 1;
						columns = rowTotal;
					}
				}
			}
		}
		else
		{
			_items = _node.node("items");
		}
		
		_close = _node.getInt("close");
		float iw = 0, ih = 0;
		float hs=_node.getFloat("hspace");
		float vs=_node.getFloat("vspace");
		
		// A fixed item width is scaled by the parent's _sx, and the leftover width is split over
		// columns+1 gaps. For example, width 1000, 3 columns and iw 300 give hs = 100/4 = 25.
		if (_node.getInt("iw")>0)
		{
			iw = _node.getInt("iw")*layParent._sx;
			hs = (int)(rcParent.width()-columns*iw)/(columns+1);
		}
		else
		{
			// A spacing of 1 or more is pixels. For example, width 1000, 3 columns and hs 10 give
			// iw = (1000-40)/3 = 320.
			if (hs>=1) iw = (rcParent.width()-(columns+1)*hs)/columns;
			else
			{
				// a small spacing value is a fraction of the width
				if (hs>0.005) hs = rcParent.width()*hs;
				else hs = (int)(rcParent.width()*0.05f);
				// For example, hs 0.02 on width 1000 becomes 20 px, so iw = (1000-80)/3 ≈ 306.7.
				iw = (rcParent.width()-(columns+1)*hs)/columns;
			}
		}

		// A vertical spacing below 1 is a fraction of the item width. For example, 0.1 with iw 320
		// gives 32.
		if (vs<1) vs = iw*vs;
		else if (vs==0) vs = hs;
		
		// A fixed height is scaled like iw, and the leftover height is split into one gap per row.
		// For example, height 600, 2 rows and ih 250 give vs = 50.
		if (_node.getInt("ih")>0)
		{
			ih = _node.getInt("ih")*layParent._sx;
			vs = (int)(rcParent.height()-rows*ih)/rows;
		}
		else if (_node.getFloat("hrate")>0.01)
		{
			// hrate keeps a width-to-height ratio. For example, iw 320 and hrate 0.5 give ih 160.
			ih = iw*_node.getFloat("hrate");
		}
		else
		{
			// The height fills the parent with rows+1 gaps of the horizontal spacing. For example,
			// 600, 2 rows and hs 20 give (600-60)/2 = 270.
			ih = (rcParent.height()-(rows+1)*hs)/rows;
		}
		
		String k;
		TreeNode nItem;

		TreeNode template = null;
		Iterator<String> iterator = _items.enumerator(-1).iterator();

		if (!_node.get("widget").isEmpty())
		{
			template = UtilsApp.gsAppCfg().node(_node.get("widget"));
		}
		int i = 0;
		while (iterator.hasNext())
		{
			k = iterator.next();
			nItem = _items.node(k);
			
			// The role check is skipped on the uuid path. A skipped item does not advance i, so
			// positions and "pay_<i>" keys count only the shown items.
			if ((!_node.get("field").equals("uuid")) && !ViewHelper.checkRole(nItem))
			{
				continue;
			}
			// layFrame is the outer frame that shows style.background. lay is the inner clickable area
			// whose background marks selection.
			MyRelativeLayout layFrame = new MyRelativeLayout(getContext());
			MyRelativeLayout lay = new MyRelativeLayout(getContext());
			// Column is i % columns and row is i / columns. Rows start at y 0, with no top gap.
			// For example, 3 columns and i = 4 give column 1, row 1, so x = 2*hs+iw and y = vs+ih.
			float childX = (i % columns) * (hs + iw) + hs;
			float childY = (i / columns) * (vs + ih);

			RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
			frameParams.leftMargin=(int)childX;
			frameParams.topMargin=(int)childY;
			frameParams.width=(int)iw;
			frameParams.height=(int)ih;
			lay.setTag(i);
			addView(layFrame, frameParams); //选中边框外
			if (!nItem.get("style.background").isEmpty())
			{
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),nItem.node("style.background"));
				layFrame.setBackgroundDrawable(d);//设置背景
			}
			
			RelativeLayout.LayoutParams innerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
			innerParams.leftMargin=0;
			innerParams.topMargin=0;
			// The inner area is one pixel smaller than the frame, so the frame background shows
			// along the right and bottom edges.
			innerParams.width=(int) (iw-1);
			innerParams.height=(int) (ih-1);
			layFrame.addView(lay, innerParams); //选中边框内
			// The listener keeps the shown-item index i, because the click has to look up the same
			// "pay_<i>" overrides.
			lay.setOnClickListener(new MyItemOnClickListener(i,nItem)); //点击事件
			//绘制选中边框内
			if (!nItem.get("background.normal").isEmpty())
			{
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),nItem.node("background.normal"));
				lay.setBackgroundDrawable(d);
			}
			else
			{
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),node.node("background.normal"));
				lay.setBackgroundDrawable(d);
			}
			
			// With a widget template, ViewHelper builds the tile content into lay, binds it to the
			// path "<_trans>.<key>" and fills it from the item's fields.
			if (template != null)
            {
                lay._iw = (int)iw;
                lay._ih = (int)ih;
                lay._vw = template.getInt("width");
                lay._vh = template.getInt("height");
                rc.set(0, 0, (int)iw, (int)ih);
                int hChild = ViewHelper.create(template, lay, rc);
                ViewHelper.setTrans(hChild, _trans + "." + k);
                ViewHelper.updateField(hChild, nItem);
                lay._node = nItem;
                // Template tiles select by uuid, description and module_id. Setting _cur here also
                // skips the generic default selection further down for this item.
                if (_cur == null)
                {
                    _cur = lay; _val = nItem.get("uuid"); _msg = nItem.get("description"); _module_id = nItem.get("module_id");
					if (!nItem.get("background.normal").isEmpty()) 
				    {
						_lstImg = nItem.node("background.normal");
						Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),nItem.node("background.selected"));
						lay.setBackgroundDrawable(d);
				    }
				    else
				    {
				    	_lstImg= node.node("background.normal");
		    			Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),node.node("background.selected"));
						lay.setBackgroundDrawable(d);
				    }
                }
            }
			else
			{
				int textrow=nItem.getInt("textrow");
				// Two rows split ih into sevenths. The first row sits at 1.5/7 and is
				// bottom-aligned, and the second at 4/7 and is top-aligned, each 2.5/7 tall. With
				// ih 70, that gives tops 15 and 40 and height 25.
				if(textrow==2)
				{
					AutoFitTextView textView1 = new AutoFitTextView(getContext());
					AutoFitTextView textView2 = new AutoFitTextView(getContext());
					RelativeLayout.LayoutParams tvItem=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
					tvItem.leftMargin=(int)(iw*0.01);
					tvItem.topMargin=(int)(1.5*(ih/7));
					tvItem.width=(int)(iw*0.98);
					tvItem.height=(int)(2.5*ih/7);
					String cfg_Label="pay_"+i+"_0_label";
					// On the uuid path, a non-empty "pay_<i>_0_label" replaces the localized
					// label.
					if ((_node.get("field").equals("uuid"))&&!_cfg.get(cfg_Label).isEmpty()) textView1.setText(_cfg.get(cfg_Label));
					else textView1.setText(Lang.get(nItem.get("text.[000].label")));
					// The row's pixel height is converted to dip and 80% of it is used as the text
					// size; the second row uses 60%.
					float size=DensityUtil.px2dip(getContext(),tvItem.height)*0.8f;
					textView1.setTextSize(size);
					String color = nItem.get("text.[000].style.color");
					if (!color.isEmpty()) textView1.setTextColor(DensityUtil.getRgb(color));
					else textView1.setTextColor(DensityUtil.getRgb("000000"));
					String font = nItem.get("text.[000].style.font");
					if (!font.isEmpty())
					{
						Typeface tf = FontUtil.getFont(getContext(),font);
						if (tf != null) textView1.setTypeface(tf);
					}
					String stralign = nItem.get("text.[000].style.align");
					if (!stralign.isEmpty())
					{
						if (stralign.equals("left"))
						{
							textView1.setGravity(Gravity.LEFT|Gravity.BOTTOM);
							// Left alignment pushes the text in by a tenth of the row width.
							tvItem.leftMargin+=tvItem.width*0.1;
						}
						else if (stralign.equals("right"))
						{
							textView1.setGravity(Gravity.RIGHT|Gravity.BOTTOM);
						}
						else
						{
							textView1.setGravity(Gravity.CENTER|Gravity.BOTTOM);
						}
					}
					else
					{
						textView1.setGravity(Gravity.CENTER|Gravity.BOTTOM);
					}
					lay.addView(textView1, tvItem);
					
					RelativeLayout.LayoutParams tvItem1=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
					tvItem1.leftMargin=(int)(iw*0.01);
					tvItem1.topMargin=(int)(4*ih/7);
					tvItem1.width=(int)(iw*0.98);
					tvItem1.height=(int)(2.5*ih/7);
					String cfg_Label1="pay_"+i+"_1_label";
					if ((_node.get("field").equals("uuid"))&&!_cfg.get(cfg_Label1).isEmpty()) textView2.setText(_cfg.get(cfg_Label1));
					else textView2.setText(Lang.get(nItem.get("text.[001].label")));
					float size1=DensityUtil.px2dip(getContext(),tvItem1.height)*0.6f;
					textView2.setTextSize(size1);
					String color1 = nItem.get("text.[001].style.color");
					if (!color1.isEmpty()) textView2.setTextColor(DensityUtil.getRgb(color1));
					else textView2.setTextColor(DensityUtil.getRgb("000000"));
					String font1 = nItem.get("text.[001].style.font");
					if (!font1.isEmpty())
					{
						Typeface tf = FontUtil.getFont(getContext(),font1);
						if (tf != null) textView2.setTypeface(tf);
					}
					String stralign1 = nItem.get("text.[001].style.align");
					if (!stralign1.isEmpty())
					{
						if (stralign1.equals("left"))
						{
							textView2.setGravity(Gravity.LEFT|Gravity.TOP);
							tvItem1.leftMargin+=tvItem1.width*0.1;
						}
						else if (stralign1.equals("right"))
						{
							textView2.setGravity(Gravity.RIGHT|Gravity.TOP);
						}
						else
						{
							textView2.setGravity(Gravity.CENTER|Gravity.TOP);
						}
					}
					else
					{
						// With no alignment set, the second row is fully centered rather than
						// top-aligned.
						textView2.setGravity(Gravity.CENTER);
					}
					lay.addView(textView2, tvItem1);
				}
				else if(textrow==1)
				{
					// A single row is a band from 2/7 of ih down through half the height, at 50%
					// text size.
					AutoFitTextView textView1 = new AutoFitTextView(getContext());//控件上第一行文字说明
					RelativeLayout.LayoutParams tvItem=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
					tvItem.leftMargin=(int)(iw*0.01);
					tvItem.topMargin=(int)(2*ih/7);
					tvItem.width=(int)(iw*0.98);
					tvItem.height=(int)(0.5f*ih);
					String cfg_Label="pay_"+i+"_0_label";
					if ((_node.get("field").equals("uuid"))&&!_cfg.get(cfg_Label).isEmpty()) textView1.setText(_cfg.get(cfg_Label));
					else textView1.setText(Lang.get(nItem.get("text.[000].label")));
					float size=DensityUtil.px2dip(getContext(),tvItem.height)*0.5f;
					textView1.setTextSize(size);
					String color = nItem.get("text.[000].style.color");
					if (!color.isEmpty()) textView1.setTextColor(DensityUtil.getRgb(color));
					else textView1.setTextColor(DensityUtil.getRgb("000000"));
					String font = nItem.get("text.[000].style.font");
					if (!font.isEmpty())
					{
						Typeface tf = FontUtil.getFont(getContext(),font);
						if (tf != null) textView1.setTypeface(tf);
					}
					String stralign = nItem.get("text.[000].style.align");
					if (!stralign.isEmpty())
					{
						if (stralign.equals("left"))
						{
							textView1.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
							tvItem.leftMargin+=tvItem.width*0.1;
						}
						else if (stralign.equals("right"))
						{
							textView1.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
						}
						else
						{
							textView1.setGravity(Gravity.CENTER);
						}
					}
					else
					{
						textView1.setGravity(Gravity.CENTER);
					}
					//控件上分隔线
					if(nItem.get("separator.enable").compareTo("1")==0)
					{
						View separatorLine=new View(getContext());
						String color_sep=nItem.get("separator.color");
						if(!color_sep.isEmpty())
						{
							separatorLine.setBackgroundColor(DensityUtil.getRgb(color_sep));
						}
						else
						{
							separatorLine.setBackgroundColor(getResources().getColor(R.color.devide_line));
						}
						RelativeLayout.LayoutParams param=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
						param.leftMargin=innerParams.leftMargin;
						param.topMargin=innerParams.height-1;
						param.width=innerParams.width;
						param.height=1;
						lay.addView(separatorLine,param);
					}
					lay.addView(textView1, tvItem);

					if(!nItem.get("label.label").isEmpty())
					{
						int font_size=nItem.getInt("label.height");
						RelativeLayout.LayoutParams tvLabel=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
						tvLabel.leftMargin=(int)(childX+iw*0.01);
						tvLabel.topMargin=(int)(childY+ih*1.05);
						tvLabel.width=(int)(iw*0.98);
						tvLabel.height=DensityUtil.dip2px(getContext(),font_size);
						TextView textLabel=new TextView(getContext());
						textLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, font_size*0.6f);
						// This reuses the same override key as the second text row of a two-row
						// tile.
						String cfg_label_label="pay_"+i+"_1_label";
						if (_node.get("field").equals("uuid")&&!_cfg.get(cfg_label_label).isEmpty())
						{
							textLabel.setText(_cfg.get(cfg_label_label));
						}
						else
						{
							textLabel.setText(Lang.get(nItem.get("label.label")));
						}
						String color_label=nItem.get("label.style.color");
						if (!color_label.isEmpty()) textLabel.setTextColor(DensityUtil.getRgb(color_label));
						else textLabel.setTextColor(DensityUtil.getRgb("000000"));
						String font_label=nItem.get("label.style.font");
						if (!font_label.isEmpty())
						{
							Typeface tf = FontUtil.getFont(getContext(),font_label);
							if (tf != null) textLabel.setTypeface(tf);
						}
						String str_align=nItem.get("label.style.align");
						if(!str_align.isEmpty())
						{
							if(str_align.equals("left"))
							{
								textLabel.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
								tvLabel.leftMargin+=tvLabel.width*0.1;
							}
							else if(str_align.equals("right"))
							{
								textLabel.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
							}
							else
							{
								textLabel.setGravity(Gravity.CENTER);
							}
						}
						else
						{
							textLabel.setGravity(Gravity.CENTER);
						}
						addView(textLabel, tvLabel);
					}
				}
			}
			
			// Default selection for the first built tile, unless a template tile already set _cur.
			// On the uuid path, config overrides win over the item's value and localized msg.
			if (_cur == null)
			{
				String cfg_VALUE="pay_"+i+"_value";
				String cfg_Msg="pay_"+i+"_msg";
				if ((_node.get("field").equals("uuid"))&&!_cfg.get(cfg_VALUE).isEmpty()) _val = _cfg.get(cfg_VALUE);
				else _val = nItem.get("value");
			    if ((_node.get("field").equals("uuid"))&&!_cfg.get(cfg_Msg).isEmpty()) _msg = _cfg.get(cfg_Msg);
				else _msg = Lang.get(nItem.get("msg"));
				_cur = lay;
				if (!nItem.get("background.normal").isEmpty()) 
			    {
					_lstImg =nItem.node("background.normal");
					Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),nItem.node("background.selected"));
					lay.setBackgroundDrawable(d);
			    }
			    else
			    {
			    	_lstImg=node.node("background.normal");
	    			Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),node.node("background.selected"));
					lay.setBackgroundDrawable(d);
			    }
			}
			i++;
		}
		// For example, ih 270.6 returns 271.
		return (int)(ih+1);
	}
	/**
	 * Click handler for one tile. It holds the tile's item node and its shown-item index for the
	 * override lookups.
	 */
	class MyItemOnClickListener implements OnClickListener
	{
		TreeNode node;
		int index=0;

		MyItemOnClickListener(int i, TreeNode nItem)
		{
			node = nItem;
			index = i;
		}

		public void onClick(View v)
		{
			// Puts the remembered normal background back on the previously selected tile.
			if (_cur != null)
			{
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),_lstImg);
				_cur.setBackgroundDrawable(d);
			}

			// Items with a description (the template kind) select by uuid and module_id. The other
			// branch leaves _module_id unchanged.
			if (node.has("description"))
			{
				_val = node.get("uuid");
				_msg = node.get("description");
				_module_id = node.get("module_id");
			}
			else
			{
				String cfg_VALUE="pay_"+index+"_value";
				String cfg_Msg="pay_"+index+"_msg";
				if (_node.get("field").equals("uuid")&&!_cfg.get(cfg_VALUE).isEmpty()) _val = _cfg.get(cfg_VALUE);
				else _val = node.get("value");
				if (_node.get("field").equals("uuid")&&!_cfg.get(cfg_Msg).isEmpty()) _msg = _cfg.get(cfg_Msg);
				else _msg = Lang.get(node.get("msg"));
			}
			// v is the inner layout, because the listener was set on lay.
			_cur = (RelativeLayout) v;
			// Remembers this tile's normal background so the next click can restore it.
			if (!node.get("background.normal").isEmpty())
			{
				_lstImg=node.node("background.normal");
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),node.node("background.selected"));
				_cur.setBackgroundDrawable(d);
			}
			else
			{
				_lstImg=_node.node("background.normal");
				Drawable d = AssetsUtil.getImageDrawableFromAssetsFile(getContext(),_node.node("background.selected"));
				_cur.setBackgroundDrawable(d);
			}
		}
	}

	/**
	 * The body is empty, so text set in initView is not updated here.
	 */
	public void changeLang(TreeNode node){
		
	}
}
