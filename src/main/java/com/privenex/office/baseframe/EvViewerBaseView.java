/*
 * A SurfaceView that displays pages rendered by the shared EvInterface engine. The caller picks a
 * source with setStartOpenFile or setStartOpenMemory and attaches a gesture processor through
 * setInit. The first surfaceChanged then initializes the engine, sets its colors and opens the
 * document at the surface size. Rendering goes through one cached Bitmap handed out by getBitmap,
 * which drawAllContents paints onto the locked surface canvas together with the gesture
 * processor's overlay. setInit must run before the surface appears, because surfaceChanged and
 * onDraw call mGestureProc directly.
 */
package com.privenex.office.baseframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.privenex.office.baseframe.viewergestureproc.EvViewerBaseGestureProc;
import com.privenex.office.baseframe.viewergestureproc.EvViewerGestureCallback;
import com.privenex.office.baseframe.viewergestureproc.EvViewerViewGestureProc;
import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.Utils;
import com.privenex.office.sdkapi.B2BConfig;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

public class EvViewerBaseView extends SurfaceView implements SurfaceHolder.Callback, E.EV_DOCTYPE, E.EV_FILE_LOAD_TYPE {

	/**
	 * Message codes for mHandler: getBitmap sends the mismatch code when asked for a size other
	 * than the surface size, and surfaceChanged sends the changed code 50 ms after a rotation.
	 */
	private static final int SCREEN_SIZE_MISMATCH = 0;
	private static final int SCREEN_SIZE_CHANGED = 1;
	
	/**
	 * Used for the empty canvas, the engine page background and the temporary view background
	 * shown during rotation.
	 */
	private int BACKGROUND_COLOR = 0xFF9F9F9F;

	protected String mTempPath = null;
	protected String mBookMarkPath = null;
	protected SurfaceHolder mSurfaceHolder;
	protected boolean mSurfaceCreated = false;
	/**
	 * While true, drawAllContents does nothing; startUpdate clears it and redraws at once.
	 */
	protected boolean fStopUpdate = false;

	protected String mFilePath = null;
	protected String mFileName = null;
	protected byte[] mFileData = null;
	/**
	 * Stays -1 while no source is selected; it is passed unchanged to IOpen.
	 */
	private int mCodePage = -1;
	
	/**
	 * Surface size from the last surfaceChanged; both stay 0 until the first one.
	 */
	protected int mWidth = 0;
	protected int mHeight = 0;
	/**
	 * Orientation recorded at the end of each surfaceChanged, compared on the next call to detect
	 * a rotation.
	 */
	private int mOrientation;
	protected Bitmap mBitmap = null;
	protected EvViewerBaseGestureProc mGestureProc = null;
	
	private int mInterfaceHandleAddress = 0;
	
	/**
	 * Multiplied by SCALE_UNIT for IInitialize, so the default 2 gives 400; setInit overrides it.
	 */
	private int mScale = 2;
	private static final int SCALE_UNIT = 200;
	
	private OnKeyEventListener mKeyEventLister = null;
	
	private Handler mHandler = new Handler() {
		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SCREEN_SIZE_MISMATCH:
				// Both sizes are zero before the first surfaceChanged, so there is no real size to
				// forward yet.
				if ( mWidth == 0 && mHeight == 0 )
					break;
				
				mGestureProc.OnSurfaceChanged(mWidth, mHeight);
				break;
			case SCREEN_SIZE_CHANGED:
				// setBackground exists from API 16 on, so older devices use setBackgroundDrawable;
				// either call removes the solid color set in surfaceChanged during rotation.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackground(null);
				} else {
					setBackgroundDrawable(null);
				}
				break;
			default:
				break;
			}
		}
	};

	public EvViewerBaseView(Context context) {
		this(context, null);
	}

	public EvViewerBaseView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EvViewerBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The returned path ends with "/", so callers can append file names to getTempPath
		// directly.
		mTempPath = makeEngineTempFolder(context);	// 설치된 설치경로 세팅
		mBookMarkPath = null;

		// SurfaceHolder
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		mSurfaceHolder.setFormat(PixelFormat.RGBA_8888);
		mSurfaceCreated = false;

		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
		setLongClickable(true);
	}

    /**
     * Uses the custom path from B2BConfig when it is non-empty, otherwise a fixed temp subfolder
     * next to the app's files directory, and returns its absolute path plus "/".
     */
    private String makeEngineTempFolder(Context context)
    {
    	String sDstPath = null;
    	String sTempPath = B2BConfig.getCustomTempPath(context);

        if(TextUtils.isEmpty(sTempPath))
        	sDstPath = context.getFilesDir().getParent() + "/polarisviewer/temp";
        else
			sDstPath = sTempPath;

        File fd = new File( sDstPath );

        // A plain file at this path is deleted so that mkdirs can create the directory in its
        // place.
        if(!fd.isDirectory())
			fd.delete();

        if(!fd.exists())
			fd.mkdirs();

        // Both flags are set for the owner only.
        fd.setExecutable(true, true);
        fd.setReadable(true, true);

        return fd.getAbsolutePath()+"/";
    }

    /**
     * Deletes only the direct entries of the temp folder; non-empty subdirectories remain, because
     * File.delete removes only empty directories.
     */
    private void clearEngineTempFiles()
    {
		final File  dir = new File( mTempPath );

		if(dir.exists() == true)
		{
			File[] fileList = dir.listFiles();
			// listFiles returns null when the path cannot be listed.
			if(fileList != null)
			{
				for(int nIndex = 0; nIndex < fileList.length; ++nIndex)
				{
					fileList[nIndex].delete();
				}
			}
    	}
    }

    /**
     * Must be called before the surface is created; the scale only matters if the engine is not
     * yet initialized at the first surfaceChanged.
     */
    public void setInit(Context context, final EvViewerGestureCallback callback, OnKeyEventListener keyevent, int scale) {
    	setModeTypeChanged(context, callback);

    	mKeyEventLister = keyevent;
    	mScale = scale;
    }

    public void setModeTypeChanged(Context context, final EvViewerGestureCallback callback) {
    	// The context must be an Activity, or the cast throws ClassCastException; each call
    	// replaces the previous processor.
    	mGestureProc = new EvViewerViewGestureProc((Activity)context, this, callback);
    }
    
    public void setFileType(int nFileType) {
    	if( mGestureProc != null ) {
    		((EvViewerViewGestureProc)mGestureProc).setObjectInfo(null);
    		((EvViewerViewGestureProc)mGestureProc).setFileType(nFileType);
    	}
    }
    
    public int getFileType( ) {
    	if( mGestureProc != null )
    		return ((EvViewerViewGestureProc)mGestureProc).getFileType();
    	// Without a processor 0xFF is returned, which never equals 12, so surfaceChanged takes the
    	// non-PDF color path.
    	return 0xFF;
    }

    public void setZoomInOutEnable(boolean enable) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).setZoomInOutEnable(enable);
    }
    
    public void setScrollEnable(boolean enable) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).setScrollEnable(enable);
    }
    
    public void setPageMoveEnable(boolean enable) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).setPageMoveEnable(enable);
    }
    
    public void setGesture(boolean enable) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).setGesture(enable);
    }
    
    public void setOriginScale(int nOriginScale) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).setOriginScale(nOriginScale);
    }
    
    public void checkDrawingToolsViewState(boolean b) {
    	if( mGestureProc != null )
    		((EvViewerViewGestureProc)mGestureProc).checkDrawingToolsViewState(b);
    }
    
	public boolean isSurfaceCreated()
	{
		return mSurfaceCreated;
	}

	/**
	 * The two setters are mutually exclusive: each clears the other source; surfaceChanged reads
	 * them only on its first call.
	 */
	public void setStartOpenFile(String filePath,int nCodepage) {
		mFilePath = filePath;
		mFileName = null;
		mFileData = null;
		mCodePage = nCodepage;
	}

	public void setStartOpenMemory(String fileName, byte[] buffer, int nCodepage) {
		mFilePath = null;
		mFileName = fileName;
		mFileData = buffer;
		mCodePage = nCodepage;
	}
	
	
	/**
	 * Returns the cached bitmap only when the requested size equals the surface size. For example,
	 * with a 1080x1920 surface, a request for 1920x1080 posts SCREEN_SIZE_MISMATCH and returns
	 * null, so the gesture processor learns the real size. OutOfMemoryError or
	 * IllegalArgumentException (for example a zero size) also yield null.
	 */
	public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
		try {
			if( mBitmap == null || (mWidth != width) || (mHeight != height) ) {
				if( (mWidth != width) || (mHeight != height) ) {
					mHandler.sendEmptyMessage(SCREEN_SIZE_MISMATCH);
					return null;
				}
				
				if( mBitmap != null )
					mBitmap.recycle();

				mBitmap = Bitmap.createBitmap(mWidth, mHeight, config);
			} else if (mBitmap.getWidth() != mWidth || mBitmap.getHeight() != mHeight) {
				if( mBitmap != null )
					mBitmap.recycle();

				mBitmap = Bitmap.createBitmap(mWidth, mHeight, config);
			}

			return mBitmap;
		} catch ( OutOfMemoryError e ) {
			mBitmap = null;
			e.printStackTrace();
		} catch ( IllegalArgumentException e ) {
			mBitmap = null;
			e.printStackTrace();
		}
		return mBitmap;
	}

	public void clearBitmap() {
		// Skipped until the view has been laid out; dropping the bitmap makes onDraw paint the
		// plain background color.
		if( getWidth() > 0 && getHeight() > 0 ) {
			if( mBitmap != null ) {
				mBitmap.recycle();
				mBitmap = null;
			}

			drawAllContents();
		}
	}

	public void clearFileInfo() {
		mFilePath = null;
		mFileName = null;
		mFileData = null;
		mCodePage = -1;
	}
	
	@SuppressLint("WrongCall")
	public void drawAllContents() {
		if (fStopUpdate == false) {
			Canvas c = null;
			try {
				// Synchronizing on the holder keeps concurrent callers from locking the same
				// surface twice; lockCanvas returns null when the surface is unavailable.
				synchronized (mSurfaceHolder) {
					c = mSurfaceHolder.lockCanvas();
					if( c != null )
						onDraw(c);
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			} finally {
				// Posting in finally releases the canvas even if onDraw throws.
				if (c != null)
					mSurfaceHolder.unlockCanvasAndPost(c);	
			}
		}
	}

	public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY pPointsArray)
	{
		mGestureProc.OnObjectPoints(pPointsArray);
	}


	@SuppressLint("WrongCall")
	@Override
	protected void onDraw(Canvas canvas) {
		try 
		{
			if (mBitmap == null)
				canvas.drawColor(BACKGROUND_COLOR);
			else {
				canvas.drawBitmap(mBitmap, 0, 0, null);
				// The gesture processor draws its overlay after the page bitmap, so the overlay
				// appears on top.
				mGestureProc.onDraw(canvas, mBitmap);

			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void stopUpdate() {
		fStopUpdate = true;
	}

	public void startUpdate() {
		fStopUpdate = false;
		drawAllContents();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Resources res =  getResources();
		
		// The first call initializes and opens the document; later calls only redraw or resize.
		if ( !mSurfaceCreated ) {
			mSurfaceCreated = true;
			
			// Used for the memory source; a path is opened with 1027 in secure-file mode and with
			// 1024 otherwise.
			int nFileLoadType = 1027;

			mWidth = width;
			mHeight = height;
			EvInterface iCoreInterface = EvInterface.getInterface();

			// The engine is a shared singleton, so only the first view to reach this point sets
			// its size and scale.
			if( iCoreInterface.isInit() == false )
				iCoreInterface.IInitialize(mWidth, mHeight, mScale*SCALE_UNIT);

			EV.PROPERTIES prop = iCoreInterface.IGetProperties();
			
			//Thumbnail config
			prop.nMakeThumbnailPages = 5;	//no use default. set 5.
            
			// 12: PDF document
			if (getFileType() == 12) {
				iCoreInterface.ISetPDFBgColor(BACKGROUND_COLOR);
			} else {
				prop.dwBgColor = BACKGROUND_COLOR;
			}
			prop.dwEdgeColor = 0xFF000000;
			prop.dwOutlineColor = 0xFF000000;
			iCoreInterface.ISetProperties(prop);			

			// Drops any old bitmap so the surface shows the background until the engine renders.
			clearBitmap();
			
			int dwLocaleType = Utils.getCurrentLocaleType(res);
            iCoreInterface.ISetTdeskFlag(true, true, true, false, true);
			int orientation = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
	        boolean isPDF = (getFileType() == 12) ? true : false;
	        
	        // In secure-file mode only the path is opened, and any memory source is discarded.
	        if(B2BConfig.useISecureFile()){
				if(mFilePath != null)
					iCoreInterface.IOpen(mFilePath, null, width, height, 1027, dwLocaleType, orientation,
							getTempPath(), getBookmarkPath(), isPDF, mCodePage);
				
				mFileData = null;
				mFileName = null;
			    
			} else {
				// A memory source takes precedence over a path; after a path open, the memory
				// fields are cleared.
				if(mFileData != null && mFileName != null)
	        		iCoreInterface.IOpen(mFileName, mFileData, width, height, nFileLoadType, dwLocaleType, orientation,
	        							 getTempPath(), getBookmarkPath(), isPDF, mCodePage);
	        	else if(mFilePath != null) {
	        		iCoreInterface.IOpen(mFilePath, null, width, height, 1024, dwLocaleType, orientation,
	        							 getTempPath(), getBookmarkPath(), isPDF, mCodePage);
	        		
	        		//iSeucreFile이나 SimpleFileLoad 둘 다 해당되지 않는 경우 해당한다.
	        		mFileData = null;
	    			mFileName = null;
	        	}
			}
			
			drawAllContents();
		} else {
			// An unchanged size only needs a redraw.
			if( mWidth == width && mHeight == height ) {
				drawAllContents();
			} else {
				mWidth = width;
				mHeight = height;
				// On rotation a solid background covers the surface, and the delayed message
				// removes it 50 ms later.
				if ( mOrientation != res.getConfiguration().orientation ) {
					setBackgroundColor(BACKGROUND_COLOR);
					mHandler.sendEmptyMessageDelayed(SCREEN_SIZE_CHANGED, 50);
				}

				mGestureProc.OnSurfaceChanged(width, height);
			}
		}

		// Recorded after every call so the next call can detect a rotation.
		mOrientation = res.getConfiguration().orientation;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// mSurfaceCreated stays true, so a later surfaceChanged takes the resize branch and does
		// not reopen the document.
		clearFileInfo();
	}

	public Bitmap getBitmap() {
		if( mBitmap == null )
			return null;

		return mBitmap;
	}

	public void setInterfaceHandleAddress(int handleAddres) {
		mInterfaceHandleAddress = handleAddres;
	}
	
	public int getInterfaceHandleAddress() {
		return mInterfaceHandleAddress;
	}
	
	public String getBookmarkPath()
	{
		return mBookMarkPath;
	}
	
	public String getTempPath()
	{
		return mTempPath;
	}

	public int getBackgroundColor() {
		return BACKGROUND_COLOR;
	}

	public void setAutoFileter(boolean filter) {
		if (mGestureProc != null) {
			mGestureProc.setAutoFileter(filter);
		}
	}
	
	/**
	 * Finalizes the gesture processor first, then empties the engine temp folder.
	 */
	public void cleanUp() {
		if( mGestureProc != null )
			mGestureProc.finalize();
		clearEngineTempFiles();
	}
	
	public interface OnKeyEventListener {
		public boolean onKeyEvent(int nKeyCode, KeyEvent event);
	}
	
	// [BEGIN] for optimization measuring
	private final boolean SHOW_FPS = false;
	private long mLastTime = 0;

	private int fps = 0;
	private int ifps = 0;
	private Paint mFpsPaint = null;
	private Paint mSubFpsPaint = null;
	private LinkedList<String> history = new LinkedList<String>();
	
	/**
	 * Counts frames; once more than 1000 ms have passed since the last rollover, it logs the
	 * previous count, then publishes the current count as fps and restarts counting.
	 */
	private void measureFPS() {
		long thisTime = System.currentTimeMillis();
		ifps++;
		if(thisTime > mLastTime + 1000) {
			mLastTime = thisTime;
			
			addHistory("fps:" + Integer.toString(fps));
			fps = ifps;
			ifps = 0;
		}
	}

	/**
	 * History lines are drawn oldest lowest: with 4 entries, the oldest is at y 580 and the newest
	 * at y 370.
	 */
	private void drawFPS(Canvas c) {
		c.drawText(EvInterface.getInterface().IGetConfig().nCurPage + " / " + EvInterface.getInterface().IGetConfig().nTotalPages, 100, 100, mFpsPaint);
		c.drawText("fps:" + Integer.toString(fps), 100, 300, mFpsPaint);
		
		int i = history.size();
		Iterator<String> it = history.iterator();
		while(it.hasNext()) {
			String hstr = it.next();
			c.drawText(hstr, 100, 300 + (i * 70), mSubFpsPaint);
			--i;
		}
	}

	/**
	 * Keeps only the 4 most recent entries by dropping the oldest.
	 */
	private void addHistory(String str) {
		history.add(str);
		if(history.size() > 4) {
			history.removeFirst();
		}
	}
	// [END] for optimization measuring
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The listener from setInit gets the key first; returning true consumes it, otherwise
		// default handling runs.
		if( mKeyEventLister.onKeyEvent(keyCode, event) )
    		return true;
		
    	return super.onKeyDown(keyCode, event);
	}
}
