/*
 * Captures a stroke in view mode 3. On touch down it restarts a point list; each move appends a
 * point and extends a local Path that onDraw paints; on touch up the points, times and pressures
 * go to EvInterface, and the document view is asked to redraw. Pen settings are kept in fields and
 * reach the engine through applyPen, which does nothing until setInit supplies the EvInterface.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privenex.drawingtoolsview.DrawingToolsView;
import com.privenex.office.baseframe.EvViewerBaseView;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.Utils;

import java.util.Arrays;

/**
 * Pen and highlighter capture over the document in view mode 3 (drawing). Pen types: 0 pen,
 * 1 highlighter, 2 eraser, 3 none. Each finished stroke goes to the engine, which draws it into
 * the page; the stroke in progress is drawn here until then.
 */
public class DrawingView extends View {
	private static final int DRAWING_MODE = 3;

	private EvInterface mEvInterface;
	private EvViewerBaseView mDocView;
	private DrawingToolsView mDrawingToolsView;
	private int mViewMode = 0;
	private boolean mUseDrawing = false;
	private int mFileType = 255;

	/**
	 * 3 is outside the 0..2 range that isDrawing and applyPen accept, so touches are ignored until
	 * a pen type is chosen.
	 */
	private int mPenType = 3;
	private int mPenColor = 0xFFF54848;
	private int mHighlightColor = 0xFFFDBB02;
	/**
	 * Widths are in tenths of a pixel on screen: onDraw divides by 10, so 100 gives a 10 px line
	 * and 60 gives 6 px.
	 */
	private int mPenWidth = 100;
	private int mHighlightWidth = 60;

	private final Path mPath = new Path();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Parallel per-point arrays, valid up to mCount and doubled in size when full.
	 */
	private int[] mX = new int[64], mY = new int[64], mTime = new int[64], mPressure = new int[64];
	private int mCount = 0;

	public DrawingView(Context context) {
		this(context, null);
	}

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	public void setInit(EvInterface evInterface, EvViewerBaseView docView) {
		mEvInterface = evInterface;
		mDocView = docView;
	}

	public void setDrawingToolsView(DrawingToolsView drawingToolsView) {
		mDrawingToolsView = drawingToolsView;
	}

	public void setViewerMode(int mode, boolean useDrawing) {
		mViewMode = mode;
		mUseDrawing = useDrawing;
		// Leaving drawing mode drops any half-drawn stroke, so a partial line is never sent later.
		if (mode != DRAWING_MODE) {
			cancelTouchEvent(false);
		}
		setVisibility(useDrawing && mode == DRAWING_MODE ? View.VISIBLE : View.GONE);
	}

	public void setFileType(int fileType) {
		mFileType = fileType;
	}

	public void initView() {
		cancelTouchEvent(false);
		// Disables drawing without calling applyPen, so the engine keeps its last pen mode.
		mPenType = 3;
	}

	/**
	 * Ends the stroke in progress: with send, what was drawn so far reaches the engine (before a
	 * save or export); otherwise it is dropped.
	 */
	public void cancelTouchEvent(boolean send) {
		if (send && mCount > 0) {
			sendStroke();
		}
		mCount = 0;
		mPath.reset();
		invalidate();
	}

	public void setPenType(int penType) {
		mPenType = penType;
		applyPen();
	}

	public void setPenColor(int color) {
		mPenColor = color;
		applyPen();
	}

	public void setHighlightColor(int color) {
		mHighlightColor = color;
		applyPen();
	}

	public void setPenWidth(int width) {
		mPenWidth = width;
		applyPen();
	}

	public void setHighlightWidth(int width) {
		mHighlightWidth = width;
		applyPen();
	}

	/** Sets the colour and width of the given type, then hands the tool to the engine. */
	public void prepareDrawingTool(int type, int color, int width) {
		// Types 2 and 3 change no colour or width. applyPen then sends the settings of mPenType,
		// not of type.
		if (type == 1) {
			mHighlightColor = color;
			mHighlightWidth = width;
		} else if (type == 0) {
			mPenColor = color;
			mPenWidth = width;
		}
		applyPen();
	}

	public void drawAction(int penType, int color, int width) {
		// The type is set first so that applyPen, inside prepareDrawingTool, sends the new type's
		// settings.
		mPenType = penType;
		prepareDrawingTool(penType, color, width);
	}

	public void UndoAll() {
		cancelTouchEvent(false);
	}

	private boolean isDrawing() {
		return mUseDrawing && mViewMode == DRAWING_MODE && mPenType >= 0 && mPenType <= 2 && mEvInterface != null;
	}

	private void applyPen() {
		// Before setInit, or with pen type 3, the setters only store their values.
		if (mEvInterface == null || mPenType < 0 || mPenType > 2) {
			return;
		}
		mEvInterface.ISetPenMode(mPenType, true);
		// The eraser sends only its mode; colour, size and transparency apply to the pen and
		// highlighter.
		if (mPenType == 2) {
			return;
		}
		boolean highlight = mPenType == 1;
		mEvInterface.ISetPenColor(highlight ? mHighlightColor : mPenColor);
		mEvInterface.ISetPenSize(highlight ? mHighlightWidth : mPenWidth);
		// A highlighter lets the text under it show through.
		mEvInterface.ISetPenTransparency(highlight ? 50 : 0);
	}

	private void addPoint(MotionEvent event) {
		// Example: the 65th point finds length 64, and all four arrays grow to 128.
		if (mCount == mX.length) {
			mX = Arrays.copyOf(mX, mCount * 2);
			mY = Arrays.copyOf(mY, mCount * 2);
			mTime = Arrays.copyOf(mTime, mCount * 2);
			mPressure = Arrays.copyOf(mPressure, mCount * 2);
		}
		mX[mCount] = (int) event.getX();
		mY[mCount] = (int) event.getY();
		mTime[mCount] = (int) event.getEventTime();
		// Index -1 makes getPressure read the first pointer, scaled to 0..100.
		mPressure[mCount] = Utils.getPressure(event, -1);
		mCount++;
	}

	private void sendStroke() {
		// The arrays are trimmed to mCount, so the engine receives no stale points.
		mEvInterface.ISetPenPosition(Arrays.copyOf(mX, mCount), Arrays.copyOf(mY, mCount),
				Arrays.copyOf(mTime, mCount), Arrays.copyOf(mPressure, mCount), mCount);
		if (mDocView != null) {
			mDocView.drawAllContents();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false lets the touch reach the views below when drawing is off.
		if (!isDrawing()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (mDrawingToolsView != null) {
					mDrawingToolsView.hideDrawingPanel();
				}
				// A new stroke discards any points left from before.
				mCount = 0;
				mPath.reset();
				mPath.moveTo(event.getX(), event.getY());
				addPoint(event);
				break;
			case MotionEvent.ACTION_MOVE:
				mPath.lineTo(event.getX(), event.getY());
				addPoint(event);
				break;
			case MotionEvent.ACTION_UP:
				// The lift point is recorded before sending, and cancelTouchEvent(true) both sends
				// and clears the stroke.
				addPoint(event);
				cancelTouchEvent(true);
				break;
			case MotionEvent.ACTION_CANCEL:
				cancelTouchEvent(false);
				break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn for the eraser.
		if (mCount == 0 || mPenType == 2) {
			return;
		}
		boolean highlight = mPenType == 1;
		// The highlighter's alpha is forced to 0x80, so 0xFFFDBB02 draws as 0x80FDBB02.
		mPaint.setColor(highlight ? (mHighlightColor & 0x00FFFFFF) | 0x80000000 : mPenColor);
		// Example: a width of 15 gives 1.5, which is raised to the 2 px minimum.
		mPaint.setStrokeWidth(Math.max(2, (highlight ? mHighlightWidth : mPenWidth) / 10f));
		canvas.drawPath(mPath, mPaint);
	}
}
