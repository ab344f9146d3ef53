/*
 * Base for gesture handlers that bind one view to an EvViewerAdvanceGestureDetector. The
 * constructor creates the detector with this object as its listener and installs it as the view's
 * touch listener, so subclasses receive gestures just by implementing the abstract callbacks. It
 * also holds settings that subclasses read (zoom, scroll and page-move switches, action mode, auto
 * filter, origin scale, drawing-tools visibility) and offers helpers for clamping and two-pointer
 * geometry.
 */
package com.privenex.office.baseframe.viewergestureproc;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvInterface;

public abstract class EvViewerBaseGestureProc implements EvViewerAdvanceGestureDetector.OnEvGestureListener, E, E.EV_EDIT_OBJECT_TYPE, E.EV_EDIT_OBJECT_BASE_TYPE, E.EV_HID_ACTION, E.EV_SCROLL_COMMAND_TYPE, E.EV_SCROLL_FACTOR_TYPE, EvViewerGestureCallback.msg{

	protected EvViewerGestureCallback mCallbackListener = null;
	protected View 					  mView = null;
	protected EvViewerAdvanceGestureDetector mAdvGestureDetector = null;
	protected int							 mMultiTouchBeginScale = 0;
	
	/**
	 * Page move to carry out when the finger lifts; NONE when there is none.
	 */
	protected PAGEMOVE mPageMoveOnUp = PAGEMOVE.NONE;
	/**
	 * Gesture codes kept in mGestureEvent by subclasses; they are per-instance finals, not static.
	 */
	protected final int GESTURE_NONE = 0;
	protected final int GESTURE_DOWN = 1;
	protected final int GESTURE_DRAG = 2;
	protected final int GESTURE_PINCH_ZOOM = 3;
	protected final int GESTURE_FLING = 4;
	protected final int GESTURE_LATE_DRAG = 5;
	protected final int GESTURE_DOUBLE_TAP = 6;
	protected final int GESTURE_LONG_PRESS = 7;
	protected final int GESTURE_PINCH_ZOOM_DRAG = 8;
	
	protected static final int NORMAL_MODE = 0;
	protected static final int FIND_MODE = 1;
	protected static final int WORD_MEMO_MODE = 2;
	
	protected int mGestureEvent = GESTURE_NONE;
	private int mFileType = 255;
	private boolean mZoomInOutEnable = true;
	private boolean mScrollEnable = true;
	private boolean mPageMoveEnable = true;
	protected int mActionMode = NORMAL_MODE;
	protected boolean mIsAutoFilter = false;
	protected int mOriginScale = 20000;
	protected boolean mIsDrawingToolsViewVisibility = false;
	
	/**
	 * Runs before the constructor body, which falls back to the context-based getter only if this
	 * returns null.
	 */
	protected EvInterface mEvInterface = EvInterface.getInterface();
	
	EvViewerBaseGestureProc(Context context, View view, EvViewerGestureCallback listener){
		// EvInterface Init
		if( mEvInterface == null ){
			mEvInterface = EvInterface.getInterface( context );
		}
		
		mCallbackListener = listener;
		mView = view;
		// mView has to be set first because the detector keeps the view and answers only its
		// events.
		mAdvGestureDetector = new EvViewerAdvanceGestureDetector(context, mView, this);
		// Replaces any touch listener already on the view.
		mView.setOnTouchListener(mAdvGestureDetector);
	}
	
	public void setFileType(int type){
		mFileType = type;
	}
	
	public int getFileType(){
		return mFileType;
	}

	public void setZoomInOutEnable(boolean bZoom){
		mZoomInOutEnable = bZoom;
	}
	
	public boolean isZoomInOutEnable(){
		return mZoomInOutEnable;
	}
	
	public void setScrollEnable(boolean bScroll){
		mScrollEnable = bScroll;
	}
	
	public boolean isScrollEnable(){
		return mScrollEnable;
	}
	
	public void setPageMoveEnable(boolean bPageMove){
		mPageMoveEnable = bPageMove;
	}
	
	public boolean isPageMoveEnable(){
		return mPageMoveEnable;
	}
	
	/**
	 * Detaches or re-attaches the same detector, so its touch state and settings carry over.
	 */
	public void setGesture( boolean bSet ){
		
		if( mView != null ){
			mView.setOnTouchListener( bSet ? mAdvGestureDetector : null );			
		}		
	}
	
	protected View getView(){
		return mView;
	}
	
	public abstract void finalize();
	
	public EV.CONFIG_INFO getConfigInfo() {
		return mEvInterface.EV().getConfigInfo();
	}
	
	/**
	 * Tells the engine whether the screen is now landscape (1) or not (0) along with the new size,
	 * then passes the size to the callback as message 1.
	 */
	public void OnSurfaceChanged(int iWidth, int iHeight){
		int iOritationChange = mView.getResources().getConfiguration().orientation;
		mEvInterface.IChangeScreen((iOritationChange==Configuration.ORIENTATION_LANDSCAPE) ? 1: 0,iWidth,iHeight);
		mCallbackListener.ActivityMsgProc(1, iWidth, iHeight, 0, 0, null);
	}
	
	/**
	 * Clamps num into the range; for example (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
	 */
	protected int minMax(int num, int min, int max) {
		return num < min ? min : (num > max ? max : num);
	}
	
	/**
	 * Needs at least two pointers; pointers at (0, 0) and (3, 4) give 5.
	 */
	protected float spacing(MotionEvent event) {
	   float x = event.getX(0) - event.getX(1);
	   float y = event.getY(0) - event.getY(1);
	   return (float)Math.sqrt(x * x + y * y);
	}
	
	/**
	 * Pointers at (0, 0) and (4, 2) give (2, 1).
	 */
	protected PointF midPoint(MotionEvent event) {
		
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x / 2, y / 2);
	}
	
	public void setAutoFileter( boolean on ) {
		mIsAutoFilter = on;
	}
	
	public void setOriginScale( int scale ) {
		mOriginScale = scale;
	}
	
	public void checkDrawingToolsViewState( boolean visibility ){
		mIsDrawingToolsViewVisibility = visibility;
	}
	
	enum PAGEMOVE{
		PREV,
		NEXT,
		NONE,
	}
	/**
	 * Empty hook; subclasses override it to handle object points.
	 */
	public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY pointArray){
		
	}
	
	/**
	 * Empty hook; subclasses override it to draw.
	 */
	public void 	onDraw(Canvas canvas, Bitmap orginBitmap){
		
	}
	
	/**
	 * Gesture callbacks are left abstract so each subclass supplies its own handling.
	 */
	@Override
	public abstract boolean onSingleTouchDown(MotionEvent ev);
	
	@Override
	public abstract boolean onSingleTouchDrag(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY);
	
	@Override
	public abstract boolean onSingleTouchUp(MotionEvent ev);
	
	@Override
	public abstract boolean onSingleTapConfirmed(MotionEvent ev);
	
	@Override
	public abstract boolean onDoubleTap(MotionEvent ev);
	
	@Override
	public abstract boolean onDoubleTapConfirmed(MotionEvent ev);
	
	@Override
	public abstract boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY);
	
	@Override
	public abstract void onLongPress(MotionEvent event);
	
	@Override
	public abstract boolean onMultiTouchDrag(ScaleGestureDetector sgd);
	
	@Override
	public abstract boolean onMultiTouchDown(ScaleGestureDetector detector);
	
	@Override
	public abstract boolean onMultiTouchUp(ScaleGestureDetector sgd);
}
