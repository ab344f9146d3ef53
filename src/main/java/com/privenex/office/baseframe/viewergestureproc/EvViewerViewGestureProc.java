/*
 * Turns touch gestures on a document view into engine calls and callback messages, and draws
 * selection overlays over the rendered page. The base gesture processor calls the touch, pinch,
 * fling, tap and long-press handlers here, which forward coordinates to mEvInterface (IHIDAction,
 * ISetZoom, IFlick, IMovePage) and report taps through mCallbackListener.ActivityMsgProc. All
 * handlers share mGestureEvent, whose values index mDebugTouch: a down from idle sets 1, later
 * events move it through drag, pinch, fling or long press, and the up or cancel handler returns it
 * to 0. The engine reports the selected object through OnObjectPoints, which fills mObjectInfo,
 * mTextMarkInfo and mCellInfo; onDraw reads them to paint text-mark rectangles, handle bitmaps or
 * sheet resize indicators.
 */
package com.privenex.office.baseframe.viewergestureproc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.Utils;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.MemoView;
import com.privenex.viewer.api.R;
import com.privenex.viewer.define.ObjectInfo;
import com.privenex.viewer.util.FileUtil;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

/**
 * mGestureEvent, mPageMoveOnUp, mEvInterface, mCallbackListener, mAdvGestureDetector,
 * mMultiTouchBeginScale, mOriginScale and mIsAutoFilter are not declared in this class, so they
 * come from EvViewerBaseGestureProc and are shared with it.
 */
public class EvViewerViewGestureProc extends EvViewerBaseGestureProc implements E.EV_MOVE_TYPE, E.EV_ZOOM_TYPE, E.EV_KEY_TYPE, E.EV_EDIT_OBJECT_TYPE, E.EV_EDIT_OBJECT_BASE_TYPE, E.EV_SHEET_HYPERLINK, E.EV_SLIDESHOW_PLAY_TYPE, E.EV_STOPINTERNAL_TYPE, E.EV_TEXTMARK_DIRECTION_TYPE {
	/**
	 * Read only by testRect, which fills it with translucent blue when it is non-null.
	 */
	private Point mPoint;
	private Rect mRect;
	// gesture state names, indexed by mGestureEvent
	private String[] mDebugTouch = {"GESTURE_NONE", "GESTURE_DOWN", "GESTURE_DRAG", "GESTURE_PINCH_ZOOM",
			"GESTURE_FLING", "GESTURE_LATE_DRAG", "GESTURE_DOUBLE_TAP", "GESTURE_LONG_PRESS", "GESTURE_PINCH_ZOOM_DRAG"};

	/**
	 * Fling speed is divided by OVER_VELOCITY_DIV when the finger moved more than this many pixels
	 * in the positive direction of that axis, otherwise by NORMAL_VELOCITY_DIV. Example: vtX 2600
	 * becomes -2600 after negation, giving -200 over a 600 px move and -173 over a 300 px move.
	 */
	final private int OVER_FLING_DISTANCE		= 500;
	final private int OVER_VELOCITY_DIV 		= 13;
	final private int NORMAL_VELOCITY_DIV		= 15;
	
	/**
	 * Holds the last reported object type and base type, plus mSelectedImage: 1 while the start
	 * handle is grabbed and 2 while the end handle is, as set by checkObjectPoint.
	 */
	private OBJECT_INFO 	mObjectInfo			= null;
	private OBJECT_TEXTMARK_INFO	mTextMarkInfo= null;
	private OBJECT_CELL_INFO	mCellInfo 	= null;
	
	/**
	 * Target zoom that a confirmed double tap uses for sheet files instead of the fit-to-width or
	 * fit-to-height values.
	 */
	private static final int FIT_SCALE_TO_SHEET = 10000;
	
	/**
	 * drawBaseTextMark draws the P bitmaps while a handle is grabbed (mSelectedImage 1 or 2) and
	 * the N bitmaps otherwise; each start or end pair is decoded from the same drawable.
	 */
	private Bitmap mTextSelection_START_BOTTOM_N = null;
	private Bitmap mTextSelection_START_BOTTOM_P = null;
	private Bitmap mTextSelection_END_BOTTOM_N = null;
	private Bitmap mTextSelection_END_BOTTOM_P = null;

	/**
	 * Running pinch scale: set to the detector's factor on multi-touch down, multiplied by each
	 * drag factor, and reset to 0 on multi-touch up.
	 */
	private float mScaleFactor = 0;
	
	/**
	 * Creates the three state holders first, so they exist even when the early return below skips
	 * loading the bitmaps.
	 */
	public EvViewerViewGestureProc(Context context, View view, EvViewerGestureCallback callback) {
		super(context, view, callback);
		mObjectInfo = new OBJECT_INFO();
		mTextMarkInfo = new OBJECT_TEXTMARK_INFO();
		mCellInfo = new OBJECT_CELL_INFO();
		Resources r = getView().getContext().getResources();
		// With no Resources the handle bitmaps stay null and mBarWidth and mIconSize stay 0, so
		// handle rectangles collapse to the anchor points; drawing handles with null bitmaps would
		// then fail.
		if( r == null )
			return;
		// The selection bar bitmap is decoded only to measure its width, which offsets the handle
		// rectangles, and is recycled at once.
		Bitmap b = BitmapFactory.decodeResource(r, R.drawable.touch_txtselection_bar);
		if( b != null ) {
				mTextMarkInfo.mBarWidth = b.getWidth();
				b.recycle();
		}
		
		mTextSelection_START_BOTTOM_N = BitmapFactory.decodeResource(r, R.drawable.touch_txtselection_bottom_start);
		mTextSelection_START_BOTTOM_P = BitmapFactory.decodeResource(r, R.drawable.touch_txtselection_bottom_start);
		
		mTextSelection_END_BOTTOM_N = BitmapFactory.decodeResource(r, R.drawable.touch_txtselection_bottom_end);
		mTextSelection_END_BOTTOM_P = BitmapFactory.decodeResource(r, R.drawable.touch_txtselection_bottom_end);
		
		// Both handle rectangles in setObjectInfo take their size from the start bitmap, so the
		// end bitmap is assumed to have the same size.
		mTextMarkInfo.mIconSize.x = mTextSelection_START_BOTTOM_N.getWidth();
		mTextMarkInfo.mIconSize.y =	mTextSelection_START_BOTTOM_N.getHeight();
		
	}

	@Override
	public void onDraw(Canvas canvas, Bitmap bitmap) {		
		// Only base type 1 with object type 11 or 12 (sheet resize indicators) and base type 3
		// (text marks) draw overlays; any other base type leaves the canvas to super.onDraw, which
		// runs after the overlays.
		switch(mObjectInfo.mBaseType)
		{
		case 1: {
			switch(mObjectInfo.mObjectType)
			{
			case 11: drawResizeRowIndicator(canvas, getView().getContext().getResources()); break;
			case 12: drawResizeColumnIndicator(canvas, getView().getContext().getResources()); break;  
		} }
		break;
		
		case 3:
			drawBaseTextMark(canvas);
			break;		
		}
		
		super.onDraw(canvas, bitmap);
	}

	@Deprecated
	private void testRect(Canvas canvas)
	{
		if( mRect != null )
		{
			Paint p = new Paint();
			p.setARGB(127, 0, 255, 0);
			p.setStyle(Paint.Style.FILL);
			canvas.drawRect(mRect, p);	
		}
		
		if( mPoint != null )
		{
			Paint p = new Paint();
			p.setARGB(127, 0, 0, 255);
			p.setStyle(Paint.Style.FILL);				
			p.setStrokeWidth(10);
			canvas.drawPoint(mPoint.x, mPoint.y, p);
		}	
	}
	
	@Deprecated
	private void drawBaseCaret(Canvas canvas)
	{
		EV.CARET_INFO caretInfo = mEvInterface.IGetCaretInfo_Editor();
		
		Paint p = new Paint();
		p.setARGB(127, 255, 0, 0);
		p.setStyle(Paint.Style.FILL);
		
		canvas.drawRect( 
		caretInfo.nX, 
		caretInfo.nY, 
		caretInfo.nX + caretInfo.nWidth*4,
		caretInfo.nY + caretInfo.nHeight*4,
		p);	
	}
	
	/**
	 * Each marked rectangle takes four consecutive shorts, left, top, right and bottom, at index
	 * i*4; only the first nTextRectCount rectangles are drawn, in a half-transparent fill.
	 */
	private void drawBaseTextMark(Canvas canvas)
	{
		if( mTextMarkInfo == null )
			return ;
		

		Paint paint = new Paint();
		paint.setARGB(127, 171, 208, 239);
		paint.setStyle(Paint.Style.FILL);
		for(int i = 0; i < mTextMarkInfo.nTextRectCount; ++i)
			canvas.drawRect(mTextMarkInfo.mTextRectInfos[i * 4 + 0], mTextMarkInfo.mTextRectInfos[i * 4 + 1], mTextMarkInfo.mTextRectInfos[i * 4 + 2], mTextMarkInfo.mTextRectInfos[i * 4 + 3], paint);
		
		//draw selectionBar
		if( mTextMarkInfo.mIsDrawBar == true )
		{
		// The start and end handles always use the same pressed or normal state, chosen by whether
		// either handle is grabbed.
		if( mObjectInfo.mSelectedImage == 1 ||mObjectInfo.mSelectedImage == 2){
			canvas.drawBitmap(	mTextSelection_START_BOTTOM_P,mTextMarkInfo.mStartImageRect.left,mTextMarkInfo.mStartImageRect.top, null);
			canvas.drawBitmap(	mTextSelection_END_BOTTOM_P,mTextMarkInfo.mEndImageRect.left, mTextMarkInfo.mEndImageRect.top, null);
		}
		else
		{
			canvas.drawBitmap(	mTextSelection_START_BOTTOM_N,mTextMarkInfo.mStartImageRect.left,mTextMarkInfo.mStartImageRect.top, null);
			canvas.drawBitmap(	mTextSelection_END_BOTTOM_N,mTextMarkInfo.mEndImageRect.left, mTextMarkInfo.mEndImageRect.top, null);
		}
		}

		
	}
	
	//callback OnObjectPoints Override method
	@Override
	public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY objectInfo)
	{
		setObjectInfo(objectInfo);
	}
	
	/**
	 * Called with each object update from the engine; it records the object and base type, then
	 * fills text-mark rectangles and handle rectangles for types 2 and 3, or cell anchor points
	 * for types 11 and 12, and clears both holders for anything else.
	 */
	public void setObjectInfo(EV.EDITOR_OBJECT_POINTARRAY objectInfo)
	{
		// For PDF files it uses the base type stored by the previous call and the rectangles
		// already cached: the incoming range is overwritten to run from the first rectangle's left
		// and top to the last one's right and bottom, with directions 4 and 5 so case 3 below
		// places both handles. Example: with 2 rectangles the end point comes from indices 6 and
		// 7.
		if(mTextMarkInfo != null && FileUtil.isPDFType(getFileType()) == true && mObjectInfo.mBaseType == 3 && objectInfo != null && mTextMarkInfo.nTextRectCount > 0)
		{
			mTextMarkInfo.mIsDrawBar = true;
			objectInfo.ptObjRange.startPoint.x = mTextMarkInfo.mTextRectInfos[0] ;
			objectInfo.ptObjRange.startPoint.y = mTextMarkInfo.mTextRectInfos[1] ;
			objectInfo.ptObjRange.endPoint.x   = mTextMarkInfo.mTextRectInfos[ mTextMarkInfo.nTextRectCount*4 - 2 ] ;
			objectInfo.ptObjRange.endPoint.y   = mTextMarkInfo.mTextRectInfos[ mTextMarkInfo.nTextRectCount*4 - 1 ] ;
			objectInfo.ptObjRange.startMarkDirection = 4;
			objectInfo.ptObjRange.endMarkDirection = 5; 

		}
		
		// A null update clears the text-mark and cell holders but keeps the previous object and
		// base type in mObjectInfo, so onDraw may still take a branch and find nothing to draw.
		if( objectInfo == null ) {
			mTextMarkInfo.SetInit();
			mCellInfo.setInit();
			return;
		}
		
		// Only the low 12 bits select the type; for example 0x1003 is handled as type 3 and maps
		// to base type 3.
		int nObjectType = objectInfo.ptObjRange.nObjectType & 0xfff;
		int nBaseType	= getObjectBaseType(nObjectType);
		
		PVLog.d( "obj_type : [" + nObjectType + "]" + ", base_type : [" + nBaseType + "]");
		
		mObjectInfo.mObjectType = nObjectType;
		mObjectInfo.mBaseType = nBaseType;
		switch( nObjectType )
		{
		case 2 : 
		{
			// The engine reports how many marked rectangles exist; IGetCellMarkRectInfo fills the
			// shared array and its return value becomes the count that drawBaseTextMark loops
			// over.
			int nMarkingRectCount = objectInfo.ptObjRange.nMarkingRectCount;
			if( nMarkingRectCount > 0 )
			{
				// The cap keeps the request within the 1200-short array: a report of 450
				// rectangles asks for 300 * 4 = 1200 values.
				if( nMarkingRectCount > mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT )
					nMarkingRectCount = mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT;
				
				mTextMarkInfo.nTextRectCount = mEvInterface.IGetCellMarkRectInfo(mTextMarkInfo.mTextRectInfos, nMarkingRectCount * 4);
			}
			else
				mTextMarkInfo.nTextRectCount = 0;
		} 
		break;

		case 3 : {
			int nStartX = objectInfo.ptObjRange.startPoint.x;
			int nStartY = objectInfo.ptObjRange.startPoint.y;
			int nStartDirection = objectInfo.ptObjRange.startMarkDirection;
			int nEndX = objectInfo.ptObjRange.endPoint.x;
			int nEndY = objectInfo.ptObjRange.endPoint.y;
			int nEndDirection = objectInfo.ptObjRange.endMarkDirection;
			int nBarWidth = mTextMarkInfo.mBarWidth;
			int nIconWidth = mTextMarkInfo.mIconSize.x;
			int nIconHeight = mTextMarkInfo.mIconSize.y;
			
			// The start handle's right edge sits at nStartX + nBarWidth so the icon hangs to the
			// left of the selection start. Direction 4 anchors its top at the end point's y and
			// direction 2 at the start point's y. Example: nStartX 100, icon width 40, bar width 4
			// gives left 64 and right 104.
			if( nStartDirection == 4 )
				mTextMarkInfo.mStartImageRect.set(nStartX - nIconWidth + nBarWidth, nEndY, nStartX + nBarWidth, nEndY + nIconHeight);
			else if( nStartDirection == 2 )
				mTextMarkInfo.mStartImageRect.set(nStartX - nIconWidth + nBarWidth, nStartY, nStartX + nBarWidth, nStartY + nIconHeight);
			else
				mTextMarkInfo.mStartImageRect.setEmpty();
			
			// The end handle starts nBarWidth left of the end point and extends right and down by
			// the icon size. Example: end (300, 200), bar 4, icon 40x50 gives the rectangle (296,
			// 200, 336, 250).
			if( nEndDirection == 1 || nEndDirection == 5 )
			{
				int nEndLeft = nEndX - nBarWidth;
				mTextMarkInfo.mEndImageRect.set(nEndLeft, nEndY, nIconWidth + nEndLeft, nIconHeight + nEndY);
			}
			else
				mTextMarkInfo.mEndImageRect.setEmpty();
			
			// This only ever clears mIsDrawBar; it is set elsewhere, by the PDF branch above and
			// by onLongPress. PDF checks the range's unmasked object type, other files the first
			// object point's type.
			if( FileUtil.isPDFType(getFileType()) )
			{
				if( objectInfo.ptObjRange.nObjectType == 0 )
					mTextMarkInfo.mIsDrawBar = false;
			}
			else if( objectInfo.ptObjPoint[0].nObjectType == 0 )
				mTextMarkInfo.mIsDrawBar = false;
			
			// Same cap and fill as case 2, but through IGetTextMarkRectInfo.
			int nMarkingRectCount = objectInfo.ptObjRange.nMarkingRectCount;
			if( nMarkingRectCount > 0 )
			{
				if( nMarkingRectCount > mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT )
					nMarkingRectCount = mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT;
				
				mTextMarkInfo.nTextRectCount = mEvInterface.IGetTextMarkRectInfo(mTextMarkInfo.mTextRectInfos, nMarkingRectCount * 4);
			}
			else
				mTextMarkInfo.nTextRectCount = 0;
		}
		break;

		case 11 : 
		{
			// Object point 0 becomes BottomPoint, which drawResizeRowIndicator uses to place the
			// row indicator; ptObjPoint must hold at least three entries here and in case 12.
			mCellInfo.startSelectPoint.set(objectInfo.ptObjRange.startPoint.x, objectInfo.ptObjRange.startPoint.y);
			mCellInfo.endSelectPoint.set(objectInfo.ptObjRange.endPoint.x, objectInfo.ptObjRange.endPoint.y);
			
			mCellInfo.BottomPoint.set(objectInfo.ptObjPoint[0].point.x, objectInfo.ptObjPoint[0].point.y);
			mCellInfo.LTRegionPoint.set(objectInfo.ptObjPoint[1].point.x, objectInfo.ptObjPoint[1].point.y);
			mCellInfo.RBRegionPoint.set(objectInfo.ptObjPoint[2].point.x, objectInfo.ptObjPoint[2].point.y);
		}
		break;
		
		case 12 : 
		{			
			// Same as case 11 except object point 0 becomes RightPoint, which
			// drawResizeColumnIndicator uses.
			mCellInfo.startSelectPoint.set(objectInfo.ptObjRange.startPoint.x, objectInfo.ptObjRange.startPoint.y);
			mCellInfo.endSelectPoint.set(objectInfo.ptObjRange.endPoint.x, objectInfo.ptObjRange.endPoint.y);
			
			mCellInfo.RightPoint.set(objectInfo.ptObjPoint[0].point.x, objectInfo.ptObjPoint[0].point.y);
			mCellInfo.LTRegionPoint.set(objectInfo.ptObjPoint[1].point.x, objectInfo.ptObjPoint[1].point.y);
			mCellInfo.RBRegionPoint.set(objectInfo.ptObjPoint[2].point.x, objectInfo.ptObjPoint[2].point.y);			
		} break;

		default : {
				// Other object types clear both holders while mObjectInfo keeps the new types; for
				// example type 20 still maps to base type 3, so onDraw calls drawBaseTextMark,
				// which then draws no rectangles and no handles.
				mTextMarkInfo.SetInit();
				mCellInfo.setInit();
				mTextMarkInfo.mIsDrawBar = false;
			}
			break;
		}
	}

	@Override
	public boolean onSingleTouchDown(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		// Any page move left pending from an earlier fling is dropped at the start of a new touch.
		mPageMoveOnUp = PAGEMOVE.NONE;
		
		if( isScrollEnable() == false )
		{
			return true;
		}
		
		mIsAutoFilter = false;
		
		// Only a down from the idle state proceeds; a down arriving mid-gesture returns without
		// touching the state.
		if(mGestureEvent != 0){
			return true;
		}
		
		// State 1 is set even during a slideshow, where the engine is not told about the down, so
		// the up handler later resets it.
		mGestureEvent = 1;

		
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
		{
			return true;		
		}
		else
		{
			int nX = (int)(e.getX()) ;
			int nY = (int)(e.getY()) ;
		
			boolean bHandle = false;

			//1. Check SelectionMark & ObjectPoint 
			bHandle = checkObjectPoint(nX, nY, true);
			
			if( !bHandle )
			{
				mEvInterface.IHIDAction(0, nX, nY, 1, (int)e.getEventTime(), Utils.getPressure(e, -1));
			}

			return true;
		}			
	}
	
	@Override
	public boolean onSingleTouchUp(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		int nX = (int)(e.getX()) ;
		int nY = (int)(e.getY()) ;
		
		// A plain tap is promoted from state 1 to 2 outside slideshows so it takes the
		// engine-release path below; a grabbed start handle or a pending page move keeps it at 1.
		if( mObjectInfo.mSelectedImage != 1 && mPageMoveOnUp == PAGEMOVE.NONE ) {
			if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
			{
						
			}
			else
			{
				if( mGestureEvent == 1 ) {
					mGestureEvent = 2;
				}
			}
		}
		

		// States 1 and 5 end here with no engine call: a slideshow tap, a held start handle, or a
		// release after a pinch.
		if( mGestureEvent == 1 || mGestureEvent == 5 ) {
			mPageMoveOnUp = PAGEMOVE.NONE;
			mGestureEvent = 0;
		}


		if( mGestureEvent == 2 )
		{
			mGestureEvent = 0;

			// A pending page move comes from onFling; it runs here on release rather than during
			// the fling.
			if( mPageMoveOnUp != PAGEMOVE.NONE )
			{
				// No page move is made while the selected object type is 20.
				if( mObjectInfo.mObjectType != 20 ) {
					if( isPageMoveEnable() == true ) {
						if( FileUtil.isOfficeSlideType(getFileType()) == true ) {
							if( mEvInterface.IIsSlideShowing() == true )
							{
								// During a slideshow the move is only requested from the activity
								// (message 3, argument 1 for previous and 2 for next), and only
								// when the current slide's bAdvClick is 1.
								int index = mEvInterface.IGetConfig().nCurPage;
								if( mEvInterface.IGetSlideShowEffect(index).bAdvClick == 1 ) {
									mCallbackListener.ActivityMsgProc( 3, 
																	mPageMoveOnUp == PAGEMOVE.PREV ? 1 : 2, 
																	0, 0, 0,
																	null);																
								}
							} else {
								// IMovePage gets 3 for the next page and 2 for the previous one,
								// measured from the current page number.
								mEvInterface.IMovePage( mPageMoveOnUp == PAGEMOVE.NEXT ? 3 : 2, mEvInterface.IGetConfig().nCurPage);
							}
						} else {
							// input end event_update position
							mEvInterface.IHIDAction(2, nX, nY, 2, (int)(e.getEventTime()), Utils.getPressure(e, -1));
							mEvInterface.IMovePage( mPageMoveOnUp == PAGEMOVE.NEXT ? 3 : 2 , mEvInterface.IGetConfig().nCurPage);
						}
					}
				}

				// The pending move is cleared whether or not a move was made, so a later release
				// cannot repeat it.
				mPageMoveOnUp = PAGEMOVE.NONE;
			}
			else
			{
				if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
				{
				}
				else
				{
					mEvInterface.IHIDAction(2, nX, nY, 2, (int)(e.getEventTime()), Utils.getPressure(e, -1));
					
					// Passing false clears any grabbed handle now that the finger is up.
					checkObjectPoint(nX, nY, false);
					// show the copy bar for the marked text
					Handler handler = new Handler();
					handler.post(new Runnable() {
						@Override
						public void run() {
							if(mObjectInfo.mObjectType == 3){
								Rect frame = new Rect();
								Point point = new Point();
								getView().getGlobalVisibleRect(frame, point);
								
								ObjectInfo objInfo = new ObjectInfo();
								objInfo.isTextCopy = true;
								// Handle rectangles are view-local, so the view's global origin is
								// added. Example: start rectangle left 64, bottom 250 and a view
								// origin of (0, 120) give x 64 and y 370.
								objInfo.x = mTextMarkInfo.mStartImageRect.left + point.x;
								objInfo.y = mTextMarkInfo.mStartImageRect.bottom + point.y;
								objInfo.right = mTextMarkInfo.mEndImageRect.right + point.x;
								objInfo.bottom = mTextMarkInfo.mEndImageRect.bottom + point.y;
								mCallbackListener.ActivityMsgProc(6, 0, 0, 0, 0, objInfo);
							}
						}
					});
				}
			}
		}

		// A release after flick (state 4) still ends the engine press so the engine sees a
		// matching release.
		if( mGestureEvent == 4 )
		{
			mEvInterface.IHIDAction(2, nX, nY, 2, (int)(e.getEventTime()), Utils.getPressure(e, -1));
		}
		else if(mGestureEvent == 7){
			if( !FileUtil.isOfficeSheetType(getFileType()) ) {
				if( !mEvInterface.IGetMarkString().isEmpty() ) {
					Rect frame = new Rect();
					Point point = new Point();
					getView().getGlobalVisibleRect(frame, point);
					
					ObjectInfo objInfo = new ObjectInfo();
					objInfo.isTextCopy = true;
					objInfo.x = mTextMarkInfo.mStartImageRect.left + point.x;
					objInfo.y = mTextMarkInfo.mStartImageRect.bottom + point.y;
					objInfo.right = mTextMarkInfo.mEndImageRect.right + point.x;
					objInfo.bottom = mTextMarkInfo.mEndImageRect.bottom + point.y;
					mCallbackListener.ActivityMsgProc(6, 0, 0, 0, 0, objInfo);
				}
			} else {
				if( mObjectInfo.mObjectType == 1 ) {
					ObjectInfo objectInfo = new ObjectInfo();
					objectInfo.isTextCopy = true;
					mCallbackListener.ActivityMsgProc( 6, 0, 0, 0, 0, objectInfo );
				}
			}
			
		}

		// Whatever path ran, the gesture ends idle here.
		mGestureEvent = 0;
		return true;
	}
	
	@Override
	public boolean onSingleTouchCancel(MotionEvent e) {
		PVLog.d("[onSingleTouchCancel] mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		int nX = (int)(e.getX()) ;
		int nY = (int)(e.getY()) ;
		mEvInterface.IHIDAction(5, nX, nY, 2, (int)(e.getEventTime()), Utils.getPressure(e, -1));
		mPageMoveOnUp = PAGEMOVE.NONE;
		mGestureEvent = 0;
		return true;
	}

	@Override
	public boolean onSingleTouchDrag(MotionEvent e, MotionEvent mv, float distanceX, float distanceY) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		if( isScrollEnable() ==false )
		{
			return true;
		}
		
		int nX = (int)(mv.getX()) ;
		int nY = (int)(mv.getY()) ;
		// The first move after a down turns it into a drag.
		if( mGestureEvent == 1 )
		{
			mGestureEvent = 2;
		}
		
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
		{
		}
		else
		{
			// A drag arriving in state 3 or 5, after a pinch, is not forwarded and returns the
			// state to idle instead.
			if( mGestureEvent != 3 && mGestureEvent != 5 )
			{				
				// While the start handle is grabbed, moves are not sent to the engine.
				if ( mObjectInfo.mSelectedImage !=1) {
					mEvInterface.IHIDAction(1, nX, nY, 1, (int)(mv.getEventTime()), Utils.getPressure(mv, -1));
				}
			}
			else
			{
				mGestureEvent = 0;
			}	
		}
		
		return true;
	}

	@Override
	public boolean onMultiTouchDown(ScaleGestureDetector detector){
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		if(isZoomInOutEnable() == false) {
			return true;
		}
		
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
			return true;
		
		// A pinch may start from down, drag, fling or post-pinch states; from idle or any other
		// state it returns false and the state is unchanged.
		if(mGestureEvent == 1 
		|| mGestureEvent == 2 
		|| mGestureEvent == 5 
		|| mGestureEvent == 4)
		{
			mScaleFactor = detector.getScaleFactor();
			mGestureEvent = 3;
			// The zoom at pinch start is the base that onMultiTouchDrag multiplies by the running
			// scale.
			mMultiTouchBeginScale = getConfigInfo().nZoomRatio;	
		}
		else
		{
			return false;
		}			
		
		return true;
	}

	@Override
	public boolean onMultiTouchUp(ScaleGestureDetector detector){
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		if(isZoomInOutEnable() == false) {
			return true;
		}
		
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
			return true;	
		
		// Ending a pinch that changed the zoom (state 8) sends one more ISetZoom with the current
		// ratio and mode argument 2; a pinch that never changed it (state 3) sends nothing.
		if(mGestureEvent == 3 || mGestureEvent == 8)
		{
			mScaleFactor = 0;
			
			if( mGestureEvent == 8 )
			{
				mEvInterface.ISetZoom(0, getConfigInfo().nZoomRatio, 0, 0, 	0,0,2,0, 0,0,0);
			}
			
			// State 5 makes the next single drag be ignored and reset, and the single-touch
			// release reset quietly.
			mGestureEvent = 5;			
		}
		else
		{
			return false;
		}		
		return true;
	}

	@Override
	public boolean onMultiTouchDrag(ScaleGestureDetector detector){
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		if(isZoomInOutEnable() == false) {
			return true;
		}
		
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
			return true;
		
		if(mGestureEvent == 3 || mGestureEvent == 8 )
		{	
			// Factors are multiplied, not summed. Example: start zoom 200, mScaleFactor 1.0 at
			// down, drag factors 1.1 then 1.2 give 1.32 and a request for 264 before the min/max
			// bound.
			mScaleFactor *= detector.getScaleFactor();			
			
			int nContinueZoom = (int) (mMultiTouchBeginScale * mScaleFactor);
			nContinueZoom = minMax(nContinueZoom, getConfigInfo().nMinZoom, getConfigInfo().nMaxZoom);
			
			// The engine is only called when the bounded zoom differs from the current ratio; the
			// first change moves the state from 3 to 8.
			if(getConfigInfo().nZoomRatio != nContinueZoom)
			{
				// mOriginScale keeps the last pinch zoom so a confirmed double tap can toggle back
				// to it.
				mOriginScale = nContinueZoom;
				mEvInterface.ISetZoom( 0,
										nContinueZoom, 
										0,0, 
										0,0,
										1, 0,  	
										1, (int)detector.getFocusX(), (int)detector.getFocusY());


				mGestureEvent = 8;
			}
		}
		else
		{
			return false;
		}
		return true;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);

		// The state is set before the zoom check; the method returns true only during a slideshow
		// with zoom enabled.
		mGestureEvent = 6;
		
		if(isZoomInOutEnable() == false){
			return false;
		}
		
		if(  FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true ) {
			
		} else {
			
			float x = e.getX();
			float y = e.getY();
					
			return false;
		}
		return true;
	}

	@Override
	public boolean onDoubleTapConfirmed(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		// The zoom target is the smaller of fit-to-width and fit-to-height, raised to nMinZoom, or
		// FIT_SCALE_TO_SHEET for sheets.
		mGestureEvent = 0;
		
		if(isZoomInOutEnable() == false) {
			return true;
		}
		
		if(  FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true ) {			
			
		} else {
			EV.CONFIG_INFO configInfo = getConfigInfo();
        	int targetScale = 0;
        	
        	if(FileUtil.isOfficeSheetType(getFileType()) == false) {
        		if( configInfo.nFitToWidthZoomValue > configInfo.nFitToHeightZoomValue ) {
        			targetScale = configInfo.nFitToHeightZoomValue; 
        		} else {
        			targetScale = configInfo.nFitToWidthZoomValue;
        			
        		}
        		
        		if( targetScale <= configInfo.nMinZoom){
            		targetScale = configInfo.nMinZoom;
            	}
        		
        	}
        	else
        	{
        		//Sheet
        		targetScale = FIT_SCALE_TO_SHEET;
			}
        			
        	// Tapping again at the target toggles back. Example: fit-width 150, fit-height 120,
        	// current zoom 120 gives target 120, which equals the current ratio, so the target
        	// becomes mOriginScale.
        	if( configInfo.nZoomRatio == targetScale ) {
    			targetScale = mOriginScale; 
    		}
        	
    		if( configInfo.nZoomRatio != targetScale )  {
				
    			// The first call passes mode 1 with the tap point as the focus, like a pinch drag;
    			// the second passes mode 2 with no focus, like the end of a pinch.
    			mEvInterface.ISetZoom( 0,
    									targetScale, 
    									0,0, 
    									0,0,
    									1, 0,  	
    									1, (int)e.getX(0), (int)e.getY(0));
    			
    			mEvInterface.ISetZoom( 0,
										targetScale, 
										0,0, 
										0,0,
										2, 0,  	
										0, 0, 0);
    			
    		}

		}

		return true;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);
		
		int nX = (int)(e.getX());
		int nY = (int)(e.getY()) ;
			
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
		{
			// In a slideshow, a hyperlink tap reports message 4 and returns false; any other tap
			// requests the next slide (message 3, argument 2) only when bAdvClick is 1.
			if( isHyperLink(nX, nY) == true )
			{
				ObjectInfo objectInfo = new ObjectInfo();
				objectInfo.x = nX;
				objectInfo.y = nY;
				objectInfo.isHyperLink = true;
				mCallbackListener.ActivityMsgProc(4, 0, 0, 0, 0, objectInfo);
				return false;
			}
			else
			{
				int index = mEvInterface.IGetConfig().nCurPage;
				if( mEvInterface.IGetSlideShowEffect(index).bAdvClick == 1 ) {
					mCallbackListener.ActivityMsgProc( 3, 
													2, 
													0, 0, 0,
													null);					
				}
			}

			
		} else {			
			
			// Outside a slideshow the action depends on the last selected object type; message 0
			// with the tap point is the fallback for a tap with nothing to report.
			switch(mObjectInfo.mObjectType) {
			
			case 3:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 18: {
				if( isHyperLink(nX, nY) == true )
				{
					ObjectInfo objectInfo = new ObjectInfo();
					objectInfo.x = nX;
					objectInfo.y = nY;
					objectInfo.isHyperLink = true;
					mCallbackListener.ActivityMsgProc(4, 0, 0, 0, 0, objectInfo);
				} else {
					mCallbackListener.ActivityMsgProc(0, nX, nY, 0, 0, null);
				}
				
			} break;
			
			case 16: {
				// getSlideVideoPath sends message 2 itself on a hit, so the plain tap is only
				// reported when it returns false.
				if( getSlideVideoPath(nX, nY) == false )
					mCallbackListener.ActivityMsgProc(0, nX, nY, 0, 0, null);
			} break;
			
			case 20: {
				// For non-sheet files the memo id is read only when memos are shown; for sheets,
				// or when hidden, the id sent is whatever the command data already holds.
				if( isMemo(nX, nY) == true ) {
					int nMemoId = 0;
					if( !FileUtil.isOfficeSheetType(getFileType()) ) {
						EV.MEMO_CMD_DATA sCmdData = mEvInterface.getMemoCmdData();
						mEvInterface.IMemoCommand( MemoView.MemoCommandType.IS_SHOW.ordinal(), sCmdData);
						if( sCmdData.bShow )
							mEvInterface.IMemoCommand( MemoView.MemoCommandType.GET_ID.ordinal(), sCmdData);
						nMemoId = sCmdData.nMemoId;
					}
					ObjectInfo objectInfo = new ObjectInfo();
					objectInfo.x = nX;
					objectInfo.y = nY;
					objectInfo.isMemo = true;
					mCallbackListener.ActivityMsgProc(4, nMemoId, 0, 0, 0, objectInfo);
				} else {
					mCallbackListener.ActivityMsgProc(0, nX, nY, 0, 0, null);
				}
			} break;
			
			case 256:
				break;
				
			case 0: {
				// mIsAutoFilter is cleared on every single touch down, so this only skips taps for
				// which it was set after that down.
				if(mIsAutoFilter) {
					return true;
				}
				boolean bHyperLink = isHyperLink(nX, nY);
				boolean bMemo = false;
				int nMemoId = 0;
				if( isMemo(nX, nY) == true ) {
					if( !FileUtil.isOfficeSheetType(getFileType()) ) {
						EV.MEMO_CMD_DATA sCmdData = mEvInterface.getMemoCmdData();
						mEvInterface.IMemoCommand( MemoView.MemoCommandType.IS_SHOW.ordinal(), sCmdData);
						if( sCmdData.bShow ) {
							sCmdData.nXPos = nX;
							sCmdData.nYPos = nY;
							mEvInterface.IMemoCommand( MemoView.MemoCommandType.POS_GET_ID.ordinal(), sCmdData);
						}
						nMemoId = sCmdData.nMemoId;
					}
					bMemo = true;
				}
				boolean bTextCopy = isTextCopy(nX, nY);
				if( !bHyperLink && !bMemo && !bTextCopy ) {
					// Unlike the other fallbacks, this one sends zero coordinates and an Integer 0
					// as the last argument instead of null.
					mCallbackListener.ActivityMsgProc(0, 0, 0, 0, 0, 0);
					return true;
				}
				ObjectInfo objectInfo = new ObjectInfo();
				objectInfo.x = nX;
				objectInfo.y = nY;
				objectInfo.isHyperLink = bHyperLink;
				objectInfo.isMemo = bMemo;
				objectInfo.isTextCopy = bTextCopy;
				mCallbackListener.ActivityMsgProc(4, nMemoId, 0, 0, 0, objectInfo);
			} break;
			
			case 1: {
				if(mIsAutoFilter) {
					return true;
				}
				boolean bHyperLink = isHyperLink(nX, nY);
				boolean bMemo = isMemo(nX, nY);
				// For object type 1 a tap reports message 4 only for a hyperlink or memo; text
				// copy is always reported false here.
				if( !bHyperLink && !bMemo ) {
					mCallbackListener.ActivityMsgProc(0, nX, nY, 0, 0, null);
					return true;
				}
				ObjectInfo objectInfo = new ObjectInfo();
				objectInfo.x = nX;
				objectInfo.y = nY;
				objectInfo.isHyperLink = bHyperLink;
				objectInfo.isMemo = bMemo;
				objectInfo.isTextCopy = false;
				mCallbackListener.ActivityMsgProc(4, 0, 0, 0, 0, objectInfo);
			} break;
				
			default:
			{
				if( isMemo(nX, nY) == true ) {
					ObjectInfo objectInfo = new ObjectInfo();
					objectInfo.x = nX;
					objectInfo.y = nY;
					objectInfo.isMemo = true;
					mCallbackListener.ActivityMsgProc(4, 0, 0, 0, 0, objectInfo);
				} else {
					mCallbackListener.ActivityMsgProc(0, nX, nY, 0, 0, null);
				}
			} break;
			}
		}
		
		return true;
	}
	

	@Override
	public void onLongPress(MotionEvent e) {
		PVLog.d("mGestureEvent : " + mDebugTouch[mGestureEvent]);

		// Long press is ignored during a slideshow. Non-PDF files get a release then action 3 and
		// show the handles; PDF files get action 3 then a release, and checkObjectPoint clears any
		// grabbed handle.
		if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
			 return ;
		else {
			int nX = (int)(e.getX()) ;
			int nY = (int)(e.getY()) ;

			
			if(!FileUtil.isPDFType(getFileType())){	
				mEvInterface.IHIDAction(2, nX, nY, 0, (int)(e.getEventTime()), Utils.getPressure(e, -1));
				mTextMarkInfo.mIsDrawBar = true;
			}
			mEvInterface.IHIDAction(3, nX, nY, 0, (int)(e.getEventTime()), Utils.getPressure(e, -1));
			if( FileUtil.isPDFType(getFileType()) == true )
			{
				mEvInterface.IHIDAction( 2, nX, nY, 2, (int)(e.getEventTime()), Utils.getPressure(e, -1));
				checkObjectPoint(nX, nY, false);
			}
			// State 7 makes onSingleTouchUp offer the copy bar on release.
			mGestureEvent = 7;
		}
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float vtX, float vtY) {
		PVLog.d("velocityX : "+vtX+", velocityY : " + vtY);
		
		if( isScrollEnable() == false )
		{
			return true;
		}	
		
		int nVelocityX = 0, nVelocityY = 0;
		
		// A fling with no gesture in progress (state 0) is ignored.
		if( mGestureEvent == 0 ) {
			return true;
		}
		
		float nDistanceX = e2.getX() - e1.getX();
		float nDistanceY = e2.getY() - e1.getY();
		PVLog.d("nDistanceX : "+nDistanceX+", nDistanceY : " + nDistanceY);
		
		boolean bIsContinuePageView = ( mEvInterface.IIsContinuePageView_Editor() != 0 ) ? true : false;		
		int nMinFlingVelocity = 0;
		int nScaledTouchSlop = mAdvGestureDetector.getScaledTouchSlop();
		
		// In continuous page view outside a slideshow the slop is doubled, so short flings are
		// easier to reject.
		if( !(FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true) && bIsContinuePageView == true )
			nScaledTouchSlop *= 2;
					
		PVLog.d("nScaledTouchSlop : "+nScaledTouchSlop);
		
		// The fling is ignored when both distances are inside the slop. Example: slop 16 doubled
		// to 32 with a move of (20, 10) returns at once.
		if( nScaledTouchSlop > Math.abs(Math.floor(nDistanceX))
			&& nScaledTouchSlop > Math.abs(Math.floor(nDistanceY)) 
		)
			return true;
		
		// The minimum fling speed is four times the detector's value; the axes are compared by
		// absolute speed.
		nMinFlingVelocity = mAdvGestureDetector.getMinFlingVelocity()*4;
		PVLog.d("nMinFlingVelocity : "+nMinFlingVelocity);
		
		float nVTx = vtX <	0 ? vtX * -1 : vtX;
		float nVTy = vtY <	0 ? vtY * -1 : vtY;
		
		if( nMinFlingVelocity > nVTx && nMinFlingVelocity > nVTy )
			return true;
		
		// Only one axis is zeroed: X when it is too slow, else Y when it is too slow; if both are
		// fast enough, both are kept.
		if( nMinFlingVelocity > nVTx )
			vtX = 0;
		else if( nMinFlingVelocity > nVTy )
			vtY = 0;	
		
		// The sign is flipped before dividing, so the values given to IFlick and those tested
		// below are the negated speeds.
		if( vtX != 0 )
		{
			vtX *= -1;
			
			if( nDistanceX > OVER_FLING_DISTANCE )
			{
				nVelocityX = (int)(vtX/OVER_VELOCITY_DIV);
			}
			else
			{
				nVelocityX = (int)(vtX/NORMAL_VELOCITY_DIV);
			}
		}
		
		if( vtY != 0 )
		{
			vtY *= -1;
		
			if( nDistanceY > OVER_FLING_DISTANCE )
			{				
				nVelocityY = (int)(vtY/OVER_VELOCITY_DIV);
			}
			else
			{
				nVelocityY = (int)(vtY/NORMAL_VELOCITY_DIV);
			}
		}
		
		PVLog.d("nVelocityX : "+vtX+", nX : " + nVelocityX);
		PVLog.d("nVelocityY : "+vtY+", nY : " + nVelocityY);

		// Continuous view for non-PDF files, sheets and images always scroll with flick.
		if( (bIsContinuePageView == true  && !FileUtil.isPDFType(getFileType()))
			|| FileUtil.isOfficeSheetType(getFileType()) == true 
			|| FileUtil.isImageType(getFileType()) == true 
		)
		{
			flick(nVelocityX, nVelocityY);
		}
		else if( FileUtil.isOfficeSlideType(getFileType()) == true && mEvInterface.IIsSlideShowing() == true )
		{
			// vtX is negated here, so a rightward fling (positive original speed) gives PREV; a
			// vertical fling whose X was zeroed gives NEXT. State 2 lets onSingleTouchUp perform
			// the move.
			if( vtX < 0 )
			{
				mPageMoveOnUp = PAGEMOVE.PREV;				
			}
			else
			{
				mPageMoveOnUp = PAGEMOVE.NEXT;			
			}
			
			mGestureEvent = 2;
		}
		else	// Other Force Quick Fling
		{		
			EV.CONFIG_INFO configInfo = mEvInterface.IGetConfig();
			// A zero nDistanceX gives an infinite or NaN ratio, which fails the "2 > |ratio|"
			// test, so no page turn is chosen.
			float nRate = nDistanceY/nDistanceX;
			PVLog.d("degree : "+nRate+"\nnDistanceX : "+nDistanceX+", nDistanceY : " + nDistanceY);
			if( 500 > Math.abs(nDistanceY) && 2 >	Math.abs(nRate) )
			{
				
				// A mostly horizontal fling with enough speed only records the page move and
				// returns; the release handler performs it if the state is 2 then. First and last
				// pages block moves past them.
				if( vtX < -500 && configInfo.nCurPage > 1 ) {
					mPageMoveOnUp = PAGEMOVE.PREV;
					return true;
				} else if ( vtX > 500 && configInfo.nCurPage < configInfo.nTotalPages ) {
					mPageMoveOnUp = PAGEMOVE.NEXT;
					return true;
				}
			}
			
			// PDF files that did not turn a page get no flick here.
			if( FileUtil.isPDFType(getFileType()) == false){
				
				if(vtX < -500 && configInfo.nCurPage > 1)
				{
					// A fling toward the previous page has its X speed damped. Example: -900
					// becomes -300, -600 becomes -300.
					if( Math.abs(nVelocityX) > 800 ) {
						nVelocityX /= 3;
					} else {
						nVelocityX /= 2;
					}
					
					flick(nVelocityX, nVelocityY);
				} else {
					flick(nVelocityX, nVelocityY);
				}
			}
		}
				
		return true;
	}
	
	
	/**
	 * State 4 makes the next single-touch release send the engine its release action.
	 */
	private void flick(int velocityX, int velocityY){
		mGestureEvent = 4;
		mEvInterface.IFlick(velocityX, velocityY);
	}
	
	private boolean isHyperLink(final int nX, final int nY)
	{
		// The hyperlink lookup runs only when isOfficeHWPType is true; inside it, sheets use the
		// sheet link info and test nLinkType, others query at the tap point and test bUse.
		if(FileUtil.isOfficeHWPType(getFileType())) {
			EV.HYPER_LINK_EDITOR hyperLinkEditor = null;
			if(FileUtil.isOfficeSheetType(getFileType())){
				hyperLinkEditor = mEvInterface.IGetSheetHyperLinkInfo();
			}else{
				hyperLinkEditor = mEvInterface.IGetHyperLinkInfo(true, nX, nY);
			}
			
			if(hyperLinkEditor == null)
				return false;
	
			if(FileUtil.isOfficeSheetType(getFileType())){
				if( hyperLinkEditor.nLinkType != 0 )
					return true;
			} else {
				if( hyperLinkEditor.bUse == true )
					return true;	
			}	
		}
				
		
		return false;
	}
	
	private boolean isMemo(final int nXPos, final int nYPos){
		// Word/HWP files query the memo id at the tap point only when memos are shown; slides set
		// the point before IS_SHOW and then use GET_ID; sheets count any non-null comment text. An
		// id of -1 means no memo.
		if( FileUtil.isOfficeWordHWPType(getFileType()) ){
			EV.MEMO_CMD_DATA sCmdData = mEvInterface.getMemoCmdData();
			
			mEvInterface.IMemoCommand( MemoView.MemoCommandType.IS_SHOW.ordinal(), sCmdData);
			if( sCmdData.bShow ) {
				
				sCmdData.nXPos = nXPos;
				sCmdData.nYPos = nYPos;
				mEvInterface.IMemoCommand( MemoView.MemoCommandType.POS_GET_ID.ordinal(), sCmdData);
				if( sCmdData.nMemoId != -1 ) 
					return true;
			}
		}else if(FileUtil.isOfficeSlideType(getFileType())){
			EV.MEMO_CMD_DATA sCmdData = mEvInterface.getMemoCmdData();
			sCmdData.nXPos = nXPos;
			sCmdData.nYPos = nYPos;
			
			mEvInterface.IMemoCommand( MemoView.MemoCommandType.IS_SHOW.ordinal(), sCmdData);
			if( sCmdData.bShow ) {
				mEvInterface.IMemoCommand( MemoView.MemoCommandType.GET_ID.ordinal(), sCmdData);
				if( sCmdData.nMemoId != -1 ) 
					return true;
			}
		}
		else if(	FileUtil.isOfficeSheetType(getFileType())){
			if( mEvInterface.IGetCommentText() != null ){
				return true;
			}
		}
		return false;
	} 

	/**
	 * Only sheets can report text copy, when the engine returns a non-empty string at the touch
	 * point.
	 */
	private boolean isTextCopy(int nX, int nY){
		if( FileUtil.isOfficeSheetType(getFileType()) ){
			if(!TextUtils.isEmpty(mEvInterface.IGetTouchString(nX, nY))){
				return true;
			}
		}
		
		return false;
	}
	
	private boolean checkObjectPoint( int nX, int nY, boolean IsDown )
	{
		// Base types 1 and 3 use handle hit-testing; base type 0 clears the grab; other base types
		// leave mSelectedImage as it was.
		switch( mObjectInfo.mBaseType )
		{
		case 1:
		case 3:
			PVLog.d("[CELL][TEXTMARK]");
			
			if( IsDown )
			{
				// Each hit box is 40 by 55 px around the handle's bar edge. Example: start
				// rectangle (64, 200, 104, 250) with bar width 4 gives the box (65, 195, 105,
				// 250).
				Rect startRect = new Rect(
						mTextMarkInfo.mStartImageRect.right - mTextMarkInfo.mBarWidth - 35,
						mTextMarkInfo.mStartImageRect.bottom - 55,
						mTextMarkInfo.mStartImageRect.right - mTextMarkInfo.mBarWidth + 5,
						mTextMarkInfo.mStartImageRect.bottom					
						);
				
				Rect endRect = new Rect(
						mTextMarkInfo.mEndImageRect.left + mTextMarkInfo.mBarWidth - 5,	
						mTextMarkInfo.mEndImageRect.top,
						mTextMarkInfo.mEndImageRect.left + mTextMarkInfo.mBarWidth + 35,
						mTextMarkInfo.mEndImageRect.top + 55
						);

				if(startRect.contains(nX, nY))
				{
				mObjectInfo.mSelectedImage = 1;
				}
				else if(endRect.contains(nX, nY))
				{
				mObjectInfo.mSelectedImage = 2;
				}
			}
			else
				if (mObjectInfo.mSelectedImage >= 1 ){
					mObjectInfo.mSelectedImage = 0;
				}
			break;
			
		case 0:
			PVLog.d("[NONE]");
			
			mObjectInfo.mSelectedImage = 0;
		break;
		
		default:
			break;
		}
		
		// Only a grabbed start handle counts as handled; the end handle still lets the down reach
		// the engine.
		return (mObjectInfo.mSelectedImage == 1) ? true : false;
	}
	
	private boolean getSlideVideoPath(int nX, int nY)
	{
		if(FileUtil.isOfficeSlideType(getFileType()))
		{
			Rect rect = new Rect();
			String path = "";
			// During a slideshow the video is looked up at the tap point; in editing view the
			// engine supplies the current video's rectangle and path without coordinates.
			if(mEvInterface.IIsSlideShowing())
			{
				boolean bSetVideoState = B2BConfig.useVideoPlayInMemoryOpen();
				path = mEvInterface.IGetSlideShowVideoInfo(nX, nY, rect, bSetVideoState );
			}
			else
			{
				mEvInterface.IGetVideoRect(rect);
				boolean bSetVideoState = B2BConfig.useVideoPlayInMemoryOpen();
				path = mEvInterface.IGetVideoPath(bSetVideoState);
			}

			// An empty path or rect, or a tap outside the rect, returns false so the caller reports
			// a plain tap. Otherwise message 2 carries the video rect and path.
			if(TextUtils.isEmpty(path) == true || rect.isEmpty()){
				return false;
			}
				PVLog.d("videoPath : " + path);
				PVLog.d("videoRect : " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom);
			
			if(rect.contains(nX, nY) == false)
			{
				PVLog.d("video position out of range");
				return false;
			}
			
			mCallbackListener.ActivityMsgProc(2, rect.left, rect.top, rect.right, rect.bottom, path);
			return true;
		}
		else
			return false;
	}

	@Override
	public void finalize()
	{
		// freeBitmap skips nulls, which covers the constructor's early return when no Resources
		// were available.
		freeBitmap(mTextSelection_START_BOTTOM_N);
		freeBitmap(mTextSelection_START_BOTTOM_P);
		freeBitmap(mTextSelection_END_BOTTOM_N);
		freeBitmap(mTextSelection_END_BOTTOM_P);
	}
	
	private void freeBitmap(Bitmap map)
	{
		if(map != null)
			map.recycle();

	}
	/**
	 * Plain holder read and written only by this class; all fields start at 0 (no object, base
	 * type 0, no handle grabbed).
	 */
	private class OBJECT_INFO
	{
		public int mObjectType = 0;
		public int mBaseType = 0;
		public int mSelectedImage = 0;
		public OBJECT_INFO()
		{	
		}
	}
	
	/**
	 * Text-mark state: up to 300 rectangles of four shorts each (1200 values), the two handle
	 * rectangles, the handle icon size and the bar width used to offset the handles.
	 */
	private class OBJECT_TEXTMARK_INFO
	{
		public final int	MAX_OBJECT_TEXTRECT_COUNT	= 300;
		public int		nTextRectCount	= 0;	
		public short[]		mTextRectInfos			= null;
		public boolean 	mIsDrawBar = false;
		public Point		mIconSize	= null;
		public Rect			mStartImageRect	= null;
		public Rect			mEndImageRect	= null;
		public int   		mBarWidth		= 0;
		
		public OBJECT_TEXTMARK_INFO()
		{
			nTextRectCount	= 0;
			mTextRectInfos	= null;
			mIsDrawBar =  false;
			mIconSize	= null;
			mStartImageRect	= null;
			mEndImageRect	= null;
			mBarWidth	= 0;
			
			mTextRectInfos	= new short[ 4 * MAX_OBJECT_TEXTRECT_COUNT];
			mIconSize = new Point(0,0);
			mStartImageRect = new Rect(0,0,0,0);
			mEndImageRect 	= new Rect(0,0,0,0);
		}

		/**
		 * The measured mBarWidth and mIconSize are kept, so a reset does not need the bitmaps
		 * again.
		 */
		public void SetInit()
		{
			nTextRectCount		= 0;
			Arrays.fill(mTextRectInfos, (short) 0);
			mIsDrawBar = false;
			mStartImageRect.setEmpty();
			mEndImageRect.setEmpty();
		}
		
	}

	/**
	 * Cell selection anchors from object types 11 and 12; mCellRectInfo holds up to 600 rectangles
	 * of four shorts.
	 */
	class OBJECT_CELL_INFO
	{	
		public final int	MAX_OBJECT_CELL_RECT_COUNT	= 600; 			
			
		public Point startSelectPoint	= new Point(0,0);
		public Point endSelectPoint	= new Point(0,0);
		
		public Point BottomPoint	= new Point(0,0);
		public Point RightPoint	= new Point(0,0);
		public Point RBRegionPoint = new Point(0,0);
		public boolean bRBChangeSelection = false;
		public boolean bLTAutoFill		  = false;
		public Point LTRegionPoint = new Point(0,0);
		public boolean bLTChangeSelection = false;
		public boolean bRBAutoFill		  = false;

		public int	nCellRectCount	= 0;
		public short[]	mCellRectInfo = new short[ 4*MAX_OBJECT_CELL_RECT_COUNT ];
		
		OBJECT_CELL_INFO(){
			
		}
		
		/**
		 * Returns every point to (0, 0), every flag to false, and zeroes the rectangle count and
		 * buffer.
		 */
		public void setInit()
		{
			startSelectPoint.set(0,0);
			endSelectPoint.set(0,0);
			BottomPoint.set(0,0);
			RightPoint.set(0,0);
			RBRegionPoint.set(0, 0);
			bRBChangeSelection = false;
			bLTAutoFill		  = false;
			LTRegionPoint.set(0, 0);
			bLTChangeSelection = false;
			bRBAutoFill		  = false;
			nCellRectCount = 0;
			Arrays.fill(mCellRectInfo, (short) 0);
		}	
	}
	
	/**
	 * Fills a sheet-info structure for the current sheet index from the shared interface; any
	 * non-zero bProtectSheet counts as protected.
	 */
	private boolean isProtected() {
		EV.SHEET_INFO sheetInfo = EvInterface.getInterface().EV().getSheetInfo();
		int curSheetIndex = EvInterface.getInterface().IGetCurrentSheetIndex();
		EvInterface.getInterface().IGetSheetInfo(sheetInfo, curSheetIndex);
		if(sheetInfo.bProtectSheet != 0){
			return true;
		}
		return false;
	}
	
	/**
	 * On a protected sheet, or when BottomPoint is not below the column header, it returns true
	 * without drawing. Width is the row header's right edge divided by the density bucket r =
	 * max(1, densityDpi/160). Example: densityDpi 480 gives r 3, so a right edge of 120 gives
	 * width 40.
	 */
	private boolean drawResizeRowIndicator(final Canvas canvas, final Resources resource){
		if(isProtected())
			return true;
		Drawable drawable = null;
		Bitmap cursorImage = null;

		// draw the cursor only when the touch point is below the column header
		EV.SHEET_CELL_INFO cellInfo = EvInterface.getInterface().IGetCellInfo();
		int minHeight = cellInfo.tColumnHeader.nBottom + 1;

		if(mCellInfo.BottomPoint.y <= minHeight)
			return true;

		drawable = resource.getDrawable(R.drawable.object_indicator_cell_resize_row);
		
		int r = Math.max(1, getView().getContext().getResources().getDisplayMetrics().densityDpi/160);
		int cursorWidth = cellInfo.tRowHeader.nRight / r;
		int cursorHeight = drawable.getIntrinsicHeight();

		cursorImage = convertDrawableToBitmap( drawable, cursorWidth, cursorHeight);
		
		if(cursorImage == null)
			return false;
		
		// The indicator is centred on half the selection start x and sits with its bottom on
		// BottomPoint.y. Example: start x 300 and width 40 give x 150 - 20 = 130.
		int mSetObjPointX = mCellInfo.startSelectPoint.x>>1;
		int	mSetObjPointY = mCellInfo.BottomPoint.y;
		mSetObjPointX -= (cursorImage.getWidth()/2);    
		mSetObjPointY -= (cursorImage.getHeight());
		canvas.drawBitmap(cursorImage, mSetObjPointX, mSetObjPointY, null);
		return true;
	}

	/**
	 * Mirrors the row indicator: nothing is drawn when protected or when RightPoint.x is not past
	 * the column header's left edge plus 1, and the height is the column header's bottom divided
	 * by r.
	 */
	private boolean drawResizeColumnIndicator(final Canvas canvas, final Resources resource){
		if(isProtected())
			return true;
		
		Drawable drawable = null;
		Bitmap cursorImage = null;
		// draw the cursor only when the touch point is right of the row header
		EV.SHEET_CELL_INFO cellInfo = EvInterface.getInterface().IGetCellInfo();
		int minWidth = cellInfo.tColumnHeader.nLeft + 1;
				
		if(mCellInfo.RightPoint.x <= minWidth)
			return true;		
		
		drawable = resource.getDrawable(R.drawable.object_indicator_cell_resize_column);
		
		int r = Math.max(1, getView().getContext().getResources().getDisplayMetrics().densityDpi/160);
		int cursorHeight = cellInfo.tColumnHeader.nBottom / r;
		int cursorWidth = drawable.getIntrinsicWidth();

		cursorImage = convertDrawableToBitmap( drawable, cursorWidth, cursorHeight);
		
		if(cursorImage == null)
			return false;		
		
		// The indicator's right edge sits on RightPoint.x and it is centred vertically on
		// RightPoint.y.
		int mSetObjPointX = mCellInfo.RightPoint.x;
		int	mSetObjPointY = mCellInfo.RightPoint.y;
		mSetObjPointX -= (cursorImage.getWidth());    
		mSetObjPointY -= (cursorImage.getHeight()/2);
		canvas.drawBitmap(cursorImage, mSetObjPointX, mSetObjPointY, null);
		
		return true;
	}	
	
	/**
	 * A new ARGB_8888 bitmap is made on every call, so each indicator draw allocates one; width
	 * and height must be positive, since Bitmap.createBitmap throws otherwise.
	 */
	private Bitmap convertDrawableToBitmap( final Drawable drawable, final int width, final int height)
	{
		Bitmap bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds( 0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}
	
	
	
	/**
	 * Groups the masked object type into base types 1, 2, 3, 4 and 6, with 0 for any other value;
	 * onDraw and checkObjectPoint act on base types 1 and 3, and base type 0 clears a grabbed
	 * handle.
	 */
	private int getObjectBaseType(final int nObjectType)
	{
		int nObjType = nObjectType & 0xfff;
		switch( nObjType ) {
		case 1 :
		case 2 :
		case 11 :
		case 12 :
		case 32 :
		case 48 :
		case 64 :
		case 80 :
			return 1;
			
		case 3 :
		case 20 :
			return 3;
			
		case 4 :
		case 5 :
		case 6 :
		case 7 :
		case 8 :
		case 10 :
		case 13 :
		case 14 :
		case 15 :
		case 16 :
		case 17 :
		case 18 :
		case 25 :
		case 26 :
		case 27 :
		case 96 :
		case 144 :
		case 196 :
			return 2;
			
		case 9 :
		case 128 :
			return 4;
			
		case 19 :
			return 6;
		
		default :
			return 0;
		}
	}
}
