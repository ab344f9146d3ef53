/*
 * Drives slide-show drawing on the GL thread through a small status machine. The engine side calls
 * onStartSlideShow or onPlaySlideShow to set a pending status, and the next onDrawFrame turns that
 * status into one listener callback. Each one-shot status (START, PREV_PLAY, NEXT_PLAY, PAGE_PLAY)
 * fires once and then falls to CONTINUE, which calls onContinue on every later frame until the
 * status changes again. Size changes are recorded and, unless the static sync flag is set, trigger
 * a GL sync request to the engine. No frame work happens when the calling thread has no current
 * EGL context.
 */
package com.privenex.viewer.slideshow;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.util.PVLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class SlideShowGLRenderer implements GLSurfaceView.Renderer {
	public interface SlideShowGLRendererListener {
		public void onStart(int width, int height);
		public void onPlay(int status, int pageNo);
		public void onContinue();
	}
	
	private SlideShowGLRendererListener mListener;
	
	public class SlideShowStatus {
		public static final int INIT = 0;
		public static final int START = 1;
		public static final int PREV_PLAY = 2;
		public static final int NEXT_PLAY = 3;
		public static final int PAGE_PLAY = 4;
		public static final int CONTINUE = 5;
	}
	
	/**
	 * Public so SlideShowGLSurfaceView can read it to decide whether to render and can reset it to
	 * INIT; its values index the status name arrays below.
	 */
	public int mStatus = SlideShowStatus.INIT;
	private int mWidth;
	private int mHeight;
	/**
	 * Starts at 1 and is overwritten by every onPlaySlideShow call, whatever the play type.
	 */
	private int mPage = 1;
	private EvInterface mEvInterface = null;
	/**
	 * Static, so a single flag is shared by every renderer; onSurfaceChanged consumes a true value
	 * by resetting it instead of requesting a sync.
	 */
	public static boolean mglsync = false;
	
	public SlideShowGLRenderer(Context context) {
		super();
	}
	
	public void setSlideShowGLRendererListener(SlideShowGLRendererListener listener) {
		mListener = listener;
	}
	
	/**
	 * Looks at the EGL context current on the calling thread, so on the GL thread it is false once
	 * no context is bound.
	 */
	public boolean isEglCtxAvailable(){
		EGL10 egl = (EGL10) EGLContext.getEGL();
		
		if(EGL10.EGL_NO_CONTEXT == egl.eglGetCurrentContext()){
			return false;
		}
		return true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			if(isEglCtxAvailable())
				GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		PVLog.d("width : " + width + ", height : " + height);
		// Only a real size change acts; a repeated callback with the same size does nothing.
		if( mWidth != width || mHeight != height ) {
			
			mWidth = width;
			mHeight = height;
			
			if( false == mglsync ) {
				
				if( isEglCtxAvailable() && null != mEvInterface )
					mEvInterface.ISetPPTSlideGLSync(true);
			} else {
				
				mglsync = false;
			}
		}
	}
	
	public void setGlsync(boolean value){
		mglsync = value;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if( false == isEglCtxAvailable() )
			return;
		
		String status[] = {"INIT", "START", "PREV", "NEXT", "PAGE", "CONTINUE"};
		PVLog.d("status : " + status[mStatus]);
		// Example: onPlaySlideShow(2, 7) leaves NEXT_PLAY and page 7, so this frame calls
		// onPlay(2, 7) and each following frame calls onContinue.
		switch (mStatus) {
		case SlideShowStatus.START:
			if (null != mListener) {
				mListener.onStart(mWidth, mHeight);
			}
			mStatus = SlideShowStatus.CONTINUE;
			break;
			
		case SlideShowStatus.PREV_PLAY:
			if (null != mListener) {
				// The first argument echoes the play type that set this status: 1 for previous, 2
				// for next, 5 for a slide number.
				mListener.onPlay(1, mPage);
			}
			mStatus = SlideShowStatus.CONTINUE;
			break;
		
		case SlideShowStatus.NEXT_PLAY:
			if (null != mListener) {
				mListener.onPlay(2, mPage);
			}
			mStatus = SlideShowStatus.CONTINUE;
			break;
			
		case SlideShowStatus.PAGE_PLAY:
			if (null != mListener) {
				mListener.onPlay(5, mPage);
			}
			mStatus = SlideShowStatus.CONTINUE;
			break;
			
		case SlideShowStatus.CONTINUE:
			if (null != mListener) {
				mListener.onContinue();
			}
			break;
		default:
			break;
		}
	}

	public void onStartSlideShow(int width, int height) {
		PVLog.d("width : " + width + ", height : " + height);
		
		mStatus = SlideShowStatus.START;
		mWidth = width;
		mHeight = height;
	}
	
	public void onPlaySlideShow(int type, int nPage) {
		String status[] = {"NONE", "PREV", "NEXT", "FIRST", "LAST", "PAGE"};
		PVLog.d("nPlayType : " + status[type] + ", nPage : " + nPage);
		
		mPage = nPage;
		
		// Types other than 1, 2 and 5 update mPage but leave mStatus unchanged.
		switch (type) {
		case 1://EvInterface.E_STEP_PREV:
			mStatus = SlideShowStatus.PREV_PLAY;
			break;
		
		case 2://EvInterface.E_STEP_NEXT:
			mStatus = SlideShowStatus.NEXT_PLAY;
			break;
		case 5://EvInterface.E_STEP_SLD_NUMBER:
			mStatus = SlideShowStatus.PAGE_PLAY;
			mPage = nPage;
			break;

		default:
			break;
		}
	}

	public void setEvInterface(EvInterface evInterface) {
		mEvInterface = evInterface;
	}
}
