/*
 * Hosts the slide-show renderer on an OpenGL ES 2.0 surface that draws only when asked, and
 * decides from the renderer's status and the engine's slide-show state when to ask. Surface
 * callbacks go to an optional listener: the first surfaceChanged after construction or init counts
 * as creation, and later ones with a new size count as changes. setEvInterface must be called
 * before the renderer leaves INIT, because drawAllContents then calls the engine without a null
 * check.
 */
package com.privenex.viewer.slideshow;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.util.PVLog;

public class SlideShowGLSurfaceView extends GLSurfaceView implements SurfaceHolder.Callback {
	
	private EvInterface mEvInterface = null;
	private boolean bSurfaceCreated = false;
	private boolean m_bSurfaceChanged = false;
	private SurfaceHolder mSurfaceHolder;
	public SlideShowGLRenderer myRenderer = null;
	public interface SlideShowGLSurfaceViewListener {
		public void onSurfaceCreated(int width, int height);
		public void onSurfaceChanged(int width, int height);
		public void onSurfaceDestroyed();
	}
	
	private SlideShowGLSurfaceViewListener mListener;
	private int mWidth = 0;
	private int mHeight = 0;
	public SlideShowGLSurfaceView(Context context) {
		this(context, null);
	}

	public SlideShowGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Registers this view as a holder callback; the overridden callbacks call super first so
		// GLSurfaceView's own surface handling still runs.
		getHolder().addCallback(this);
		mSurfaceHolder = getHolder();

		setEGLContextClientVersion(2);

		myRenderer = new SlideShowGLRenderer(context);
		setRenderer(myRenderer);
		// With RENDERMODE_WHEN_DIRTY, frames come only from requestRender, so drawAllContents is
		// what advances the renderer's status machine.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		bSurfaceCreated = false;
	}

	public void setEvInterface(EvInterface evInterface) {
		mEvInterface = evInterface;
		if (null != myRenderer) {
			myRenderer.setEvInterface(mEvInterface);
		}
	}
	
	public void setSlideShowSurfaceViewListener(SlideShowGLSurfaceViewListener listener) {
		mListener = listener;
	}
	public void drawAllContents(){
		String status[] = {"INIT", "START", "PREV", "NEXT", "PAGE", "CONTINUE"};
		PVLog.d("mStatus : " + status[myRenderer.mStatus]);

		// INIT means no slide show has started, so nothing is drawn or continued.
		if(myRenderer.mStatus != SlideShowGLRenderer.SlideShowStatus.INIT){
			// In CONTINUE with the engine no longer in slide-show mode, the engine is told to
			// continue instead of a frame being drawn.
			if(myRenderer.mStatus == SlideShowGLRenderer.SlideShowStatus.CONTINUE && !mEvInterface.IIsSlideShow()){
				mEvInterface.ISlideShowContinue();
			}else{
				if(mEvInterface.IIsSlideShow())
				{
					requestRender();
				}
				else{
					// Outside slide-show mode only a pending START is rendered, so the renderer
					// can still deliver onStart.
					if(myRenderer.mStatus == SlideShowGLRenderer.SlideShowStatus.START)
					{
						requestRender();
					}
				}
			}
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		PVLog.d("[SlideShowGLSurfaceView:onDraw]");
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.surfaceChanged(holder, format, width, height);
		PVLog.d("width : " + width + ", height : " + height);
		// The first callback after construction or init is reported as creation and then falls
		// through to drawAllContents.
		if(false == bSurfaceCreated){
			if (null != mListener) {
				mListener.onSurfaceCreated(width, height);
			}
			mWidth = width;
			mHeight = height;
			bSurfaceCreated = true;
		}else{
			// A new size is reported as a change and returns without drawing; an unchanged size
			// just redraws.
			if((mWidth != width) || (mHeight != height)){
				mWidth = width;
				mHeight = height;
				if (null != mListener) {
					mListener.onSurfaceChanged(width, height);
				}
				return;
			}
		}
		
		drawAllContents();
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		super.surfaceCreated(holder);
		PVLog.d("called");

	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		super.surfaceDestroyed(holder);
		PVLog.d("called");
		if (null != mListener) {
			mListener.onSurfaceDestroyed();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		PVLog.d("called");
		super.onAttachedToWindow();

	}

	@Override
	protected void onDetachedFromWindow() {
		PVLog.d("called");
		super.onDetachedFromWindow();

	}

	/**
	 * Resets both flags, so the next surfaceChanged is again reported as creation and
	 * drawAllContents does nothing until a new START.
	 */
	public void init() {
		bSurfaceCreated = false;
		if (null != myRenderer) {			
			myRenderer.mStatus = SlideShowGLRenderer.SlideShowStatus.INIT;
		}
	}
}
