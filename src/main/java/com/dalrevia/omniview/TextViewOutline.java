/*
 * Draws the text twice when a stroke width is set: first as an outline in the stroke color, then
 * filled in its normal colors. invalidate() is suppressed while the first pass swaps colors, so
 * the swap does not schedule more redraws.
 */
package com.dalrevia.omniview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text can be drawn with an outline stroke (the viewer's watermark overlays).
 */
public class TextViewOutline extends TextView {
	/**
	 * A width of 0 or less turns the outline off, and onDraw then does only the normal fill pass.
	 */
	private float mStrokeWidth = 0;
	private int mStrokeColor;
	private Paint.Join mStrokeJoin = Paint.Join.MITER;
	private float mStrokeMiter = 0;
	private boolean mDrawingStroke = false;

	public TextViewOutline(Context context) {
		super(context);
	}

	public TextViewOutline(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes effect on the next draw; miter applies only when join is MITER.
	 */
	public void setStroke(float width, int color, Paint.Join join, float miter) {
		mStrokeWidth = width;
		mStrokeColor = color;
		mStrokeJoin = join;
		mStrokeMiter = miter;
		invalidate();
	}

	@Override
	public void invalidate() {
		// setTextColor in onDraw would otherwise ask for the next frame over and over.
		if (!mDrawingStroke) super.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mStrokeWidth > 0) {
			mDrawingStroke = true;
			// The fill colors are kept so they can be restored after the stroke pass recolors the
			// text.
			ColorStateList fillColors = getTextColors();
			TextPaint paint = getPaint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(mStrokeJoin);
			paint.setStrokeMiter(mStrokeMiter);
			paint.setStrokeWidth(mStrokeWidth);
			// setTextColor calls invalidate(), which is blocked here because mDrawingStroke is
			// true.
			setTextColor(mStrokeColor);
			super.onDraw(canvas);
			paint.setStyle(Paint.Style.FILL);
			// The paint is back in fill style and the colors are restored before the flag is
			// cleared, so the final pass draws normal text.
			setTextColor(fillColors);
			mDrawingStroke = false;
		}
		// The fill pass runs in every case, and with a stroke it paints over the outline's inner
		// half.
		super.onDraw(canvas);
	}
}
