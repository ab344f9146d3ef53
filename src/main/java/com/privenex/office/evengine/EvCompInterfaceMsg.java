/*
 * Bridges the document interface to the native engine. Nearly every method logs entry and exit
 * with PVLog and forwards its arguments to the matching Native call, often after packing them into
 * a request structure from Ev or EV(). Getters mostly have Native fill a structure and then return
 * that structure, instead of building a new result. A HandlerTask drives the engine clock:
 * OnTimerStart begins a loop that calls ITimer under the Native monitor, and OnTimerStop ends it
 * and runs a one-shot callback. IOpen and IOpenEx record each opened path in InterfaceVector, and
 * IClose shuts the engine and clears listeners. Three monitors order the work: the static mEvLock,
 * the Native object (held by timer ticks and slide-show control), and the instance itself (held by
 * its synchronized methods).
 */
package com.privenex.office.evengine;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.util.PVLog;
import java.util.Arrays;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Color;

class EvCompInterfaceMsg extends EvInterface
{
    private static String TAG = "EvCompInterfaceMsg";

    //
    // Basis
    //
	/**
	 * Static, so one lock is shared by every instance and IPivotScreen calls are serialized across
	 * all of them.
	 * Static, so every instance of this class shares one monitor. Only IIsLastSlideShow holds it
	 * around a native call.
	 */
    private static Object mEvLock = new Object();
    
    /**
     * Created in the field initializer, so the no-argument Handler binds to the Looper of the
     * thread that constructs this object. That thread must have a Looper, or construction throws.
     * Every tick, post and removal of RUNTIMER goes through this single instance, which is what
     * lets handleMessage drop duplicates.
     */
    protected final HandlerTask mHandler = new HandlerTask();
    /**
     * One-shot callback. OnTimerStop runs it after halting the tick loop and then sets it back to
     * null, so each registration fires at most once. A second setNextRunOnTimerStop before any
     * stop replaces the first, which then never runs.
     */
    protected Runnable mNextRunOnTimerStop = null;

    // Drives the engine timer: while alive and not suspended, ITimer() is called on every message.
/***********************************************************************************************************
 * Timer Handler
 ***********************************************************************************************************/	
    protected class HandlerTask extends Handler
    {
        /**
         * The only message code this handler posts. handleMessage clears pending RUNTIMER messages
         * before it even looks at msg.what.
         */
        private static final int RUNTIMER 	= 0;
        /**
         * Gate read twice in each tick. When false, ITimer is skipped and nothing is re-posted, so
         * the loop dies out after at most one more handleMessage.
         */
        private boolean mbAlive = false;
        
        /**
         * Turning on posts one RUNTIMER at once; turning off removes queued ones. A tick already
         * inside handleMessage still finishes, then sees mbAlive false and does not re-post.
         * Calling with true twice can queue two messages, but the first tick removes the other
         * before it runs, so the rate does not double.
         */
        void setOperationTimer( boolean alive )
        {
            PVLog.evIn("setOperationTimer");
            mbAlive = alive;
			if(mbAlive)
			{
				sendEmptyMessage(RUNTIMER);
			}//if(mbAlive)
			else
			{
				removeMessages(RUNTIMER);
			}//else(mbAlive)
		}//void setOperationTimer( boolean alive )
 		
        @Override
    	public void handleMessage(Message msg) 
    	{
    		// Clearing first keeps at most one RUNTIMER in the queue. Any duplicate from a
    		// repeated setOperationTimer(true) is discarded before this tick does its work.
    		removeMessages(RUNTIMER);
        	if (msg.what == RUNTIMER) 
        	{
				// ITimer runs while holding the Native monitor, which ISlideShowStart,
				// ISlideShowEnd, ISlideShowPlay and the other slide-show calls also take, so a
				// tick never overlaps them. mbSuspend is compared with 0, so any nonzero value
				// pauses the loop.
				if( true == mbAlive && 0 == mbSuspend ) 
				{
					synchronized (Native)
					{
						ITimer();
					}//synchronized(Native)
                }// if( true == mbAlive && 0 == mbSuspend )
                				    			
                // The conditions are checked again because ITimer may have changed them. The
                // re-post has no delay, so ticks run back to back on the handler's looper while
                // both hold. Once either fails the loop ends, and only a later
                // setOperationTimer(true) starts it again; a resumed mbSuspend alone does not.
                if( true == mbAlive && 0 == mbSuspend )
                    sendEmptyMessage(RUNTIMER); 
			}//if (msg.what == RUNTIMER) 
        }// public void handleMessage()
    }//class HandlerTask extends Handler
    
    
    /**
     * Read only by IInitialize to query available memory. When null, the 256 MB default stands
     * there.
     */
    protected Context mContext = null;
    
    //===================================================================================================
    // Construct
    //===================================================================================================
    protected EvCompInterfaceMsg(Context a_oContext){
    	// The context goes to the superclass first and is then kept for IInitialize. IInitialize
    	// checks it for null before using it.
    	super(a_oContext);    	
    	mContext = a_oContext;
    }
    
	
    
    
    //===================================================================================================
    //Listener Setting
    //===================================================================================================
    
    
	@Override
	public void setNextRunOnTimerStop(Runnable r) {
		// Only stores the runnable. Nothing happens until the next OnTimerStop, and IClose does
		// not trigger it.
		mNextRunOnTimerStop = r;
	}
    
	@Override
    public void ISetListener(EvListener.WordEditorListener a_oWordEditorListener, EvListener.PptEditorListener a_oPptEditorListener,  EvListener.PdfViewerListener a_oPdfViewerListener)
	{
		// The word, PPT and PDF listeners go to Native together in one call. IClose later resets
		// this same slot by passing three nulls.
		Native.SetListener(a_oWordEditorListener, a_oPptEditorListener, a_oPdfViewerListener);
	}
	
	@Override
    public void ISetEngineListener(EngineListener.EngineBaseListener a_oBaseListener, EngineListener.EngineDrawListener a_oDrawListener,
            EngineListener.EngineViewListener a_oViewLisener) {
	    // The engine, word, sheet and mobile-view registrations made here and in the next three
	    // methods are not among those that IClose resets to null.
	    Native.setViewListener(a_oBaseListener, a_oDrawListener, a_oViewLisener);
	}
	
	@Override
    public void ISetWordListener(EngineListener.EngineWordListener a_oWordListener, EngineListener.EngineDrawListener a_oDrawListener,
            EngineListener.EngineViewListener a_oViewLisener) {
	    Native.setWordListener(a_oWordListener, a_oDrawListener, a_oViewLisener);
	}
	
	@Override
    public void ISetSheetListener(EngineListener.EngineSheetListener a_oSheetListener, EngineListener.EngineDrawListener a_oDrawListener,
            EngineListener.EngineViewListener a_oViewLisener) {
	    Native.setSheetListener(a_oSheetListener, a_oDrawListener, a_oViewLisener);
	}
	
	@Override
    public void ISetMobileViewListener(EngineListener.EngineMobileViewListener a_oViewLisener) {
        Native.setMobileViewListener(a_oViewLisener);
    }
	
	@Override
	public void ISetPrintListener(EvListener.PrintListener a_oPrintListener) {
		// IClose sets this listener back to null.
		Native.SetPrintListener(a_oPrintListener);
	}
	
	@Override
	public void ISetPdfAnnotListener(EvListener.PdfAnnotListener a_oPdfAnnotListener) {
		// IClose sets this listener back to null.
		Native.SetPdfAnnotListener(a_oPdfAnnotListener);
	}
	
	
	
    
    //===================================================================================================
    //Event Callback
    //===================================================================================================
    
    @Override
    protected void OnInitComplete(int a_bResult) 
	{
		// The superclass handles the result first; this override only adds a log line after it.
		super.OnInitComplete(a_bResult);
        PVLog.evIn("OnInitComplete : "+a_bResult);
    }
    
    @Override
    void OnTimerStart() 
    {
        PVLog.evIn("OnTimerStart");
        // Starts the HandlerTask loop, which keeps calling ITimer until OnTimerStop arrives or
        // mbSuspend turns nonzero.
        mHandler.setOperationTimer( true );        
	}
    
    @Override
    void OnTimerStop() 
    {
        PVLog.evIn("OnTimerStop");
        // The timer is halted before the callback runs, so no further ITimer tick is left queued
        // while the callback executes.
        mHandler.setOperationTimer( false );
        
        // The field is cleared only after run() returns. A runnable registered from inside run()
        // is therefore discarded by this clear. If run() throws, the field keeps its value and the
        // runnable fires again on the next stop.
        if( mNextRunOnTimerStop != null ) {
            mNextRunOnTimerStop.run();
            mNextRunOnTimerStop = null;
        }
	}
    
    
    //===================================================================================================
    //Etc. Callback
    //===================================================================================================
    
    @Override
    public boolean CheckOpenedFileList(String a_sFilePath){
        PVLog.evIn("CheckOpenedFileList");
        // Returns true when no entry matches the path, meaning the path is not listed yet.
        // AddOpenedFileList depends on this meaning to reject duplicates.
        if(SearchInterfaceVectorbyArg(a_sFilePath) == null)
            return true;
        return false;
    }
    
    @Override
    public boolean DeleteOpenedFileList(String a_sFilePath){
        PVLog.evIn("DeleteOpenedFileList");
        // For a path that is not listed, the search yields null, so remove receives null. The list
        // then stays as it was unless it happens to hold a null entry.
        boolean b =InterfaceVector.remove(SearchInterfaceVectorbyArg(a_sFilePath));
        return b;
    }
    
    @Override
    public boolean AddOpenedFileList(String a_sFilePath, String a_sTempPath){
        PVLog.evIn("AddOpendFileList");
        // Adds an entry only when the path is not already listed, so this method puts each path in
        // the list at most once.
        if(CheckOpenedFileList(a_sFilePath)){
            // The bundle pairs the path and temp path with a clone taken from Ev and with the
            // native interface handle value current at the moment of opening.
            InterfaceVector.add(new EvInterface.InterfaceBundle(Ev.clone(), Native.IGetInterfaceHandleValue(), a_sFilePath, a_sTempPath));
            return true;
        }
        return false;
    }
    
    
    
    
    //===================================================================================================
    //Event From Application
    //===================================================================================================
    @Override
	public void ISetHeapSize(int a_nHeapSize) {
		PVLog.evIn("ISetHeapSize() - a_nHeapSize : "+a_nHeapSize);
		Native.ISetHeapSize(a_nHeapSize);
		PVLog.evOut("ISetHeapSize()");
	}
	
	@Override
	public void ISetLocale(int EV_LOCALE_TYPE) {
		PVLog.evIn("ISetLocale() - EV_LOCALE_TYPE : "+EV_LOCALE_TYPE);
		Native.ISetLocale(EV_LOCALE_TYPE); 
		PVLog.evOut("ISetLocale()");
	}

	@Override
	public void IInitialize(int a_nWidth, int a_nHeight, int a_nDpi) {
		PVLog.evIn("IInitialize() - a_nWidth:"+a_nWidth+"|a_nHeight:"+a_nHeight+"|a_nDpi:"+a_nDpi);
		
		// available memory in MB; the engine heap size is chosen from it
		long memory = 256;
        // Without a context, no query is made and the 256 default falls through the ladder below
        // to a heap of 256.
        if(mContext != null) {
            ActivityManager actManager = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            // availMem is in bytes, and the two divisions by 1024 give whole megabytes. For
            // example, 1,610,612,736 bytes becomes 1536.
            memory = memInfo.availMem/1024/1024;
        }
		PVLog.evIn("IInitialize() - memory : "+memory);
    	
		// The ladder picks the largest step that is strictly below the available memory. 1536 MB
		// gives 1024, exactly 1024 MB gives 768, and anything up to 512 gives 256.
		if(memory > 2048) ISetHeapSize(2*1024);
		else if(memory > 1024) ISetHeapSize(1024);
		else if(memory > 768) ISetHeapSize(768);
		else if(memory > 512) ISetHeapSize(512);
		else ISetHeapSize(256);
		
		PVLog.evIn("IInitialize() - densityDpi : "+a_nDpi);
		
		// Runs after the heap size has been sent. The other numeric arguments are fixed constants
		// passed on every initialization, and the cast of a_nDpi has no effect because it is
		// already an int.
		Native.IInitialize(a_nWidth,a_nHeight, 8, 1, 1, 32, 0, (int)a_nDpi);
		PVLog.evOut("IInitialize()");

	}

	@Override
	public void IFinalize(){
		PVLog.evIn("IFinalize()");
		// Skipped when isInit() reports false, so calling this before initialization makes no
		// native call.
		if( isInit() ) {
			Native.IFinalize();
		}
		PVLog.evOut("IFinalize()");
	}

	
    /**
     * Records the path in the open-file list, then fills the request from Ev.getOpen() along one
     * of three paths: supplied bytes, secure memory file, or plain file path. Width and height
     * reach the request only on the plain-path branch. a_bAnnotationShow appears only in the log.
     * The return value of AddOpenedFileList is ignored, so an already listed path is still opened.
     */
    @Override
	public void IOpen(	String 			a_sFilePath
						,byte[]			a_oFileByteArr
						,int 			a_nWidth
						,int 			a_nHeight					
						,int			EEV_FILE_LOAD_TYPE		
						,int 			a_nLocale				
						,int 			a_nLandScape
						,String 		a_sTempPath				
						,String 		a_sBookMarkPath
						,boolean		a_bAnnotationShow
						,int			a_nCodePage						
					)
			{

		PVLog.evIn("IOpen() - a_sFilePath:"+a_sFilePath+"|a_nWidth : "+a_nWidth+"|a_nHeight : "+a_nHeight
						+"|EEV_FILE_LOAD_TYPE : "+EEV_FILE_LOAD_TYPE+"|a_nLocale : "+a_nLocale+"|bLandScape : "+a_nLandScape
						+"|a_sTempPath : "+a_sTempPath+"|a_sBookMarkPath : "+a_sBookMarkPath
						+"|a_bAnnotationShow : "+a_bAnnotationShow+"|codePage : "+a_nCodePage);
		
		//Add FileList
		AddOpenedFileList( a_sFilePath, a_sTempPath );
		
        //Ev Engine로 전달하는 데이터(*_TYPE값, 파일정보 등)를 설정한다.
        final EV.OPEN oOpen = Ev.getOpen();

        // A non-null byte array takes priority over the secure-file setting. The request is filled
        // from the bytes and sent to Native.IOpen at once.
        if( a_oFileByteArr != null )
        {
			oOpen.SetOpenByte( a_sFilePath, a_oFileByteArr, EEV_FILE_LOAD_TYPE, a_nLocale, a_nLandScape, a_sTempPath, a_sBookMarkPath, Utils.getSymbolMark(), false, a_nCodePage );
        	Native.IOpen( oOpen );
        }// if( a_oFileByteArr != null )
        else
        {
            // In secure mode the request is filled with a null buffer and this method makes no
            // Native.IOpen call. It only starts a thread that calls IFreeMemoryFile and then
            // IAllocMemoryFile for the path.
            if( B2BConfig.useISecureFile() ) 
            {
				oOpen.SetOpenByteBuffer( a_sFilePath, null, EEV_FILE_LOAD_TYPE, a_nLocale, a_nLandScape, a_sTempPath, a_sBookMarkPath, Utils.getSymbolMark(), true, 0, a_nCodePage );
				
				// The thread is neither named nor joined, so IOpen returns and logs its exit
				// before the two native calls finish. Inside the thread the free always comes
				// before the alloc.
				new Thread() {
					@Override
					public void run() {
						PVLog.evIn("IFreeMemoryFile()");
						Native.IFreeMemoryFile();
						PVLog.evOut("IFreeMemoryFile()");
						PVLog.evIn("IAllocMemoryFile() a_sFilePath : "+a_sFilePath);
						Native.IAllocMemoryFile(a_sFilePath);
						PVLog.evOut("IAllocMemoryFile()");
					}
				}.start();
            }
            else
            {
                // The plain-path request takes zeros for the unused numeric slots and for the
                // final value. Only the path, size, load type, locale, landscape flag, folders,
                // symbol mask and code page come from the caller.
                oOpen.SetOpen(
						a_sFilePath				,a_nWidth				,a_nHeight			
						,EEV_FILE_LOAD_TYPE		,0		,0			,0	
						,0			,0			,0				,0	
						,a_nLocale				,a_nLandScape		,a_sTempPath		
						,a_sBookMarkPath		,Utils.getSymbolMark(),a_nCodePage				,0
								);
                Native.IOpen(oOpen);
            }
        }
        
		PVLog.evOut("IOpen()");
	}
	
	

	/**
	 * Lists the path the same way IOpen does, but always ends with one Native.IOpenEx call,
	 * whichever branch filled the request, including the secure one.
	 */
	@Override
	public void IOpenEx(
			String  		a_sFilePath			
			,byte[]			a_oFileByteArr
			,String  		a_sPassword			
			,String  		a_sWritePassword	
			,int			a_nProtectReadMode
			,String  		a_sTempPath	
			,boolean		a_bRemoveFont
			,boolean		a_bReadOnlyOpen	
			)
	{
		PVLog.evIn("IOpenEx() - a_sFilePath:"+a_sFilePath+"|a_sPassword:"+(a_sPassword != null ? "****" : "null")
				+"|a_sWritePassword:"+(a_sWritePassword != null ? "****" : "null")+"|a_nProtectReadMode:"+a_nProtectReadMode
				+"|a_sTempPath:"+a_sTempPath+"|a_bRemoveFont: "+a_bRemoveFont+"|a_bReadOnlyOpen: "+a_bReadOnlyOpen);
		
		//Add FileList
		AddOpenedFileList( a_sFilePath, a_sTempPath );
		
		final EV.OPEN_EX oOpenEx = Ev.getOpenEx();
        // Passwords reach the engine as bytes from String.getBytes(), which uses the platform
        // default charset. A null password stays null and does not become an empty array.
        byte[] oPassword = null, oWritePassword = null;
        if( a_sPassword != null )
			oPassword = a_sPassword.getBytes();
        if( a_sWritePassword != null )
	        oWritePassword =  a_sWritePassword.getBytes();
        
        // The priority order matches IOpen: supplied bytes first, then the secure buffer, then the
        // plain path.
        if( a_oFileByteArr != null )
        	oOpenEx.SetOpenExByte( a_sFilePath, oPassword, oWritePassword, a_nProtectReadMode, a_oFileByteArr, Utils.getSymbolMark(), false, a_bRemoveFont, a_bReadOnlyOpen );
        else
        {
            if( B2BConfig.useISecureFile() )
            	oOpenEx.SetOpenExByteBuffer( a_sFilePath, oPassword, oWritePassword, a_nProtectReadMode, null, Utils.getSymbolMark(), true, a_bRemoveFont, a_bReadOnlyOpen );
            else
            	oOpenEx.SetOpenEx( a_sFilePath, oPassword, oWritePassword, a_nProtectReadMode, Utils.getSymbolMark(), a_bRemoveFont, a_bReadOnlyOpen );	
        }
		
		
		//Event Publish
		Native.IOpenEx(oOpenEx);
		
		PVLog.evOut("IOpenEx()");
	}

	@Override
	public void IClose() {
		// Closes the engine first, then stops the tick loop, nulls the SetListener, print and
		// PDF-annotation listeners, and clears the request structures. The path is not removed
		// from the open-file list here; DeleteOpenedFileList does that.
		PVLog.evIn("IClose()");

		Native.IClose();
		PVLog.evOut("IClose()");
		// Goes straight to the handler rather than through OnTimerStop, so a close does not run
		// mNextRunOnTimerStop.
		mHandler.setOperationTimer( false );
		Native.SetListener(null, null, null);
		Native.SetPrintListener(null);
		Native.SetPdfAnnotListener(null);
		
		// Clearing happens last, after the listeners are detached.
		Ev.clear();
		
	}

	@Override
	public void ISetTempPath(String a_sTempPath, long nLimitFileSize) {
		PVLog.evIn("ISetTempPath() - tempPath:"+a_sTempPath);
	   	
		// nLimitFileSize is passed through unchanged; only the path is logged.
		Native.setTempFolder(a_sTempPath, nLimitFileSize);
		PVLog.evOut("ISetTempPath()");
	}

	@Override
	public void ISetFrameDetectionArea(EV.FRAME_DETECTION_AREA a_stFrameDetectionArea) {
		PVLog.evIn("ISetFrameDetectionArea() - frameDetectionArea : ["+a_stFrameDetectionArea+"]");
		
		Native.ISetFrameDetectionArea(a_stFrameDetectionArea);
		PVLog.evOut("ISetTempPath()");
	}

	@Override
	public EV.FRAME_DETECTION_AREA IGetFrameDetectionArea() {
		PVLog.evIn("IGetFrameDetectionArea()");
		
		// Native writes into the object from one Ev.getFrameDetectionArea() call, and a second
		// call supplies the return value. The engine's data comes back only if both calls yield
		// the same instance. Several getters below follow this fill-then-fetch pattern.
		Native.IGetFrameDetectionArea(Ev.getFrameDetectionArea());
		EV.FRAME_DETECTION_AREA a_stRet = Ev.getFrameDetectionArea();
		
		PVLog.evOut("IGetFrameDetectionArea() result : : "+a_stRet);
		return a_stRet;
	}

	
	@Override
	public void IMovePage(int a_nMoveType, int a_nPage) {
		PVLog.evIn("IMovePage() - EEV_MOVE_TYPE:"+a_nMoveType+"|a_nPage:"+a_nPage);
		Native.IMovePage(a_nMoveType, a_nPage);
		PVLog.evOut("IMovePage()");
	}

	@Override
	public void IFlick(int a_nVelocityX, int a_nVelocityY) {
		PVLog.evIn("IFlick() - a_nVelocityX:"+a_nVelocityX+"|a_nVelocityY:"+a_nVelocityY);
		Native.IFlick(a_nVelocityX, a_nVelocityY);
		PVLog.evOut("IFlick()");
	}
	
	@Override
	public void IReDraw() {
		PVLog.evIn("IReDraw()");
		Native.IReDraw();
		PVLog.evOut("IReDraw()");
	}

	@Override
	public void ISetViewMode(int EEV_VIEWMODE_TYPE) {
		PVLog.evIn("ISetViewMode() - EEV_VIEWMODE_TYPE:"+EEV_VIEWMODE_TYPE);
		Native.ISetViewMode(EEV_VIEWMODE_TYPE);
	    
		PVLog.evOut("ISetViewMode()");
	}

	@Override
	public void IRotateFrame(int a_nAngle) {
		PVLog.evIn("IRotateFrame() - a_nAngle:"+a_nAngle);
		Native.IRotateFrame(a_nAngle);
		PVLog.evOut("IRotateFrame()");
	}

	@Override
	public void IGetMultiSelectPointInfo(int a_pnCount, int[] a_pnInfo) {
		PVLog.evIn("IGetMultiSelectPointInfo() - index:"+a_pnCount+"|infoArray:"+Arrays.toString(a_pnInfo));
		Native.IGetMultiSelectPointInfo(a_pnCount, a_pnInfo);
		PVLog.evOut("IGetMultiSelectPointInfo()");
	}
	
	@Override
	public void ISetZoom(
			int 	EEV_ZOOM_TYPE
			,int 	a_nScale			
			,int 	a_nSx					
			,int 	a_nSy					
			,int 	a_nEx				
			,int 	a_nEy				
			,int 	EEV_KEY_TYPE			
			,int 	a_bStep				
			,int	a_bHaveZoomCenter		 
			,int 	a_nZoomCenterX			
			,int 	a_nZoomCenterY
	) {
		PVLog.evIn("ISetZoom() - "
				+ "EEV_ZOOM_TYPE:"	+	EEV_ZOOM_TYPE				
				+ "|a_nScale:"		+	a_nScale					
				+ "|a_nSx:"			+	a_nSx				
				+ "|a_nSy:"			+	a_nSy				
				+ "|a_nEx:"			+	a_nEx					
				+ "|a_nEy:"			+	a_nEy					
				+ "|EEV_KEY_TYPE:"	+	EEV_KEY_TYPE					
				+ "|a_bStep:"		+	a_bStep		
				+ "|a_bHaveZoomCenter:"		+	a_bHaveZoomCenter	
				+ "|a_nZoomCenterX:"		+	a_nZoomCenterX	
				+ "|a_nZoomCenterY:"		+	a_nZoomCenterY
				);
	
		//SET ZOOM
		final EV.SET_ZOOM set_zoom = EV().getSetZoom();
		// clear() comes first, so any field this method does not set starts from the cleared state
		// rather than from a previous zoom request.
		set_zoom.clear();
		set_zoom.nScale                 = a_nScale;           
		// EEV_KEY_TYPE is stored as nReleaseKeyMode. The zoom type itself travels as a separate
		// argument beside the structure.
		set_zoom.nReleaseKeyMode        = EEV_KEY_TYPE;
		set_zoom.nSx                    = a_nSx; 
		set_zoom.nSy                    = a_nSy;
		set_zoom.nEx                    = a_nEx; 
		set_zoom.nEy                    = a_nEy;
		set_zoom.bHaveZoomCenter        = a_bHaveZoomCenter;
		set_zoom.bStepByStep            = a_bStep; 
		set_zoom.nZoomCenterX           = a_nZoomCenterX;
		set_zoom.nZoomCenterY           = a_nZoomCenterY;
		// a_bStep and a_bHaveZoomCenter are ints passed as given, so any nonzero value reaches the
		// engine unchanged.
		Native.ISetZoom( EEV_ZOOM_TYPE, set_zoom);
		PVLog.evOut("ISetZoom()");
	}

	@Override
	public void IScroll(
			int EEV_SCROLL_COMMAND_TYPE 
			,int EEV_SCROLL_FACTOR_TYPE 
			,int a_nOffsetX 				
			,int a_nOffsetY 				
			,int EEV_KEY_TYPE 				
	) {
		PVLog.evIn("IScroll() - "
			+"EEV_SCROLL_COMMAND_TYPE:"+	EEV_SCROLL_COMMAND_TYPE 	
			+"|EEV_SCROLL_FACTOR_TYPE:"+	EEV_SCROLL_FACTOR_TYPE 	
			+"|a_nOffsetX:"+				a_nOffsetX 				
			+"|a_nOffsetY:"+				a_nOffsetY 				
			+"|EEV_KEY_TYPE:"+				EEV_KEY_TYPE 			
			);	
		Native.IScroll(EEV_SCROLL_COMMAND_TYPE, EEV_SCROLL_FACTOR_TYPE, a_nOffsetX, a_nOffsetY, EEV_KEY_TYPE);
		PVLog.evOut("IScroll()");
	}


	@Override
	public void IChangeCase(int a_nType) {
		PVLog.evIn("IChangeCase() - aType:"+a_nType);
		Native.IChangeCase(a_nType);
		PVLog.evOut("IChangeCase()");
	}
    
	@Override
	public void IChangeScreen(int a_nLandScape, int a_nWidth, int a_nHeight)
	{
		PVLog.evIn("IChangeScreen() - bLandScape:"+a_nLandScape+"|a_nWidth:"+a_nWidth+"|a_nHeight"+a_nHeight);
		// Makes the same native call as the four-argument overload below, with the sixth argument,
		// which carries a_bFocusActiveCell there, fixed at 0.
		Native.IChangeScreen(a_nLandScape, a_nWidth, a_nHeight, 0, 0, 0, 0, 0);
		PVLog.evOut("IChangeScreen()");
	}

	@Override
	public void IGetPageThumbnail(int a_nSaveMode, int a_nPageNum, int a_nWidth	,int a_nHeight, String a_sOutputPath) {
		PVLog.evIn("IGetPageThumbnail() - a_nSaveMode:"+a_nSaveMode+"|a_nPageNum:"+a_nPageNum+"|a_nWidth:"+a_nWidth+"|a_nHeight:"+a_nHeight+"|a_sOutputPath:"+a_sOutputPath);
		// Held under the static mEvLock, so a thumbnail never overlaps IGetProperties,
		// ISetProperties, IPivotScreen or IIsLastSlideShow in any instance. The final native
		// argument is always false here.
		synchronized(mEvLock) {
			Native.IGetPageThumbnail(a_nSaveMode, a_nPageNum, a_nWidth, a_nHeight, a_sOutputPath, false);
		}
		PVLog.evOut("IGetPageThumbnail()");
	}

	
	@Override
	public void ISearchStart(String   a_sFind, boolean  a_bCase, boolean  a_bMatchWord, boolean  a_bIgnoreSpace, boolean  a_bIgnorePunc, boolean  a_bHalfFullWidth, int 	 a_nFindIn, int 	 a_nDirection, int	 a_nExtraMode) {
	
		PVLog.evIn("ISearchStart() - a_sFind:"+a_sFind+"|a_bCase:"+a_bCase+"|a_bMatchWord:"+a_bMatchWord+"|a_bIgnoreSpace:"+a_bIgnoreSpace+"|a_bIgnorePunc:"+a_bIgnorePunc+"|a_bHalfFullWidth:"+a_bHalfFullWidth+"|a_nFindIn:"+a_nFindIn+"|a_nDirection:"+a_nDirection+",a_nExtraMode:"+a_nExtraMode);
		Native.ISearchStart(a_sFind, a_bCase, a_bMatchWord, a_bIgnoreSpace, a_bIgnorePunc, a_bHalfFullWidth, a_nFindIn, a_nDirection, a_nExtraMode);
		PVLog.evOut("ISearchStart()");
	}

	@Override
	public void ISearchStop() {
		PVLog.evIn("ISearchStop()");
		Native.ISearchStop();
		PVLog.evOut("ISearchStop()");
	}

	@Override
	public void ICancel() {
		PVLog.evIn("ICancel()");
		Native.ICancel();
		PVLog.evOut("ICancel()");
	}

	@Override
	public void ITimer() {
		PVLog.evIn("ITimer()");
		// HandlerTask calls this while holding the Native monitor. A direct call from anywhere
		// else takes no lock.
		Native.ITimer();
		PVLog.evOut("ITimer()");
	}

	

	@Override
	public EV.CONFIG_INFO IGetConfig() {
		PVLog.evIn("IGetConfig()");
		
		// Makes no native call. It returns Ev.getConfigInfo() as it currently stands and logs its
		// page and zoom fields, so the values are only as fresh as the last time something filled
		// that object.
		EV.CONFIG_INFO CONFIG_INFO = Ev.getConfigInfo();
				
		PVLog.evOut("IGetConfig() nCurCenterPage : " + CONFIG_INFO.nCurCenterPage
														+ ", nCurPage : " + CONFIG_INFO.nCurPage
														+ ", nTotalPages : " + CONFIG_INFO.nTotalPages
														+ ", nMinZoom : " + CONFIG_INFO.nMinZoom
														+ ", nMaxZoom : " + CONFIG_INFO.nMaxZoom
														+ ", nFitToHeightZoomValue : " + CONFIG_INFO.nFitToHeightZoomValue
														+ ", nFitToWidthZoomValue : " + CONFIG_INFO.nFitToWidthZoomValue
														+ ", nZoomRatio : " + CONFIG_INFO.nZoomRatio
			);
		return CONFIG_INFO;
	}
	
	@Override
	public EV.PROPERTIES IGetProperties() {
		PVLog.evIn("IGetProperties()");
		// The native fill and the fetch both happen inside mEvLock, so no other mEvLock holder can
		// run between them. No copy is made before returning.
		synchronized(mEvLock) {
			Native.IGetProperties(Ev.getProperties());
			final EV.PROPERTIES oProperties = Ev.getProperties();
			PVLog.evOut("IGetProperties()");
			return oProperties;
		}
	}
	@Override
	public void ISetProperties(EV.PROPERTIES a_EvProperties) {
		PVLog.evIn("ISetProperties()");
		synchronized(mEvLock) {
			Native.ISetProperties(a_EvProperties);
		}
		PVLog.evOut("ISetProperties()");
	}
	
	@Override
	public EV.SCREEN_INFO IGetScreenPos() 
	{
		PVLog.evIn("IGetScreenPos()");
		// Makes no native call and returns Ev.getScreenInfo() as it stands.
		return Ev.getScreenInfo();
	}
	
	@Override
	public void IChangeViewMode( int a_EEV_VIEW_MODE, int a_nWidth, int a_nHeight,
							int a_bCanSelection, int a_bFixedHeader, int a_bDraw )
	{
		PVLog.evIn("IChangeViewMode() - EEV_VIEW_MODE:"+a_EEV_VIEW_MODE+"|nWidth:"+a_nWidth+"|nHeight:"+a_nHeight + "|bCanSelection:" + a_bCanSelection + "|bFixedHeader:" + a_bFixedHeader + "|bDraw:" + a_bDraw );
		Native.IChangeViewMode( a_EEV_VIEW_MODE, a_nWidth, a_nHeight, a_bCanSelection, a_bFixedHeader, a_bDraw );
		PVLog.evOut("IChangeViewMode()");
	}

	/**
	 * Fills the new-document request field by field and sends it. For every new document this
	 * method fixes the paper type at 0, the in-memory-save flag at false and the favorite temp
	 * path at null.
	 */
	@Override
	public void INewDocument( String  a_sFilePath, int a_nScreenWidth, int a_nScreenHeight,
								int a_eLoadType, int a_eNewTemplatePPT, int a_nLocale, int a_bLandScape, String a_sTempPath,
								String a_sBookMarkPath, boolean a_bMoveToLeftTop,
								int a_nScale, int a_nPaperWidth, int a_nPaperHeight )
	{
		PVLog.evIn("INewDocument() - a_sFilePath:"+a_nScreenWidth+"|a_nHeight:"+a_nScreenHeight+"|a_eLoadType:"+a_eLoadType+"|a_eNewTemplatePPT:"+a_eNewTemplatePPT+"|a_nLocale:"+a_nLocale+"|bLandScape:"+a_bLandScape+"|a_sTempPath:"+a_sTempPath+"|a_sBookMarkPath:"+a_sBookMarkPath+"|a_bMoveToLeftTop:"+a_bMoveToLeftTop+"|a_nScale:"+a_nScale);
		// secure file mode adds the flags 1 and 2 to the load type
		int nLoadType = B2BConfig.useISecureFile() == true ? (a_eLoadType | 1 | 2) : (a_eLoadType);
		
		final EV.NEW_DOC oNewDoc = EV().getNewDoc();
		oNewDoc.szFilePath 				= a_sFilePath;
		oNewDoc.nScreenWidth   			= a_nScreenWidth;
		oNewDoc.nScreenHeight  			= a_nScreenHeight;
		// The combined load type is cast to short, so only its low 16 bits reach the engine. For
		// example, load type 4 in secure mode becomes 4|1|2 = 7.
		oNewDoc.nLoadType 				= (short)nLoadType;	
		oNewDoc.ePPTPaperType 			= 0;
		oNewDoc.eNewTemplatePPT 		= a_eNewTemplatePPT;
		oNewDoc.nLocale 				= a_nLocale;
		oNewDoc.bLandScape 				= a_bLandScape;
        oNewDoc.szTempPath				= a_sTempPath;
		oNewDoc.szBookMarkPath			= a_sBookMarkPath;
		oNewDoc.bMoveToLeftTop			= a_bMoveToLeftTop;
		oNewDoc.iScale 					= a_nScale;
		oNewDoc.bEditSymbolMask         = Utils.getSymbolMark();
		oNewDoc.nPaperWidth  			= a_nPaperWidth;
		oNewDoc.nPaperHeight 			= a_nPaperHeight;
		// These three fields are fixed, not taken from the caller, so every new document starts
		// with the same values for them.
		oNewDoc.bByMemoryInSaveFunctionOnly	= false;
		oNewDoc.szFavoriteTempPath		= null;
		Native.INewDocument( oNewDoc );
		
		PVLog.evOut("INewDocument()");
	}
	

	@Override
	public void ISaveDocument( String a_pszFilePath, int nSaveOption )
	{
		PVLog.evIn("ISaveDocument() - a_pszFilePath:"+a_pszFilePath+"|nSaveOption:"+nSaveOption );
		
		// Starts from clear(), because the option bits below only ever switch flags on and never
		// switch them off.
		final EV.SAVE_EVENT oSaveEvent = EV().getSaveEvent();
		oSaveEvent.clear();
		oSaveEvent.szFilePath = a_pszFilePath;
		oSaveEvent.bBackUp = true;
		oSaveEvent.bNeedDraw = false;
		
		// nSaveOption bits: 1 temp save, 2 pen drawing, 4 bookmark TOC, 8 zip encryption
		if( (nSaveOption & 1) == 1 )
			oSaveEvent.bTempSave = true;
		// Each bit is tested separately, so combinations add up. Option 5 sets temp save and
		// bookmark TOC, and option 15 sets all four flags.
		if( (nSaveOption & 2) == 2 )
			oSaveEvent.bInfraPenDrawSave = true;
		if( (nSaveOption & 4) == 4 )
			oSaveEvent.bBookMarkTOCSave = true;
		if( (nSaveOption & 8) == 8 )
			oSaveEvent.bZipEncryptionSave = true;
		// PDF-for-print stays off for ordinary saves. Backup is always on and drawing after the
		// save is always off.
		oSaveEvent.bSavePdfForPrint = false;
		
		Native.ISaveDocument( oSaveEvent );
		
		PVLog.evOut("ISaveDocument()");
	}


	// Editor interface methods that log each call and forward it to the native layer,
	// along with the getters that return editor state.
	
	@Override
	public void IExportPDF(String a_pszFilePath, int a_nCount, int[] a_nPageArray, int a_nPageAreaMode, int a_nOption) {
		PVLog.evIn("IExportPDF() - a_pszFilePath:" + a_pszFilePath + "|a_nCount:" + a_nCount + "|a_nPageArray:" + Arrays.toString(a_nPageArray) + "|a_nPageAreaMode:" + a_nPageAreaMode);
		
		// Reuses the save-event structure and clears it first, so an export never carries flags
		// left over from an earlier save.
		EV.SAVE_EVENT saveEvent = EV().getSaveEvent();
		saveEvent.clear();

	    saveEvent.szFilePath = a_pszFilePath;
	    
	    int count = 0;
	    // Pages are copied only when a_nCount is positive and the array is not empty. The copy
	    // loop uses the array's own length, not a_nCount. With no pages, pPageArray stays as
	    // clear() left it.
	    if(a_nCount > 0 && a_nPageArray.length > 0){
		    saveEvent.pPageArray = new int[a_nPageArray.length];
		    // keep only positive page numbers, packed at the front
		    for(int page : a_nPageArray) {
				if(page > 0) {
					// Skipped entries leave zero slots at the end of the new array, so [3, 0, 5]
					// is sent as [3, 5, 0].
					saveEvent.pPageArray[count++] = page; 
				}
			}
	    }
	    saveEvent.bBackUp = true; // always backup
	    saveEvent.nPageAreaMode = a_nPageAreaMode;
	    saveEvent.bNeedDraw = false;
	    // Export always sets temp save, whatever bit 1 of a_nOption holds. Only bits 2, 4 and 8 of
	    // the option are read.
	    saveEvent.bTempSave = true;
	    
	    if( (a_nOption & 2) == 2){
	        saveEvent.bInfraPenDrawSave = true;
	    }
	    if( (a_nOption & 4) == 4){
	        saveEvent.bBookMarkTOCSave = true;
	    }
	    if( (a_nOption & 8) == 8){
	        saveEvent.bZipEncryptionSave = true;
	    }
	    saveEvent.bSavePdfForPrint = false;
		
		Native.IExportPDF(saveEvent, 0x00C8);
		PVLog.evOut("IExportPDF()");
	}

	@Override
	public void IEditDocument(int a_nDocType, int a_nOperType, String a_pszFilePath, int a_nType) {
		PVLog.evIn("IEditDocument() - EEV_EDIT_DOCUMENT" + a_nDocType + "|nDataType:" + a_nOperType + "|data:" + a_pszFilePath + "|nNative:" + a_nType);
		// The final native argument is 1 in secure-file mode and 0 otherwise. In both branches
		// a_nType is narrowed to short and the other fixed arguments are the same.
		if(B2BConfig.useISecureFile()) {
			Native.IEditDocument(a_nDocType, a_nOperType, a_pszFilePath, (short)0, false, false, (short)a_nType, 1);
		} else {
			Native.IEditDocument(a_nDocType, a_nOperType, a_pszFilePath, (short)0, false, false, (short)a_nType, 0);
		}
		PVLog.evOut("IEditDocument()");
	}

	@Override
	public void IHIDAction(int a_eNHIDServerAction, int a_nXPos, int a_nYPos, int a_wModifiers, int a_nTime, int a_nPressure) {
		// The name table has nine entries, so a_eNHIDServerAction must be 0 to 8. Any other value
		// throws while the log string is built, before the engine is called.
		String[] hidAction = new String[] { "eEV_HID_ACTION_DOWN", "eEV_HID_ACTION_MOVE", "eEV_HID_ACTION_UP", "eEV_HID_ACTION_DBLCK", "eEV_HID_ACTION_LONGPRESS", "eEV_HID_ACTION_CANCEL", "eEV_HID_ACTION_SET", "eEV_HID_ACTION_UNKNOWN", "eEV_HID_ACTION_MASK" };
		PVLog.d("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction] + "|a_nXPos:" + a_nXPos + "|a_nYPos" + a_nYPos + "|a_wModifiers:" + a_wModifiers + "|a_nTime:" + a_nTime + "|a_nPressure:" + a_nPressure);
		PVLog.evIn("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction] + "|a_nXPos:" + a_nXPos + "|a_nYPos" + a_nYPos + "|a_wModifiers:" + a_wModifiers + "|a_nTime:" + a_nTime + "|a_nPressure:" + a_nPressure);
		// The final true is fixed for every touch event sent from this method.
		Native.IHIDAction(a_eNHIDServerAction, a_nXPos, a_nYPos, a_wModifiers, a_nTime, a_nPressure, true);
		PVLog.evOut("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction]);
	}

	@Override
	public void ICharInsert(int a_eOpertaion, int a_wCode, int a_nRepeat, int a_nMeta) {
		PVLog.evIn("ICharInsert() EEV_CHAR_IPUT:" + a_eOpertaion + "|a_wCode:" + a_wCode + "|a_nRepeat:" + a_nRepeat + ", a_nMeta : [" + a_nMeta+ "]");
		// A fixed empty string and false fill the extra native slots, so only the operation, code,
		// repeat count and meta state come from the caller.
		Native.ICharInsert(a_eOpertaion, a_wCode, a_nRepeat, a_nMeta, "", false);
		PVLog.evOut("ICharInsert");
	}

	@Override
	public void ISetFontAttribute(EV.FONT_INFO fontInfo) {
		// The log line reads nested fields, so fontInfo, its fontAtt and both color members must
		// be non-null or this throws before the native call.
		PVLog.evIn("ISetFontAttribute() - fontInfo.nFColor : [" + fontInfo.fontAtt.stFColor.nColor + "], fontInfo.nBColor : [" + fontInfo.fontAtt.stBColor.nColor + "], fontInfo.nMaskFontAtt : [" + fontInfo.fontAtt.nMaskFontAtt + "], fontInfo.nMaskFontAttEx : [" + fontInfo.fontAtt.nMaskFontAttEx + "]");
		Native.ISetFontAttribute(fontInfo, true);
		PVLog.evOut("ISetFontAttribute()");
	}

	@Override
	public void IRedoUndo(int a_eRedoUndo) {
		PVLog.evIn("IRedoUndo() EEV_REDO_UNDO : " + a_eRedoUndo);
		Native.IRedoUndo(a_eRedoUndo);
		PVLog.evOut("IRedoUndo()");
	}

	@Override
	public void IInputChar(int a_wCode) {
		PVLog.evIn("IInputChar() - a_wCode:" + a_wCode);
		Native.IInputChar(a_wCode);
		PVLog.evOut("IInputChar()");
	}

	@Override
	public void ICaretMove(int a_eUnit, int a_eFunctionKey) {
		PVLog.evIn("ICaretMove() - EEV_CARET_MOVE:" + a_eUnit + "|a_eFunctionKey:" + a_eFunctionKey);
		// The third native argument is always 0 from this method.
		Native.ICaretMove(a_eUnit, a_eFunctionKey, 0);
		PVLog.evOut("ICaretMove()");
	}

	@Override
	public EV.CARET_POS IGetCaretPos() {
		PVLog.evIn("IGetCaretPos");
		Native.IGetCaretPos(Ev.getCaretPos());
		EV.CARET_POS result = Ev.getCaretPos();
		PVLog.evOut("IGetCaretPos() result : " + result);
		return result;
	}

	@Override
	public void ICaretMark(int a_eUnit, int a_nSelectMode) {
		PVLog.evIn("ICaretMark() - EEV_CARET_MARK:" + a_eUnit + "|nSelectMode:" + a_nSelectMode);
		Native.ICaretMark(a_eUnit, a_nSelectMode);
		PVLog.evOut("ICaretMark()");
	}

	@Override
	public void IBulletNumbering(int a_nNumbering, int a_eBulletNumberType, int a_nStartNumber, int a_nLevel, int a_nBulletNumMask, long a_dwFIdx, int a_nBullet) {
		PVLog.evIn("IBulletNumbering() - EEV_BULLET_NUMBERIG:" + a_nNumbering + "|EEV_BULLETNUMBER_TYPE:" + a_eBulletNumberType + "|a_nBulletNumMask:" + a_nBulletNumMask);
		// a_nStartNumber becomes a boolean: exactly 1 maps to true, and every other value, such as
		// 0 or 2, maps to false.
		Native.IBulletNumbering(a_nNumbering, a_eBulletNumberType, a_nStartNumber == 1 ? true : false, a_nLevel, a_nBulletNumMask, a_dwFIdx, a_nBullet);
		PVLog.evOut("IBulletNumbering()");
	}

	@Override
	public void INumberingSetValue(boolean a_bRestartNum, boolean a_bContinuos, boolean a_bChangeValue, int a_nStartValue) {
		PVLog.evIn("INumberingSetValue() - a_bRestartNum:" + a_bRestartNum + "|a_bContinuos:" + a_bContinuos + "|a_bChangeValue:" + a_bChangeValue);
		Native.INumberingSetValue(a_bRestartNum, a_bContinuos, a_bChangeValue, a_nStartValue);
		PVLog.evOut("INumberingSetValue()");
	}

	@Override
	public void IMediaInsert(String a_pImgPath, Bitmap a_oBitmap, int a_nWidth, int a_nHeight, boolean bReplaceImage, String a_pMediaPath, boolean a_bMediaInsert, boolean a_bImgInsert) {
		PVLog.evIn("IMediaInsert() - a_pImgPath:" + a_pImgPath + "|bReplaceImage:" + bReplaceImage + "|a_pMediaPath:" + a_pMediaPath);
		Native.IMediaInsert(a_pImgPath, a_oBitmap, a_nWidth, a_nHeight, bReplaceImage, a_pMediaPath, a_bMediaInsert, a_bImgInsert);
		PVLog.evOut("IMediaInsert()");
	}

	@Override
	public void IImageInsert(String a_pszImgPath, Bitmap a_oBitmap, int a_nWidth, int a_nHeight, boolean a_bReplace, boolean a_bPosUse, int a_nX, int a_nY) {
		PVLog.evIn("IImageInsert() - a_pImgPath:" + a_pszImgPath + "|a_nWidth:" + a_nWidth + "|a_nHeight:" + a_nHeight + "|a_bReplace:" + a_bReplace + "|a_bPosUse:" + a_bPosUse + "|a_nX:" + a_nX + "|a_nY:" + a_nY);
		// The last two native arguments are fixed at false and null.
		Native.IImageInsert(a_pszImgPath, a_oBitmap, a_nWidth, a_nHeight, a_bReplace, a_bPosUse, a_nX, a_nY, false, null);
		PVLog.evOut("IImageInsert()");
	}

	@Override
	public void IInsertString(String a_pszInsertString, int a_nCompositionMode, int a_nNextAttchInput) {
		PVLog.evIn("IInsertString() - inputString:" + a_pszInsertString + "|compositionMode:" + a_nCompositionMode + "|inputPos:" + a_nNextAttchInput);
		Native.IInsertString(a_pszInsertString, a_nCompositionMode, a_nNextAttchInput);
		PVLog.evOut("IInsertString()");
	}

	@Override
	public void IParagraphAlign(int a_eParagraphAlign) {
		PVLog.evIn("IParagraphAlign() - EEV_PARAGRAPH_ALIGN:" + a_eParagraphAlign);
		Native.IParagraphAlign(a_eParagraphAlign);
		PVLog.evOut("IParagraphAlign()");
	}

	@Override
	public void IEditPageRedrawBitmap() {
		PVLog.evIn("IEditPageRedrawBitmap()");
		Native.IEditPageRedrawBitmap();
		PVLog.evOut("IEditPageRedrawBitmap()");
	}

	@Override
	public void IIndentation(int a_eIndentation) {
		PVLog.evIn("IIndentation() - EEV_IDENTATION:" + a_eIndentation);
		Native.IIndentation(a_eIndentation);
		PVLog.evOut("IIndentation()");
	}

	@Override
	public EV.BOOKMARK_INFO IBookmarkInfo() {
		PVLog.evIn("IBookmarkInfo()");
		// Fetches the structure once and hands that same reference to Native, so the returned
		// object is exactly the one the engine filled.
		EV.BOOKMARK_INFO bookmarkInfo = Ev.getBookmarkInfo(); 
		Native.IBookmarkInfo(bookmarkInfo);
		PVLog.evOut("IBookmarkInfo()");
		return bookmarkInfo;
	}

	@Override
	public void IBookmarkEditor(int a_nAddDelete, String a_pszBookmark) {
		PVLog.evIn("IBookmarkEditor() - EEV_BOOKMARK_EDITOR_MODE:" + a_nAddDelete + "|a_pszBookmark:" + a_pszBookmark);
		Native.IBookmarkEditor(a_nAddDelete, a_pszBookmark);
		PVLog.evOut("IBookmarkEditor()");
	}

	@Override
	public void ISetParaAttribute(EV.PARAATT_INFO a_ParaAtt) {
		PVLog.evIn("ISetParaAttribute()");
		Native.ISetParaAttribute(a_ParaAtt);
		PVLog.evOut("ISetParaAttribute()");
	}

	@Override
	public void ISetTextFlow(int a_bUndo, int a_nTextFlow, int a_nApplyTo) {
		PVLog.evIn("ISetTextFlow() - bUndo:" + a_bUndo + "|nTextFlow:" + a_nTextFlow + "|nApplyTo:" + a_nApplyTo);
		Native.ISetTextFlow(a_bUndo, a_nTextFlow, a_nApplyTo);
		PVLog.evOut("ISetTextFlow()");
	}

	@Override
	public void ISetReplace(String a_sFind, int a_bMatchWord, int a_bCase, int a_bDirUp, String a_sReplace, int a_bReplaceAll, int a_bSingleStep, int direction, int a_bQuery) {
		PVLog.evIn("ISetReplace() - a_sFind:" + a_sFind + "|a_bMathchWord:" + a_bMatchWord + "|a_bCase:" + a_bCase + "|a_bDirUp:" + a_bDirUp + "|a_sReplace:" + a_sReplace + "|bReplaceMode:" + a_bReplaceAll);
		Native.ISetReplace(a_sFind, a_bMatchWord, a_bCase, a_bDirUp, a_sReplace, a_bReplaceAll, a_bSingleStep, direction, a_bQuery);
		PVLog.evOut("ISetReplace()");
	}

	@Override
	public void ISetWebMode() {
		PVLog.evIn("ISetWebMode()");
		Native.ISetWebMode();
		PVLog.evOut("ISetWebMode()");
	}

	@Override
	public void ISetPrintMode() {
		PVLog.evIn("ISetPrintMode()");
		Native.ISetPrintMode();
		PVLog.evOut("ISetPrintMode()");
	}

	@Override
	public void ISelectAll() {
		PVLog.evIn("ISelectAll()");
		Native.ISelectAll();
		PVLog.evOut("ISelectAll()");
	}

	@Override
	public void IInsertShapeStyle(int a_nShape, int a_nStyleNum) {
		PVLog.evIn("IInsertShapeStyle() - a_nShape:" + a_nShape + "|a_nStyleNum:" + a_nStyleNum);
		// A fixed empty string and 0 fill the trailing native arguments.
		Native.IInsertShapeStyle(a_nShape, a_nStyleNum, "", 0);
		PVLog.evOut("IInsertShapeStyle()");
	}

	@Override
	public void ISetShadowStyle(int aStyle) {
		PVLog.evIn("ISetShadowStyle() - aStyle:" + aStyle);
		Native.ISetShadowStyle(aStyle, false);
		PVLog.evOut("ISetShadowStyle()");
	}

	@Override
	public void ISetObjDelete() {
		PVLog.evIn("ISetObjDelete()");
		Native.ISetObjDelete();
		PVLog.evOut("ISetObjDelete()");
	}

	@Override
	public void ISetObjResize(int a_nSizeX, int a_nSizeY) {
		PVLog.evIn("ISetObjResize() - a_nSizeX:" + a_nSizeX + "|a_nSizeY:" + a_nSizeY);
		Native.ISetObjResize(a_nSizeX, a_nSizeY, false);
		PVLog.evOut("ISetObjResize()");
	}

	@Override
	public void ISetObjPos(int a_nSendToType) {
		PVLog.evIn("ISetObjPos() - a_nSendToType:" + a_nSendToType);
		Native.ISetObjPos(a_nSendToType);
		PVLog.evOut("ISetObjPos()");
	}

	@Override
	public EV.CARET_INFO IGetCaretInfo_Editor() {
		PVLog.evIn("IGetCaretInfo_Editor()");
		// Uses a single reference for both the fill and the return, like IBookmarkInfo.
		EV.CARET_INFO caretInfoEvent = EV().getCaretInfoEvent();
		Native.IGetCaretInfo(caretInfoEvent);
		PVLog.evOut("IGetCaretInfo_Editor()");
		return caretInfoEvent;
	}

	@Override
	public EV.FONT_INFO IGetFontAttInfo_Editor(){
		PVLog.evIn("IGetFontAttInfo_Editor()");
		// Follows the fill-then-fetch pattern, with the second native argument fixed at true.
		Native.IGetFontAttInfo(Ev.getGuiFontEvent(), true);
		EV.FONT_INFO result = Ev.getGuiFontEvent();
		PVLog.evOut("IGetFontAttInfo_Editor() result : " + result);
		return result;
	}

	@Override
	public EV.BWP_OP_INFO IGetBWPOpInfo_Editor() {
		PVLog.evIn("IGetBWPOpInfo_Editor()");
		Native.IGetBWPOpInfo(Ev.getBwpOpInfo());
		EV.BWP_OP_INFO result = Ev.getBwpOpInfo();
		PVLog.evOut("IGetBWPOpInfo_Editor() result : " + result);
		return result;
	}

	@Override
	public EV.BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor() {
		PVLog.evIn("IGetBWPGrapAttrInfo_Editor()");
		Native.IGetBWPGrapAttrInfo(Ev.getBwpGrapAttrInfo());
		EV.BWP_GRAP_ATTR_INFO result = Ev.getBwpGrapAttrInfo();
		PVLog.evOut("IGetBWPGrapAttrInfo_Editor() result : " + result);
		return result;
	}

	@Override
	public boolean IDocumentModified_Editor() {
		PVLog.evIn("IDocumentModified_Editor()");
		boolean result = Native.IDocumentModified();
		PVLog.evOut("IDocumentModified_Editor() result : " + result);
		return result;
	}

	@Override
	public void ISetForceDocumentModified(boolean bValue) {
		PVLog.evIn("ISetForceDocumentModified() - flagType:" + bValue);
		Native.ISetForceDocumentModified(bValue);
		PVLog.evOut("ISetForceDocumentModified()");
	}

	@Override
	public boolean IPageModified_Editor(int a_nPage) {
		PVLog.evIn("IPageModified_Editor()");
		boolean result = Native.IPageModified(a_nPage);
		PVLog.evOut("IPageModified_Editor() result : " + result);
		return result;
	}

	@Override
	public int IGetEditorMode() {
		PVLog.evIn("IGetEditorMode()");
		int result = Native.IGetEditorMode();
		PVLog.evOut("IGetEditorMode() result : " + result);
		return result;
	}

	@Override
	public EV.PARAATT_INFO IGetParaAttInfo_Editor() {
		PVLog.evIn("IGetParaAttInfo_Editor()");
		Native.IGetParaAttInfo(Ev.getParaAttInfo());
		// Returns a second Ev.getParaAttInfo() call, so the result holds the engine's data only if
		// that call yields the same instance it filled.
		PVLog.evOut("IGetParaAttInfo_Editor()");
		return Ev.getParaAttInfo();
	}

	@Override
	public EV.SCROLLINFO_EDITOR IGetScrollInfo_Editor() {
		PVLog.evIn("IGetScrollInfo_Editor()");
		// Makes no native call and returns Ev.getScrollInfoEditor() as it stands.
		return Ev.getScrollInfoEditor();
	}

	@Override
	public long IGetEditStauts_Editor() {
		PVLog.evIn("IGetEditStauts_Editor()");
		long result = Native.IGetEditStauts();
		PVLog.evOut("IGetEditStauts_Editor() result : " + result);
		return result;
	}

	@Override
	public int IGetBookmarkCount_Editor() {
		PVLog.evIn("IGetBookmarkCount_Editor()");
		int result = Native.IGetBookmarkCount_Editor();
		PVLog.evOut("IGetBookmarkCount_Editor() result : " + result);
		return result;
	}

	@Override
	public String IGetBookmarkInfo_Editor(int a_nIndex) {
		PVLog.evIn("IGetBookmarkInfo_Editor() - a_nIndex:" + a_nIndex);
		String result = Native.IGetBookmarkInfo_Editor(a_nIndex);
		PVLog.evOut("IGetBookmarkInfo_Editor() result : " + result);
		return result;
	}

	@Override
	public int IGetUseFontCount() {
		PVLog.evIn("IGetUseFontCount()");
		int result = Native.IGetUseFontCount();
		PVLog.evOut("IGetUseFontCount() result : " + result);
		return result;
	}

	@Override
	public String[] IGetUseFontNames() {
		PVLog.evIn("IGetUseFontNames()");
		String[] result = Native.IGetUseFontNames();
		PVLog.evOut("IGetUseFontNames() result : " + Arrays.toString(result));
		return result;
	}

	@Override
	public String[] IGetSystemFontNames() {
		PVLog.evIn("IGetSystemFontNames()");
		String[] result = null;
		EV.FONT_LIST[] listResult = Native.IGetSystemFontNames();
		// An empty font list yields null rather than an empty array, so callers must handle null.
		// Otherwise the names are copied in the order the engine returns them.
		if (listResult.length > 0) {
			result = new String[listResult.length];
			for (int i = 0; i < listResult.length; i++) {
				result[i] = listResult[i].strFontName;
			}
		}
		PVLog.evOut("IGetSystemFontNames() result : " + Arrays.toString(result));
		return result;
	}

    @Override
    public int IsStartOfSentence_Editor() {
        PVLog.evIn("IsStartOfSentence_Editor()");
        int result = Native.IIsStartOfSentence_Editor();
        PVLog.evOut("IsStartOfSentence_Editor() result : " + result);
        return result;
    }

	@Override
	public EV.GUIDES_INFO IGetGuides() {
		PVLog.evIn("IGetGuides()");

		Native.IGetGuides(Ev.getGuides());
		EV.GUIDES_INFO result = Ev.getGuides();
		PVLog.evOut("IGetGuides() result : " + result);
		return result;
	}

	@Override
	public void ISetGuides(boolean bValue) {
		PVLog.evIn("ISetGuides() - bValue:" + bValue);
		// Only show, sides, center and gap follow bValue.
		EV.GUIDES_INFO guidesInfo = Ev.getGuides();
		guidesInfo.bShow = bValue;
		guidesInfo.bSides = bValue;
		guidesInfo.bCenter = bValue;
		guidesInfo.bGap = bValue;
		// Page, margin, paragraph and snap-to-other are always cleared and the snap unit is reset
		// to 0, so any earlier setting of these is overwritten by every call.
		guidesInfo.bPage = false;
		guidesInfo.bMargin = false;
		guidesInfo.bPara = false;
		guidesInfo.bSnap2Other = false;
		guidesInfo.nSnapUnitPixel = 0;
		Native.ISetGuides(guidesInfo);
		PVLog.evOut("ISetGuides()");

	}

	@Override
	public EV.TABLE_GUIDES IGetTableGuides() {
		PVLog.evIn("IGetTableGuides()");
		Native.IGetTableGuides(Ev.getTableGuides());
		EV.TABLE_GUIDES result = Ev.getTableGuides();
		PVLog.evOut("IGetTableGuides() result : " + result);
		return result;
	}

	@Override
	public EV.SUMMARY_DATA IGetSummaryData() {
		PVLog.evIn("IGetSummaryData()");
		Native.IGetSummaryData(Ev.getSummaryData());
		EV.SUMMARY_DATA result = Ev.getSummaryData();
		PVLog.evOut("IGetSummaryData() result : " + result);
		return result;
	}

	@Override
	public void ISetSummaryData(int dwMask, String aTitle, String aAuthor, String aModifieBy) {
		PVLog.evIn("ISetSummaryData() - mask:" + dwMask + "|aTitle:" + aTitle + "|aAuthor:" + aAuthor + "|aModifieBy:" + aModifieBy);
		Native.ISetSummaryData(dwMask, aTitle, aAuthor, aModifieBy, false);
		PVLog.evOut("ISetSummaryData()");
	}

	@Override
	public void ISetCompBackColor(int nStart0, int nEnd0, int nStart1, int nEnd1, long dwColor0, long dwColor1, int bApplyFlag, int bDirectDraw, int nFakeCaretIndex) {
		// Synchronized on this instance, not on mEvLock. It therefore excludes only threads using
		// this object's monitor, such as IPivotScreen and ISlideObjStartEx, which are synchronized
		// methods.
		synchronized (this) {
			PVLog.evIn("ISetCompBackColor() - a_nStart1:" + nStart0 + "|a_nEnd1:" + nEnd0 + "|a_nStart2:" + nStart1 + "|a_nEnd2:" + nEnd1 + "|a_dwColor1:" + dwColor0 + "|a_dwColor2:" + dwColor1 + "|a_bApplyFlag:" + bApplyFlag + "|a_bDirectDraw:" + bDirectDraw + "|a_nFakeCaretIndex:" + nFakeCaretIndex);
			Native.ISetCompBackColor(nStart0, nEnd0, nStart1, nEnd1, dwColor0, dwColor1, bApplyFlag, bDirectDraw, nFakeCaretIndex);
			PVLog.evOut("ISetCompBackColor()");
		}
	}

	@Override
	public void ISetPrintEx(EV.PRINT_INFO stPrintInfo) {
		// The log reads fields of stPrintInfo, so a null argument throws before the native call.
		PVLog.evIn("ISetPrintEx() - a_PaperSize:" + stPrintInfo.nPaperSize + "|a_StartPage" + stPrintInfo.nStartPage + "|a_EndPage:" + stPrintInfo.nEndPage + "|a_szFilePath:" + stPrintInfo.szFilePath + "|a_nPrintOptions:" + stPrintInfo.nPrintOptions + "|a_nMargin:" + stPrintInfo.nMargin + "|a_szPageBoundary:" + stPrintInfo.szPageBoundary + "|a_szOutputPath:" + stPrintInfo.szOutputPath);
		Native.ISetPrintEx(stPrintInfo);
		PVLog.evOut("ISetPrintEx()");
	}

	@Override
	public String IGetCaretBeforeString(int length) {
		PVLog.evIn("IGetCaretBeforeString() - a_length:" + length);
		String result = Native.IGetCaretBeforeString(length);
		PVLog.evOut("IGetCaretBeforeString() result : " + result);
		return result;
	}

	@Override
	public String IGetCaretAfterString(int length) {
		PVLog.evIn("IGetCaretAfterString() - a_length:" + length);
		String result = Native.IGetCaretAfterString(length);
		PVLog.evOut("IGetCaretAfterString() result : " + result);
		return result;
	}

	@Override
	public int IGetBWPProtectStatusInfo() {
		PVLog.evIn("IGetBWPProtectStatusInfo()");
		int result = Native.IGetBWPProtectStatusInfo();
		PVLog.evOut("IGetBWPProtectStatusInfo() result : " + result);
		return result;
	}

	@Override
	public void ISetPenMode(int nMode, boolean bPenDraw) {
		PVLog.evIn("ISetPenMode() - nMode : " + nMode + ", bPenDraw :" + bPenDraw);
		Native.ISetPenMode(nMode, bPenDraw);
		PVLog.evOut("ISetPenMode()");
	}



	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ############################################################################################################################
	// MSG
	// ############################################################################################################################


	// WRITE MODE
	@Override
	public void ISetPenColor(int nColor) {
        PVLog.evIn("ISetPenColor() - nColor :" + nColor);
        // The one-argument form sends theme color 0 and transparency 0 to the same native call as
        // the overload below.
        Native.ISetPenColor(nColor, 0, 0);
        PVLog.evOut("ISetPenColor()");
    }

	@Override
	public void ISetPenColor(int nColor, int nThemeColor, int a_nTransparency) {
        PVLog.evIn("ISetPenColor() - nColor:" + nColor + " nThemeColor:" + nThemeColor + " a_nTransparency:" + a_nTransparency);
        Native.ISetPenColor(nColor, nThemeColor, a_nTransparency);
        PVLog.evOut("ISetPenColor()");
	}

	@Override
	public void ISetFillColor(int nColor)
	{
        PVLog.evIn("ISetFillColor() - nColor:" + nColor);
        Native.ISetFillColor(nColor);
        PVLog.evOut("ISetFillColor()");
	}

	@Override
	public void ISetPenSize(int nSize)
	{
        PVLog.evIn("ISetPenSize() - nSize :" + nSize);
        Native.ISetPenSize(nSize);
        PVLog.evOut("ISetPenSize()");
	}

	@Override
	public void ISetPenTransparency(int nTransparency)
	{
	    PVLog.evIn("ISetPenTransparency() - nTransparency:" + nTransparency);
        Native.ISetPenTransparency(nTransparency);
        PVLog.evOut("ISetPenTransparency()");
	}

	@Override
	public void ISetPenPosition(int[] a_pX, int[] a_pY, int[] a_pTime, int[] a_pPressure, int a_nCnt)
	{
        PVLog.evIn("ISetPenPosition() - a_pX:" + Arrays.toString(a_pX) + "|a_pY:" + Arrays.toString(a_pY)
                + "|a_pTime:" + Arrays.toString(a_pTime) + "|a_pPressure:" + Arrays.toString(a_pPressure)
                + "|nCnt:" + a_nCnt);
        // a_nCnt is passed separately and is not checked against the array lengths here.
        Native.ISetPenPosition(a_pX, a_pY, a_pTime, a_pPressure, a_nCnt);
        PVLog.evOut("ISetPenPosition()");
	}

	@Override
	public int IIsPenDataForFreeDraw()
	{
        PVLog.evIn("IIsPenDataForFreeDraw()");
        int result = Native.IIsPenDataForFreeDraw();
        PVLog.evOut("IIsPenDataForFreeDraw() result : " + result);
        return result;
    }

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// TEXTBOX
	@Override
	public void ISetTextWrapType(int a_Type)
	{
	    PVLog.evIn("ISetTextWrapType() - aType:" + a_Type);
        Native.ISetTextWrapType(a_Type);
        PVLog.evOut("ISetTextWrapType()");
	}

	@Override
	public int IGetTextWrapType()
	{
        PVLog.evIn("IGetTextWrapType()");
        int result = Native.IGetTextWrapType();
        PVLog.evOut("IGetTextWrapType() result : " + result);
        return result;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// TEXTMEMO
	@Override
	public void ISetMemoIconSize(int a_nMemoSize)
	{
        PVLog.evIn("ISetMemoIconSize() - nMemoSize:" + a_nMemoSize);
        Native.ISetMemoIconSize(a_nMemoSize);
        PVLog.evOut("ISetMemoIconSize()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// FORM
	@Override
	public void ISetFormCopyPaste(int a_nMode, int a_nMaskOption)
	{
        PVLog.evIn("ISetFormCopyPaste() - nMode:" + a_nMode + "|a_nMaskOption:" + a_nMaskOption);
        Native.ISetFormCopyPaste(a_nMode, a_nMaskOption);
        PVLog.evOut("ISetFormCopyPaste()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Smart UI State

	@Override
	public void ISetFontStyle(int nStyleID) {
        PVLog.evIn("ISetFontStyle() - nStyleID:" + nStyleID);
        Native.ISetFontStyle(nStyleID, true, false);
        PVLog.evOut("ISetFontStyle()");
	}

	@Override
	public int IGetFontStyle()
	{
        PVLog.evIn("IGetFontStyle()");
        int result = Native.IGetFontStyle();
        PVLog.evOut("IGetFontStyle() result : " + result);
        return result;
	}

	@Override
	public void ISetFrameGroup(int nGroupType)
	{
	    PVLog.evIn("ISetFrameGroup() - nGroupType" + nGroupType);
        Native.ISetFrameGroup(nGroupType);
        PVLog.evOut("ISetFrameGroup()");
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Get function
	@Override
	public int IGetDocType()
    {
        PVLog.evIn("IGetDocType()");
        int result = 0;
        // Without a native handle the engine is not queried, and 0 is returned.
        if(mNativeInterfaceHandle != 0L)
        {
           result = Native.IGetDocType();
        }
        PVLog.evOut("IGetDocType() result : " + result);
        return result;
    }

	@Override
	public int IGetTextMarkRectInfo(short[] a_pRect, int a_pCount)
	{
	    PVLog.evIn("IGetTextMarkRectInfo()");
        int result = Native.IGetTextMarkRectInfo(a_pRect, a_pCount);
        PVLog.evOut("IGetTextMarkRectInfo() result : " + result);
        return result;
	}

	@Override
	public int IGetCellMarkRectInfo(short[] a_pRect, int a_pCount)
	{
        PVLog.evIn("IGetCellMarkRectInfo()");
        int result = Native.IGetCellMarkRectInfo(a_pRect, a_pCount);
        PVLog.evOut("IGetCellMarkRectInfo() result : " + result);
        return result;
	}

	@Override
	public boolean IGetCurrentTableMaxRowColInfo_Editor(int[] a_pRowCol)
	{
        PVLog.evIn("IGetCurrentTableMaxRowColInfo_Editor()");
        boolean result = Native.IGetCurrentTableMaxRowColInfo_Editor(a_pRowCol);
        PVLog.evOut("IGetCurrentTableMaxRowColInfo_Editor() result : " + result);
        return result;
	}

	@Override
	public int IGetViewOption()
	{
	    PVLog.evIn("IGetViewOption()");
        int result = Native.IGetViewOption();
        PVLog.evOut("IGetViewOption() result : " + result);
        return result;
	}

	@Override
	public int ISetResetUndoData()
	{
        PVLog.evIn("ISetResetUndoData()");
        int result = Native.ISetResetUndoData();
        PVLog.evOut("ISetResetUndoData()");
        return result;
	}

	///////////////////////////////////////////////////////////////
	@Override
	public void IClearFrameSet()
	{
	    PVLog.evIn("IClearFrameSet()");
        Native.IClearFrameSet();
        PVLog.evOut("IClearFrameSet()");
	}

	@Override
	public int IIsItalicAttr()
    {
        // Plain pass-through with no logging, like the memory-file calls that follow.
        return Native.IIsItalicAttr();
    }

    @Override
    public void ILoadMFileData(String filePath)
    {
        // ILoadMFileData through ITruncateMFile each pass straight to Native without logging. The
        // long handles come from IOpenMFile and are handed back unchanged to the read, write,
        // seek, tell, transfer, length, truncate and close calls.
        Native.ILoadMFileData(filePath);
    }

    @Override
    public byte[] IGetSecretKey(int key)
    {
        return Native.IGetSecretKey(key);
    }

    @Override
    public void ISaveMFile(String filePath, boolean isBDS)
    {
        Native.ISaveMFile(filePath, isBDS);
    }

    @Override
    public void IReleaseMFileManager()
    {
        Native.IReleaseMFileManager();
    }

    @Override
    public long IOpenMFile(String name, String mode)
    {
        return Native.IOpenMFile(name, mode);
    }

    @Override
    public void ICloseMFile(long handle)
    {
        Native.ICloseMFile(handle);
    }

    @Override
    public int IReadMFile(long handle, byte[] buf)
    {
        return Native.IReadMFile(handle, buf);
    }

    @Override
    public int IWriteMFile(long handle, byte[] buf, int len)
    {
        return Native.IWriteMFile(handle, buf, len);
    }

    @Override
    public int ISeekMFile(long handle, int offset, int seek)
    {
        return Native.ISeekMFile(handle, offset, seek);
    }

    @Override
    public int ITellMFile(long handle)
    {
        return Native.ITellMFile(handle);
    }

    @Override
    public void IRemoveMFile(String filePath)
    {
        Native.IRemoveMFile(filePath);
    }

    @Override
    public void ITransferFromMFile(long dHandle, long sHandle, int readOffset, int readLen)
    {
        Native.ITransferFromMFile(dHandle, sHandle, readOffset, readLen);
    }

    @Override
    public void ITransferToMFile(long sHandle, int readOffset, int readLen, long dHandle)
    {
        Native.ITransferToMFile(sHandle, readOffset, readLen, dHandle);
    }

    @Override
    public int IGetLengthMFile(long handle)
    {
        return Native.IGetLengthMFile(handle);
    }

    @Override
    public void ITruncateMFile(long handle, int offset)
    {
        Native.ITruncateMFile(handle, offset);
    }

    @Override
    public String IGetEncryptedData()
    {
        // When the engine is not initialized, a handle is created and registered and the engine is
        // initialized with a 10 by 10 screen at 200 dpi before the data is read.
        if(isInit() == false)
        {
            // 엔진이 초기화 되어있지 않은 상태에서는 임시 초기화로 강제 초기화 한다.
            setNativeInterfaceHandle(IInitInterfaceHandleAddress());
            SetInterfaceHandleAddress(getNativeInterfaceHandle());
            // The size 0 sent here is followed inside IInitialize by the memory-based
            // ISetHeapSize, so the heap ends up sized by available memory.
            ISetHeapSize(0);
            IInitialize(10, 10, 200);
        }
        return Native.IGetEncryptedData();
    }

    @Override
    public int ICheckLicense(String a_licensData)
    {
        // Uses the same forced initialization as IGetEncryptedData, so license checking works even
        // before any document has been opened.
        if(isInit() == false)
        {
            // Native Init후 CheckLicensData를 사용하기 위해 아래처럼 구현되어있다.
            setNativeInterfaceHandle(IInitInterfaceHandleAddress());
            SetInterfaceHandleAddress(getNativeInterfaceHandle());
            ISetHeapSize(0);
            IInitialize(10, 10, 200);
        }
       return Native.ICheckLicense(a_licensData);
    }

    @Override
    public void ISetAppInfo(Context context, boolean isForCloud, int nKeepAlivePeriod, int nRetryPeriod)
    {
        Native.ISetAppInfo(context, isForCloud, nKeepAlivePeriod, nRetryPeriod);
    }

    @Override
    public void ISetShapeProperty(int nId, boolean isFreeTransform, EV.SHAPE_PROPERTY seletedObjectRect)
    {
        PVLog.evIn("ISetShapeProperty()");
        Native.ISetShapeProperty(nId, isFreeTransform, seletedObjectRect);
        PVLog.evOut("ISetShapeProperty()");
    }

    @Override
    public EV.DRAW_GRADIENTCOLOR_INFO IGetGradientDrawColorInfo(EV.DRAW_GRADIENTCOLOR_INFO sDrawGradientColor)
    {
        PVLog.evIn("IGetGradientDrawColorInfo()");
        // Native fills the caller's own object, and that same object is returned.
        Native.IGetGradientDrawColorInfo(sDrawGradientColor);
        PVLog.evOut("IGetGradientDrawColorInfo() result : " + sDrawGradientColor);
        return sDrawGradientColor;
    }

    @Override
    public EV.SHAPE_QUICK_STYLE IGetShapeQuickStyleInfo(int nQuickStyle)
    {
        PVLog.evIn("IGetShapeQuickStyleInfo()");
        Native.IGetShapeQuickStyleInfo(nQuickStyle, Ev.getShapeQuickStyleInfo());
        PVLog.evOut("IGetShapeQuickStyleInfo()");
        return Ev.getShapeQuickStyleInfo();
    }

    @Override
    public EV.SHAPE_FILL IGetShapeFillInfo()
    {
        PVLog.evIn("IGetShapeFillInfo()");
        Native.IGetShapeFillInfo(Ev.getShapeFillInfo());
        EV.SHAPE_FILL result = Ev.getShapeFillInfo();
        PVLog.evOut("IGetShapeFillInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LINE_COLOR IGetShapeLineColorInfo()
    {
        PVLog.evIn("IGetShapeLineColorInfo()");
        Native.IGetShapeLineColorInfo(Ev.getShapeLineColorInfo());
        EV.SHAPE_LINE_COLOR result = Ev.getShapeLineColorInfo();
        PVLog.evOut("IGetShapeLineColorInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LINE_STYLE IGetShapeLineStyleInfo()
    {
        PVLog.evIn("IGetShapeLineStyleInfo()");
        Native.IGetShapeLineStyleInfo(Ev.getShapeLineStyleInfo());
        EV.SHAPE_LINE_STYLE result = Ev.getShapeLineStyleInfo();
        PVLog.evOut("IGetShapeLineStyleInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SHADOW IGetShapeShadowInfo()
    {
        PVLog.evIn("IGetShapeShadowInfo()");
        Native.IGetShapeShadowInfo(Ev.getShapeShadowInfo());
        EV.SHAPE_SHADOW result = Ev.getShapeShadowInfo();
        PVLog.evOut("IGetShapeShadowInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_REFLECTION IGetShapeReflectionInfo()
    {
        PVLog.evIn("IGetShapeReflectionInfo()");
        Native.IGetShapeReflectionInfo(Ev.getShapeReflectionInfo());
        EV.SHAPE_REFLECTION result = Ev.getShapeReflectionInfo();
        PVLog.evOut("IGetShapeReflectionInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_GLOW IGetShapeGlowInfo()
    {
        PVLog.evIn("IGetShapeGlowInfo()");
        Native.IGetShapeGlowInfo(Ev.getShapeGlowInfo());
        EV.SHAPE_GLOW result = Ev.getShapeGlowInfo();
        PVLog.evOut("IGetShapeGlowInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SOFTEDGE IGetShapeSoftEdgeInfo()
    {
        PVLog.evIn("IGetShapeSoftEdgeInfo()");
        Native.IGetShapeSoftEdgeInfo(Ev.getShapeSoftEdgeInfo());
        EV.SHAPE_SOFTEDGE result = Ev.getShapeSoftEdgeInfo();
        PVLog.evOut("IGetShapeSoftEdgeInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_3D_FORMAT IGetShape3DFormatInfo()
    {
        PVLog.evIn("IGetShape3DFormatInfo()");
        Native.IGetShape3DFormatInfo(Ev.getShape3DFormatInfo());
        EV.SHAPE_3D_FORMAT result = Ev.getShape3DFormatInfo();
        PVLog.evOut("IGetShape3DFormatInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_3D_ROTATION IGetShape3DRotationInfo()
    {
        PVLog.evIn("IGetShape3DRotationInfo()");
        Native.IGetShape3DRotationInfo(Ev.getShape3DRotationInfo());
        EV.SHAPE_3D_ROTATION result = Ev.getShape3DRotationInfo();
        PVLog.evOut("IGetShape3DRotationInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_PICTURE_CORRECTION IGetShapePictureCorrectionInfo()
    {
        PVLog.evIn("IGetShapePictureCorrectionInfo()");
        Native.IGetShapePictureCorrectionInfo(Ev.getShapePictureCorrectionInfo());
        EV.SHAPE_PICTURE_CORRECTION result = Ev.getShapePictureCorrectionInfo();
        PVLog.evOut("IGetShapePictureCorrectionInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_PICTURE_COLOR IGetShapePictureColorInfo()
    {
        PVLog.evIn("IGetShapePictureColorInfo()");
        Native.IGetShapePictureColorInfo(Ev.getShapePictureColorInfo());
        EV.SHAPE_PICTURE_COLOR result = Ev.getShapePictureColorInfo();
        PVLog.evOut("IGetShapePictureColorInfo result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_ARTISTIC_EFFECT IGetShapeArtisticEffectInfo()
    {
        PVLog.evIn("IGetShapeArtisticEffectInfo()");
        Native.IGetShapeArtisticEffectInfo(Ev.getShapeArtisticEffectInfo());
        EV.SHAPE_ARTISTIC_EFFECT result = Ev.getShapeArtisticEffectInfo();
        PVLog.evOut("IGetShapeArtisticEffectInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_SIZE IGetShapeSizeInfo()
    {
        PVLog.evIn("IGetShapeSizeInfo()");
        Native.IGetShapeSizeInfo(Ev.getShapeSizeInfo());
        EV.SHAPE_SIZE result = Ev.getShapeSizeInfo();
        PVLog.evOut("IGetShapeSizeInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_LOCATION IGetShapeLocationInfo()
    {
        PVLog.evIn("IGetShapeLocationInfo()");
        // The two leading arguments are fixed at 0.
        Native.IGetShapeLocationInfo(0, 0, Ev.getShapeLocationInfo());
        EV.SHAPE_LOCATION result = Ev.getShapeLocationInfo();
        PVLog.evOut("IGetShapeLocationInfo() result : " + result);
        return result;
    }

    @Override
    public EV.SHAPE_TEXTBOX IGetShapeTextBoxInfo()
    {
        PVLog.evIn("IGetShapeTextBoxInfo()");
        Native.IGetShapeTextBoxInfo(Ev.getShapeTextboxInfo());
        EV.SHAPE_TEXTBOX result = Ev.getShapeTextboxInfo();
        PVLog.evOut("IGetShapeTextBoxInfo() result : " + result);
        return result;
    }

    @Override
    public void ISetPictureRestore(short a_nShapeControlBit)
    {
        PVLog.evIn("ISetPictureRestore()");
        // The second native argument is fixed at false.
        Native.ISetPictureRestore(a_nShapeControlBit, false);
        PVLog.evOut("ISetPictureRestore()");
    }

    @Override
    public void ISetInfraPenDrawMode(int a_bFlag)
    {
        PVLog.evIn("ISetInfraPenDrawMode() - bFlag = " + a_bFlag);
        Native.ISetInfraPenDrawMode(a_bFlag);
        PVLog.evOut("ISetInfraPenDrawMode()");
    }

    @Override
    public int IGetInfraPenDrawMode()
    {
        PVLog.evIn("IGetInfraPenDrawMode()");
        int result = Native.IGetInfraPenDrawMode();
        PVLog.evOut("IGetInfraPenDrawMode() result : " + result);
        return result;
    }

    @Override
    public void ISetInfraPenShow(int bShow, int nInitFlag)
    {
        PVLog.evIn("ISetInfraPenShow() - bShow:" + bShow + "bUndo: " + nInitFlag);
        Native.ISetInfraPenShow(bShow, nInitFlag);
        PVLog.evOut("ISetInfraPenShow()");
    }

    @Override
    public void ISetInfraPenShow(boolean bShow)
    {
        PVLog.evIn("ISetInfraPenShow() - bShow:" + bShow);
        // Maps true to 1 and false to 0, always with init flag 0; the int overload above lets the
        // caller choose both values.
        if(bShow == true)
        {
            Native.ISetInfraPenShow(1, 0);
        }
        else
        {
            Native.ISetInfraPenShow(0, 0);
        }
        PVLog.evOut("ISetInfraPenShow()");
    }

    @Override
    public void ISetFindModeChange(int nMode)
    {
        PVLog.evIn("ISetFindModeChange() - bFlag:" + nMode);
        Native.ISetFindModeChange(nMode);
        PVLog.evOut("ISetFindModeChange()");
    }

    @Override
    public boolean IsPenDrawFrameShow()
    {
        PVLog.evIn("IsPenDrawFrameShow()");
        // Only an exact 1 counts as shown; any other native result gives false.
        return (Native.IsPenDrawFrameShow() == 1) ? true : false;
    }

    @Override
    public void IInfraPenAllErase(int nMode)
    {
        PVLog.evIn("IInfraPenAllErase()");
        Native.IInfraPenAllErase(nMode, false);
        PVLog.evOut("IInfraPenAllErase()");
    }

    @Override
    public void ISetGestureEvent(EV.GESTURE_EVENT gestureEvent)
    {
        PVLog.evIn("ISetGestureEvent()");
        Native.ISetGestureEvent(gestureEvent);
        PVLog.evOut("ISetGestureEvent()");
    }

    @Override
    public boolean IsLassoViewMode_Editor()
    {
        PVLog.evIn("IsLassoViewMode_Editor()");
        boolean result = Native.IsLassoViewMode_Editor();
        PVLog.evOut("IsLassoViewMode_Editor() result : " + result);
        return result;
    }

    @Override
    public void IRemovePgnumField()
    {
        PVLog.evIn("IRemovePgnumField()]");
        Native.IRemovePgnumField();
    }

    @Override
    public int IBrGetFlag(int type)
    {
        PVLog.evIn("IBrGetFlag() - type : ["+type+"]");
        return Native.IBrGetFlag(type);
    }

    @Override
    public boolean IIsUsedLayoutPage(int nMasterSlideNum, int nLayoutPageNum)
    {
        PVLog.evIn("IIsUsedLayoutPage() - nMasterIndex : ["+nMasterSlideNum+"], nLayoutPageNum : ["+nLayoutPageNum+"]");
        return Native.IIsUsedLayoutPage(nMasterSlideNum, nLayoutPageNum);
    }

    @Override
    public void ISeekStart(int a_nCommand, int a_nIndex, int a_nMatchCase, String a_pFindKey, int a_nWholeWord,
            int a_bHalfFullWidth, int a_bIgnoreSpace, int a_bIgnorePunc, int a_bHighlightResult, int a_nSearchRange)
    {
        PVLog.evIn("ISeekStart() - a_nCommand : [" + a_nCommand + "], a_nIndex : [" + a_nIndex + "], " +
                "a_nMatchCase : [" + a_nMatchCase + "], a_sFindKey : [" + a_pFindKey + "], " +
                "a_nWholeWord : [" + a_nWholeWord + "], a_bHalfFullWidth : [" + a_bHalfFullWidth + "], " +
                "a_bIgnoreSpace : [" + a_bIgnoreSpace + "], a_bIgnorePunc : [" + a_bIgnorePunc + "], " +
                "a_nMarkingColor : [" + a_bHighlightResult + "], a_bFindIn : [" + a_nSearchRange + "]");
        Native.ISeekStart(a_nCommand, a_nIndex, a_nMatchCase, a_pFindKey, a_nWholeWord,
            a_bHalfFullWidth, a_bIgnoreSpace, a_bIgnorePunc, a_bHighlightResult, a_nSearchRange);
        PVLog.evOut("ISeekStart()");
    }

    @Override
    public int ILoadThumbnailPreview(EV.THUMBNAIL_DATA thumbnailData)
    {
        PVLog.evIn("ILoadThumbnailPreview()");
        int ret = Native.ILoadThumbnailPreview(thumbnailData);
        PVLog.evOut("ILoadThumbnailPreview()");
        return ret;
    }

    @Override
    public int IGetThemeFormat()
    {
        PVLog.evIn("IGetThemeFormat()");
        return Native.IGetThemeFormat();
    }

    @Override
    public String IFrameToImageFile(String thumbImgFilePath, String srcPath)
    {
        return Native.IFrameToImageFile(thumbImgFilePath, srcPath);
    }

    @Override
    public void IClearAllFormat()
    {
        // Sends fixed arguments, so callers cannot choose any of these options.
        Native.IClearAllFormat(0, false, false, false, false);
    }

    @Override
    public boolean IGetTableInfo(EV.TABLE_INFO tableInfo)
    {
        return Native.IGetTableInfo(tableInfo);
    }

    @Override
    public void ISetTableInfo(int nAlign, String nBGColor, int isRepeatHeader, int isRowHeightAuto)
    {
        Native.ISetTableInfo(nAlign, nBGColor, isRepeatHeader, isRowHeightAuto);
    }

    @Override
    public EV.MEDIA_INFO IGetMediaInfo()
    {
        // Follows the fill-then-fetch pattern on Ev.getMediaInfo().
        Native.IGetMediaInfo(Ev.getMediaInfo());
        return Ev.getMediaInfo();
    }


	/**
	 * - Editor Interface.
	 */

	/**
	 * - 미디어 정보를 엔진에 전달하는 함수
	 *
	 * @param  MediaInfo
	 */
	@Override
	public void ISetMediaInfo(EV.MEDIA_INFO MediaInfo) {		
		Native.ISetMediaInfo(MediaInfo);
	}
	
	/**
	 * - 현재 수행중인 Pen 종류를 반환한다. Native handle이 없으면 0을 반환한다.
	 *
	 ◇  Returns :EEV_PEN_TYPE
	 */
	@Override
	public int IGetPenType() {
		return mNativeInterfaceHandle != 0 ? Native.IGetPenType() : 0;
	}

	/**
	 * - PolygonAnnot 정보 받기
	 * 
	 * @param  short[] nPos, int nPosLen
	 */
	@Override
	public int IGetPolygonAnnotInfo(short[] nPos, int nPosLen) {
		return Native.IGetPolygonAnnotInfo(nPos, nPosLen);
	}
	/**
	 * - Document Author 설정
	 *
	 * @param  String author Document 작성자
	 */
	@Override
	public boolean ISetDocAuthor(String  author) {
		return Native.ISetDocAuthor(author);
	}

	/**
	 * - 화면 크기/회전 변경을 엔진에 전달하는 함수 (mEvLock으로 동기화)
	 *
	 ◇  Returns :none
	 */
	@Override
	public synchronized void IPivotScreen(int nWidth, int nHeight, int bRotate) {
		// Takes the instance monitor first and then mEvLock. Code holding mEvLock should not then
		// wait for this object's monitor, or the two orders could block each other.
		synchronized (mEvLock) {
			Native.IPivotScreen(nWidth, nHeight, bRotate);
		}
	}

	/**
	 * - Top Undo Data EEV_WORD_UNDO_UI Type을 반환하는 함수
	 *
	 ◇  Returns :EEV_WORD_UNDO_UI
	 */
	@Override
	public int IGetTopUndoDataInfo() {
		return Native.IGetTopUndoDataInfo();
	}

	/**
	 * - Top Redo Data EEV_WORD_UNDO_UI Type을 반환하는 함수
	 *
	 ◇  Returns :EEV_WORD_UNDO_UI
	 */
	@Override
	public int IGetTopRedoDataInfo() {
		return Native.IGetTopRedoDataInfo();
	}

	/**
	 * - VIEW_TOGETHER 상태 값 반환
	 *
	 @param  none

	 ◇  Returns :TRUE VIEW_TOGETHER, FALSE NOT VIEW_TOGETHER
	 */
	@Override
	public boolean IGetViewTogetherMode() {
		// Any positive native value counts as on; zero and negative values count as off.
		return Native.IGetViewTogetherMode() > 0 ? true : false;
	}

	/**
	 * - VIEW_TOGETHER 설정
	 *
	 @param  isViewTogether TRUE=VIEW_TOGETHER
	 @param  isPermenent

	 ◇  Returns : void
	 */
	@Override
	public void ISetViewTogether(boolean isViewTogether, boolean isPermenent) {
		// Both booleans become 1 or 0 for the native call.
		Native.ISetViewTogether(isViewTogether ? 1 : 0, isPermenent ? 1 : 0);
	}

	/**
	 * - 현재 Scrolling을 중지하는 함수
	 *
	 @param  none

	 ◇  Returns : void
	 */
	@Override
	public void IStopFlicking() {
		Native.IStopFlicking();
	}
		
	/**
	 * - Indent 가능 여부를 반환하는 함수
	 */
	@Override
	public int IGetIndentAvailable() {
		PVLog.evIn("IGetIndentAvailable()");
		int nResult = Native.IGetIndentAvailable();
		PVLog.evOut("IGetIndentAvailable()");

		return nResult;
	}

	/**
	 * - Get the reference/note state of the current.
	 */
	@Override
	public int IGetRefNoteStatus() {
		PVLog.evIn("IGetRefNoteStatus()");
		int nResult = Native.IGetRefNoteStatus();
		PVLog.evOut("IGetRefNoteStatus()");

		return nResult;
	}	

	/**
	 * - all the number of objects on the page a
	 *
	 ◇  Returns :number of objects.
	 */
	@Override
	public int IGetObjectCount() {
		PVLog.evIn("IGetObjectCount()");
		int nResult = Native.IGetObjectCount();
		PVLog.evOut("IGetObjectCount()");

		return nResult;
	}

	/** 현재 시트가 차트 시트인지 반환한다. */
	@Override
	public boolean IIsChartsheet() {
		PVLog.evIn("IIsChartsheet()");
		boolean bResult = Native.IIsChartsheet();
		PVLog.evOut("IIsChartsheet()");

		return bResult;
	}

	/**
	 * - nPage 에 원본/편집본 펜데이터가 있는지 확인한다.
	 *
	 * @param  pen data가 조사될 Page
	 * @param  if true check all page,false check one page pen data
	 ◇  Returns :원본(NAS_ACT_PEN)/편집본(NAS_ACT_ERASE)/펜원본편집본(NAS_ACT_BOTH)/pen data없음(NAS_ACT_NONE)
	 */
	@Override
	public int IExistPenData(int nPage, boolean bAll) {
		PVLog.evIn("IExistPenData() - nPage : [" + nPage + "], bAll : [" + bAll + "]");
		int nResult = Native.IExistPenData(nPage, bAll);
		PVLog.evOut("IExistPenData()");

		return nResult;
	}

	/**
	 * - caret or marking의 크기와 위치를 반환하는 함수 / carte/marking center to origin
	 *
	 @param  CARET_MARKING_INFO

	 ◇  Returns :없음
	 */
	@Override
	public void IGetCaretMarkingInfo(EV.CARET_MARKING_INFO c) {
		PVLog.evIn("IGetCaretMarkingInfo()");
		Native.IGetCaretMarkingInfo(c);
		PVLog.evOut("IGetCaretMarkingInfo()");
	}
	
	/** 표를 생성한다. */
	@Override
	public void ICreateTable(int nRow, int nCol,int nWidth, int nColor, boolean bPlaceHolder) {
		PVLog.evIn("ICreateTable() - a_nRow : [" + nRow + "], a_nCol : [" + nCol + "], a_nColor : [" + nWidth+ "], a_nStyleNum : [" + nColor + "], bPlaceHolder : [" + bPlaceHolder + "]");
		// The trailing false is fixed for every table created through this method.
		Native.ICreateTable(nRow, nCol,nWidth, nColor,  bPlaceHolder, false);
		PVLog.evOut("ICreateTable()");
	}

	
	/**
	 * - 스타일 정보를 설정한다.
	 *
	 @param  nMask
	 @param  Style
	 @param  nOption
	 ◇  Returns :없음
	 */
	@Override
	public void ISetTableStyleInfo(int nMask,int nStyle,int nOption) {
		PVLog.evIn("ISetTableStyleInfo() - mask:" + nMask + "|a_nStyleNum:" + nStyle + "|Option:" + nOption);
		Native.ISetTableStyleInfo (nMask,nStyle, nOption);
		PVLog.evOut("ISetTableStyleInfo()");
	}
	
	/**
	 * - 스타일 정보를 반환한다.
	 *
	 ◇  Returns :table_style_info
	 */
	@Override
	public EV.TABLE_STYLE_INFO IGetTableStyleInfo() {
		PVLog.evIn("IGetTableStyleInfo()");
		Native.IGetTableStyleInfo(Ev.getTableStyleInfo());
		EV.TABLE_STYLE_INFO tStyleInfo = Ev.getTableStyleInfo();
		PVLog.evOut("IGetTableStyleInfo() result : " + tStyleInfo);
		
		return tStyleInfo;
	}

	/**
	 * - 표 생성 후 생성한 표의 정보를 설정, setting
	 *
	 @param  TABLE_ATT

	 ◇  Returns :성공(true) 실패(false)
	 */
	@Override
	public boolean ISetTableAtt(EV.TABLE_ATT Gui_Table_Att) {
		PVLog.evIn("ISetTableAtt()");
		boolean  bResult = Native.ISetTableAtt(Gui_Table_Att);
		PVLog.evOut("ISetTableAtt() result : " + bResult);

		return bResult;
	}
	
	/**
	 * - 현재 표의 정보를 반환한다.
	 *
	 ◇  Returns :TABLE_ATT
	 */
	@Override
	public EV.TABLE_ATT IGetTableAtt() {
		PVLog.evIn("IGetTableAtt()");
		// The native boolean is only logged. The table attribute object is returned even when the
		// engine reports failure.
		boolean  bResult = Native.IGetTableAtt(Ev.getTableAtt());
		EV.TABLE_ATT tTableAtt = Ev.getTableAtt();
		PVLog.evOut("IGetTableAtt() result : " + bResult);

		return tTableAtt;
	}
	
	/**
	 * - 그리기 모드 설정
	 *
	 ◇  Returns :없음
	 */
	@Override
	public void ITablePenCmd(int nPenMode,boolean bIsSmartPen,int nPenStyle,int nPenWidth,int nPenColor,int nStyle,int nTableStyleNo,int nSmartModePaletteIndex) {
		PVLog.evIn("ITablePenCmd() - a_Cmd : [" + nPenMode + "], a_isPenMode : [" + bIsSmartPen + "], a_PenType : [" + nPenStyle + "], a_Width : [" + nPenWidth + 
				   "], a_ThemePaletteIdx : [" + nPenColor+ "], a_Color : [" + nStyle + "], a_Preset : [" + nTableStyleNo + "], a_Mask: [" + nSmartModePaletteIndex + "]");
		Native.ITablePenCmd(nPenMode,bIsSmartPen, nPenStyle, nPenWidth, nPenColor,nStyle,nTableStyleNo, nSmartModePaletteIndex);
		PVLog.evOut("ITablePenCmd()");
	}
	
	/** 셀정렬 */
	@Override
	public void ITableAlign(int nAlign) {
		PVLog.evIn("ITableAlign() - a_nAlign : [" + nAlign + "]");
		Native.ITableAlign(nAlign);
		PVLog.evOut("ITableAlign()");
	}

	/**
	 * - 셀 수정(병합/분할,행열삽입/삭제,너비높이)
	 *
	 @param  MASK
	 @param  CMD
	 ◇  Returns :없음
	 */
	@Override
	public void ICellEdit(int nMask, int nCmd) {
		PVLog.evIn("ICellEdit() - EDIT_MODE:" + nMask + "|EDIT_TYPE:" + nCmd);
		// The third native argument is fixed at 0.
		Native.ICellEdit(nMask, nCmd, 0);
		PVLog.evOut("ICellEdit()");
	}
	
	/**
	 * - 행렬 삽입/삭제
	 * @param  EEV_WORD_CELL_ISERT_DELETE 삽입/삭제
	 * @param  CellType 셀 타입
	 ◇  Returns :없음
	 */
	@Override
	public void ICellInsertDelete(int EEV_WORD_CELL_ISERT_DELETE, int nCellType) {
		PVLog.evIn("ICellInsertDelete() - EEV_CELL_ISERT_DELETE:" + EEV_WORD_CELL_ISERT_DELETE + "|a_nCellType:" + nCellType);
		Native.ICellInsertDelete(EEV_WORD_CELL_ISERT_DELETE, nCellType);
		PVLog.evOut("ICellInsertDelete()");
	}
	
	/**
	 * - 행렬 수정(병합/분할)
	 *
	 ◇  Returns :없음
	 */
	@Override
	public void ICellMergeSeparate(int nMode, int nIsMerge, int nCompany) {
		PVLog.evIn("ICellMergeSeparate() - EEV_WORD_CELL_MERGE_SEP:" + nMode + "|a_nRow:" + nIsMerge + "|a_nCol:" + nCompany);
		Native.ICellMergeSeparate(nMode,nIsMerge, nCompany);
		PVLog.evOut("ICellMergeSeparate()");
	}
	
	/**
	 * - 행렬 너비를 같게/세로너비 같게
	 *
	 ◇  Returns :없음
	 */
	@Override
	public void ICellEqualWidthHeight(int nEqual) {
		PVLog.evIn("ICellEqualWidthHeight() - EEV_WORD_CELL_WIDTH_HEIGHT:" + nEqual);
		Native.ICellEqualWidthHeight(nEqual);
		PVLog.evOut("ICellEqualWidthHeight()");
	}
	
	/** 셀 테두리/채우기 속성을 설정한다. */
	@Override
	public void ISetTableProperty(int nMask, int nOutMask, int nLineStyle, int nLineWidth, long lFrColor, long lBkColor, int nEditMode, boolean bApply) {
		PVLog.evIn("ISetTableProperty() - nMask:" + nMask +"|nBorderMask:" + nOutMask +"|nBorderStyle:" + nLineStyle +"|nBorderWidth:" + nLineWidth +
					"|nBorderColor:" + lFrColor +"|nFillColor:" + lBkColor+"|nTablePen:" + nEditMode+"|a_bUndo:" + bApply);
		// No clear() here, unlike ISetCellProperty, so any field not assigned below goes out as
		// the returned structure already holds it. The colors are written into nested color
		// members, which must already exist.
		EV.CELL_PROPERTY_EX prop = EV().getCellPropertyEx();		
		prop.nMask = nMask;
		prop.nBorderMask = nOutMask;
		prop.nBorderStyle = nLineStyle;
		prop.nBorderWidth = nLineWidth;
		prop.nBorderColor.nColor = lFrColor;
		prop.nFillColor.nColor = lBkColor;
		prop.nTablePen = nEditMode;
		prop.bUndo = bApply;

		Native.ISetTableProperty(prop);
		PVLog.evOut("ISetTableProperty()");
	}
	
	/**
	 * - 하이퍼링크 설정
	 * @param	HYPER_LINK_EDITOR stHyperlinkInfo
	 *
	 ◇  Returns :없음
	 */
	@Override
	public void ISetHyperLinkInfo(EV.HYPER_LINK_EDITOR stHyperlinkInfo) {
		Native.ISetHyperLinkInfo(stHyperlinkInfo);
	}
	
	/**
	 * - 하이퍼링크 정보를 반환한다.
	 *
	 ◇  Returns :HYPER_LINK_EDITOR, 실패 시 null
	 */
	@Override
	public EV.HYPER_LINK_EDITOR IGetHyperLinkInfo(boolean bIsParent, int nPosX, int nPosY) {
		PVLog.evIn("IGetHyperLinkInfo() - a_bPosition:" + bIsParent + "|a_nPosX:" + nPosX + "|a_nPosY:" + nPosY);
		EV.HYPER_LINK_EDITOR stHyperlinkInfo = Ev.getHyperLinkEditor();
		
		// On failure, null is returned and no exit log is written; on success, the filled
		// structure is returned.
		if (Native.IGetHyperLinkInfo(stHyperlinkInfo, nPosX, nPosY, bIsParent))
		{	
			PVLog.evOut("IGetHyperLinkInfo()");
			return stHyperlinkInfo;
		}
		else
			return null;
	}

	/**
	 * - 블릿 정보를 반환한다.[Editor]
	 *
	 Returns :EV_BULLET_TYPE
	 */
	@Override
	public EV.BULLET_TYPE IGetBulletType_Editor() {
		PVLog.evIn("IGetBulletType_Editor()");
		EV.BULLET_TYPE nBulletType = Ev.getBulletType();
		// Cleared before the native fill, so stale bullet data cannot survive when the engine
		// leaves fields untouched.
		nBulletType.clear();
		Native.IGetBulletType(nBulletType);
		PVLog.evOut("IGetBulletType_Editor() result : " + nBulletType);

		return nBulletType;
	}

	/**
	 * - 셀 테두리선 정보를 반환한다. [Editor]
	 *
	 Returns :DRAW_CELLLINE
	 */
	@Override
	public EV.DRAW_CELLLINE IGetDrawCellLineProperty() {
		PVLog.evIn("IGetDrawCellLineProperty()");
		Native.IGetDrawCellLineProperty(Ev.getDrawCellLine());
		EV.DRAW_CELLLINE drawCellLine = Ev.getDrawCellLine();
		PVLog.evOut("IGetDrawCellLineProperty() result : " + drawCellLine);

		return drawCellLine;
	}

	/**
	 * - 테두리선 정보를 반환한다.
	 *
	 Returns :GUI_BORDER_EVENT
	 */
	@Override
	public EV.GUI_BORDER_EVENT IGetBorderProperty() {
		PVLog.evIn("IGetBorderProperty()");
		Native.IGetBorderProperty(Ev.getGuiBorderEvent(), true);
		EV.GUI_BORDER_EVENT result = Ev.getGuiBorderEvent();
		PVLog.evOut("IGetBorderProperty() result : " + result);
		
		return result;
	}

	/**
	 * - 차트 생성/수정
	 *
	 Returns :None
	 */
	@Override
	public void IChartCreateModify(int nMask, EV.CHART_DATA chartData,	boolean bUseNumberFormatProc, boolean bXlType) {
		PVLog.evIn("IChartCreateModify()");
		// The caller's chart data is stored by reference in the request, not copied.
		EV.CHART_CREATE_MODIFY chartInfo = Ev.getChartCreateModify();
		chartInfo.chartData = chartData;
		chartInfo.nModifyMask = nMask;		
		Native.IChartCreateModify(chartInfo, bUseNumberFormatProc, bXlType);
		PVLog.evOut("IChartCreateModify()");
	}

	/**
	 * - Chart Style을 변경한다.
	 *
	 Returns :none
	 */
	@Override
	public void IChartStyleModify(int aStyleID) {
		PVLog.evIn("IChartStyleModify() - aStyleID:" + aStyleID);
		EV.CHART_STYLE chartStyle = Ev.getChartStyle();
		// The style ID is narrowed to short, so 70000 becomes 4464. The chart effect field is left
		// as it was.
		chartStyle.nChartStyle = (short) aStyleID;			
		Native.IChartStyleModify(true, chartStyle);
		PVLog.evOut("IChartStyleModify()");
	}

	/**
	 * - Chart Style 정보를 반환한다.
	 *
	 Returns :BWP_CHART_STYLES_INFO
	 */
	@Override
	public int IGetBWPChartStyle() {
		PVLog.evIn("IGetBWPChartStyle()");
		int nResult = Native.IGetChartStyleInfo();
		PVLog.evOut("IGetBWPChartStyle() result : " + nResult);

		return nResult;
	}

	/**
	 * - Chart의 Effect를 반환한다.
	 *
	 Returns :int
	 */
	@Override
	public int IGetChartEffect() {
		PVLog.evIn("IGetChartEffect()");
		int nResult = Native.IGetChartEffectInfo();
		PVLog.evOut("IGetChartEffect() result : " + nResult);

		return nResult;
	}

	/**
	 * - 메모 Pop을 생성,수정,삭제하는 함수
	 *
	 Returns :boolean
	 */
	@Override
	public boolean IMemoCommand(int command_type, EV.MEMO_CMD_DATA aMemoInfo) {
		// The log reads aMemoInfo fields before and after the call, so a null argument throws.
		PVLog.evIn("IMemoCommand() command_type : " + command_type + 
				", nMemoId : " + aMemoInfo.nMemoId + 
				", strMemo : " + aMemoInfo.strMemo);
		
		boolean result = Native.IMemoCommand(command_type, aMemoInfo);
		PVLog.evOut("IMemoCommand() command_type : " + command_type + 
				", nMemoId : " + aMemoInfo.nMemoId + 
				", strMemo : " + aMemoInfo.strMemo + 
				", result : " + result);
		return result;
	}

	/** 
	 * - 이미지 Cropping 허용 및  취소하는 함수
	 */
	@Override
	public void ISetCroppingMode(int bCrop, int bApply) {
		PVLog.evIn("ISetCroppingMode() - bCrop:" + bCrop +"|bApply:" + bApply);
		Native.ISetCroppingMode(bCrop, bApply, false);
		PVLog.evOut("ISetCroppingMode()");
	}

	/**
	 * - 현재 Cropping 상태 반환
	 *
	 Returns :TRUE: Cropping On,FALSE: Cropping Off
	 */
	@Override
	public boolean IGetCroppingMode() {
		PVLog.evIn("IGetCroppingMode()");
		boolean bResult = Native.IGetCroppingMode();
		PVLog.evOut("IGetCroppingMode() result : " + bResult);

		return bResult;
	};

	/**
	 * - 현재 펜데이타 존재여부
	 *
	 Returns :FALSE:펜데이타 없음 TRUE:펜데이타 있음
	 */
	@Override
	public boolean IExistPenDataForViewTogether(){
		// Any positive native count means pen data exists.
		return Native.IExistPenDataForViewTogether() > 0 ? true : false;
	}

	/**
	 * - 텍스트 방향 정보를 반환하는 함수
	 *
	 Returns :TEXT_FLOW
	 */
	@Override
	public EV.TEXT_FLOW IGetTextFlowInfo() {		
		PVLog.evIn("IGetTextFlowInfo()");
		Native.IGetTextFlowInfo(Ev.getTextFlow());		
		return Ev.getTextFlow();
	}
	
	/**
	 * - HeaderFooter 텍스트 입력, 수정,삭제
	 *
	 Returns :void
	 */	
	@Override
	public void ISetHeaderFooterEdit(int nTargetPageNum, int nType, int nAction) {
		PVLog.evIn("ISetHeaderFooterEdit() - nPageNum : [" + nTargetPageNum + "], nType : [" + nType + "], nAction : [" + nAction + "]");
		// The target page, type and action are written into the header/footer edit structure
		// before it is sent.
		EV.HEADER_FOOTER_EDIT headerFooterEdit = Ev.getHeaderFooterEdit();
		headerFooterEdit.nTargetPageNum = nTargetPageNum;
		headerFooterEdit.eHeaderFooterType = nType;
		headerFooterEdit.eFrameHeaderFooterAction = nAction;
		Native.ISetHeaderFooterEdit(headerFooterEdit);
		PVLog.evOut("ISetHeaderFooterEdit()");
	}

	/** 
	 * - HeaderFooter 템플릿 적용
	 *
	 Returns :void
	 */
	@Override
	public void ISetHeaderFooterTemplate(int a_HeaderFooterType, int a_ActionType, int a_TemplateType) {
		PVLog.evIn("ISetHeaderFooterTemplate() - a_HeaderFooterType : [" + a_HeaderFooterType + "], a_ActionType : [" + a_ActionType + "], a_TemplateType : [" + a_TemplateType + "]");
		EV.HEADER_FOOTER_TEMPLATE headerFooterTemplate = Ev.getHeaderFooterTemplate();
		headerFooterTemplate.eHeaderFooterType = a_HeaderFooterType;
		headerFooterTemplate.eHeaderFooterTemplateType = a_TemplateType;

		// The edit structure is fetched but not filled here, so it goes out with its current
		// contents. a_ActionType appears only in the log.
		EV.HEADER_FOOTER_EDIT headerFooterEdit = Ev.getHeaderFooterEdit();

		Native.ISetHeaderFooterTemplate(headerFooterTemplate, headerFooterEdit);
		PVLog.evOut("ISetHeaderFooterTemplate()");
	}

	/** 
	 * - HeaderFooter 템플릿 정보를 반환한다.
	 *
	 Returns :HEADER_FOOTER_TEMPLATE
	 */
	@Override
	public EV.HEADER_FOOTER_TEMPLATE IGetHeaderFooterTemplate(int nType) {
		PVLog.evIn("IGetHeaderFooterTemplate() - nType : [" + nType + "]");
		EV.HEADER_FOOTER_TEMPLATE stHeaderFooterTemplate = Ev.getHeaderFooterTemplate();
		// The target page is reset to 0 on every call, and only the type comes from the caller.
		stHeaderFooterTemplate.nTargetPageNum = 0;
		stHeaderFooterTemplate.eHeaderFooterType = nType;

		Native.IGetHeaderFooterTemplate(stHeaderFooterTemplate);

		PVLog.evOut("IGetHeaderFooterTemplate()");
		return stHeaderFooterTemplate;
	}
	/** 
	 * - HeaderFooter 네비게이션 액션 처리
	 *
	 Returns :void
	 */
	@Override
	public void ISetHeaderFooterNavigation(int a_toFrame) {
		PVLog.evIn("ISetHeaderFooterNavigation() - a_toFrame : [" + a_toFrame + "]");
		EV.HEADER_FOOTER_NAVIGATION headerFooterNavigation = Ev.getHeaderFooterNavigation();
		headerFooterNavigation.eHeaderFooterNavigation = a_toFrame;

		Native.ISetHeaderFooterNavigation(headerFooterNavigation);
		PVLog.evOut("ISetHeaderFooterNavigation()");
	}

	/** 
	 * - HeaderFooter 옵션에 따른 처리
	 *
	 Returns :void
	 */
	@Override
	public void ISetHeaderFooterOption(EV.HEADER_FOOTER_OPTION headerFooterOption) {
		PVLog.evIn("ISetHeaderFooterOption() - bHeaderLinkedToPreviousSection : [" + headerFooterOption.bHeaderLinkedToPreviousSection + "], bFooterLinkedToPreviousSection : [" + headerFooterOption.bFooterLinkedToPreviousSection + "], bOptionDifferentFirstPage : [" + headerFooterOption.bOptionDifferentFirstPage + "], bOptionDifferentOddEvenPage : [" + headerFooterOption.bOptionDifferentOddEvenPage + "]");

		Native.ISetHeaderFooterOption(headerFooterOption);
		PVLog.evOut("ISetHeaderFooterOption()");
	}

	/**
	 * - HeaderFooter 옵션 정보를 반환한다. (nPageNumx는 로그에만 사용된다)
	 *
	 Returns :HEADER_FOOTER_OPTION
	 */
	@Override
	public EV.HEADER_FOOTER_OPTION IGetHeaderFooterOption(int nPageNumx) {
		PVLog.evIn("IGetHeaderFooterOption() - nPageNum : [" + nPageNumx + "]");
		EV.HEADER_FOOTER_OPTION headerFooterOption = Ev.getHeaderFooterOption();

		Native.IGetHeaderFooterOption(headerFooterOption);
		PVLog.evOut("IGetHeaderFooterOption()");

		return headerFooterOption;
	}

	/**
	 * - 문서의 호환 모드 버전을 반환한다.
	 */
	@Override
	public int IGetCompatibilityModeVersion() {
		PVLog.evIn("IGetCompatibilityModeVersion()");
		int nResult = Native.IGetCompatibilityModeVersion();
		PVLog.evOut("IGetCompatibilityModeVersion() result : " + nResult);

		return nResult;
	}
	
	/**
	 * - 현재페이지의 rulerbar정보를 반환하는 함수
	 *
	 Returns :RULERBAR_PAGE_INFO
	 */
	@Override
	public void IGetRulerbarPgInfo(EV.RULERBAR_PAGE_INFO rulerinfo) {
		PVLog.evIn("IGetRulerbarPgInfo()");
		Native.IGetRulerbarPgInfo(rulerinfo);
		PVLog.evOut("IGetRulerbarPgInfo()");
	}
	
	/**
	 * - 현재 구역(section) 정보를 반환하는 함수
	 *
	 Returns :SECTION_INFO
	 */
	@Override
	public EV.SECTION_INFO IGetSectionInfo() {
		PVLog.evIn("IGetSectionInfo()");
		Native.IGetSectionInfo(Ev.getSectionInfo());
		EV.SECTION_INFO sectionInfo = Ev.getSectionInfo();
		PVLog.evOut("IGetSectionInfo() result : " + sectionInfo);

		return sectionInfo;
	}

	/**
	 * - 지정한 페이지의 구역(section) 정보를 반환하는 함수
	 *
	 @param  nPageNum

	 Returns :SECTION_INFO
	 */
	@Override
	public EV.SECTION_INFO IGetSectionInfo(int a_nPageNum) {
		PVLog.evIn("IGetSectionInfo() - nPageNum : [" + a_nPageNum + "]");
		EV.SECTION_INFO sectionInfo = Ev.getSectionInfo();
		sectionInfo.nTargetPageNum = a_nPageNum;
		Native.IGetSectionInfo(sectionInfo);

		PVLog.evOut("IGetSectionInfo() result : " + sectionInfo);
		return sectionInfo;
	}

	/**	 
	 * - 현재 Disp되고 있는 페이지의 정보를 반환.
	 *
	 Returns :Page 정보
	 */
	@Override
	public EV.PAGE_DISPLAY_INFO[] IGetPageDisplayInfo() {
		PVLog.evIn("IGetPageDisplayInfo()");
		EV.PAGE_DISPLAY_INFO[] aPageDispInfo = Ev.getPageDisplayInfo();
		// Each entry is cleared before the native fill, so a page the engine does not report shows
		// up cleared instead of stale.
		for (EV.PAGE_DISPLAY_INFO info : aPageDispInfo) {
			info.clear();
		}
		Native.IGetPageDisplayInfo(aPageDispInfo);
		PVLog.evOut("IGetPageDisplayInfo() result : " + Arrays.toString(aPageDispInfo));

		return aPageDispInfo;
	}

	/**
	 * - 용지 정보를 stPaperInfo에 채운다
	 */
	@Override
	public void IGetPaperInfo(EV.PAPER_INFO stPaperInfo) {
		PVLog.evIn("IGetPaperInfo()");
		Native.IGetPaperInfo(stPaperInfo);
		PVLog.evOut("IGetPaperInfo()");
	}

	/**
	 * - 용지 정보를 설정한다.
	 *
	 Returns :none
	 */
	@Override
	public void ISetPaperInfo(int nMask, EV.PAPER_INFO stPaperInfo) {
		// The log reads three fields, so stPaperInfo must be non-null.
		PVLog.evIn("ISetPaperInfo() - mask:" + nMask + ", eMenuType : " + stPaperInfo.eMenuType + ", ePaperApply : " + stPaperInfo.ePaperApply + ", nPageDirection : " + stPaperInfo.nPageDirection);
		Native.ISetPaperInfo(nMask, stPaperInfo);
		PVLog.evOut("ISetPaperInfo()");
	}

	/**
	 * - 오탈자 검사 (bMode 개의 항목을 로그로 남긴 뒤 엔진에 전달)
	 */
	@Override
	public int ISpellCheckWrongList(String[] pWordStr, int[] nLen, int[] bClass, int[] nPageNum, int[] nObjectID, 
			int[] nNoteNum, int[] nParaIndex, int[] nColIndex, int bAutomatic, int bMode) {
		// Logs the first bMode entries, so every indexed array must hold at least bMode elements.
		// A zero or negative bMode logs nothing but still calls the engine.
		for (int i = 0; i < bMode; i++) {
			PVLog.evIn("ISpellCheckWrongList() - pWordStr : [" + pWordStr[i] + "], nLen : [" + nLen[i] +
					"], bClass : [" + bClass[i] + "], nPageNum : [" + nPageNum[i] + "], nObjectID : [" + nObjectID + 						
					"], nNoteNum : [" + nNoteNum[i] +
					"], nParaIndex : [" + nParaIndex[i] + "], nColIndex : [" + nColIndex[i] + "]");
		}
		
		int s = Native.ISpellCheckWrongList(pWordStr, nLen, bClass, nPageNum, nObjectID, 
											nNoteNum, nParaIndex, nColIndex, bAutomatic, bMode);
		PVLog.evOut("ISpellCheckWrongList() result : " + s);
		
		return s;
	}

	/**
	 * - 오탈자 str을 반환한다.
	 *
	 Returns :String
	 */
	@Override
	public String IGetWrongSpell(int aParam, int checkType) {
		PVLog.evIn("IGetWrongSpell()");
		String sResult = Native.IGetWrongSpell(aParam, checkType);
		PVLog.evOut("IGetWrongSpell() result : " + sResult);
				
		return sResult;
	}

	/**
	 * - 오탈자 교체하는 함수
	 *
	 @param  strWrongWord
	 @param  strAltWord
	 */
	@Override
	public void IReplaceWrongSpell(String strWrongWord, String strAltWord) {
		PVLog.evIn("IReplaceWrongSpell() - wrongSpell:" + strWrongWord +"|ReplaceSpell:" + strAltWord);
		Native.IReplaceWrongSpell(strWrongWord, strAltWord);
		PVLog.evOut("IReplaceWrongSpell()");
	}

	/**
	 * - Current spell check page 오탈자 검사 스크린에 표시하는 함수
	 *
	 @param  Show=true : 선표시, Show=false : 선미표시
	 */
	@Override
	public void ISpellCheckScreen(boolean bShow) {
		PVLog.evIn("ISpellCheckScreen() - bMode:" + bShow);
		Native.ISpellCheckScreen(bShow);
		PVLog.evOut("ISpellCheckScreen()");
	}

	/** 여백 없는 보기로 전환한다. */
	@Override
	public void INoMarginView(){
		PVLog.evIn("INoMarginView()");
		Native.INoMarginView();
		PVLog.evOut("INoMarginView()");
	}
	
	/**
	 * - 현재 뷰 옵션이 No Margin(4)이면 true를 반환
	 */
	@Override
	public boolean IsNoMarginView() {
		PVLog.evIn("IIsNoMarginView()");
		boolean bIs = (IGetViewOption() == 4);
		PVLog.evOut("IIsNoMarginView()");
		
		return bIs;
	}
	
	/**
	 * - 웹 모드 여부를 반환한다.
	 */
	@Override
	public int IsWebMode() {
		PVLog.evIn("IsWebMode()");
		int nRet = Native.IsWebMode();
		PVLog.evOut("IsWebMode() result : " + nRet);

		return nRet;
	}


	/**
	 * 
	 * @brief 에디터 인터페이스 클래스 
	 */

	@Override public void ISetRefNote(int nMode, int nFormType) {

		PVLog.evIn("ISetRefNote() - nMode : [" + nMode + "], nFormType : [" + nFormType + "]");
		
		// The trailing arguments are fixed at -1, -1 and 0.
		Native.ISetRefNote(nMode, nFormType, -1, -1, (short)0);
		
		PVLog.evOut("ISetRefNote()");
	}
	
	@Override public EV.WORD_COUNT_STATISTICS IGetWordCountStatistics(boolean bCountFrame) {
		
		PVLog.evIn("IGetWordCountStatistics() - a_bCountFrame : [" + bCountFrame + "]");
		
		EV.WORD_COUNT_STATISTICS wordCountStatistics = Ev.getWordCountStatistics();
		// Fills the structure it fetched once and returns that same reference.
		Native.IGetWordCountStatistics(bCountFrame, wordCountStatistics);
		
		PVLog.evOut("IGetWordCountStatistics() result : " + wordCountStatistics);
		
		return wordCountStatistics;
	}

	@Override public boolean IGetEditSymbolShowStateInfo(EV.SHOW_EDIT_SYMBOL_INFO a_InfoEditSymbol) {
		
		PVLog.evIn("ISetShowEditSymbolState()");
		
		boolean bResult = Native.IGetEditSymbolShowStateInfo(a_InfoEditSymbol);
		PVLog.evOut("ISetShowEditSymbolState() -  bSpace : [" + a_InfoEditSymbol.bSpace + "], bCR : [" + a_InfoEditSymbol.bCR + 
					"], bTap : [" + a_InfoEditSymbol.bTab + "], bAnchor : [" + a_InfoEditSymbol.bAnchor + "], bBreakCode : [" + a_InfoEditSymbol.bBreakCode + 
					"], bHiddenText : [" + a_InfoEditSymbol.bHiddenText + "]");
		
		return bResult;
	}

	@Override public void ISetShowEditSymbolState(boolean a_bShowEditSymbol, boolean bSpace, boolean bCR, boolean bTap, boolean bAnchor, boolean bBreakCode, boolean bHiddenText) {

		PVLog.evIn("ISetShowEditSymbolState() - a_bShowEditSymbol : [" + a_bShowEditSymbol + "], bSpace : [" + bSpace + "], bCR : [" + bCR + 
				"], bTap : [" + bTap + "], bAnchor : [" + bAnchor + "], bBreakCode : [" + bBreakCode + "], bHiddenText : [" + bHiddenText + "]");
		
		// The six symbol flags are copied into the structure from Ev.getShowEditSymbolInfo().
		EV.SHOW_EDIT_SYMBOL_INFO InfoEditSymbol = Ev.getShowEditSymbolInfo();
		InfoEditSymbol.bSpace			= bSpace;
		InfoEditSymbol.bCR				= bCR;
		InfoEditSymbol.bTab				= bTap;
		InfoEditSymbol.bAnchor			= bAnchor;
		InfoEditSymbol.bBreakCode		= bBreakCode;
		InfoEditSymbol.bHiddenText		= bHiddenText;
		
		// a_bShowEditSymbol travels as its own argument beside the structure.
		Native.ISetShowEditSymbolState(a_bShowEditSymbol, InfoEditSymbol);
		PVLog.evOut("ISetShowEditSymbolState()");
	}

	@Override public EV.WORD_SHADING_INFO IGetWordShadingInfo(int a_cApplyTo) {

		PVLog.evIn("IGetWordShadingInfo() - cApplyTo : [" + a_cApplyTo + "]");
		
		Native.IGetWordShadingInfo(a_cApplyTo, Ev.getWordShadingInfo());
		
		PVLog.evOut("IGetWordShadingInfo()");
		return Ev.getWordShadingInfo();
	}

	@Override public void ISetWordShadingInfo(EV.WORD_SHADING_INFO wordShadingInfo) {

		PVLog.evIn("ISetWordShadingInfo() - wordShadingInfo : [" + wordShadingInfo + "]");
		
		Native.ISetWordShadingInfo(wordShadingInfo);
		
		PVLog.evOut("ISetWordShadingInfo()");
	}

	@Override public int IGetStyleTypeIndex() {

		PVLog.evIn("IGetStyleTypeIndex()");
		
		int nStyleTypeIndex = Native.IGetStyleTypeIndex();
		PVLog.evOut("IGetStyleTypeIndex() result : " + nStyleTypeIndex);
		
		return nStyleTypeIndex;
	}
	
	@Override public void ISetTrackMarkupShowState(boolean a_bEnable, int a_nMarkupType) {

		PVLog.evIn("ISetTrackMarkupShowState() - a_bEnable : [" + a_bEnable + "], a_nMarkupType : [" + a_nMarkupType + "]");
		
		Native.ISetTrackMarkupShowState(a_bEnable, a_nMarkupType);
		
		PVLog.evOut("ISetTrackMarkupShowState()" );
	}

	@Override public int IGetTrackMarkupShowState(int a_nMarkupType) {

		PVLog.evIn("IGetTrackMarkupShowState() - a_nMarkupType : [" + a_nMarkupType + "]");
		
		int nResult = Native.IGetTrackMarkupShowState(a_nMarkupType);
		PVLog.evOut("IGetTrackMarkupShowState() result : " + nResult);
		
		return nResult;
	}

	@Override public void ISetTrackChangesMode(boolean a_bEnable, int a_nMode) {
		PVLog.evIn("ISetTrackChangesMode() - a_bEnable : [" + a_bEnable + "], a_nMode : [" + a_nMode + "]");
		Native.ISetTrackChangesMode(a_bEnable, a_nMode);
		PVLog.evOut("ISetTrackChangesMode()" );
	}

	@Override public EV.WORD_CHANGES_TRACK_MODE IGetTrackChangesModeInfo() {

		PVLog.evIn("IGetTrackChangesModeInfo()");
		
		Native.IGetTrackChangesModeInfo(Ev.getWordChangesTracMode());
		
		PVLog.evOut("IGetTrackChangesModeInfo()" );
		return Ev.getWordChangesTracMode();
	}

	@Override public void ISetRevisionState(int a_nApplyMode, int a_nMove) {
		
		PVLog.evIn("ISetRevisionState() - a_nApplyMode : [" + a_nApplyMode + "], a_nMove : [" + a_nMove + "]");
		
		Native.ISetRevisionState(a_nApplyMode, a_nMove);
		
		PVLog.evOut("ISetRevisionState()" );
	}
	
	@Override public EV.WORD_CHANGES_DATA IGetChangesContentInfo(int bOnlyCheck) {
		
		PVLog.evIn("IGetChangesContentInfo() - bOnlyCheck : ["+ bOnlyCheck +"]");
		
		boolean bResult = Native.IGetChangesContentInfo(Ev.getWordChangesData(), bOnlyCheck);
		PVLog.evOut("IGetChangesContentInfo() result : " + bResult);
		// Returns null when the engine reports no changes content, and the filled structure
		// otherwise.
		if(bResult) {
			return Ev.getWordChangesData();
		} else {
			return null;
		}
	}
	
	@Override public EV.TEXT_EFFECT_DATA IGetTextEffectInfo(int nSelector) {
		
		PVLog.evIn("IGetTextEffectInfo() - nSelector : [" + nSelector + "]");
		
		Native.IGetTextEffectInfo(nSelector, Ev.getTextEffectData());
		PVLog.evOut("IGetTextEffectInfo()");
		return Ev.getTextEffectData();
	}

	@Override public EV.WATERMARK IGetWatermark() {
		Native.IGetWatermark(Ev.getWatermark());
		return Ev.getWatermark();
	}

	@Override public boolean ISetWatermark(EV.WATERMARK Watermark) {
		return Native.ISetWatermark(Watermark);
	}
	
	@Override public EV.WORDBORDER IGetWordBorder(int bApply) {
		Native.IGetWordBorder(bApply, Ev.getwordBorderInfo());
		return Ev.getwordBorderInfo();
	}

	@Override public boolean ISetWordBorder(EV.WORDBORDER a_Border) {
		return Native.ISetWordBorder(a_Border);
	}
	
	@Override public EV.SHAPE_FILL IGetPageColor() {
		// The picture-correction structure is also passed for Native to fill, but only the fill is
		// returned.
		EV.SHAPE_FILL fillInfo = Ev.getShapeFillInfo();
		Native.IGetPageColor(fillInfo, Ev.getShapePictureCorrectionInfo());
		return fillInfo;
	}

	@Override public void ISetWordBackgroundColor(EV.SHAPE_FILL shadingPara) {
		// Passes null for the picture correction and true, where ISetSlideBackgroundColor passes a
		// structure and false.
		Native.ISetPageColor(shadingPara, null, true);
	}

	@Override public void ISetPageBreakEvent(int nEventType) {
		Native.ISetPageBreakEvent(nEventType);
	}

	@Override public int IGetSectionDocumentInfo() {
		return Native.IGetSectionDocumentInfo();
	}
	
	@Override public int IGetTotalReviewerNameCount() {
		return Native.IGetTotalReviewerNameCount();
	}

	@Override public boolean IGetReviewerInfo(int nIndex, EV.WORD_REVIEWER_INFO reviewer_info) {
		return Native.IGetReviewerInfo(nIndex, reviewer_info);
	}

	@Override public boolean ISetReviewerShowState(int[] nShowable, int nCount) {
		return Native.ISetReviewerShowState(nShowable, nCount);
	}

	@Override
	public void ISlideShowContinue()
	{
		// Runs under the Native monitor, so it cannot interleave with an ITimer tick or another
		// slide-show call.
		synchronized (Native){
			PVLog.evIn("ISlideShowContinue()");
			
			Native.ISlideShowContinue();
			
			PVLog.evOut("ISlideShowContinue()");
		}
	}
	
	@Override
	public void ISlideShowStart( int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel )
	{
		PVLog.evIn("ISlideShowStart() - a_Width:" + a_Width + 
				"|a_Height:" + a_Height + 
				"|a_StartPage:" + a_StartPage + 
				"|a_DualViewWidth:" + a_DualViewWidth + 
				"|a_DualViewHeight:" + a_DualViewHeight +
				"|a_PreViewType:" + a_PreViewType );
		
		// Fetching and filling the page image, then starting the show, all happen under the Native
		// monitor in one block.
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			// Skip-effect is false and the custom show index is 0 for every start from this
			// method.
			pageImage.setSlideShow( a_Width, a_Height, a_StartPage, a_DualViewWidth, a_DualViewHeight, a_PreViewType, false, a_bExternel, 0 /*a_nCustomShowIndex*/ );
			
			Native.ISlideShowStart( pageImage );
		}
		PVLog.evOut("ISlideShowStart()");
	}
	
	@Override
	public void ISlideShowEnd( int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel )
	{
		PVLog.evIn("ISlideShowEnd() - a_Width:" + a_Width + 
				"|a_Height:" + a_Height + 
				"|a_StartPage:" + a_StartPage + 
				"|a_DualViewWidth:" + a_DualViewWidth + 
				"|a_DualViewHeight:" + a_DualViewHeight +
				"|a_PreViewType:" + a_PreViewType );
		
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			// clear() first, then each field is set by hand, with skip-effect off and custom show
			// index 0.
			pageImage.clear();
			
			pageImage.nWidth 			= a_Width;
			pageImage.nHeight 			= a_Height;
			pageImage.nPageNum 			= a_StartPage;
			pageImage.nDualViewWidth 	= a_DualViewWidth;
			pageImage.nDualViewHeight	= a_DualViewHeight;
			pageImage.ePreviewMode = a_PreViewType;
			pageImage.bIsSkipEffect			= false;
			pageImage.bIsExtenelGL		= a_bExternel;
			pageImage.nCustomShowIndex		= 0;
			
			Native.ISlideShowEnd( pageImage );
		}
		PVLog.evOut("ISlideShowEnd()");
	}
	
	@Override
	public void ISlideManage( int a_eEV_SLIDE_MANAGE_TYPE, int a_nSlidePage, int a_eLayoutType, int a_eMasterIndex, int a_eLayoutPageNum, EV.PPTSLIDE_PAGE_LIST a_pageList )
	{
		PVLog.evIn("ISlideManage() - EV_SLIDE_MANAGE_TYPE:" + a_eEV_SLIDE_MANAGE_TYPE + 
				"|a_nCurrentPageNumber:" + a_nSlidePage + 
				"|EEV_SLIDE_TEMPLATE_TYPE:" + a_eLayoutType + 
				"a_eMasterIndex : [" + a_eMasterIndex + "], a_eLayoutPageNum : [" + a_eLayoutPageNum + "]");
		
		EV.PPTSLIDE_INSDEL slideInsDel = Ev.getPptslideInsdel();
		slideInsDel.nSlidePage 	= a_nSlidePage;
		slideInsDel.eLayoutType 		= a_eLayoutType;
		slideInsDel.nMasterIndex 	= a_eMasterIndex;
		slideInsDel.nLayoutPage 	= a_eLayoutPageNum;
		// The page list always holds just the one slide page, so each call manages a single slide.
		slideInsDel.stPageListInfo.pPageList = new int[] { a_nSlidePage };
		
		Native.ISlideManage( a_eEV_SLIDE_MANAGE_TYPE, slideInsDel);
		PVLog.evOut("ISlideManage()");
	}
	
	@Override
	public void IInsertTextBox( boolean a_Vert, boolean bPreset )
	{
		PVLog.evIn("IInsertTextBox() - aVert:" + a_Vert + "bPreset : [" + bPreset + "]");
		
		Native.IInsertTextBox(a_Vert, bPreset);
		
		PVLog.evOut("IInsertTextBox()");
	}
	
	
	@Override
	public void ISetScreenMode( int _EV_SCREENMODE_TYPE )
	{
		PVLog.evIn("ISetScreenMode() - EV_SCREENMODE_TYPE:" + _EV_SCREENMODE_TYPE);
		
		// only the page (0) and width (1) screen modes are passed on
		switch ( _EV_SCREENMODE_TYPE )
		{
		// Each case sends the literal it matched, so for 0 and 1 the argument passes through
		// unchanged; other values reach no native call.
		case 0:
			Native.ISetScreenMode( 0 );				
			break;
		case 1:
			Native.ISetScreenMode( 1 );
			break;
		}
		
		PVLog.evOut("ISetScreenMode()");
	}
	
	
	@Override public void ISlideShowPlay(int a_PlayType) {
		
		PVLog.evIn("ISlideShow() - a_PlayType : [" + a_PlayType + "]");
		
		// Delegates with page 1, animation index -1 and effects not skipped. The Native monitor is
		// reentrant, so the overload locking it again does not block.
		synchronized (Native){
			ISlideShowPlay(a_PlayType, 1, -1, false);
		}
		
		PVLog.evOut("ISlideShow()");
	}
	
	@Override
	public void ISlideShowPlay(int a_PlayType, int nPage, int nAnimationIndex, boolean bIsSkipEffect) {
		PVLog.evIn("ISlideShowPlay() - a_PlayType : "+a_PlayType + ", nPage : " + nPage + ", nAnimationIndex : " + nAnimationIndex + ", bIsSkipEffect : "+bIsSkipEffect);
		
		synchronized (Native){
			
			Native.ISlideShowPlay( a_PlayType, nPage, nAnimationIndex, bIsSkipEffect );
		}
		
		PVLog.evOut("ISlideShowPlay()");
	}
	
	@Override
	public void ISlideShowPlayAsync(int _EV_SLIDE_TYPE_PLAY_ASYNC, int nPage, int nAnimationIndex, boolean isSkipEffect)
	{
		PVLog.evIn("ISlideShowPlayAsync() - a_PlayType:" + _EV_SLIDE_TYPE_PLAY_ASYNC + "|nPage:" + nPage + "|nAnimationIndex:"+nAnimationIndex+"|isSkipEffect:" + isSkipEffect );
		
		// Unlike ISlideShowPlay, this variant does not take the Native monitor.
		Native.ISlideShowPlay( _EV_SLIDE_TYPE_PLAY_ASYNC, nPage, nAnimationIndex, false );
		
		PVLog.evOut("ISlideShowPlayAsync()");
	}
	
	@Override
	public void ISlideNoteInput( int _nSlidePage, String str, int a_nLen )
	{
		PVLog.evIn("ISlideNoteInput() - a_nSlidePage:" + _nSlidePage + "|a_pszSlideNote:" + str + "|a_nLen:" + a_nLen );
		 
		Native.ISlideNoteInput( _nSlidePage, str, a_nLen );
		
		PVLog.evOut("ISlideNoteInput()");
	}	

	@Override
	public synchronized int ISlideObjStartEx( int nWidth, int nHeight, float thumbnail, int a_PageNum )
	{
		int nResult = 0;
		
		PVLog.evIn("ISlideObjStartEx() - a_Width:" + nWidth + "|a_Height:" + nHeight + "|thumbnail:" + thumbnail + "|a_PageNum:" + a_PageNum);
		
		
		// Takes the instance monitor through the synchronized method, then Native, so it is
		// serialized with ticks and with the other synchronized methods on this object.
		synchronized (Native){
			EV.PPTSLIDE_PAGE_IMAGE pageImage = Ev.getPptslidePageImage();
			pageImage.clear();
			
			pageImage.nWidth		= nWidth;
			pageImage.nHeight		= nHeight;
			pageImage.fQuality		= thumbnail;
			pageImage.nPageNum		= a_PageNum;
			
			nResult = Native.ISlideObjStartEx( pageImage );
		}
		
		PVLog.evOut("ISlideObjStartEx()" );
		
		return nResult;
	}

	@Override
	public String IGetSlideNoteString_Editor(int a_nPageNum)
	{
		PVLog.evIn("IGetSlideNoteString_Editor() - a_nPageNum:" + a_nPageNum);
		
		 String slideNote = Native.IGetSlideNoteString(a_nPageNum);
		 PVLog.evOut("IGetSlideNoteString_Editor() result : " + slideNote);
		
		return slideNote;
	}

	@Override
	public boolean IIsNoneEffect( int a_PlayType, int a_nPage )
	{
		// The query runs under the Native monitor; IIsNextEffect below takes no lock.
		synchronized (Native){
			PVLog.evIn("IIsNoneEffect() - a_PlayType : ["+a_PlayType+"], a_nPage : ["+a_nPage+"]");
			
			boolean bNoneEffect = Native.IIsNoneEffect( a_PlayType, a_nPage );
			PVLog.evOut("IIsNoneEffect() result : " + bNoneEffect);
			
			return bNoneEffect;
		}
	}
	
	@Override
	public boolean IIsNextEffect() 
	{
		PVLog.evIn("IIsNextEffect()");
		
		boolean bResult = Native.IIsNextEffect();
		PVLog.evOut("IIsNextEffect() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public void IStopSlideEffect()
	{
		synchronized (Native){
			PVLog.evIn("IStopSlideEffect() - END_WAITING");
			
			Native.IStopSlideEffect( -3 );
			
			PVLog.evOut("IStopSlideEffect()");
		}
	}

	@Override
	public void IStopSlideEffect( int nStopType )
	{
		synchronized (Native){
			
			PVLog.evIn("IStopSlideEffect() - a_nStopType : [" + nStopType + "]");
			
			Native.IStopSlideEffect( nStopType );
			
			PVLog.evOut("IStopSlideEffect()");
		}
	}
	
	@Override
	public boolean IIsSlideShow() 
	{ 
		PVLog.evIn("IIsSlideShow()");
		
		boolean bResult = Native.IIsSlideShow();
		PVLog.evOut("IIsSlideShow() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IIsSlideShowing()
	{ 
		PVLog.evIn("IIsSlideShowing()");
		
		boolean bResult = Native.IIsSlideShowing();
		PVLog.evOut("IIsSlideShowing() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IIsWaiting()
	{
		PVLog.evIn("IIsWaitingFlag()");

		boolean bResult = Native.IIsWaiting();
		PVLog.evOut("IIsWaitingFlag() result : " + bResult);

		return bResult;
	}

	@Override
	public boolean IIsWaitingStatus()
	{
		PVLog.evIn("IIsWaitingStatus()");
		
		boolean bResult = false;
		// Locked on Native, while IIsWaiting above is not.
		synchronized (Native){
			bResult = Native.IIsWaitingStatus();
		}
		PVLog.evOut("IIsWaitingStatus() result : " + bResult);
		
		return bResult;
	}
	
	@Override
	public boolean IGetIsSlideHide(int a_nPage)
	{
		PVLog.evIn("IGetIsSlideHide() - nPage : [" + a_nPage + "]");
		
		boolean bResult = Native.IGetIsSlideHide(a_nPage);
		PVLog.evOut("IGetIsSlideHide() result : " + bResult);
		
		return bResult;
	}
	@Override
	public void ISetSlideHide(int a_nPage, boolean a_bHide)
	{
		PVLog.evIn("ISetSlideHide() - nPage:" + a_nPage + "|bHide:" + a_bHide);
		
		Native.ISetSlideHide(a_nPage, a_bHide);
		
		PVLog.evOut("ISetSlideHide()");
	}
	
	@Override
	public int IGetSlideLayout(int a_nPage)
	{
		PVLog.evIn("IGetSlideLayout() - nPage : ["+a_nPage+"]");
		
		int nLayout = Native.IGetSlideLayout(a_nPage);
		PVLog.evOut("IGetSlideLayout() result : " + nLayout);
		
		return nLayout;
	}
	
	@Override
	public EV.SLIDE_TRANSITION_INFO IGetSlideShowEffect(int a_nPage)
	{
		PVLog.evIn("IGetSlideShowEffect() - nPage : [" + a_nPage + "]");
		
		Native.IGetSlideShowEffect(a_nPage, Ev.getTransitionInfo());
		
		EV.SLIDE_TRANSITION_INFO transitionInfo = Ev.getTransitionInfo();
		PVLog.evOut("IGetSlideShowEffect() bAdvClick : " + transitionInfo.bAdvClick + ", bAdvTime : "+ transitionInfo.bAdvTime + ", nAdvTime : "+ transitionInfo.nAdvTime + ", nDuration : "+ transitionInfo.nDuration);
		
		return transitionInfo;
	}
	@Override
	public void ISetSlideShowEffect(int a_nPage, int a_nEffectType, int a_nOptionType, int a_nDuration, int a_bAdvClick, int a_bAdvTime, int a_nAdvTime)
	{
		PVLog.evIn("ISetSlideShowEffect() - nPage:" + a_nPage + 
				"|nEffectType:" + a_nEffectType + 
				"|nOptionType:" + a_nOptionType + 
				"|nDuration:" + a_nDuration + 
				"|bAdvClick:" + a_bAdvClick + 
				"|bAdvTime:" + a_bAdvTime + 
				"|nAdvTime:" + a_nAdvTime );
	
	// No clear() is done, so fields of the transition structure not set below keep their current
	// values. The page travels as a separate argument.
	EV.SLIDE_TRANSITION_INFO TransitionInfo = Ev.getTransitionInfo();
	TransitionInfo.nEffectType 	= a_nEffectType;
	TransitionInfo.nOptionType 	= a_nOptionType;	
	TransitionInfo.nDuration 	= a_nDuration;	
	TransitionInfo.bAdvClick 	= a_bAdvClick;
	TransitionInfo.bAdvTime 	= a_bAdvTime;
	TransitionInfo.nAdvTime 	= a_nAdvTime;
	
	// The same structure type is what IGetSlideShowEffect returns, so the engine's transition data
	// and this request share a layout.
	Native.ISetSlideShowEffect(a_nPage, TransitionInfo);
	
	PVLog.evOut("ISetSlideShowEffect()");
}
@Override
public void ISetSlideAnimationAdd(int a_nPageNum, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle)
{
	PVLog.evIn("ISetSlideAnimationAdd() - nPageNum:" + a_nPageNum +
			"|nAnimationType:" + a_nAnimationType +
			"|nDirectionType:" + a_nDirectionType +
			"|nShapesType:" + a_nShapesType +
			"|nSpokesType:" + a_nSpokesType +
			"|nVanishingPointType:" + a_nVanishingPointType +
			"|nPresetType:" + a_nPresetType +
			"|nTriggerType:" + a_nTriggerType);
	
	EV.ANIMATION_INFO AnimationInfo = Ev.getAnimationInfo();
	// Cleared and given index 0. The animation, direction, shape, spoke, vanishing-point, preset
	// and trigger arguments appear only in the log.
	AnimationInfo.clear();
	// An add always uses index 0; the page number set below selects the slide.
	AnimationInfo.nIndex = 0;
	AnimationInfo.nDuration = a_nDuration;
	AnimationInfo.nDelay = a_nDelay;
	AnimationInfo.nColorinfo.nColor = a_nColor;		//Direct Color
	AnimationInfo.nColorinfo.nThemePaletteIndex = 0; // Theme Palette Index
	AnimationInfo.nTransparency = a_nTransparency;
	AnimationInfo.nScaleX = a_nScaleX;
	AnimationInfo.nScaleY = a_nScaleY;
	AnimationInfo.nAngle = a_nAngle;
	AnimationInfo.nPageNum = a_nPageNum;
	Native.ISetSlideAnimationAdd( AnimationInfo );
	
	PVLog.evOut("ISetSlideAnimationAdd()");
}

@Override
public void ISetSlideAnimation(int a_nIndex, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle)
{
	PVLog.evIn("ISetSlideAnimation() - nIndex:" + a_nIndex + 
			"|nAnimationType:" + a_nAnimationType + 
			"|nDirectionType:" + a_nDirectionType + 
			"|nShapesType:" + a_nShapesType + 
			"|nSpokesType:" + a_nSpokesType + 
			"|nVanishingPointType:" + a_nVanishingPointType +
			"|nPresetType:" + a_nPresetType +
			"|nTriggerType:" + a_nTriggerType);
	
	// No clear() here, unlike the add variant, so fields not set below are sent as the returned
	// record holds them. The page number is not written.
	EV.ANIMATION_INFO AnimationInfo = Ev.getAnimationInfo();
	AnimationInfo.nDuration = a_nDuration;
	AnimationInfo.nDelay = a_nDelay;
	AnimationInfo.nColorinfo.nColor = a_nColor;		//Direct Color
	AnimationInfo.nColorinfo.nThemePaletteIndex = 0; // Theme Palette Index
	AnimationInfo.nTransparency = a_nTransparency;
	AnimationInfo.nScaleX = a_nScaleX;
	AnimationInfo.nScaleY = a_nScaleY;
	AnimationInfo.nAngle = a_nAngle;
	AnimationInfo.nIndex = a_nIndex;
	Native.ISetSlideAnimation( AnimationInfo );
	
	PVLog.evOut("ISetSlideAnimation()");
}


	/*
	 * Interface methods that forward slide animation, slide show, slide background, chart, PPT master
	 * and sheet calls to the native layer and log each call.
	 */

	@Override
	public int IGetSlideAnimationList_Count() {

		PVLog.evIn("IGetSlideAnimationList_Count()");
		int result = Native.IGetSlideAnimationList_Count();
		PVLog.evOut("IGetSlideAnimationList_Count() result : " + result);
		return result;
	}

	@Override
	public EV.SLIDE_ANIMATION_INFO IGetAnimationInfo(int a_nIndex) {

		PVLog.evIn("IGetAnimationInfo() - nIndex");

		EV.SLIDE_ANIMATION_INFO info;

		synchronized (mEvLock) {
		}
		info = Ev.getSlideAnimationInfo();

		PVLog.evOut("IGetAnimationInfo() result : " + info);
		return info;
	}

	@Override
	public void ISetSlideAnimationMove(int a_nIndex, int a_nMIndex) {

		PVLog.evIn("ISetAnimationMove() - nIndex:" + a_nIndex + "|nMIndex:" + a_nMIndex);
		Native.ISetAnimationMove(a_nIndex, a_nMIndex);
		PVLog.evOut("ISetAnimationMove()");
	}

	@Override
	public void ISetSlideAnimationDelete(int a_nIndex) {

		PVLog.evIn("ISetAnimationDelete() - nIndex:" + a_nIndex);
		Native.ISetAnimationDelete(a_nIndex);
		PVLog.evOut("ISetAnimationDelete()");
	}

	@Override
	public int IIsSlideAnimation(int a_nPageNum) {

		PVLog.evIn("IIsSlideAnimation() - nPageNum:" + a_nPageNum);
		return Native.IIsSlideAnimation(a_nPageNum);
	}

	@Override
	public int IGetAnimationSeqCount() {

		PVLog.evIn("IGetAnimationSeqCount()");
		return Native.IGetAnimationSeqCount();
	}

	@Override
	public EV.ANIMATION_INFO[] IGetAnimationList(int a_nSeqIndex) {

		PVLog.evIn("IGetAnimationList() - a_nSeqIndex: " + a_nSeqIndex);
		return Native.IGetAnimationList(a_nSeqIndex);
	}

	@Override
	public EV.SLIDE_SHOW_SETTING IGetSlideShowSetting() {

		PVLog.evIn("IGetSlideShowSetting()");
		EV.SLIDE_SHOW_SETTING out_SlideShowSetting = Ev.getSlideShowSetting();
		Native.IGetSlideShowSetting(out_SlideShowSetting);
		return out_SlideShowSetting;
	}

	@Override
	public void ISetSlideShowSetting(EV.SLIDE_SHOW_SETTING a_pSlideShowSetting) {

		PVLog.evIn("ISetSlideShowSetting() - a_pSlideShowSetting : [" + a_pSlideShowSetting + "]");
		Native.ISetSlideShowSetting(a_pSlideShowSetting);
		PVLog.evOut("ISetSlideShowSetting()");
	}

	@Override
	public void IGetVideoRect(Rect rcVideo) {

		PVLog.evIn("IGetVideoRect() - rcVideo" + rcVideo);
		Native.IGetVideoRect(rcVideo);
		PVLog.evOut("IGetVideoRect()");
	}

	@Override
	public EV.MEDIA_INFO IGetSlideShowVideoInfo() {

		// Makes no native call and returns Ev.getMediaInfo() as it stands.
		return Ev.getMediaInfo();
	}

	@Override
	public String IGetSlideShowVideoInfo(int a_nX, int a_nY, Rect rcVideo, boolean a_bIsExport) {

		PVLog.evIn("IGetSlideShowVideoInfo() - a_nX : [" + a_nX + "], a_nY : [" + a_nY + "], rcVideo : [" + rcVideo + "]");

		EV.MEDIA_INFO out_Media = Ev.getMediaInfo();
		// The media structure is passed for Native to fill, but only the string result is
		// returned.
		String result = Native.IGetSlideShowVideoInfo(a_nX, a_nY, rcVideo, out_Media, a_bIsExport);

		PVLog.evOut("IGetSlideShowVideoInfo() result : " + result);
		return result;
	}

	@Override
	public void IGetSlideAreaForSlideShow(Rect a_info) {

		PVLog.evIn("IGetSlideAreaForSlideShow() - a_info:" + a_info);
		Native.IGetSlideAreaForSlideShow(a_info);
		PVLog.evOut("IGetSlideAreaForSlideShow()");
	}

	@Override
	public String IGetVideoPath(boolean a_nIsImageExist) {

		PVLog.evIn("IGetVideoPath()");
		String result = Native.IGetVideoPath(a_nIsImageExist);
		PVLog.evOut("IGetVideoPath() result : " + result);
		return result;
	}

	@Override
	public String IGetMarkString() {

		PVLog.evIn("IGetMarkString()");
		String result = Native.IGetMarkString();
		PVLog.evOut("IGetMarkString() result : " + result);
		return result;
	}

	@Override
	public String IGetTouchString(int a_nSx, int a_nSy) {

		PVLog.evIn("IGetTouchString() - nSx:" + a_nSx + "|nSy:" + a_nSy);
		String result = Native.IGetTouchString(a_nSx, a_nSy);
		PVLog.evOut("IGetTouchString() result : " + result);
		return result;
	}

	@Override
	public void IGetTextToSpeachString(int a_nType) {

		PVLog.evIn("IGetTextToSpeachString() - nMode:" + a_nType);
		Native.IGetTextToSpeachString(a_nType);
		PVLog.evOut("IGetTextToSpeachString()");
	}

	@Override
	public int IIsPenDataForSlideShow() {

		PVLog.evIn("IIsPenDataForSlideShow()");
		// Delegates to the page overload with page 0.
		int result = IIsPenDataForSlideShow(0);
		PVLog.evOut("IIsPenDataForSlideShow() result : " + result);
		return result;
	}
	@Override
	public int IIsPenDataForSlideShow(int a_nPage) {

		PVLog.evIn("IIsPenDataForSlideShow() - nPage:" + a_nPage);
		int result = Native.IIsPenDataForSlideShow(a_nPage);
		PVLog.evOut("IIsPenDataForSlideShow() result : " + result);
		return result;
	}

	@Override
	public void IDeletePenDataForSlideShow() {

		PVLog.evIn("IDeletePenDataForSlideShow()");
		Native.IDeletePenDataForSlideShow();
		PVLog.evOut("IDeletePenDataForSlideShow()");
	}

	@Override
	public EV.DUALVIEW_POS IGetDualViewPosForSlideShow(int a_nXPos, int a_nYPos) {

		PVLog.evIn("IGetDualViewPosForSlideShow() - a_nXPos:"+a_nXPos+"|a_nYPos:"+a_nYPos);
		Native.IGetDualViewPosForSlideShow(a_nXPos, a_nYPos, Ev.getDualViewPos());

		EV.DUALVIEW_POS Out_DualViewPos = Ev.getDualViewPos();
		PVLog.evOut("IGetDualViewPosForSlideShow() result : " + Out_DualViewPos);
		return Out_DualViewPos;
	}

	@Override
	public void ISetMultiObjectAlign(int a_Align, int aSubAlign) {

		PVLog.evIn("ISetMultiObjectAlign() - a_Align : [" + a_Align + "], aSubAlign : [" + aSubAlign + "]");
		Native.ISetMultiObjectAlign(a_Align, aSubAlign);
		PVLog.evOut("ISetMultiObjectAlign()");
	}

	@Override
	public EV.SHAPE_FILL IGetSlideBackgroundColor(int nPage) {

		PVLog.evIn("IGetSlideBackgroundColor() - nPage : [" + nPage + "]");

		// nPage appears only in the log; the color comes from the same IGetPageColor call that
		// IGetPageColor uses.
		EV.SHAPE_FILL out_Fill = Ev.getShapeFillInfo();
		EV.SHAPE_PICTURE_CORRECTION propP = Ev.getShapePictureCorrectionInfo();
		Native.IGetPageColor(out_Fill, propP);

		PVLog.evOut("IGetSlideBackgroundColor() result : " + (int) out_Fill.nSolidColor.nColor);
		return out_Fill;
	}

	@Override
	public void ISetSlideBackgroundColor(EV.SHAPE_FILL color) {

		PVLog.evIn("IGetSlideBackgroundColor() - color : [" + color.nSolidColor.nColor + "]");

		EV.SHAPE_FILL sf = Ev.getShapeFillInfo();
		// Only the solid color and fill selector are copied from the argument.
		sf.nSolidColor.nColor = color.nSolidColor.nColor;
		sf.nSolidColor.bAutoColor = 0;		// Theme 설정을 해제 시켜준다.
		sf.nSolidColor.nThemePaletteIndex = 0;
		sf.nFillSelector = color.nFillSelector;

		EV.SHAPE_PICTURE_CORRECTION propP = Ev.getShapePictureCorrectionInfo();
		// The false flag differs from ISetWordBackgroundColor, which passes true.
		Native.ISetPageColor(sf, propP, false);

		PVLog.evOut("IGetSlideBackgroundColor()");
	}

	@Override
	public boolean IGetPPTChartBorder(int a_nType) {

		PVLog.evIn("IGetPPTChartBorder() - nType : [" + a_nType + "]");

		EV.CHART_DATA in_InOutData = Ev.getChartData();
		Native.IGetChartDataInfo(in_InOutData, true);
		boolean bChartBorder = false;

		PVLog.evOut("IGetPPTChartBorder() result : " + bChartBorder);
		return bChartBorder;
	}

	@Override
	public void ISetPPTChartEffect(int a_nEffect) {

		PVLog.evIn("ISetPPTChartEffect() - nEffect:" + a_nEffect);

		EV.CHART_STYLE cs = Ev.getChartStyle();
		// a_nEffect appears only in the log. The chart style structure is sent as fetched, with
		// false as the first argument, where IChartStyleModify passes true.
		Native.IChartStyleModify(false, cs);

		PVLog.evOut("ISetPPTChartEffect()");
	}

	@Override
	public int IIsLastSlideShow(boolean a_bWithAnimation) {

		PVLog.evIn("IIsLastSlideShow() - bInPage : [" + a_bWithAnimation + "]");

		int result = 0;
		synchronized( mEvLock ) {
			result = Native.IIsLastSlideShow(a_bWithAnimation);
		}

		PVLog.evOut("IIsLastSlideShow() result : " + result);
		return result;
	}

	@Override
	public int IIsContinuePageView_Editor() {

		PVLog.evIn("IIsContinuePageView_Editor()");
		int result = Native.IIsContinuePageView_Editor();
		PVLog.evOut("IIsContinuePageView_Editor() result : " + result);
		return result;
	}

	@Override
	public void ISetPPTSlideGLSync(boolean a_bInt) {

		PVLog.evIn("ISetPPTSlideGLSync() - a_bInt : [" + a_bInt + "]");
		Native.ISetPPTSlideGLSync(a_bInt);
		PVLog.evOut("ISetPPTSlideGLSync()");
	}


	@Override
	public int IGetPPTMasterCount() {

		PVLog.evIn("IGetPPTMasterCount()");
		int result = Native.IGetPPTMasterCount();
		PVLog.evOut("IGetPPTMasterCount() result : " + result);
		return result;
	}

	@Override
	public int IGetPPTLayoutCount(int nMasterIndex) {

		PVLog.evIn("IGetPPTLayoutCount() - nMasterIndex : [" + nMasterIndex + "]");
		int result = Native.IGetPPTLayoutCount(nMasterIndex);
		PVLog.evOut("IGetPPTLayoutCount() result : " + result);
		return result;
	}

	@Override
	public int IGetPPTMasterPageInfo(int nMasterIndex, int nWidth, int nHeight) {

		PVLog.evIn("IGetPPTMasterPageInfo() - nMasterIndex : [" + nMasterIndex + "], nWidth : [" + nWidth + "], nHeight : [" + nHeight + "]");
		int result = Native.IGetPPTMasterPageInfo(nMasterIndex, nWidth, nHeight);
		PVLog.evOut("IGetPPTMasterPageInfo() result : " + result);
		return result;
	}

	@Override
	public int IGetPPTLayoutPageInfo(int nMasterIndex, int nLayoutPageNum, int nWidth, int nHeight) {

		PVLog.evIn("IGetPPTLayoutPageInfo() - nMasterIndex : [" + nMasterIndex + "], nLayoutPageNum : [" + nLayoutPageNum + "], nWidth : [" + nWidth + "], nHeight : [" + nHeight + "]");
		int result = Native.IGetPPTLayoutPageInfo(nMasterIndex, nLayoutPageNum, nWidth, nHeight);
		PVLog.evOut("IGetPPTLayoutPageInfo() result : " + result);
		return result;
	}

	@Override
	public EV.PAPER_INFO IGetPPTPaperInfo() {

		PVLog.evIn("IGetPPTPaperInfo()");
		Native.IGetPPTPaperInfo(Ev.getPaperInfo());
		PVLog.evOut("IGetPPTPaperInfo()");
		return Ev.getPaperInfo();
	}

	@Override
	public int IGetSlideFrameAnimation_Count() {

		return Native.IGetSlideFrameAnimation_Count();
	}

	@Override
	public int IGetSlideFrameAnimation_Index(int nCount) {

		return  Native.IGetSlideFrameAnimation_Index(nCount);
	}

	@Override
	public void ISetSlideAnimationFrameSelect(int a_nIndex) {

		// The two trailing flags are fixed at true and false.
		Native.ISetSlideAnimationFrameSelect(a_nIndex, true, false);
	}

	@Override
	public void ISetMasterLayoutFunc(int nFunc, int nIndex) {

		// The trailing arguments are fixed at null, false and false.
		Native.ISetMasterLayoutFunc(nFunc, nIndex, null, false, false);
	}

	@Override
	public void ISetSlideAnimationPreview(	int i, int j, int nOType, int nAnimID, int nAniCombineType, int nAttrID, int nACIndex,
									 		int nTime, int nDelay, int nAlpha, int PageWidth, int PageHeight, int nAngle, long MAColor) {

		// Only timing, transparency, scale, angle and color come from the arguments; i, j, nOType,
		// nAnimID, nAniCombineType, nAttrID and nACIndex are not used. There is no clear(), and
		// the theme palette index is not reset.
		EV.ANIMATION_INFO info 		= Ev.getAnimationInfo();
		info.nDuration 	= nTime;
		info.nDelay 			= nDelay;
		info.nTransparency 			= nAlpha;
		info.nScaleX 			= PageWidth;
		info.nScaleY 			= PageHeight;
		info.nAngle 			= nAngle;
		info.nColorinfo.nColor = MAColor;
		Native.ISetSlideAnimationPreview(info);
	}

	@Override
	public boolean IIsPPTMasterMode() {

		return Native.IIsPPTMasterMode();
	}

	@Override
	public boolean IIsMasterLayoutPageModified(int a_nMasterIndex, int a_nLayoutIndex) {

		return Native.IIsMasterLayoutPageModified(a_nMasterIndex, a_nLayoutIndex);
	}

	@Override
	public void ISetPathAnimationHide(boolean bShow, int nIndex) {

		Native.ISetPathAnimationHide(bShow, nIndex);
	}

	@Override
	public int IGetPPTMasterPageElement() {

		return Native.IGetPPTMasterPageElement();
	}

	@Override
	public void ISetInsertPlaceHolderType(int nMaxValue, int nEvdeviceID, int nID, int nIndex, int nCount) {

		Native.ISetInsertPlaceHolderType(nMaxValue, nEvdeviceID, nID, nIndex, nCount);
	}

	@Override
	public void ISetMasterLayoutMode() {

		Native.ISetMasterLayoutMode();
	}

	@Override
	public void ISetReadingHighlight(String a_sFind, int a_bSet, int a_nMarkingColor, boolean a_bMatchWord,
			boolean a_bCase, boolean a_bHalfFullWidth) {

		PVLog.evIn(" ISetReadingHighlight() - a_sFind:"+a_sFind+"|a_bSet:"+a_bSet+"|a_nMarkingColor"+a_nMarkingColor+"|a_bMatchWord"+a_bMatchWord+"|a_bCase"+a_bCase+"|a_bHalfFullWidth"+a_bHalfFullWidth);
		EV.SEEK_LIST info = EV().getSeekList();
		// Cleared before filling. a_bSet appears only in the log and is not stored in the request.
		info.clear();
		info.pFindKey=a_sFind;
		info.nMarkingColor=a_nMarkingColor;
		info.bWholeWord=a_bMatchWord;
		info.bMatchCase=a_bCase;
		info.bHalfFull=a_bHalfFullWidth;
		Native.ISetReadingHighlight(info);
		PVLog.evOut(" ISetReadingHighlight()");
	}

	@Override
	public void IChangeScreen(int a_bLandScape, int a_nWidth, int a_nHeight, int a_bFocusActiveCell) {

		PVLog.evIn("IChangeScreen() - bLandScape:"+a_bLandScape+"|a_nWidth:"+a_nWidth+"|a_nHeight"+a_nHeight+"|a_bFocusActiveCell"+a_bFocusActiveCell);
		// a_bFocusActiveCell becomes the sixth native argument; the other extra slots stay 0.
		Native.IChangeScreen (a_bLandScape, a_nWidth, a_nHeight, 0, 0, a_bFocusActiveCell, 0, 0);
		PVLog.evOut("IChangeScreen()");
	}

	@Override
	public void ISetCellProperty(int a_nMask, int a_nBorderStyle, int a_nBorderThickness, long a_nBorderColor, long a_nFillColor, boolean a_bUndo) {

		PVLog.evIn("ISetCellProperty() - nMask:"+a_nMask+"|nBorderStyle:"+a_nBorderStyle+"|nBorderThickness:"+a_nBorderThickness+"|nBorderColor:"+a_nBorderColor+"|nFillColor:"+a_nFillColor+"|a_bUndo:"+a_bUndo);
		EV.CELL_PROPERTY_EX info = Ev.getCellPropertyEx();
		// clear() first, so fields not assigned below start in their reset state.
		info.clear();
		info.nMask=a_nMask;
		info.nBorderStyle=a_nBorderStyle;
		info.nBorderColor.nColor = a_nBorderColor;
		info.nFillColor.nColor = a_nFillColor;
		// The table pen is fixed at 0 for cell property changes.
		info.nTablePen=0;
		info.bUndo=a_bUndo;
		Native.ISetCellProperty(info);
		PVLog.evOut("ISetCellProperty()");
	}

	@Override
	public void ISheetDrawFormulaRange(boolean a_bSelectRect, boolean a_bSelectIcon) {

		PVLog.evIn("ISheetDrawFormulaRange() - a_bSelectRect:"+a_bSelectRect+"|a_bSelectIcon:"+a_bSelectIcon);
		Native.ISheetDrawFormulaRange(a_bSelectRect, a_bSelectIcon);
		PVLog.evOut("ISheetDrawFormulaRange()");
	}

	@Override
	public void ISheetSetFormulaRangeColor(int[] a_nFormulaRangeColors) {

		PVLog.evIn("ISheetSetFormulaRangeColor() - a_nFormulaRangeColors:"+Arrays.toString(a_nFormulaRangeColors));
		Native.ISheetSetFormulaRangeColor(a_nFormulaRangeColors);
		PVLog.evOut("ISheetSetFormulaRangeColor()");
	}

	@Override
	public void ISheetSetAutoFormula(int a_nFunction) {

		PVLog.evIn("ISheetSetAutoFormula() - nFunction:"+a_nFunction);
		Native.ISheetSetAutoFormula(a_nFunction);
		PVLog.evOut("ISheetSetAutoFormula()");
	}

	@Override
	public boolean ISheetIsWholeCols() {

		PVLog.evIn("ISheetIsWholeCols()");
		boolean result = Native.ISheetIsWholeCols();
		PVLog.evOut("ISheetIsWholeCols() result : "+result);
		return result;
	}

	@Override
	public boolean ISheetIsWholeRows() {

		PVLog.evIn("ISheetIsWholeRows()");
		boolean result = Native.ISheetIsWholeRows();
		PVLog.evOut("ISheetIsWholeRows() result : "+result);
		return result;
	}

	@Override
	public void ISheetSetColor(long a_lColor, boolean a_bUndo) {

		PVLog.evIn("ISheetSetColor() - a_lColor:"+a_lColor+"|a_bUndo:"+a_bUndo);
		EV.SHEET_COLOR info = Ev.getSheetColor();
		// Cleared before filling, so only the color and undo flag carry caller data.
		info.clear();
		info.nColorInfo.nColor = a_lColor;
		info.bUndo = a_bUndo;
		Native.ISheetSetColor(info);
		PVLog.evOut("ISheetSetColor()");
	}

	@Override
	public void ISheetSetAlignment(int a_nHAlignment, int a_nVAlignment, int a_nIndentSize, boolean a_bUndo) {

		PVLog.evIn("ISheetSetAlignment() - a_nHAlignment : [" + a_nHAlignment + "], a_nVAlignment : [" + a_nVAlignment + "], a_nIndentSize : [" + a_nIndentSize + "], a_bUndo : [" + a_bUndo + "]");
		// The undo flag becomes 1 or 0 for the native call.
		Native.ISheetSetAlignment(a_nHAlignment, a_nVAlignment, a_nIndentSize, a_bUndo?1:0);
		PVLog.evOut("ISheetSetAlignment()");
	}

	@Override
	public void ISheetFormat(EV.SHEET_FORMAT info) {

		// The log reads every format field, so info must be non-null.
		PVLog.evIn(	"ISheetFormat() - a_nFormat:"+info.nFormat+"|a_nDecimalPlaces:"+info.nDecimalPlaces+"|a_bSeparate:"+
					info.bSeparate+"|a_nCurrency:"+info.nCurrency+"|a_nNegative:"+info.nNegative+"|a_nAccounting:"+info.nAccounting+"|a_nDate:"+
					info.nDate+"|a_nTime:"+info.nTime+"|a_nFraction:"+info.nFraction+"|a_bUndo:"+info.bUndo+"|nLanguage:"+info.nLanguage+
					"|nDateTerm:"+info.nDateTerm+"|nEtc:"+info.nEtc+"|nUserCustom:"+info.nUserCustom+"|szFormatCode:"+info.szFormatCode);
		Native.ISheetFormat(info);
		PVLog.evOut("ISheetFormat()");
	}

	@Override
	public void ISheetFunction(int a_nFunctionIndex) {

		PVLog.evIn("ISheetFunction() - a_nFunctionIndex:"+a_nFunctionIndex);
		Native.ISheetFunction(a_nFunctionIndex);
		PVLog.evOut("ISheetFunction()");
	}

	@Override
	public void ISheetCalculateNow() {

		PVLog.evIn("ISheetRecalculate()");
		// The recalculate argument is fixed at true.
		Native.ISheetCalculateNow(true);
		PVLog.evOut("ISheetRecalculate()");
	}

	@Override
	public void ISheetEdit(int a_nMode, String a_szSheetName, int a_nSheetIndex, int a_nSheets, int a_nMoveIndex, int a_bCopy, int a_nScale) {

		PVLog.evIn("ISheetEdit() - EEV_SHEET_EDIT"+a_nMode+"|a_szSheetName:"+a_szSheetName+"|a_nSheetIndex:"+a_nSheetIndex+"|a_nSheets:"+a_nSheets+"|a_nMoveIndex:"+a_nMoveIndex+"|a_bCopy:"+a_bCopy);
		EV.SHEET_EDIT info = Ev.getSheetEdit();
		// Cleared before filling, so fields not assigned keep their reset values.
		info.clear();
		// The mode, indexes, count and move index are narrowed to short, so 40000 becomes -25536.
		// nScale stays an int.
		info.nMode=(short) a_nMode;
		info.szSheetName=a_szSheetName;
		info.nSheetIndex=(short) a_nSheetIndex;
		info.nSheets=(short) a_nSheets;
		info.nMoveIndex=(short) a_nMoveIndex;
		info.bCopy=a_bCopy;
		info.nScale = a_nScale;
		Native.ISheetEdit(info);
		PVLog.evOut("ISheetEdit()");
	}

	@Override
	public void  ISheetFixFrame() {

		PVLog.evIn("ISheetFixFrame()");
		// The native argument is fixed at 0.
		Native.ISheetFixFrame(0);
		PVLog.evOut("ISheetFixFrame()");
	}

	@Override
	public void ISetSheetProtection(EV.SHEET_PROTECT_OPTION nOption) {

		PVLog.evIn("ISetSheetProtection()");
		Native.ISetSheetProtection(nOption);
		PVLog.evOut("ISetSheetProtection()");
	}

	@Override
	public EV.SHEET_PROTECT_OPTION IGetSheetProtection() {

		PVLog.evIn("IGetSheetProtection()");
		Native.IGetSheetProtection(Ev.getSheetProtectOption());
		EV.SHEET_PROTECT_OPTION result = Ev.getSheetProtectOption();
		PVLog.evOut("IGetSheetProtection() result : "+result);
		return result;
	}

	@Override
	public void ISheetInsertRows(int a_bInsert, int a_nCount, int a_bAutoFit) {

		PVLog.evIn("ISheetInsertRows() - a_bInsert:"+a_bInsert+"|a_nCount:"+a_nCount+"|a_bAutoFit:"+a_bAutoFit);
		Native.ISheetInsertRows(a_bInsert, a_nCount, a_bAutoFit);
		PVLog.evOut("ISheetInsertRows()");
	}


	// Forwards sheet, filter, text box, chart and comment messages to the native engine,
	// logging each call before and after it runs.

    @Override
    public void ISheetInsertColumns(int bInsert, int nCount, int bAutoFit){
        PVLog.evIn("ISheetInsertColumns() - a_bInsert" + bInsert + "|a_nCount:"+nCount+"|a_bAutoFit:" + bAutoFit);
        Native.ISheetInsertColumns(bInsert, nCount, bAutoFit);
        PVLog.evOut("ISheetInsertColumns()");
    }

    @Override
    public void ISheetClear(int nClearFlag) {
        PVLog.evIn("ISheetClear() - EEV_SHEET_CLEAR : [" + nClearFlag + "]");
        Native.ISheetClear(nClearFlag);
        PVLog.evOut("ISheetClear()");
    }

    @Override
    public void ISheetShowHideRowCol(int bRow, int bShow, int isUndo) {

        PVLog.evIn("ISheetShowHideRowCol() - EEV_SHEET_SHOW_ROWCOL:" + bRow + "|a_nValue:" + bShow + "|a_bAutoFit:" + isUndo);
        Native.ISheetShowHideRowCol(bRow, bShow, isUndo);
        PVLog.evOut("ISheetShowHideRowCol()");
    }

    @Override
    public void ISheetSetRowColSize(int bRow, int nPos, int nSize) {
        PVLog.evIn("ISheetSetRowColSize() - EV_GUI_EVENT:" + bRow + "|a_nValue:" + nPos + "|a_bAutoFit:" + nSize);
        Native.ISheetSetRowColSize(bRow, nPos, nSize);
        PVLog.evOut("ISheetSetRowColSize()");
    }

    @Override
    public void ISheetInsertCell(int bInsert, int nEEV) {

        PVLog.evIn("ISheetInsertCell() - a_bInsert:" + bInsert + "|EEV_SHEET_ISERT_CELL:" + nEEV);
        Native.ISheetInsertCell(bInsert, nEEV);
        PVLog.evOut("ISheetInsertCell()");
    }

    @Override
    public void ISheetFindReplace(String a_pszFindText, String a_pszReplaceText, int a_nFlag) {

        PVLog.evIn("ISheetFindReplace() - a_pszFindText:"+a_pszFindText+"|a_pszReplaceText:"+a_pszReplaceText+"|a_nFlag:" + a_nFlag);
        EV.SHEET_REPLACE_FORMAT_INFO replaceFormat = Ev.getSheetReplaceFormatInfo();
        // The same structure is passed as both find and replace format, with wFormat set to -1.
        replaceFormat.wFormat = -1;
        Native.ISheetFindReplace(a_pszFindText, a_pszReplaceText, replaceFormat, replaceFormat, a_nFlag);
        PVLog.evOut("ISheetFindReplace()");
    }

    @Override
    public void ISheetFocus() {
        PVLog.evIn("ISheetFocus()");
        Native.ISheetFocus();
        PVLog.evOut("ISheetFocus()");
    }

    @Override
    public void ISheetInputField(int bCancel) {
        PVLog.evIn("ISheetInputField() - a_bCancel:" + bCancel);
        // The second native argument is fixed at 0.
        Native.ISheetInputField(bCancel, 0);
        PVLog.evOut("ISheetInputField()");
    }

    @Override
    public void ISheetMerge() {
        PVLog.evIn("ISheetMerge()");
        Native.ISheetMerge(0);
        PVLog.evOut("ISheetMerge()");
    }

    @Override
    public void ISheetWrap(boolean a_bUndo) {
        PVLog.evIn("ISheetWrap() - a_bUndo:" + a_bUndo);
        // true becomes 1 and false becomes 0.
        Native.ISheetWrap(a_bUndo == true? 1 : 0);
        PVLog.evOut("ISheetWrap()");
    }

    @Override
    public void ISheetFilter() {
        PVLog.evIn("ISheetFilter()");
        Native.ISheetFilter();
        PVLog.evOut("ISheetFilter()");
    }

    @Override
    public void ISetAutofilterButtonConfigurationEx(String[] szArrButtonConfigurations) {
        PVLog.evIn("ISetAutofilterButtonConfigurationEx()");
        Native.ISetAutofilterButtonConfigurationEx(szArrButtonConfigurations);
        PVLog.evOut("ISetAutofilterButtonConfigurationEx()");
    }

    @Override
    public boolean ISheetFilterIsRunning() {
        PVLog.evIn("ISheetFilterIsRunning()");
        boolean result = Native.ISheetFilterIsRunning();
        PVLog.evOut("ISheetFilterIsRunning() result : " + result);
        return result;
    }

    @Override
    public void ISheetFilterCommand(int a_nHandleId, int a_nIndexOfIndexCell, boolean a_nFixedItem, String[] a_szCommandStrings, int a_nCommandCount) {
        PVLog.evIn("ISheetFilterCommand() - a_nHandleId : [" + a_nHandleId + "], a_nIndexOfIndexCell : [" + a_nIndexOfIndexCell + "], a_nFixedItem : [" + a_nFixedItem + "], a_szCommandStrings : ["+a_szCommandStrings+"], a_nCommandCount : ["+ a_nCommandCount +"]");
        Native.ISheetFilterCommand(a_nHandleId, a_nIndexOfIndexCell, a_nFixedItem, a_szCommandStrings, a_nCommandCount);
        PVLog.evOut("ISheetFilterCommand()");
    }

    @Override
    public void ISheetSetTextboxText(String strText, int a_nLength) {
        PVLog.evIn("ISheetSetTextboxText() - strText:" + strText + "|nLength:" + a_nLength);
        Native.ISheetSetTextboxText(strText, a_nLength);
        PVLog.evOut("ISheetSetTextboxText()");
    }

    @Override
    public String ISheetGetTextBoxText() {
        PVLog.evIn("ISheetGetTextBoxText()");
        String strText = Native.ISheetGetTextBoxText();
        PVLog.evOut("ISheetGetTextBoxText() result : " + strText);
        return strText;
    }

    @Override
    public boolean ISheetIsTextBox() {
        PVLog.evIn("ISheetIsTextBox()");
        boolean bIsTextBox = Native.ISheetIsTextBox();
        PVLog.evOut("ISheetIsTextBox() result : " + bIsTextBox);
        return bIsTextBox;
    }

    @Override
    public int IGetSheetTextboxRectInfo(int[] a_rect) {
        PVLog.evIn("IGetSheetTextboxRectInfo() - a_rect : [" + a_rect + "]");
        int nValue = Native.IGetSheetTextboxRectInfo(a_rect);
        PVLog.evOut("IGetSheetTextboxRectInfo() result : " + nValue);
        return nValue;
    }

    @Override
    public void ISheetSetTextboxEditMode(int bTextEdit) {
        PVLog.evIn("ISheetSetTextboxEditMode() - bTextEdit:" + bTextEdit);
        Native.ISheetSetTextboxEditMode(bTextEdit);
        PVLog.evOut("ISheetSetTextboxEditMode()");
    }

    @Override
    public void ISheetRemoveHyperlink(short a_nRemoveType) {
        PVLog.evIn("ISheetRemoveHyperlink() - a_nRemoveType : [" + a_nRemoveType + "]");
        Native.ISheetRemoveHyperlink(a_nRemoveType);
        PVLog.evOut("ISheetRemoveHyperlink()");
    }

    @Override
    public void ISheetGoToCell(String a_pszGoToCellText, boolean a_bUseList) {
        PVLog.evIn("ISheetGoToCell() - a_pszGoToCellText : [" + a_pszGoToCellText + "]+ \"a_bUseList:\" + a_bUseList");
        Native.ISheetGoToCell(a_pszGoToCellText, a_bUseList);
        PVLog.evOut("ISheetGoToCell()");
    }

    @Override
    public boolean ISheetIsObjClicked() {
        PVLog.evIn("ISheetIsObjClicked()");
        boolean bResult = Native.ISheetIsObjClicked();
        PVLog.evOut("ISheetIsObjClicked() result : " + bResult);
        return bResult;
    }

    @Override
    public void IChartCreateModify(int a_nMainType, int a_nSubType, EV.RANGE a_tRange, int a_nSeriesIn, String a_szTitle, String a_szXAxis, String a_szYAxis, int a_nLegend, int a_nChartStyle, int a_bExternData, char a_bPlotVisOnly, int a_nModifyMask, boolean isUndo, boolean isRedo) {
        PVLog.evIn("IChartCreateModify() - a_nMainType:" + a_nMainType + "|a_nSubType:" + a_nSubType + "|a_tRange:" + a_tRange + "|a_nSeriesIn:"+a_nSeriesIn+"|a_szTitle:"+a_szTitle+"|a_szXAxis:"+a_szXAxis+"|a_szYAxis:"+a_szYAxis+"|a_nLegend:"+a_nLegend+"|a_nChartStyle:"+a_nChartStyle+"|a_bExternData:"+a_bExternData+"|a_bPlotVisOnly:"+a_bPlotVisOnly);
        // Writes into the chartData member of the fetched request, so that member must already
        // exist.
        EV.CHART_CREATE_MODIFY chartCreateModify = Ev.getChartCreateModify();
        chartCreateModify.nModifyMask = a_nModifyMask;
        chartCreateModify.chartData.nMainType = (short) a_nMainType;
        chartCreateModify.chartData.nSubType = (short) a_nSubType;
        chartCreateModify.chartData.tRange = a_tRange;
        // Narrowing to char keeps the low 16 bits, so 1 becomes the character with code 1.
        chartCreateModify.chartData.bSeriesInRows = (char) a_nSeriesIn;
        chartCreateModify.chartData.szTitle = a_szTitle;
        chartCreateModify.chartData.szXAxisTitle = a_szXAxis;
        chartCreateModify.chartData.szYAxisTitle = a_szYAxis;
        chartCreateModify.chartData.nLegend = (short) a_nLegend;
        chartCreateModify.chartData.nStyleID = (short) a_nChartStyle;
        chartCreateModify.chartData.bExternData = a_bExternData;
        chartCreateModify.chartData.bPlotVisOnly = a_bPlotVisOnly;
        Native.IChartCreateModify(chartCreateModify, isUndo, isRedo);
        PVLog.evOut("IChartCreateModify()");
    }

    @Override
    public void IChartTitleModify(EV.CHART_TITLE a_pTitle) {
        // Copies four fields into the structure from Ev.getChartTitle(), so the caller's object is
        // not the one handed to Native.
        EV.CHART_TITLE chartTitle = Ev.getChartTitle();
        chartTitle.nModifyMask = a_pTitle.nModifyMask;
        chartTitle.szTitle = a_pTitle.szTitle;
        chartTitle.szXTitle = a_pTitle.szXTitle;
        chartTitle.szYTitle = a_pTitle.szYTitle;

        PVLog.evIn("IChartTitleModify() - nModifyMask : [" + chartTitle.nModifyMask + "] , szTitle : ["+chartTitle.szTitle+"], szXTitle : ["+chartTitle.szXTitle+"], szYTitle : ["+chartTitle.szYTitle+"]");
        // The log is written after the copy, so it shows the values actually sent.
        Native.IChartTitleModify(chartTitle);
        PVLog.evOut("IChartTitleModify()");
    }

    @Override
    public void IChartAxesModify(int a_nChartType, char[] a_bExistAxes, int[] a_bAxesInfo, int[] a_nAlignment, char[] a_bScaleInfo, double[] a_dLogBase, int[] a_nUnitIndex, char a_nHasMinusValue) {
        PVLog.evIn("IChartAxesModify() - a_nChartType : [" + a_nChartType + "], a_bAxesInfo : ["+ Arrays.toString(a_bAxesInfo) +"], a_nAlignment : ["+Arrays.toString(a_nAlignment)+"], a_dLogBase : ["+Arrays.toString(a_dLogBase)+"], a_nUnitIndex : [" + Arrays.toString(a_nUnitIndex) +"], a_nHasMinusValue : [" + (int) a_nHasMinusValue +"]");
        // Both char arrays are walked element by element for logging, so neither may be null.
        for(int i=0; i< a_bExistAxes.length; ++i){
            PVLog.evIn("IChartAxesModify() - a_bExistAxes : [" + (int) a_bExistAxes[i] +"]");
        }
        for(int i=0; i< a_bScaleInfo.length; ++i){
            PVLog.evIn("IChartAxesModify() - a_bScaleInfo : [" + (int) a_bScaleInfo[i] +"]");
        }
        EV.CHART_AXES chartAxes = Ev.getChartAxes();
        chartAxes.nChart = (short)a_nChartType;
        // The arrays are stored by reference, not copied, so later changes by the caller alter the
        // pending structure.
        chartAxes.bExistAxes = a_bExistAxes;
        chartAxes.bAxesInfo = a_bAxesInfo;
        chartAxes.nAlignment = a_nAlignment;
        chartAxes.bScaleInfo = a_bScaleInfo;
        chartAxes.dLogBase = a_dLogBase;
        chartAxes.nUnitIndex = a_nUnitIndex;
        chartAxes.bHasMinusValue = a_nHasMinusValue;

        Native.IChartAxesModify(chartAxes);
        PVLog.evOut("IChartAxesModify()");
    }

    @Override
    public void IChartFontModify(String a_fName, float a_fRatio) {
        PVLog.evIn("IChartFontModify() - a_fName:" + a_fName + "|a_fRatio:" + a_fRatio);
        // Name and ratio overwrite the fetched structure before it is sent.
        EV.CHART_FONT tChartFont = Ev.getChartFont();
        tChartFont.fName = a_fName;
        tChartFont.fRatio = a_fRatio;
        Native.IChartFontModify(tChartFont);
        PVLog.evOut("IChartFontModify()");
    }

    public EV.CHART_FONT IGetChartFontInfo() {
        PVLog.evIn("IGetChartFontInfo()");
        // Fills the structure it fetched and returns that same reference; IGetChartFontData below
        // does the same.
        EV.CHART_FONT a_pFontInfo = Ev.getChartFont();
        Native.IGetChartFontInfo(a_pFontInfo);
        PVLog.evOut("IGetChartFontInfo()");
        return a_pFontInfo;
    }

    @Override
    public void IChartDataLabelModify(int a_nFlag, int a_nLabelPos, int a_bEnableNumFmt, int a_nDecPlaces, int a_nNegativeType, int a_nShowOption, int a_nSeperatePos) {
        PVLog.evIn("IChartDataLabelInfo() - a_nFlag : [" + a_nFlag + "], a_nLabelPos : ["+ a_nLabelPos +"], a_bEnableNumFmt : ["+a_bEnableNumFmt+"], a_nDecPlaces : ["+a_nDecPlaces+"], a_nNegativeType : [" + a_nNegativeType +"], a_nShowOption : ["+a_nShowOption +"], a_nSeperatePos : [" + a_nSeperatePos+"]");
        EV.CHART_DATALABEL chartDataLabel = Ev.getChartDataLabel();
        // Each int is narrowed to short or char before it is stored.
        chartDataLabel.nFlag = (short)a_nFlag;
        chartDataLabel.nLabelPos = (short)a_nLabelPos;
        chartDataLabel.bEnableNumFmt = (char)a_bEnableNumFmt;
        chartDataLabel.nDecPlaces = (short)a_nDecPlaces;
        chartDataLabel.nNegativeType = (short)a_nNegativeType;
        chartDataLabel.nShowOption = (short)a_nShowOption;
        chartDataLabel.nSeperatePos = (short)a_nSeperatePos;
        Native.IChartDataLabelModify(chartDataLabel);
        PVLog.evOut("IChartDataLabelInfo()");
    }

    @Override
    public void IChartStyleInfo(int a_nChartStyle, int a_nCharteffect) {
        PVLog.evIn("IChartStyleInfo() - a_nChartStyle:" + a_nChartStyle + "|a_nCharteffect:" + a_nCharteffect);
        EV.CHART_STYLE chartStyle = Ev.getChartStyle();
        // Sets both style and effect, where IChartStyleModify sets only the style.
        chartStyle.nChartStyle = (short)a_nChartStyle;
        chartStyle.nChartEffect = (short)a_nCharteffect;
        Native.IChartStyleModify(true, chartStyle);
        PVLog.evOut("IChartStyleInfo()");
    }

    @Override
    public void IChartPlotVisModify(boolean a_bVisible) {
        PVLog.evIn("IChartPlotVisModify() - a_bVisible : " + a_bVisible);
        Native.IChartPlotVisModify(a_bVisible);
        PVLog.evOut("IChartPlotVisModify()");
    }

    @Override
    public void IChartDataRangeModify(boolean a_bIsUndo) {
        PVLog.evIn("IChartDataRangeModify()");
        Native.IChartDataRangeModify(a_bIsUndo);
        PVLog.evOut("IChartDataRangeModify()");
    }

    @Override
    public void IChartDataRangeEnd() {
        PVLog.evIn("IChartDataRangeEnd()");
        Native.IChartDataRangeEnd();
        PVLog.evOut("IChartDataRangeEnd()");
    }

    @Override
    public void IChartLegendModify(int a_nAlign) {
        PVLog.evIn("IChartLegendModify() - a_nAlign : [" + a_nAlign + "]");
        Native.IChartLegendModify(a_nAlign);
        PVLog.evOut("IChartLegendModify()");
    }

    @Override
    public void IChartDataBorderModify() {
        PVLog.evIn("IChartDataBorderModify()");
        Native.IChartDataBorderModify();
        PVLog.evOut("IChartDataBorderModify()");
    }

    @Override
    public void ISetChartBorder(int nType, boolean b, boolean isRedrawAfterModify){
        PVLog.evIn("ISetChartBorder() - nType:" + nType + "|b:" + b);
        EV.CHART_CREATE_MODIFY chartCreateModify = Ev.getChartCreateModify();
        // The chart data member is replaced with the object from Ev.getChartData() before the
        // flags are written.
        chartCreateModify.chartData = Ev.getChartData();

        // Only nType 0 or 1 sets a mask and flags, and each case clears the other border flag. Any
        // other value leaves the mask and flags as they were and still sends the request.
        switch(nType){
            case 0 :
                // plot border modify mask
                chartCreateModify.nModifyMask = 512;
                chartCreateModify.chartData.bPlotBorder = (char) (b? 1 : 0);
                chartCreateModify.chartData.bFrameBorder = (char) 0;
                break;
            case 1:
                // frame border modify mask
                chartCreateModify.nModifyMask = 4096;
                chartCreateModify.chartData.bFrameBorder = (char) (b? 1 : 0);
                chartCreateModify.chartData.bPlotBorder  = (char) 0;
                break;
        }

        // isRedrawAfterModify goes as the second native argument, and the third is fixed at false.
        Native.IChartCreateModify(chartCreateModify, isRedrawAfterModify, false);
        PVLog.evOut("ISetChartBorder()");
    }

    @Override
    public boolean IGetChartBorder(int nType){
        PVLog.evIn("IGetChartBorder() - nType : [" + nType + "]");
        boolean ret = false;

        EV.CHART_DATA data = Ev.getChartData();
        // The native fill always uses true, whatever document type is open.
        Native.IGetChartDataInfo(data, true);

        // Only an exact char value 1 counts as a border; nType other than 0 or 1 returns false.
        switch(nType){
            case 0:
                ret = (data.bPlotBorder == (char)1) ? true : false;
                break;
            case 1:
                ret = (data.bFrameBorder == (char)1) ? true : false;
                break;
        }

        PVLog.evOut("IGetChartBorder() - result:" + ret);
        return ret;
    }

    @Override
    public void IChartThumbnail(int a_nTotalStyleNum, int a_nWidth, int a_nHeight) {
        PVLog.evIn("IChartThumbnail() - a_nTotalStyleNum:" + a_nTotalStyleNum + "|a_nWidth:" + a_nWidth + "|a_nHeight:" + a_nHeight);
        // a_nTotalStyleNum appears only in the log.
        Native.IChartThumbnail(a_nWidth, a_nHeight);
        PVLog.evOut("IChartThumbnail()");
    }

    @Override
    public EV.CELL_PROPERTY IGetCellProperty_Editor() {
        PVLog.evIn("IGetCellProperty_Editor()");
        Native.IGetCellProperty(Ev.getCellProperty());
        EV.CELL_PROPERTY property = Ev.getCellProperty();
        PVLog.evOut("IGetCellProperty_Editor() result : " + property);
        return property;
    }

    @Override
    public void ISheetBorder(EV.SHEET_FORMAT_INFO a_pInfo) {
        PVLog.evIn("ISheetBorder() - a_pInfo:" + a_pInfo);
        Native.ISheetBorder(a_pInfo, false);
        PVLog.evOut("ISheetBorder()");
    }

    @Override
    public int IGetSheetCount() {
        PVLog.evIn("IGetSheetCount()");
        int value = Native.IGetSheetCount();
        PVLog.evOut("IGetSheetCount() result : " + value);
        return value;
    }

    @Override
    public int IGetCurrentSheetIndex() {
        PVLog.evIn("IGetCurrentSheetIndex()");
        int value = Native.IGetCurrentSheetIndex();
        PVLog.evOut("IGetCurrentSheetIndex() result : " + value);
        return value;
    }

    @Override
    public String[] IGetSheetNameList() {
        PVLog.evIn("IGetSheetNameList()");
        // The two flags are fixed at true and false.
        return Native.IGetSheetNameList(true, false);
    }

    @Override
    public int IGetSortRange(EV.RANGE a_pRange, int a_bExtendRange) {
        PVLog.evIn("IGetSortRange() - a_ppRange : [" + a_pRange + "], a_bExtendRange : ["+a_bExtendRange+"]");
        int value = Native.IGetSortRange(a_pRange, a_bExtendRange);
        PVLog.evOut("IGetSortRange() result : " + value);
        return value;
    }

    @Override
    public EV.SHEET_CELL_INFO IGetCellInfo() {
        PVLog.evIn("IGetCellInfo()");
        Native.IGetCellInfo(Ev.getSheetCellInfo());
        EV.SHEET_CELL_INFO info = Ev.getSheetCellInfo();
        PVLog.evOut("IGetCellInfo() result : " + info);
        return info;
    }

    @Override
    public EV.SHEET_FORMAT_INFO IGetFormatInfo() {
        PVLog.evIn("IGetFormatInfo()");
        // Follows the fill-then-fetch pattern, with the second native argument fixed at true.
        Native.IGetFormatInfo(Ev.getSheetFormatInfo(), true);
        EV.SHEET_FORMAT_INFO formatInfo = Ev.getSheetFormatInfo();
        PVLog.evOut("IGetFormatInfo() result : " + formatInfo);
        return formatInfo;
    }

    @Override
    public void IGetSheetInfo(EV.SHEET_INFO a_pSheetInfo, int a_nIndex) {
        PVLog.evIn("IGetSheetInfo() - a_pSheetInfo : [" + a_pSheetInfo + "], a_nIndex : ["+a_nIndex+"]");
        Native.IGetSheetInfo(a_pSheetInfo, a_nIndex);
        PVLog.evOut("IGetSheetInfo()");
    }

    @Override
    public void ISetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR a_Info) {
        PVLog.evIn("ISetSheetHyperLinkInfo() - a_Info : [" + a_Info + "]");
        Native.ISetSheetHyperLinkInfo(a_Info);
        PVLog.evOut("ISetSheetHyperLinkInfo()");
    }

    @Override
    public EV.HYPER_LINK_EDITOR IGetSheetHyperLinkInfo() {
        PVLog.evIn("IGetSheetHyperLinkInfo()");
        // Fills the structure it fetched and returns that same reference.
        EV.HYPER_LINK_EDITOR a_pData = Ev.getHyperLinkEditor();
        Native.IGetSheetHyperLinkInfo(a_pData);
        PVLog.evOut("IGetSheetHyperLinkInfo()");
        return a_pData;
    }

    @Override
    public EV.CHART_DATA IGetChartInfo(boolean a_bWordPPT) {
        PVLog.evIn("IGetChartInfo() - a_bWordPPT:" + a_bWordPPT);
        EV.CHART_DATA data = Ev.getChartData();
        // a_bWordPPT is forwarded as the second native argument, where IGetChartBorder always
        // passes true.
        Native.IGetChartDataInfo(data, a_bWordPPT);
        PVLog.evOut("IGetChartInfo() result : " + data);
        return data;
    }

    @Override
    public String IGetCommentText() {
        PVLog.evIn("IGetCommentText()");
        String strValue = Native.IGetCommentText() ;
        PVLog.evOut("IGetCommentText() result : " + strValue);
        return strValue;
    }

    @Override
    public void ISheetInsertCommentText(String a_pszComment) {
        PVLog.evIn("ISheetInsertCommentText() - comment:" + a_pszComment);
        Native.ISheetInsertCommentText(a_pszComment) ;
        PVLog.evOut("ISheetInsertCommentText()");
    }

    @Override
    public void ISheetDeleteCommentText() {
        PVLog.evIn("ISheetDeleteCommentText()");
        Native.ISheetDeleteCommentText();
        PVLog.evOut("ISheetDeleteCommentText()");
    }

    @Override
    public void IGetPrevCommentText() {
        PVLog.evIn("IGetPrevCommentText()");
        Native.IGetPrevCommentText();
        PVLog.evOut("IGetPrevCommentText()");
    }

    @Override
    public void IGetNextCommentText() {
        PVLog.evIn("IGetNextCommentText()");
        Native.IGetNextCommentText();
        PVLog.evOut("IGetNextCommentText()");
    }

    @Override
    public void ICharInput() {
        PVLog.evIn("ICharInput()");
        Native.ICharInput();
        PVLog.evOut("ICharInput()");
    }

    @Override
    public EV.CHART_TITLE IGetChartTitleInfo() {
        PVLog.evIn("IGetChartTitleInfo()");
        EV.CHART_TITLE value = Ev.getChartTitle();
        Native.IGetChartTitleInfo(value);
        PVLog.evOut("IGetChartTitleInfo() result : " + value);
        return value;
    }


	// This file is one part of a larger class that bridges engine calls for charts, sheets,
	// PDF annotations and slide animations. This part holds the chart, sheet, PDF and animation
	// accessors. It uses the following member, declared elsewhere in the class:
	//   public int IBrGetFlag(int flag)

    @Override
    public EV.CHART_AXES IGetChartAxesInfo() {
        PVLog.evIn("IGetChartAxesInfo()");
        EV.CHART_AXES chartAxesInfo = Ev.getChartAxes();
        Native.IGetChartAxesInfo( chartAxesInfo );
        PVLog.evOut("IGetChartAxesInfo() result : " + chartAxesInfo);
        return chartAxesInfo;
    }

    @Override
    public EV.CHART_FONT IGetChartFontData() {
        PVLog.evIn("IGetChartFontData()");
        EV.CHART_FONT chartFontInfo = Ev.getChartFont();
        Native.IGetChartFontInfo( chartFontInfo );
        PVLog.evOut("IGetChartFontData() result : " + chartFontInfo);
        return chartFontInfo;
    }

    @Override
    public EV.CHART_DATALABEL IGetChartDataLabelInfo(){
        PVLog.evIn("IGetChartDataLabelInfo()");
        EV.CHART_DATALABEL chartDataLabelInfo = Ev.getChartDataLabel();
        Native.IGetChartDataLabelnfo(chartDataLabelInfo);
        PVLog.evOut("IGetChartDataLabelInfo() result : " + chartDataLabelInfo);
        return chartDataLabelInfo;
    }

    @Override
    public int IGetChartStyleInfo(){
        PVLog.evIn("IGetChartStyleInfo()");
        int nResult = Native.IGetChartStyleInfo();
        PVLog.evOut("IGetChartStyleInfo() result : " + nResult);
        return nResult;
    }

    @Override
    public EV.CHART_STYLE_LIST_INFO IGetChartStyleListInfo(){
        PVLog.evIn("IGetChartStyleListInfo()");
        Native.IGetChartStyleListInfo(Ev.getChartStyleList());
        PVLog.evOut("IGetChartStyleListInfo()");
        return Ev.getChartStyleList();
    }

    @Override
    public int IGetCellType() {
        PVLog.evIn("IGetCellType()");
        int nResult = Native.IGetCellType();
        PVLog.evOut("IGetCellType() result : " + nResult);
        return nResult;
    }

    @Override
    public int IGetBWPCellStatusInfo()
    {
        PVLog.evIn("IGetBWPCellStatusInfo()");
        int nVerticalStatus = Native.IGetBWPCellStatusInfo();
        PVLog.evOut("IGetBWPCellStatusInfo() result : " + nVerticalStatus);
        return nVerticalStatus;
    }

    @Override
    public int IGetApplyCellCount() {
        PVLog.evIn("IGetApplyCellCount()");
        int applyCellCount = Native.IGetApplyCellCount();
        PVLog.evOut("IGetApplyCellCount() result : " + applyCellCount );
        return  applyCellCount;
    }

    @Override
    public void ISetMultiSelect(int bMulti) {
        PVLog.evIn("ISetMultiSelect() - bMulti:" + bMulti);
        Native.ISetMultiSelect(bMulti);
        PVLog.evOut("ISetMultiSelect()");
    }

    @Override
    public void ISetSheetEditCF(EV.SHEET_EDIT_CFS_INFO a_sheetEditCF) {
        PVLog.evIn("ISetSheetEditCF() - a_sheetEditCF : [" + a_sheetEditCF + "]");
        Native.ISetSheetEditCF(a_sheetEditCF);
        PVLog.evOut("ISetSheetEditCF()");
    }

    @Override
    public EV.SHEET_EDIT_CFS_INFO IGetSheetEditCF() {
        PVLog.evIn("IGetSheetEditCF()");
        EV.SHEET_EDIT_CFS_INFO sheetEditCFSInfo = Ev.getSheetEditCFSInfo();
        // Cleared, then sized from IBrGetFlag(259), so the list always matches the engine's
        // current count.
        sheetEditCFSInfo.clear();
        // flag 259: number of conditional formatting entries
        int nCFCount = IBrGetFlag(259);
        sheetEditCFSInfo.bDisplayRuleInfoByWholeSheet = false;
        sheetEditCFSInfo.nCfListSize = nCFCount;
        // A negative count from the flag would throw here. Each slot is filled with a fresh entry
        // from Ev.getNewSheetCF() before Native writes into them.
        sheetEditCFSInfo.pCFList = new EV.SHEET_EDIT_C_F[nCFCount];
        for( int i = 0 ;i < nCFCount ; i++)
            sheetEditCFSInfo.pCFList[i] = Ev.getNewSheetCF();

        Native.IGetSheetEditCF(sheetEditCFSInfo);
        PVLog.evOut("IGetSheetEditCF()");
        return sheetEditCFSInfo;
    }

    @Override
    public void IInsertTable(String a_pTableSpec, boolean a_bActiveCell, int a_nColumnResizeType) {
        Native.IInsertTable(a_pTableSpec, a_bActiveCell, a_nColumnResizeType);
    }

    @Override
    public void IGetFirstCommentText() {
        Native.IGetFirstCommentText();
    }

    @Override
    public void IGetLastCommentText() {
        Native.IGetLastCommentText();
    }

    @Override
    public void ICellStyle(int a_nStyleID) {
        Native.ICellStyle(a_nStyleID);
    }

    @Override
    public int IGetCellStyleInfo(EV.SHEET_CELL_STYLE a_pStyleInfo) {
        return Native.IGetCellStyleInfo(a_pStyleInfo);
    }

    @Override
    public boolean IIsPossibleToDeleteRow() {
        return Native.IIsPossibleToDeleteRow();
    }

    @Override
    public void IInsertTableRowCol(int a_nLeft, int a_nRight) {
        Native.IInsertTableRowCol(a_nLeft, a_nRight);
    }

    @Override
    public void IDeleteTableRowCol(int a_nLeft, int a_nRight) {
        Native.IDeleteTableRowCol(a_nLeft, a_nRight);
    }

    @Override
    public void ISetTableSelection(int a_nLeft, int a_nRight) {
        Native.ISetTableSelection(a_nLeft, a_nRight);
    }

    @Override
    public void IRangeInputStart(boolean a_bRangeInputMode) {
        // The boolean becomes a short 1 or 0 for the native call.
        Native.IRangeInputStart(a_bRangeInputMode ? (short)1 : (short)0);
    }

    @Override
    public void IRangeInputStop() {
        Native.IRangeInputStop();
    }

    @Override
    public void IRangeInputStartSetRange(boolean a_bRangeInputMode, String a_strInitRange) {
        Native.IRangeInputStartSetRange(a_bRangeInputMode ? (short)1 : (short)0, a_strInitRange);
    }

    @Override
    public int IGetTableCntInSelection() {
        return Native.IGetTableCntInSelection();
    }

    @Override
    public void IResizeTable(int a_nKind, String a_strSize) {
        Native.IResizeTable(a_nKind, a_strSize);
    }

    @Override
    public void ISheetSortExtend(EV.SORTING_INFO sortingInfo){
        Native.ISheetSortExtend(sortingInfo);
    }

    @Override
    public boolean ISheetGetSortKeyInfoExtend(EV.SORTING_INFO sortingInfo){
        return Native.ISheetGetSortKeyInfoExtend(sortingInfo);
    }

    @Override
    public void ISheetSetColumnDefaultWidth(int px) {
        Native.ISheetSetColumnDefaultWidth(px);
    }

    @Override
    public int ISheetGetColumnDefaultWidth() {
        return Native.ISheetGetColumnDefaultWidth();
    }

    @Override
    public boolean ISheetIsExistFilterState() {
        return Native.ISheetIsExistFilterState();
    }

    @Override
    public void ISheetHyperLinkRun() {
        Native.ISheetHyperLinkRun();
    }

    @Override
    public void IGetPPTScrollInfo_Editor(EV.PPT_SCROLLINFO_EDITOR info) {
        // The native call runs before the log, so the logged fields are the filled values.
        Native.IGetPPTScrollInfo_Editor(info);
        PVLog.evIn("IGetPPTScrollInfo_Editor() - nLeft : "+(info.nLeft)+", nRight : "+(info.nRight)
                                         +", nTop : "+(info.nTop)+", nBottom : "+(info.nBottom)
                                         +", nWidth : "+(info.nWidth)+", nHeight : "+(info.nHeight)
                                         +", nCurPosX : "+(info.nCurPosX)+", nCurPosY : "+(info.nCurPosY));
    }


    @Override
    public void IGetSheetScrollInfo_Editor(EV.SHEET_SCROLLINFO_EDITOR info) {
        Native.IGetSheetScrollInfo_Editor(info);
    }

    @Override
    public int ISheetGetPrintTotalPage(int nSheetIndex)
    {
        return Native.ISheetGetPrintTotalPage(nSheetIndex);
    }
    @Override
    public void ISheetPivotItemFilterCommand(int a_nPivotFieldIndex, boolean[] a_ppVisibleArray) {
        Native.ISheetPivotItemFilterCommand(a_nPivotFieldIndex, a_ppVisibleArray);
    }
    @Override
    public void ISheetTableTotalsRow(int type) {
        Native.ISheetTableTotalsRow(type);
    }
    @Override
    public boolean ISheetFilterStateIsChangedByCommand(){
        return Native.ISheetFilterStateIsChangedByCommand();
    }

    ///////////////////////////////////////////////
    // PDF
    ///////////////////////////////////////////////

    @Override
    public int IGetPDFBookmarkCount(long a_item) {
        PVLog.evIn("IGetPDFBookmarkCount() - a_item : [" + a_item + "]");
        int nResult = Native.IGetPDFBookmarkCount(a_item);
        PVLog.evOut("IGetPDFBookmarkCount() result : "+ nResult);
        return nResult;
    }

    @Override
    public void IGetPDFBookmarkList(long a_item, int a_nIndex, EV.PDF_BOOKMARK_LIST_ITEM[] a_list) {
        PVLog.evIn("IGetPDFBookmarkList() - a_item:"+a_item+"nIndex:"+a_nIndex);
        Native.IGetPDFBookmarkList(a_item, a_nIndex, a_list);
        PVLog.evOut("IGetPDFBookmarkList()");
    }

    @Override
    public void IGetPDFAnnotationCount() {
        PVLog.evIn("IGetPDFAnnotationCount()");
        Native.IGetPDFAnnotationCount();
        PVLog.evOut("IGetPDFAnnotationCount()");
    }

    @Override
    public void IGetPDFAnnotationListItem(int a_nIndex, EV.PDF_ANNOT_ITEM a_item) {
        PVLog.evIn("IGetPDFAnnotationListItem() - nIndex:"+a_nIndex);
        Native.IGetPDFAnnotationListItem(a_nIndex, a_item);
        PVLog.evOut("IGetPDFAnnotationListItem()");

    }

    @Override
    public void IGotoPDFBookmark(long a_item) {
        PVLog.evIn("IGotoPDFBookmark() - a_item:"+a_item);
        Native.IGotoPDFBookmark(a_item);
        PVLog.evOut("IGotoPDFBookmark()");
    }

    @Override
    public void IAnnotationShow(boolean a_bEnable) {
        PVLog.evIn("IAnnotationShow() - bEnable:"+a_bEnable);
        Native.IAnnotationShow(a_bEnable);
        PVLog.evOut("IAnnotationShow()");
    }

    @Override
    public void IGotoAnnotation(int a_nAction, int a_nAnnotType, int a_nPageNum, int a_nAnnotIndex, float a_left, float a_top, float a_right, float a_bottom, boolean a_bClicked) {
        PVLog.evIn("IGotoAnnotation() - nAction:"+a_nAction+"|nAnnotType:"+a_nAnnotType+
                "|nPageNum:"+a_nPageNum+"|nAnnotIndex:"+a_nAnnotIndex+"|left:"+a_left+"|top:"+a_top
                +"|right:"+a_right+"|bottom:"+a_bottom+"|bClicked:"+a_bClicked);
        Native.IGotoAnnotation(a_nAction, a_nAnnotType, a_nPageNum, a_nAnnotIndex,
                a_left, a_top,a_right,a_bottom, a_bClicked);
        PVLog.evOut("IGotoAnnotation()");
    }

    @Override
    public boolean IHasPDFAnnots() {
        PVLog.evIn("IHasPDFAnnots()");
        boolean bResult = Native.IHasPDFAnnots();
        PVLog.evOut("IHasPDFAnnots() result : " + bResult);
        return bResult;
    }

    @Override
    public String IGetPDFAuthor() {
        PVLog.evIn("IGetPDFAuthor()");
        String strAuthor = Native.IGetPDFAuthor();
        PVLog.evOut("IGetPDFAuthor() result : " + strAuthor);
        return strAuthor;
    }

    @Override
    public String IGetPDFTitle() {
        PVLog.evIn("IGetPDFTitle()");
        String strTitle= Native.IGetPDFTitle();
        PVLog.evOut("IGetPDFTitle() result : " + strTitle);
        return strTitle;
    }

    @Override
    public void IModifyPDFAnnotation(long a_pAnnot, String a_pText, long a_color, long a_fillcolor) {
        PVLog.evIn("IModifyPDFAnnotation() - AnnotItem:"+a_pAnnot+"|text:"+a_pText+"|color:"+a_color+"|fillcolor:"+a_fillcolor);

        EV.PDF_ANNOT_ITEM item = Ev.getPdfAnnotationListItem();
        item.clear();
        item.pAnnot = a_pAnnot;
        item.pText = a_pText;
        // Opacity is fixed at 1.0, and the text fills both pText and szContents.
        item.opacity = 1.0f;
        // Casting a_color to int keeps its low 32 bits, and OR with 255 shifted left 24 forces
        // full alpha. For example, 0x00FF0000 becomes 0xFFFF0000.
        item.color = (int)(255f)<<24|((int)a_color);
        // The fill color keeps only the low 32 bits of a_fillcolor, without forcing alpha.
        item.fillColor = (int)a_fillcolor;
        item.szContents = a_pText;

        Native.IModifyPDFAnnotation(item);

        PVLog.evOut("IModifyPDFAnnotation()");
    }

    @Override
    public void IModifyPDFTextWidgetAnnotation(String a_pText, int a_idx) {
        PVLog.evIn("IModifyPDFTextWidgetAnnotation() - text:"+a_pText+"|idx:"+a_idx);
        Native.IModifyPDFTextWidgetAnnotation(a_pText, a_idx);
        PVLog.evOut("IModifyPDFTextWidgetAnnotation()");
    }

    @Override
    public void IRemovePDFAnnotation(long a_AnnotItem) {
        PVLog.evIn("IRemovePDFAnnotation() - AnnotItem:"+a_AnnotItem);
        Native.IRemovePDFAnnotation(a_AnnotItem);
        PVLog.evOut("IRemovePDFAnnotation()");
    }

    @Override
    public void IRemovePDFAnnotations(long[] a_AnnotItem, int a_iItemSize) {
        PVLog.evIn("IRemovePDFAnnotations() - AnnotItem size:"+a_iItemSize);
        Native.IRemovePDFAnnotations(a_AnnotItem, a_iItemSize);
        PVLog.evOut("IRemovePDFAnnotations()");
    }

    @Override
    public void ICreatePDFStickyNote(int x, int y) {
        PVLog.evIn("ICreatePDFStickyNote() - posX:"+x+"|posY:"+y);
        Native.ICreatePDFStickyNote(x,y);
        PVLog.evOut("ICreatePDFStickyNote()");
    }

    @Override
    public boolean IPDFUpdated() {
        PVLog.evIn("IPDFUpdated()");
        boolean bResult=false;
        // Returns false without a native call when the engine is not initialized.
        if(isInit()) 
            bResult=Native.IPDFUpdated();
        PVLog.evOut("IPDFUpdated() result : " + bResult);
        return bResult;
    }

    @Override
    public void IPDFMapRectToView(int nPageNum, int pageRectLeft, int pageRectTop, int pageRectRight, int pageRectBottom, int nTemp, int[] pTmpObj) {
        PVLog.evIn("IPDFMapRectToView() - pageNum:"+nPageNum+"|pageRectLeft:"+pageRectLeft+"|pageRectTop:"+pageRectTop+"|pageRectRight:"+pageRectRight+
                "|pageRectBottom:"+pageRectBottom+"|style:"+nTemp+"|tempobj:"+ Arrays.toString(pTmpObj));
        Native.IPDFMapRectToView(nPageNum,pageRectLeft,pageRectTop,pageRectRight,pageRectBottom,nTemp,pTmpObj);
        PVLog.evOut("IPDFMapRectToView()");

    }

    @Override
    public void IPDFMapRectToViewEX(long a_AnnotItem, int[] pTmpRect) {
        PVLog.evIn("IPDFMapRectToViewEX() - AnnotItem:"+a_AnnotItem+"|tempobj:"+ Arrays.toString(pTmpRect));
        Native.IPDFMapRectToViewEX(a_AnnotItem, pTmpRect);
        PVLog.evOut("IPDFMapRectToViewEX()");
    }

    @Override
    public boolean ISetPDFBgColor(int nColor) {
        PVLog.evIn("ISetPDFBgColor()");
        boolean b = Native.ISetPDFBgColor(nColor);
        PVLog.evOut("ISetPDFBgColor() result : " + b);
        return b;
    }

    @Override
    public void ISetPageMode(int bOnePageMode) {
        PVLog.evIn("ISetPageMode() - bOnePageMode:"+bOnePageMode);
        Native.ISetPageMode(bOnePageMode);
        PVLog.evOut("ISetPageMode()");
    }

    @Override
    public boolean IIsPDFSaveAble() {
        PVLog.evIn("IIsPDFSaveAble()");
        boolean bResult = Native.IIsPDFSaveAble();
        PVLog.evOut("IIsPDFSaveAble() result : " + bResult);
        return bResult;
    }

    @Override
    public boolean IIsPDFAddnoteAble() {
        return Native.IIsPDFAddnoteAble();
    }

    @Override
    public boolean IIsPDFPrintAble() {
        return Native.IIsPDFPrintAble();
    }

    @Override
    public void IPDFApplySlideAnnot() {
        Native.IPDFApplySlideAnnot();
    }

    @Override
    public long IPDFBmkCmd(int a_nCmd, long a_item, EV.PDF_BOOKMARK_LIST_ITEM a_pListItem, long a_para) {
        long bResult = Native.IPDFBmkCmd(a_nCmd, a_item, a_pListItem, a_para);
        return bResult;
    }

    @Override
    public boolean IGetPDFAnnotationShow() {
        return Native.IGetPDFAnnotationShow();
    }

    @Override
    public void IRemoveAllPDFAnnotationForSlide(int a_nPageIndex) {
        Native.IRemoveAllPDFAnnotationForSlide(a_nPageIndex);
    }

    @Override
    public int IGetPDFAnnotCountForSlide(int a_nPageIndex) {
        return Native.IGetPDFAnnotCountForSlide(a_nPageIndex);
    }

    @Override
    public void IDrawExtBitmap(int a_nWidth, int a_nHeight, int a_nRotateType) {
        Native.IDrawExtBitmap(a_nWidth, a_nHeight, a_nRotateType);
    }

    @Override
    public boolean IPDFGetExtBitmap(EV.TOUCH_INFO a_TouchInfo) {
        // External-bitmap use is switched on before the native call.
        mInterface.setUseExtBitmap(true);
        boolean bResult = Native.IPDFGetExtBitmap(a_TouchInfo);
        // The flag is then set to the native result, and the getter reads it back as the return
        // value.
        mInterface.setUseExtBitmap(bResult);
        return mInterface.getUseExtBitmap();
    }

    @Override
    public int IGetSheetTimeFormatCodeCount(int a_nIndex) {
        return Native.IGetSheetTimeFormatCodeCount(a_nIndex);
    }

    @Override
    public int IGetSheetDateFormatCodeCount(int a_nKind, int a_nIndex) {
        return Native.IGetSheetDateFormatCodeCount(a_nKind, a_nIndex);
    }

    @Override
    public String[] IGetSheetTimeFormatCodeList(int a_nIndex) {
        return Native.IGetSheetTimeFormatCodeList(a_nIndex);
    }

    @Override
    public String[] IGetSheetDateFormatCodeList(int a_nKind, int a_nIndex) {
        return Native.IGetSheetDateFormatCodeList(a_nKind, a_nIndex);
    }

    @Override
    public void IChartRowColChange() {
        PVLog.evIn("IChartRowColChange()");
        Native.IChartRowColChange();
        PVLog.evOut("IChartRowColChange()");
    }

    @Override
    public void ISetDocumentPassword(String a_password, String a_backgroundPassword) {
        // Passwords become bytes in the platform default charset; null stays null.
        byte[] pBtPassword = (a_password!=null) ? a_password.getBytes() : null ;
        byte[] pBtbgPassword = (a_backgroundPassword!=null) ? a_backgroundPassword.getBytes() : null ;
        Native.ISetDocumentPassword(pBtPassword, pBtbgPassword, false);
    }

    @Override
    public String IGetPDFListWidgetString(long nAnnot, int nIndex) {
        PVLog.evIn("IGetPDFListWidgetString() - item:"+nAnnot+"|idx:"+nIndex);
        String item = Native.IGetPDFListWidgetString(nAnnot, nIndex);
        PVLog.evOut("IGetPDFListWidgetString() result : "+ item);
        return item;
    }

    @Override
    public int ISetPDFListWidgetAnnotation(long pAnnot, int nIndex) {
        PVLog.evIn("ISetPDFListWidgetAnnotation() - item:"+pAnnot+"|idx:"+nIndex);
        int nResult = Native.ISetPDFListWidgetAnnotation(pAnnot, nIndex);
        PVLog.evOut("ISetPDFListWidgetAnnotation() result : "+ nResult);
        return nResult;
    }


    @Override
    public EV.ANIMATION_INFO IGetAnimationExtInfo(int nIndex) {
        PVLog.evIn("IGetAnimationExtInfo()");
        // The first native argument is fixed at 0, and the returned object is whatever
        // Ev.getAnimationInfo() yields afterwards.
        Native.IGetSlideAnimation(0, nIndex, Ev.getAnimationInfo());
        return Ev.getAnimationInfo();
    }

    @Override
    public void ISetSlideAnimationPreview(int nPageNum, int nIndex, int nMoveIndex, int nPresetClass, int nPresetID, int nSubType, int nTimingType, int nDuration, int nDelay
            , int nColor, int nTransparency, int nScaleX, int nScaleY, int nAngle) {
        PVLog.evIn("ISetSlideAnimationPreview() nPageNum : "+nPageNum+" nIndex : "+nIndex+" nMoveIndex : "+nMoveIndex+" nPresetClass : " + nPresetClass + " nPresetID : " + nPresetID +
                   " nSubType : "+ nSubType + " nTriggerType : " + nTimingType + " nDuration : " + nDuration + " nDelay : " + nDelay + " nColor : "+nColor + 
                   " nTransparency : " + nTransparency + " nScaleX : " + nScaleX+" nScaleY : " + nScaleY+" nAngle : " + nAngle);
        EV.ANIMATION_INFO aninfo = Ev.getAnimationInfo();
        // Cleared first, so fields not assigned below, such as the trigger fields, go out reset.
        aninfo.clear();
        aninfo.nPageNum = nPageNum;
        aninfo.nIndex = nIndex;
        aninfo.nMoveIndex = nMoveIndex;
        aninfo.nPresetClass = nPresetClass;
        aninfo.nPresetID = nPresetID;
        aninfo.nSubType=nSubType;
        aninfo.nTimingType=nTimingType;
        aninfo.nDuration=nDuration;
        aninfo.nDelay=nDelay;
        aninfo.nColorinfo.nColor=nColor;
        aninfo.nColorinfo.nThemePaletteIndex = 0;
        aninfo.nTransparency = nTransparency;
        aninfo.nScaleX = nScaleX;
        aninfo.nScaleY = nScaleY;
        aninfo.nAngle = nAngle;
        Native.ISetSlideAnimationPreview(aninfo);
        PVLog.evOut("ISetSlideAnimationPreview()");
    }

    @Override
    public int IGetAnimationSeqTotalCount() {
        PVLog.evIn("IGetAnimationSeqTotalCount()");
        // The native argument is fixed at 0.
        return Native.IGetAnimationTotalCount(0);
    }

    @Override
    public int IGetFrameAnimation_Count() {
        PVLog.evIn("IGetFrameAnimation_Count()");
        return Native.IGetFrameAnimation_Count();
    }

    @Override
    public int IGetFrameAnimation_Index(int nPageNum, int nFrameAnimationIndex, int nIndex) {
        PVLog.evIn("IGetFrmaeAnimation_Index()");
        return Native.IGetFrameAnimation_Index(nPageNum, nFrameAnimationIndex, nIndex);
    }

    @Override
    public void ISetSlideAnimation(int nIndex, int nPresetClass, int nPresetID, int nSubType, int nTimingType, int nDuration, int nDelay
            , int nColor, int nTransparency, int nScaleX, int nScaleY, int nAngle)
    {
        PVLog.evIn("ISetSlideAnimation()");
		EV.ANIMATION_INFO aninfo = Ev.getAnimationInfo();
		// Cleared first. Neither page number nor move index is set, so both go out reset.
		aninfo.clear();
        aninfo.nIndex = nIndex;
        aninfo.nPresetClass = nPresetClass;
        aninfo.nPresetID = nPresetID;
        aninfo.nSubType=nSubType;
        aninfo.nTimingType=nTimingType;
        aninfo.nDuration=nDuration;
        aninfo.nDelay=nDelay;
        aninfo.nColorinfo.nColor=nColor;
        aninfo.nColorinfo.nThemePaletteIndex = 0;
        aninfo.nTransparency = nTransparency;
        aninfo.nScaleX = nScaleX;
        aninfo.nScaleY = nScaleY;
        aninfo.nAngle = nAngle;
        Native.ISetSlideAnimation(aninfo);
    }



	/**
	 * Two int constants, 0 and 1, grouped in a non-static inner class. As compile-time constants
	 * they are still readable as ImageExportTypes.TEMPFILE without an instance.
	 */
	public class ImageExportTypes {
		public static final int TEMPFILE = 0;
		public static final int BASE64MEMORY = 1;
	};
	
	@Override
	public void ISetSlideAnimationAdd(int nPageNum, int nPresetClass,
			int nPresetID, int nSubType, int nTimingType,
			int nDuration, int nDelay, int nColor,
			int nTransparency, int nScaleX, int nScaleY,
			int nAngle) {
		PVLog.evIn("ISetSlideAnimationAdd()");

		EV.ANIMATION_INFO info = Ev.getAnimationInfo();

		// Cleared first. The page is set but no index, so the index goes out reset.
		info.clear();
		info.nPageNum = nPageNum;
		info.nPresetClass = nPresetClass;
		info.nPresetID = nPresetID;
		info.nSubType = nSubType;
		info.nTimingType = nTimingType;
		info.nDuration = nDuration;
		info.nDelay = nDelay;
		info.nColorinfo.nColor = nColor;
		info.nColorinfo.nThemePaletteIndex = 0;
		info.nTransparency = nTransparency;
		info.nScaleX = nScaleX;
		info.nScaleY = nScaleY;
		info.nAngle = nAngle;

		// Unlike most methods here, no exit log is written.
		Native.ISetSlideAnimationAdd( info);
	}


	@Override
	public void ISheetDataValidationAnswerError(short a_nAnswer) {
		PVLog.evIn("ISheetDataValidationAnswerError()");
		Native.ISheetDataValidationAnswerError(a_nAnswer);
		PVLog.evOut("ISheetDataValidationAnswerError()");
	}
	
	@Override
	public boolean IHasPDFAnnotsForPage(int a_nPageNumber) {
		PVLog.evIn("IHasPDFAnnotsForPage()");
		boolean bResult =  Native.IHasPDFAnnotsForPage(a_nPageNumber);
		PVLog.evOut("IHasPDFAnnotsForPage() - result:" + bResult);
		return bResult;
	}
	
	@Override
	public void ISheetDataValidationDropDownInput(String a_szInput) {
		PVLog.evIn("ISheetDataValidationDropDownInput()");
		Native.ISheetDataValidationDropDownInput(a_szInput);
		PVLog.evOut("ISheetDataValidationDropDownInput()");
	}
	
	@Override
	public int ICheckSelectionBeforeDataValidation() {
		PVLog.evIn("ICheckSelectionBeforeDataValidation()");
		int result= Native.ICheckSelectionBeforeDataValidation();
		PVLog.evOut("ICheckSelectionBeforeDataValidation() result : " + result);
		return result;
	}

	@Override
	public boolean IIsExtractPDFEmbeddedFiles(String a_szResultPath) {
		PVLog.evIn("IIsExtractPDFEmbeddedFiles()");
		boolean bResult =  Native.IIsExtractPDFEmbeddedFiles(a_szResultPath);
		PVLog.evOut("IIsExtractPDFEmbeddedFiles() result : " + bResult);
		return bResult;
	}
	
	@Override
	public void ISetPDFWidgetOnOff(boolean a_bFlag) {
		PVLog.evIn("ISetPDFWidgetOnOff() flag : " + a_bFlag);
		Native.ISetPDFWidgetOnOff(a_bFlag);
		PVLog.evOut("ISetPDFWidgetOnOff()");
	}
	
	@Override
	public void ISetListener(EvListener.ViewerListener a_McListener) {
		Native.setViewListener(a_McListener);
	}
	
	@Override
	public void IGetImgToPDF(String[] a_szImgFile, String a_szPDFFile) {
		Native.IGetImgToPDF(a_szImgFile, a_szPDFFile);
	}
	
	@Override
	public void IGetPageToBitmap(int a_nPageNum, int a_nResolution, int a_nRotation) {
		Native.IGetPageToBitmap(a_nPageNum, a_nResolution, a_nRotation);
	}
	
	@Override
	public void ISetPrintWaterMarkForViewEx(boolean nVisible, String metrics, int red, int green, int blue, int alpha)
	{
		PVLog.evIn("ISetPrintWaterMarkForView : " + metrics);
		// Color.argb packs the channels as alpha, red, green, blue, so (128, 255, 0, 0) becomes
		// 0x80FF0000. Each channel must be 0 to 255, because out-of-range values spill into the
		// neighbouring bytes.
		int a_nColor = Color.argb(alpha, red, green, blue);
		Native.ISetPrintWaterMarkForViewEx(nVisible, metrics, a_nColor);
		PVLog.evOut("ISetPrintWaterMarkForView");
	}
	
	@Override
	public void IGetTouchInfo(EV.TOUCH_INFO a_tRet) {
		Native.IGetTouchInfo(a_tRet);
	}
	
	@Override
	public void ISetPDFAnnotationMovable(boolean a_bFlag) {
		 Native.ISetPDFAnnotationMoveable(a_bFlag);
	}
	
	@Override
	public void IGetOutlineGroupInfo(EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE a_tRow,
			EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE a_tCol,
			EV.SHEET_OUTLINE_GRP_RENDERING_DOT a_tFixX,
			EV.SHEET_OUTLINE_GRP_RENDERING_DOT a_tFixY) 
	{
		Native.IGetOutlineGroupInfo(a_tRow, a_tCol, a_tFixX, a_tFixY);
	}

	@Override
	public void ISheetHideShowOutlineGroup(int a_nSheet, int a_nIndex, int a_nPos, boolean a_bGrpRowCol, boolean a_bHideShow) {
		Native.ISheetHideShowOutlineGroup(a_nSheet, a_nIndex, a_nPos, a_bGrpRowCol, a_bHideShow);
	}

	@Override
	public int IGetSheetEditorMode()
	{
		PVLog.evIn("IGetSheetEditorMode()");
		// Calls the same native method as IGetEditorMode, logging under a different name.
		int nResult = Native.IGetEditorMode();
		PVLog.evOut("IGetSheetEditorMode() result : " + nResult);
		return nResult;
	}
	
	@Override
	public int ICryptoSaveAs(String a_pSrcPath, String a_pDstPath, String a_pSrcPassword, String a_pDstPassword)
	{
		// Passwords are logged only as **** or null, never as text.
		PVLog.evIn("ICryptoSaveAs() pSrcPath : " + a_pSrcPath + ", pDstPath : " + a_pDstPath + ", pSrcPassword : " + (a_pSrcPassword != null ? "****" : "null") + ", pDstPassword : " + (a_pDstPassword != null ? "****" : "null"));
		int nResult = Native.ICryptoSaveAs(a_pSrcPath, a_pDstPath, a_pSrcPassword, a_pDstPassword);
		PVLog.evOut("ICryptoSaveAs() result : " + nResult);
		return nResult;
	}

	@Override
	public void ISetZipPassword(String a_pSrcZipPassword, String a_pDstZipPassword)
	{
		PVLog.evIn("ISetZipPassword() pSrcZipPassword : " + (a_pSrcZipPassword != null ? "****" : "null") + ", pDstZipPassword : " + (a_pDstZipPassword != null ? "****" : "null"));
		Native.ISetZipPassword(a_pSrcZipPassword, a_pDstZipPassword);
		PVLog.evOut("ISetZipPassword()");		
	}

	@Override
	public void ISetTdeskFlag(boolean a_bSupportOnlyGotoPage, boolean a_bUseTdeskUI, boolean a_bHorizontalFlickMovePage, boolean a_bUsePdfCompleteBitmap, boolean a_bPdfNotScrollMotion)
	{
		// The builder only assembles the log line; the flags are passed to Native unchanged.
		StringBuilder sb = new StringBuilder();
		sb.append("ISetTdeskFlag()");
		sb.append(" bSupportOnlyGotoPage : " + a_bSupportOnlyGotoPage);
		sb.append(", bUseTdeskUI : " + a_bUseTdeskUI);
		sb.append(", bHorizontalFlickMovePage : " + a_bHorizontalFlickMovePage);
		sb.append(", bUsePDFCompleteBitmap : " + a_bUsePdfCompleteBitmap);
		sb.append(", bPDFNotScrollMotion : " + a_bPdfNotScrollMotion);
		
		PVLog.evIn(sb.toString());
		Native.ISetTdeskFlag(a_bSupportOnlyGotoPage, a_bUseTdeskUI, a_bHorizontalFlickMovePage, a_bUsePdfCompleteBitmap, a_bPdfNotScrollMotion);
		PVLog.evOut("ISetTdeskFlag()");
	}
	
	@Override
	public int[] IGetMemoIDArray()
	{
		PVLog.evIn("IGetMemoIDArray()");
		int[] nResult = Native.IGetMemoIDArray();
		// A null result is logged as null rather than throwing.
		PVLog.evOut("IGetMemoIDArray() result : " + (nResult != null ? Arrays.toString(nResult) : "null"));
		return nResult;
	}

	@Override
	public boolean IIsLockTrackChanges()
	{
		PVLog.evIn("IIsLockTrackChanges()");
		boolean bResult = Native.IIsLockTrackChanges();
		PVLog.evOut("IIsLockTrackChanges() result : " + bResult);
		return bResult;
	}

	@Override
	public int IGetTrackChangeInfoFromDoc()
	{
		PVLog.evIn("IGetTrackChangeInfoFromDoc()");
		int nResult = Native.IGetTrackChangeInfoFromDoc();
		PVLog.evOut("IGetTrackChangeInfoFromDoc() result : " + nResult);
		return nResult;		
	}
	
	@Override
	public void ISelectAnimationMode(boolean a_bAnimation)
	{
		PVLog.evIn("ISelectAnimationMode() show : " + a_bAnimation);
		Native.ISelectAnimationMode(a_bAnimation);
		PVLog.evOut("ISelectAnimationMode()");
	}
	
	@Override
	public void IGetFrameAnimationInfo(int a_nIdx, EV.ANIMATION_OBJECT a_tInfo)
	{
		PVLog.evIn("IGetFrameAnimationInfo() index : " + a_nIdx);
		Native.IGetFrameAnimationInfo(a_nIdx, a_tInfo);
		PVLog.evOut("IGetFrameAnimationInfo()");
	}
	
	@Override
	public void IDefineSheetColorSet(int a_nType, int a_nColor)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("IDefineSheetColorSet()");
		sb.append(" a_nType : " + a_nType);
		sb.append(", a_nColor : " + a_nColor);
		// The color is split into channels for both the log and the call. For example, 0x80FF0000
		// gives R 255, G 0, B 0, A 128.
		sb.append(", R : " + Color.red(a_nColor));
		sb.append(", G : " + Color.green(a_nColor));
		sb.append(", B : " + Color.blue(a_nColor));
		sb.append(", A : " + Color.alpha(a_nColor));
		PVLog.evIn(sb.toString());
		// The channels are sent in the order red, green, blue, alpha.
		Native.IDefineSheetColorSet(a_nType, Color.red(a_nColor), Color.green(a_nColor), Color.blue(a_nColor), Color.alpha(a_nColor));
		PVLog.evOut("IDefineSheetColorSet()");
	}
	
	@Override
	public boolean IIsSheetEditingCell()
	{		
		boolean bResult = Native.IIsSheetEditingCell();
		PVLog.evIn("IIsSheetEditingCell() result : " + bResult);
		return bResult;
	}

	@Override
	public boolean IIsNeedToEndEditAtChangeSheet()
	{		
		boolean bResult = Native.IIsNeedToEndEditAtChangeSheet();
		PVLog.evIn("IIsNeedToEndEditAtChangeSheet() result : " + bResult);
		return bResult;
	}
	
	@Override
	public Rect IGetSheetEditingCellRect()
	{
		return Native.IGetSheetEditingCellRect();
	}
	
	@Override
	public boolean IIsSheetEditingObject()
	{		
		boolean bResult = Native.IIsSheetEditingObject();
		PVLog.evIn("IIsSheetEditingObject() result : " + bResult);
		return bResult;
	}
	
	@Override
	public void ISheetCaretMove(int a_nStartCaret, int a_nEndCaret, boolean a_bCaretScroll)
	{
		PVLog.evIn("ISheetCaretMove() a_nStartCaret : " + a_nStartCaret + " a_nEndCaret : " + a_nEndCaret);
		Native.ISheetCaretMove(a_nStartCaret, a_nEndCaret, a_bCaretScroll);
	}
	
	@Override
	public void ISheetSetAlignmentEx(EV.SHEET_ALIGNMENT a_nType, boolean a_bHAlignmentIndentFlag)
	{
		PVLog.evIn("ISheetSetAlignmentEx()");
		Native.ISheetSetAlignmentEx(a_nType, a_bHAlignmentIndentFlag);
		PVLog.evOut("ISheetSetAlignmentEx()");
	}
	
	@Override
	public void ISheetInputFuncStr(String a_szText)
	{
		PVLog.evIn("ISheetInputFuncStr() - a_szText : " + a_szText);
		Native.ISheetInputFuncStr(a_szText);
		PVLog.evOut("ISheetInputFuncStr()");
	}

	@Override
	public int ICanExtendSortRange()
	{
		PVLog.evIn("ICanExtendSortRange()");
		int nResult = Native.ICanExtendSortRange();
		PVLog.evOut("ICanExtendSortRange()");
		return nResult;
	}
	
	@Override
	public boolean IIsExistComment()
	{
		PVLog.evIn("IIsExistComment()");
		boolean bResult = Native.IIsExistComment();
		PVLog.evOut("IIsExistComment()");
		return bResult;
	}
	
	@Override
	public int IGetSortKeyInfoCount()
	{
		PVLog.evIn("IGetSortKeyInfoCount()");
		int nResult = Native.IGetSortKeyInfoCount();
		PVLog.evOut("IGetSortKeyInfoCount()");
		return nResult;
	}
	
	@Override
	public void ISetSheetIndicatorDraw(boolean a_bDraw)
	{
		PVLog.evIn(" ISetSheetIndicatorDraw() a_bDraw : " + a_bDraw);
		Native.ISetSheetIndicatorDraw(a_bDraw);
		PVLog.evIn(" IDefineSheetColorSet()");
	}

	@Override
	public void ISetSheetHeaderResizeSelectRange(int nLeft, int nRight, int nTop, int nBottom)
	{
		PVLog.evIn(" ISetSheetHeaderResizeSelectRange()" + ", left : " + nLeft + ", right : " + nRight + ", top : " + nTop + ", bottom : " + nBottom);
		Native.ISetSheetHeaderResizeSelectRange(nLeft, nRight, nTop, nBottom);
		PVLog.evIn(" ISetSheetHeaderResizeSelectRange()");
	}
	
	@Override
	public boolean IGetTextFlowInfo(EV.TEXT_FLOW a_Ret)
	{
		// The incoming values are logged before Native overwrites them, so the log shows what the
		// caller passed in.
		PVLog.evIn("IGetTextFlowInfo()" + ", bUndo : " + a_Ret.bUndo + ", nTextFlow : " + a_Ret.nTextFlow + ", nApplyTo : " + a_Ret.nApplyTo);
		return Native.IGetTextFlowInfo(a_Ret);
	}
	
	@Override
	public Rect[] IGetMemoTextRectInfo(boolean a_bIsFirst)
	{
		PVLog.evIn("IGetMemoTextRectInfo() a_bCurMemo : " + a_bIsFirst);
		Rect[] result = Native.IGetMemoTextRectInfo(a_bIsFirst);
		PVLog.evOut("IGetMemoFrameRect() rect : " + (result != null ? result.toString() : "null"));
		return result;
	}
	
	@Override
	public Rect IGetMemoFrameRect(boolean a_bIsFirst)
	{
		PVLog.evIn("IGetMemoFrameRect() a_bCurMemo : " + a_bIsFirst);
		Rect result = Native.IGetMemoFrameRect(a_bIsFirst);
		PVLog.evOut("IGetMemoFrameRect() rect : " + (result != null ? result.toShortString() : "null"));
		return result;		
	}
	
	@Override
	public EV.HEADER_FOOTER_EDIT IGetHeaderFooterEdit()
	{
		PVLog.evIn("IGetHeaderFooterEdit()");
		// Fills the structure from EV().getHeaderFooterEdit() and returns that same reference.
		EV.HEADER_FOOTER_EDIT result = EV().getHeaderFooterEdit();
		Native.IGetHeaderFooterEdit(result);
		PVLog.evOut("IGetHeaderFooterEdit()");
		return result;
	}
	
	@Override
	public void ISetMarginForMarkingIndicator(int a_nWidth, int a_nHeight)
	{
		PVLog.evIn("ISetMarginForMarkingIndicator() - width : " + a_nWidth + ", height : " + a_nHeight);
		Native.ISetMarginForMarkingIndicator(a_nWidth, a_nHeight);
		PVLog.evOut("ISetMarginForMarkingIndicator()");
	}
	
	@Override
	public boolean IChartReadEmbededSheet()
	{
		PVLog.evIn("IChartReadEmbededSheet()");
		boolean result = Native.IChartReadEmbededSheet();
		return result;
	}
	
	@Override
	public EV.CHART_RAW_DATA IGetChartRawData(int a_nRow, int a_nCol)
	{
		PVLog.evIn("IGetChartRawData()");
		// Fills the structure it fetched and returns that same reference.
		EV.CHART_RAW_DATA result = Ev.getChartRawData();
		Native.IGetChartRawData(a_nRow, a_nCol, result);
		PVLog.evOut("IGetChartRawData()");
		return result;
	}
	
	@Override
	public EV.CHART_RAW_DATA_SIZE IGetChartRawDataSize()
	{
		PVLog.evIn("IGetChartRawDataSize()");
		EV.CHART_RAW_DATA_SIZE result = Ev.getChartRawDataSize();
		Native.IGetChartRawDataSize(result);
		PVLog.evOut("IGetChartRawDataSize()");
		return result;
	}
	
	@Override
	public String IChartGetDataRegion()
	{
		PVLog.evIn("IChartGetDataRegion()");
		return Native.IChartGetDataRegion();
	}
	
	@Override
	public void IChartBWPSetValue(int a_nRow, int a_nCol, String a_szValue)
	{
		PVLog.evIn("IChartBWPSetValue() a_nRow : " + a_nRow + " a_nCol : " + a_nCol + " a_szValue : " + a_szValue);
		Native.IChartBWPSetValue(a_nRow,a_nCol,a_szValue);
	}
	
	@Override
	public void IChartModifyDataRange(String a_szRange)
	{
		PVLog.evIn("IChartModifyDataRange() a_szRange : " + a_szRange );
		Native.IChartModifyDataRange(a_szRange);
	}
	
	@Override
	public void IChartSetDataRange(boolean a_bFirstRow, boolean a_bFirstCol)
	{
		PVLog.evIn("IChartSetDataRange()");
		Native.IChartSetDataRange(a_bFirstRow,a_bFirstCol);
	}
	
	@Override
	public void IChartBWPSetValueEx(EV.CHART_BWP_SET_VALUE a_oValue)
	{
		PVLog.evIn("IChartBWPSetValueEx()");
		Native.IChartBWPSetValueEx(a_oValue);
	}
	
	/* Spreadsheet Generic API */	

	@Override
	public boolean IIsWholeSheetSelected()
	{
		PVLog.evIn("IIsWholeSheetSelected()");
		boolean bResult = Native.IIsWholeSheetSelected();
		PVLog.evOut("IIsWholeSheetSelected()");
		return bResult;
	}
	
	@Override
	public int IGetSheetMultiSelectionCount()
	{
		PVLog.evIn("IGetSheetMultiSelectionCount()");
		int nResult = Native.IGetSheetMultiSelectionCount();
		PVLog.evOut("IGetSheetMultiSelectionCount()");
		return nResult;
	}
	
	@Override
	public boolean IIsSheetPivotHasIntersectionWithSelection()
	{
		PVLog.evIn("IIsSheetPivotHasIntersectionWithSelection()");
		boolean bResult = Native.IIsSheetPivotHasIntersectionWithSelection();
		PVLog.evOut("IIsSheetPivotHasIntersectionWithSelection()");
		return bResult;
	}
	
	@Override
	public int ISheetIsEnableClearAdvancedFilter(int a_nIndex)
	{
		PVLog.evIn("ISheetIsEnableClearAdvancedFilter() - nIndex : [" + a_nIndex + "]");
		int nResult = Native.ISheetIsEnableClearAdvancedFilter(a_nIndex);
		PVLog.evOut("ISheetIsEnableClearAdvancedFilter()");
		return nResult;
	}
	
	@Override
	public boolean IIsAllCommentsDisplayed()
	{
		PVLog.evIn("IIsAllCommentsDisplayed()");
		boolean bResult = Native.IIsAllCommentsDisplayed();
		PVLog.evOut("IIsAllCommentsDisplayed()");
		return bResult;
	}
	
	@Override
	public void ISetSheetCommentDisplay()
	{
		PVLog.evIn("ISetSheetCommentDisplay()");
		Native.ISetSheetCommentDisplay();
		PVLog.evOut("ISetSheetCommentDisplay()");
	}
	
	@Override
	public void ISetSheetAllCommentDisplay()
	{
		PVLog.evIn("ISetSheetAllCommentDisplay()");
		Native.ISetSheetAllCommentDisplay();
		PVLog.evOut("ISetSheetAllCommentDisplay()");
	}
	
	@Override
	public EV.POINT_INFO[] IGetMultiSelectPointInfoEx()
	{
		return Native.IGetMultiSelectPointInfoEx();
	}
	
	@Override
	public int ISetTablePenType(int a_nType)
	{
		PVLog.evIn("ISetTablePenType()");
		return Native.ISetTablePenType(a_nType);
	}
	
	@Override
	public int ISetTablePenColor(int a_nColor)
	{
		PVLog.evIn("ISetTablePenColor()");
		return Native.ISetTablePenColor(a_nColor);
	}
	
	@Override
	public int ISetTablePenWidth(int a_nWidthIndex)
	{
		PVLog.evIn("ISetTablePenWidth()");
		return Native.ISetTablePenWidth(a_nWidthIndex);
	}
	
	@Override
	public void ICreatePDFAnnotation(int a_nStyle, int a_Color)
	{
		PVLog.evIn("ICreatePDFAnnotation() - style : [" + a_nStyle + ", a_Color : [" + a_Color +"]");
		// swap the red and blue channels, keep alpha and green
		int nColor = ((a_Color & 0xff) << 16) | (((a_Color >> 24) & 0xff) << 24) | ((a_Color >> 16) & 0xff) | (((a_Color >> 8) & 0xff) << 8);
		// For example, 0xFF112233 reaches the engine as 0xFF332211: alpha FF and green 22 stay in
		// place, while 11 and 33 trade bytes.
		Native.ICreatePDFAnnotation(a_nStyle, nColor);
		PVLog.evOut("ICreatePDFAnnotation()");
	}
	
	@Override
	public void ISetPDFAnnotationPenMode(int a_nType)
	{
		PVLog.evIn("ISetPDFAnnotationPenMode() - a_nType : [" + a_nType + "]");
		Native.ISetPDFAnnotationPenMode(a_nType);
		PVLog.evOut("ISetPDFAnnotationPenMode()");
	}
	
	@Override
	public int IGetPDFPenMode()
	{
		PVLog.evIn("IGetPDFPenMode()");
		int nResult = Native.IGetPDFPenMode();
		PVLog.evOut("IGetPDFPenMode()");
		return nResult;
	}
	
	@Override
	public void IRemoveAllPDFAnnotation()
	{
		PVLog.evIn("IRemoveAllPDFAnnotation()");
		Native.IRemoveAllPDFAnnotation();
		PVLog.evOut("IRemoveAllPDFAnnotation()");
	}
	
	@Override
	public void ISetUriPath(String a_strPath,String a_strUri)
	{
		PVLog.evIn("ISetUriPath() - " + a_strPath+", strUri : "+a_strUri);
		Native.ISetUriPath(a_strPath, a_strUri);
		PVLog.evOut("ISetUriPath()");
	}
	
	@Override
	public void ISetCommentDrawingMode(int a_nMode)
	{
		PVLog.evIn("ISetCommentDrawingMode() - nMode : [" + a_nMode +"]");
		Native.ISetCommentDrawingMode(a_nMode);
		PVLog.evOut("ISetCommentDrawingMode()");
	}

	@Override
	public int IGetCommentDrawingMode()
	{
		PVLog.evIn("IGetCommentDrawingMode()");
		return Native.IGetCommentDrawingMode();
	}
	
	@Override
	public void ISetMemoViewMode(int a_nMode)
	{
		PVLog.evIn("ISetMemoViewMode() - nMode : [" + a_nMode +"]");
		Native.ISetMemoViewMode(a_nMode);
		PVLog.evOut("ISetMemoViewMode()");
	}

	@Override
	public int IGetMemoViewMode()
	{
		PVLog.evIn("IGetMemoViewMode()");
		return Native.IGetMemoViewMode();
	}
}
