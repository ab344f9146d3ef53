/*
 * Turns one view's raw touch stream into higher-level gestures for an OnEvGestureListener.
 * Two-pointer events go only to a ScaleGestureDetector, events with more pointers are declined,
 * and single-pointer events pass first through a platform GestureDetector and then through a local
 * switch. That GestureDetector calls back into this class to set mTouchState (double tap, fling,
 * long press), which the switch then reads for the same event. In long-press and double-tap states
 * the switch turns moves into drags itself, and an up shortly after a double tap fires
 * onDoubleTapConfirmed. bStartScale, set while a pinch is in progress, blocks fling, long press
 * and scroll reports.
 */
package com.privenex.office.baseframe.viewergestureproc;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.privenex.viewer.util.PVLog;

public class EvViewerAdvanceGestureDetector implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
	
	/**
	 * Debug names indexed by mTouchState, so their order must match the STATUS_ values 0 to 3.
	 */
	private String[] mDebugTouch = {
			"STATUS_NONE",
			"STATUS_DOUBLETAP",
			"STATUS_FLING",
			"STATUS_LONGPRESS"
	};
	private static final int STATUS_NONE = 0;
	private static final int STATUS_DOUBLETAP = 1;
	private static final int STATUS_FLING = 2;
	private static final int STATUS_LONGPRESS = 3;
	private int mTouchState = STATUS_NONE;

	private View					 mView;
	private GestureDetector 		 mDetector;
	private ScaleGestureDetector     mScaleDetector;
	private OnEvGestureListener 	 mListener;
	
    private int mScaledTouchslop;
    private int mMinFlingVelocity;
    /**
     * Squared slop, compared with squared move distance so no square root is needed; with a slop
     * of 8 this is 64.
     */
    private int mTouchSlopSquare;
    private boolean mAlwaysInTapRegion;
    private float mLastMotionX;
    private float mLastMotionY;
	/**
	 * Private copy of the latest down event, used as the origin for drags reported in long-press
	 * and double-tap states; the previous copy is recycled on each new down.
	 */
	private MotionEvent mCurrentDownEvent;
	

	
	/**
	 * Event time of the second down of a double tap, used when the matching up arrives.
	 */
	private long mDoubleTapBeginTime = 0;
	/**
	 * True from onScaleBegin until onScaleEnd or the next single-pointer event, whichever comes
	 * first.
	 */
	private boolean bStartScale = false;
	
	/**
	 * Package-private; a null listener throws at once, while the view is not checked and is later
	 * compared by identity in onTouch.
	 */
	EvViewerAdvanceGestureDetector(Context context, View view, OnEvGestureListener listener) {
		// gesture callback인터페이스
		if(listener == null)
			throw new NullPointerException("EvViewerAdvanceGestureDetector must not be null");
		
		mView = view;
		mDetector = new GestureDetector(context, this);
		// Gesture capture
		mDetector.setOnDoubleTapListener(this);
		mDetector.setIsLongpressEnabled(true);
		mScaleDetector = new ScaleGestureDetector(context, this);
		mListener = listener;
		
		ViewConfiguration vc = ViewConfiguration.get(context);		
		mScaledTouchslop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mTouchSlopSquare = mScaledTouchslop * mScaledTouchslop;		
	}
		
	@Override
	public final boolean onTouch(View view, MotionEvent ev) {
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		
		// Events from any other view than the one given at construction are ignored.
		if(view != mView)
			return false;
		
		// Two finger
		if(ev.getPointerCount() == 2){
			mScaleDetector.onTouchEvent(ev);
			return true;
		}
		// 3 finger
		else if(ev.getPointerCount() > 2){
			return false;
		}
		
		// 1 finger
		if(bStartScale && ev.getPointerCount() == 1)
			bStartScale = false;
		// Must run before the switches below, because its callbacks update mTouchState for this
		// same event.
		mDetector.onTouchEvent(ev);
		
		final float cy = ev.getY();
		final float cx = ev.getX();
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		
		// 이전 Gesture와 다른 Gesture처리	
		switch (mTouchState) {
		case STATUS_LONGPRESS:
		case STATUS_DOUBLETAP:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				break;
			default:
				mTouchState = STATUS_NONE;
				break;
			}
			break;
		}
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = cx;
	        mLastMotionY = cy;
			
	      if (mCurrentDownEvent != null) {
	          mCurrentDownEvent.recycle();
	      }
	      mCurrentDownEvent = MotionEvent.obtain(ev);
	      mAlwaysInTapRegion = true;
			
			// The listener's answer for the down becomes this method's result.
			return mListener.onSingleTouchDown(ev);
			
		case MotionEvent.ACTION_MOVE:
			if(ev.getPointerCount() < 2 ){
				// The platform detector does not report scrolls after a long press or during a
				// double-tap sequence, so drags for those states are worked out here.
				switch (mTouchState) {
				case STATUS_LONGPRESS:
				case STATUS_DOUBLETAP:
          // Distance from the last reported point to the current one, positive when the finger
          // moves left or up, the same sign as onScroll distances.
          final float scrollX = mLastMotionX - cx;
          final float scrollY = mLastMotionY - cy;

          // Moves are held back until the finger leaves the slop circle around the down point;
          // with slop 64, a move of (6, 6) gives 72 and starts the drag, while (5, 6) gives 61 and
          // does not.
          if (mAlwaysInTapRegion) {
              final int deltaX = (int) (cx - mCurrentDownEvent.getX());
              final int deltaY = (int) (cy - mCurrentDownEvent.getY());
              int distance = (deltaX * deltaX) + (deltaY * deltaY);
              if (distance > mTouchSlopSquare) {
                  mLastMotionX = cx;
                  mLastMotionY = cy;
                  mAlwaysInTapRegion = false;

                  return mListener.onSingleTouchDrag(mCurrentDownEvent, ev, scrollX, scrollY);
              }
          } else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1)) {
              mLastMotionX = cx;
              mLastMotionY = cy;

              return mListener.onSingleTouchDrag(mCurrentDownEvent, ev, scrollX, scrollY);
          }
					break;
				}
			}
			else if(ev.getPointerCount() == 2)
				return false;
			// In the normal state single-finger drags come from onScroll instead.
			return false;
			
		case MotionEvent.ACTION_UP:
			boolean bConsumed = mListener.onSingleTouchUp(ev);
			
			if(mTouchState == STATUS_DOUBLETAP){
				// Confirmed only when the up comes within the double-tap timeout of the second
				// down; with a 300 ms timeout, a down at 1000 and an up at 1250 give 250 and
				// confirm.
				if((ev.getEventTime() - mDoubleTapBeginTime) < ViewConfiguration.getDoubleTapTimeout())
					mListener.onDoubleTapConfirmed(ev);
			}
			mTouchState = STATUS_NONE;
			
			return bConsumed;
		case MotionEvent.ACTION_CANCEL:
			mTouchState = STATUS_NONE;
			return mListener.onSingleTouchCancel(ev);
			
		case MotionEvent.ACTION_POINTER_1_DOWN:
			
			int pointCnt = ev.getPointerCount();
			if(pointCnt == 2)
				return false;
			
			break;
			
		case MotionEvent.ACTION_POINTER_1_UP:
			
			pointCnt = ev.getPointerCount();
			if(pointCnt == 2)
				return false;
			
			break;
		}
		
		return false;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent ev) {
		// Called on the second down of a double tap; recording its time starts the window checked
		// on the matching up.
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		mTouchState = STATUS_DOUBLETAP;
		
		mDoubleTapBeginTime = ev.getEventTime();
		return mListener.onDoubleTap(ev);
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent ev) {
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		return mListener.onSingleTapConfirmed(ev);
	}
	
	@Override
	public boolean onDoubleTapEvent(MotionEvent arg0) {
		return false;
	}
	
	@Override
	public final boolean onDown(MotionEvent ev) {
		return false;
	}
	
	@Override
	public final boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY) {
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		// Flings are reported only for one pointer outside a pinch, and they mark the state as
		// STATUS_FLING.
		if(ev2.getPointerCount() < 2 && bStartScale == false){
			mTouchState = STATUS_FLING;
			return mListener.onFling(ev1, ev2, velocityX, velocityY);
		}		
		return false;
	}
	
	@Override
	public final void onLongPress(MotionEvent ev) {
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		// A finger held down after a double tap is not also reported as a long press.
		if(mTouchState == STATUS_DOUBLETAP)
			return;
		
		if(ev.getPointerCount() < 2 && bStartScale == false){
			mTouchState = STATUS_LONGPRESS;
			mListener.onLongPress(ev);
		}
	}
	
	@Override
	public final boolean onScroll(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY) {
		PVLog.i("mTouchState : " + mDebugTouch[mTouchState]);
		if(ev2.getPointerCount() < 2 && bStartScale == false)
			return mListener.onSingleTouchDrag(ev1, ev2, distanceX, distanceY);
		else
			return false;
	}
	
	@Override
	public final void onShowPress(MotionEvent arg0) {
		
	}
	
	@Override
	public final boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}
		
	   public int getScaledTouchSlop() {
	        return mScaledTouchslop;
	    }	
	    public int getMinFlingVelocity() {
	        return mMinFlingVelocity;
	    }
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		return mListener.onMultiTouchDrag(detector);
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Set before notifying the listener, so single-pointer callbacks are blocked while the
		// pinch lasts.
		bStartScale = true;
		return mListener.onMultiTouchDown(detector);
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		bStartScale = false;
		mListener.onMultiTouchUp(detector);
		
	}
	
	/**
	 * Callbacks for the gestures this class recognises; the boolean results are passed back as
	 * touch-handling results where this class returns them.
	 */
	public interface OnEvGestureListener{
		// single touch gesture
		boolean onSingleTouchDown(MotionEvent ev);
		boolean onSingleTouchDrag(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY);
		boolean onSingleTouchUp(MotionEvent ev);
		boolean onSingleTouchCancel(MotionEvent ev);
		boolean onSingleTapConfirmed(MotionEvent ev);
		boolean onDoubleTap(MotionEvent ev);
		boolean onDoubleTapConfirmed(MotionEvent ev);
		boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY);
		void onLongPress(MotionEvent event);
		// multi touch gesture
		boolean onMultiTouchDrag(ScaleGestureDetector sgd);
		boolean onMultiTouchDown(ScaleGestureDetector detector);
		boolean onMultiTouchUp(ScaleGestureDetector sgd);
		
	}
	
}
