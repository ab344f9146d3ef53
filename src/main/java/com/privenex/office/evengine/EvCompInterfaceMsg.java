package com.privenex.office.evengine;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

class EvCompInterfaceMsg extends EvInterface
{
    private static String TAG = "EvCompInterfaceMsg";

    //
    // Basis
    //
    private static Object mEvLock = new Object();
    
    /**
     * Handler() binds to the looper of the thread that constructs this object, so every timer tick
     * and ITimer() call runs on that thread.
     */
    protected final HandlerTask mHandler = new HandlerTask();
    protected Runnable mNextRunOnTimerStop = null;

    // Drives the engine timer: while alive and not suspended, ITimer() is called on every message.
    protected class HandlerTask extends Handler
    {
        private static final int RUNTIMER 	= 0;
        private boolean mbAlive = false;
        
        void setOperationTimer( boolean alive )
        {
            // Turning the timer off also drops any pending tick, and the cleared flag stops a tick
            // already running from re-posting.
            PVLog.evIn("setOperationTimer");
            mbAlive = alive;
			if(mbAlive)
			{
				// There is no delay, so ticks run back to back on this handler's thread until
				// mbAlive is cleared or mbSuspend becomes non-zero.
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
    		// Clearing the queue first keeps at most one RUNTIMER pending, so repeated
    		// setOperationTimer(true) calls or stray messages never start parallel tick chains.
    		removeMessages(RUNTIMER);
        	if (msg.what == RUNTIMER) 
        	{
				if( true == mbAlive && 0 == mbSuspend ) 
				{
					synchronized (Native)
					{
						ITimer();
					}//synchronized(Native)
                }// if( true == mbAlive && 0 == mbSuspend )
                				    			
                // This is checked again after ITimer(), so a stop or suspend that happens during
                // the tick ends the chain instead of posting one more message.
                if( true == mbAlive && 0 == mbSuspend )
                    sendEmptyMessage(RUNTIMER); 
			}//if (msg.what == RUNTIMER) 
        }// public void handleMessage()
    }//class HandlerTask extends Handler
    
    
    protected Context mContext = null;
    
    //===================================================================================================
    // Construct
    //===================================================================================================
    protected EvCompInterfaceMsg(Context a_oContext){
    	super(a_oContext);    	
    	mContext = a_oContext;
    }
    
	
    
    
    //===================================================================================================
    //Listener Setting
    //===================================================================================================
    
    
	@Override
	public void setNextRunOnTimerStop(Runnable r) {
		// The runnable is consumed by the next OnTimerStop, then cleared.
		mNextRunOnTimerStop = r;
	}
    
	@Override
    public void ISetListener(EvListener.WordEditorListener a_oWordEditorListener, EvListener.PptEditorListener a_oPptEditorListener,  EvListener.PdfViewerListener a_oPdfViewerListener)
	{
		Native.SetListener(a_oWordEditorListener, a_oPptEditorListener, a_oPdfViewerListener);
	}
	
	@Override
    public void ISetEngineListener(EngineListener.EngineBaseListener a_oBaseListener, EngineListener.EngineDrawListener a_oDrawListener,
            EngineListener.EngineViewListener a_oViewLisener) {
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
		Native.SetPrintListener(a_oPrintListener);
	}
	
	@Override
	public void ISetPdfAnnotListener(EvListener.PdfAnnotListener a_oPdfAnnotListener) {
		Native.SetPdfAnnotListener(a_oPdfAnnotListener);
	}
	
	
	
    
    //===================================================================================================
    //Event Callback
    //===================================================================================================
    
    @Override
    protected void OnInitComplete(int a_bResult) 
	{
		super.OnInitComplete(a_bResult);
        PVLog.evIn("OnInitComplete : "+a_bResult);
    }
    
    @Override
    void OnTimerStart() 
    {
        PVLog.evIn("OnTimerStart");
        mHandler.setOperationTimer( true );        
	}
    
    @Override
    void OnTimerStop() 
    {
        PVLog.evIn("OnTimerStop");
        mHandler.setOperationTimer( false );
        
        if( mNextRunOnTimerStop != null ) {
            // The runnable fires at most once per stop. If run() registers a new runnable, the
            // next line discards it. If run() throws, it stays registered for the next stop.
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
        // This returns true when the path is not in the list yet, which is the opposite of what
        // the name suggests. AddOpenedFileList relies on this meaning.
        if(SearchInterfaceVectorbyArg(a_sFilePath) == null)
            return true;
        return false;
    }
    
    @Override
    public boolean DeleteOpenedFileList(String a_sFilePath){
        PVLog.evIn("DeleteOpenedFileList");
        // For a path that is not listed, the search yields null and remove(null) returns false,
        // unless a null entry was stored.
        boolean b =InterfaceVector.remove(SearchInterfaceVectorbyArg(a_sFilePath));
        return b;
    }
    
    @Override
    public boolean AddOpenedFileList(String a_sFilePath, String a_sTempPath){
        PVLog.evIn("AddOpendFileList");
        if(CheckOpenedFileList(a_sFilePath)){
            // Each entry keeps a clone of Ev and the native interface handle as they are at the
            // moment of adding, not as they are later.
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
        // With no context the system memory query is skipped and the default of 256 is kept.
        if(mContext != null) {
            ActivityManager actManager = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            memory = memInfo.availMem/1024/1024;
        }
		PVLog.evIn("IInitialize() - memory : "+memory);
    	
		// Thresholds are strict, so exactly 1024 MB free picks 768. For example, 1536 MB free
		// gives a heap size of 1024. With no context the default of 256 MB applies and the heap
		// size is 256.
		if(memory > 2048) ISetHeapSize(2*1024);
		else if(memory > 1024) ISetHeapSize(1024);
		else if(memory > 768) ISetHeapSize(768);
		else if(memory > 512) ISetHeapSize(512);
		else ISetHeapSize(256);
		
		PVLog.evIn("IInitialize() - densityDpi : "+a_nDpi);
		
		Native.IInitialize(a_nWidth,a_nHeight, 8, 1, 1, 32, 0, (int)a_nDpi);
		PVLog.evOut("IInitialize()");

	}

	@Override
	public void IFinalize(){
		PVLog.evIn("IFinalize()");
		// Finalizing is skipped when the engine was never initialized.
		if( isInit() ) {
			Native.IFinalize();
		}
		PVLog.evOut("IFinalize()");
	}

	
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

        if( a_oFileByteArr != null )
        {
			// The byte-array open does not pass a_nWidth or a_nHeight. Only the plain file open
			// below does.
			oOpen.SetOpenByte( a_sFilePath, a_oFileByteArr, EEV_FILE_LOAD_TYPE, a_nLocale, a_nLandScape, a_sTempPath, a_sBookMarkPath, Utils.getSymbolMark(), false, a_nCodePage );
        	Native.IOpen( oOpen );
        }// if( a_oFileByteArr != null )
        else
        {
            if( B2BConfig.useISecureFile() ) 
            {
				// Unlike the other two branches, this one does not call Native.IOpen here. It only
				// fills the open data and rebuilds the native memory file on a background thread,
				// freeing before allocating, while this method returns at once.
				oOpen.SetOpenByteBuffer( a_sFilePath, null, EEV_FILE_LOAD_TYPE, a_nLocale, a_nLandScape, a_sTempPath, a_sBookMarkPath, Utils.getSymbolMark(), true, 0, a_nCodePage );
				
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
		// Passwords are masked in the log. Only whether each one is null is recorded.
		PVLog.evIn("IOpenEx() - a_sFilePath:"+a_sFilePath+"|a_sPassword:"+(a_sPassword != null ? "****" : "null")
				+"|a_sWritePassword:"+(a_sWritePassword != null ? "****" : "null")+"|a_nProtectReadMode:"+a_nProtectReadMode
				+"|a_sTempPath:"+a_sTempPath+"|a_bRemoveFont: "+a_bRemoveFont+"|a_bReadOnlyOpen: "+a_bReadOnlyOpen);
		
		//Add FileList
		AddOpenedFileList( a_sFilePath, a_sTempPath );
		
		final EV.OPEN_EX oOpenEx = Ev.getOpenEx();
        byte[] oPassword = null, oWritePassword = null;
        if( a_sPassword != null )
			oPassword = a_sPassword.getBytes();
        if( a_sWritePassword != null )
	        oWritePassword =  a_sWritePassword.getBytes();
        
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
		PVLog.evIn("IClose()");

		Native.IClose();
		PVLog.evOut("IClose()");
		// The timer is stopped only after the native close returns. Only the ISetListener, print
		// and PDF annotation listeners are reset here, while the engine, word, sheet and
		// mobile-view listeners stay set. Ev.clear() runs last, after the native side no longer
		// needs the shared structures.
		mHandler.setOperationTimer( false );
		Native.SetListener(null, null, null);
		Native.SetPrintListener(null);
		Native.SetPdfAnnotListener(null);
		
		Ev.clear();
		
	}

	@Override
	public void ISetTempPath(String a_sTempPath, long nLimitFileSize) {
		PVLog.evIn("ISetTempPath() - tempPath:"+a_sTempPath);
	   	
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
		
		// The native call fills the shared instance held by Ev, and that same object is returned.
		// The next call overwrites it, so callers must copy it if they need to keep values.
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
		// Resetting first clears any field not assigned below, so nothing carries over from the
		// previous zoom request.
		set_zoom.clear();
		set_zoom.nScale                 = a_nScale;           
		set_zoom.nReleaseKeyMode        = EEV_KEY_TYPE;
		set_zoom.nSx                    = a_nSx; 
		set_zoom.nSy                    = a_nSy;
		set_zoom.nEx                    = a_nEx; 
		set_zoom.nEy                    = a_nEy;
		set_zoom.bHaveZoomCenter        = a_bHaveZoomCenter;
		set_zoom.bStepByStep            = a_bStep; 
		set_zoom.nZoomCenterX           = a_nZoomCenterX;
		set_zoom.nZoomCenterY           = a_nZoomCenterY;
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
		// Only orientation and size are passed. The remaining native arguments are always zero.
		Native.IChangeScreen(a_nLandScape, a_nWidth, a_nHeight, 0, 0, 0, 0, 0);
		PVLog.evOut("IChangeScreen()");
	}

	@Override
	public void IGetPageThumbnail(int a_nSaveMode, int a_nPageNum, int a_nWidth	,int a_nHeight, String a_sOutputPath) {
		PVLog.evIn("IGetPageThumbnail() - a_nSaveMode:"+a_nSaveMode+"|a_nPageNum:"+a_nPageNum+"|a_nWidth:"+a_nWidth+"|a_nHeight:"+a_nHeight+"|a_sOutputPath:"+a_sOutputPath);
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
		Native.ITimer();
		PVLog.evOut("ITimer()");
	}

	

	@Override
	public EV.CONFIG_INFO IGetConfig() {
		PVLog.evIn("IGetConfig()");
		
		// No native query is made. This returns whatever the shared config object currently holds.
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
		synchronized(mEvLock) {
			// Filled and returned under the static mEvLock, so this is serialized against
			// thumbnails and property changes from any instance. The returned object is still
			// shared after the lock is released.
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
		// No native query is made. This returns the screen info object stored in Ev as it
		// currently is.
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
		oNewDoc.bByMemoryInSaveFunctionOnly	= false;
		oNewDoc.szFavoriteTempPath		= null;
		Native.INewDocument( oNewDoc );
		
		PVLog.evOut("INewDocument()");
	}
	

	@Override
	public void ISaveDocument( String a_pszFilePath, int nSaveOption )
	{
		PVLog.evIn("ISaveDocument() - a_pszFilePath:"+a_pszFilePath+"|nSaveOption:"+nSaveOption );
		
		final EV.SAVE_EVENT oSaveEvent = EV().getSaveEvent();
		oSaveEvent.clear();
		oSaveEvent.szFilePath = a_pszFilePath;
		// Backup is requested and redraw skipped on every save, whatever nSaveOption holds.
		oSaveEvent.bBackUp = true;
		oSaveEvent.bNeedDraw = false;
		
		// nSaveOption bits: 1 temp save, 2 pen drawing, 4 bookmark TOC, 8 zip encryption
		if( (nSaveOption & 1) == 1 )
			oSaveEvent.bTempSave = true;
		if( (nSaveOption & 2) == 2 )
			oSaveEvent.bInfraPenDrawSave = true;
		if( (nSaveOption & 4) == 4 )
			oSaveEvent.bBookMarkTOCSave = true;
		if( (nSaveOption & 8) == 8 )
			oSaveEvent.bZipEncryptionSave = true;
		oSaveEvent.bSavePdfForPrint = false;
		
		Native.ISaveDocument( oSaveEvent );
		
		PVLog.evOut("ISaveDocument()");
	}
}
