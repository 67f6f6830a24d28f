package com.mivenex.View;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Keeps its text on one line inside its width, making the text size smaller where it is too wide.
 */
public class AutoFitTextView extends TextView
{
	public AutoFitTextView(Context context)
	{
		super(context);
		setSingleLine(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		float width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		if (width <= 0) return;
		TextPaint paint = new TextPaint(getPaint());
		String text = getText().toString();
		float size = getTextSize();
		while (size > 1 && paint.measureText(text) > width) paint.setTextSize(--size);
		if (size != getTextSize())
		{
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
