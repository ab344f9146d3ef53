package com.privenex.office.evengine;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.api.BuildConfig;
import com.privenex.viewer.util.PVLog;
import java.nio.ByteBuffer;

/*
 * EvNative is C/C++ module interface class.
 */
public class EvNative implements E.EV_GUI_EVENT {

	//-----------------------------------------------------------------------------
	// instance object
	//-----------------------------------------------------------------------------
    private static EvInterface          mInterface;                             // evInterface instance(CMD)
    private String[]                    mSystemFontFilePaths = null;            // 폰트 패스
    private EvListener.PrintListener    mPrintListener = null;
    private EvListener.PptEditorListener mEvPptListener = null;
    private EvListener.PdfViewerListener mEvPdfViewerListener = null;

    private EvListener.ViewerListener mViewerListener;
    private EngineListener.EngineWordListener mWordListener;
    private EngineListener.EngineSheetListener mSheetListener;
    private EngineListener.EngineDrawListener mDrawListener;
    private EngineListener.EngineEditListener mEditListener;
    private static Context               mContext;
	
	//-----------------------------------------------------------------------------
	// native interface
	//-----------------------------------------------------------------------------	
    
	// Sheet Event
	private void 	OnSheetAutoFilterContext(int[] info, int[] list, int[] sublist, int[] checklist)	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterContext(info, list, sublist, checklist); }
	/**
	 * Like every handler in this class, this forwards only when its listener is set. With no
	 * listener, the event is dropped and a value-returning handler yields null.
	 */
	private void 	OnSheetAutoFilterStatusChanged(int start)		   	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterStatusChanged(start); }
	private void 	OnSheetAutoFilterMenu(int x, int y, String[] label, boolean[] check, boolean[] chkenable, int selectedcount, int[] selected_index)
	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterMenu(x, y, label, check, chkenable, selectedcount, selected_index);}
	private void 	OnSheetPivotTableInDocumentPossible()		   		{ if(mSheetListener!=null) mSheetListener.onSheetPivotTableInDocumentPossible(); }
	private void 	OnSheetPivotTableInDocument(boolean incell, boolean incanvas)
	{ if(mSheetListener!=null) mSheetListener.onSheetPivotTableInDocument(incell, incanvas); }
	private void 	OnSheetFormulaRangeRect(int type, int[] sheet, int[] rect)
	{ if(mSheetListener!=null) mSheetListener.onSheetFormulaRangeRect(type, sheet, rect); }
	private void 	OnSheetEditBlock()									{ if(mSheetListener!=null) mSheetListener.onSheetEditBlock(); }
	private void 	OnSheetDynamicLoading(int start)					{ if(mSheetListener!=null) mSheetListener.onSheetDynamicLoading(start);}
	private void 	OnSheetCircularReferenceWarning()		   			{ if(mSheetListener!=null) mSheetListener.onSheetCircularReferenceWarning(); }
	private void 	OnSheetAutoFilterStartStateCallBack(int start) 		{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterStartStateCallBack(start); }
	private void 	OnSheetSetHyperLinkResult(int result)		   		{ if(mSheetListener!=null) mSheetListener.onSheetSetHyperLinkResult(result); }
	private void 	OnSheetGoToCell(int result)			   				{ if(mSheetListener!=null) mSheetListener.onSheetGoToCell(result); }
	private void 	OnSheetInsertTable(int result)		   			    { if(mSheetListener!=null) mSheetListener.onSheetInsertTable(result); }
	private void 	OnSheetResizeTable(int result)			   			{ if(mSheetListener!=null) mSheetListener.onSheetResizeTable(result); }
	/**
	 * Returns null when no sheet listener is set, so the caller must accept a null string.
	 */
	private String OnGetSystemTime(int hour, int min, double sec)      { if(mSheetListener!=null) return mSheetListener.onGetSystemTime(hour, min, sec); return null;}
	/**
	 * Returns null when no sheet listener is set, so the caller must accept a null string.
	 */
	private String OnGetSystemDate(int year, int month, int day)       { if(mSheetListener!=null) return mSheetListener.onGetSystemDate(year, month, day); return null;}
	private void   OnSetDataRange(String DataRange)                    { if(mSheetListener!=null) mSheetListener.onSetDataRange(DataRange);}
	/**
	 * Comment search results go to the viewer listener, not the sheet listener.
	 */
	private void   OnSheetNextCommentSearchFinish() { if(mViewerListener!=null) mViewerListener.OnSheetNextCommentSearchFinish();}
    private void   OnSheetPrevCommentSearchFinish() { if(mViewerListener!=null) mViewerListener.OnSheetPrevCommentSearchFinish();}
	private void 	OnSheetIncludeCustomXml()		   			    { if(mSheetListener!=null) mSheetListener.onSheetIncludeCustomXml(); }
	private void 	OnSheetFilterCommandResult(int result)			    { if(mSheetListener!=null) mSheetListener.onSheetFilterCommandResult(result); }
	private void 	OnSheetInsertDeleteCellResult(int result)           { if(mSheetListener!=null) mSheetListener.OnSheetInsertDeleteCellResult(result); }
    private void 	OnSheetPivotFilterMenu(int x, String name, int y, String[] str, boolean[] isCheck, boolean[] isEnabled, int curSel, int[] loc)
	{
    	if(mSheetListener!=null) mSheetListener.OnSheetPivotFilterMenu(x, name, y, str, isCheck, isEnabled, curSel, loc);
    }
	/**
	 * This is routed to the edit listener, not the sheet listener.
	 */
	private void OnPptInsertchart (int type) { if(mEditListener!=null) mEditListener.onPptInsertChart(type);};
	   
	// Etc Event
	private void 	OnPaperLayoutMode()		    { if(mWordListener!=null) mWordListener.onPaperLayoutMode(); }
    private void 	OnRefNote(int result)		{ if(mWordListener!=null) mWordListener.onRefNote(result); }
    /**
     * Only orient and current reach the listener; limit is not passed on.
     */
    private Bitmap OnGetRulerbarBitmap(int orient, int current, int limit) { if(mWordListener!=null) return mWordListener.onGetRulerbarBitmap(orient, current); return null;}
    private void OnTrackReviewModeInfo(int isDraw)                        { if(mWordListener!=null) mWordListener.onTrackReviewModeInfo(isDraw); }
    private void OnSetAnnotation(int annotIndex, EV.PDF_ANNOT_ITEM annotData, boolean bUpdate) {
    	// A null item returns early, so neither the viewer nor the PDF listener hears about it.
    	if(annotData == null) {
    		return;
    	}
        final int rPageIndex = annotData.nPageNum;  // page index
        final int rAnnotIndex = annotData.nIndex;  // annotation index
        final int rAnnotType = annotData.nType;  // annotation type
        final int rAnnotOption = annotData.style;  // annotation option
        final int rTime = annotData.nSubType;
        final float rPosLeft = annotData.left;
        final float rPosTop = annotData.top;
        final float rPosRight = annotData.right;
        final float rPosBottom = annotData.bottom;
        final String rStrFirst = annotData.pText;                     // first text info : ex. note text
        final long rPdfAnnot = annotData.pAnnot;          // pdf item pointer
        final int       nColor 		= annotData.color;
        final float     nThickness 	= annotData.nThickness;
        final int       nFillColor 	= annotData.fillColor;
        final float		nOpacity 	= annotData.opacity;
        if (mViewerListener != null)
            mViewerListener.OnSetCurrAnnot(rPageIndex, rAnnotIndex, rAnnotType, rAnnotOption, rTime, rPosLeft, rPosTop, rPosRight, rPosBottom, rStrFirst, rPdfAnnot, nColor, nThickness, nFillColor);

        // The PDF listener gets the same values as the viewer listener, and then OnReceiveAnnot
        // once OnSetCurrAnnot has returned.
        if (mEvPdfViewerListener != null) {
            mEvPdfViewerListener.OnSetCurrAnnot(rPageIndex, rAnnotIndex, rAnnotType, rAnnotOption, rTime, rPosLeft, rPosTop, rPosRight, rPosBottom, rStrFirst, rPdfAnnot, nColor, nThickness, nFillColor);
            mEvPdfViewerListener.OnReceiveAnnot();
        }
    }
    private void OnPDFSingleTap(int pageIndex, int textIndex) {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnSingleTap(pageIndex, textIndex);
    }
    private void OnPDFSelectAnnots(int rDocIndex,
                                     final int annotIndex, int pageNum, int annotType, int locked, float opacity, int hidden, int style, int time, int color, int fillcolor, float thickness) {
        // Flags arrive as ints and become booleans, with any nonzero value meaning true. For
        // example, locked 2 becomes true. time and fillcolor are reduced to flags the same way, so
        // the actual fill colour value is not forwarded.
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnSelectAnnots(rDocIndex, annotIndex, pageNum, annotType, locked != 0, opacity, hidden != 0, style, time !=0, color, fillcolor != 0, thickness);
    }
    private void	OnPDFIdleStatus()		{ if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFIdleStatus(); }
    /**
     * This handler calls back into the engine directly; no listener is involved.
     */
    private void	OnPDFPenComplete()		{ ICreatePDFPendraw(); }
    // type 1: previous annotation, type 2: next annotation
    private void 	OnUpdateAnnotation(int type, EV.PDF_ANNOT_ITEM annotData)
    {
        if(mEvPdfViewerListener!=null && annotData != null)
        {
            final int lPageNum = annotData.nPageNum;
            final int lIndex = annotData.nIndex;
            final int lType = annotData.nType;
            final int style = annotData.style;
            final String text = annotData.pText;
            final float lLeft = annotData.left;
            final float lTop = annotData.top;
            final float lRight = annotData.right;
            final float lBottom = annotData.bottom;
            final long pAnnot = annotData.pAnnot;
            final int color = annotData.color;
            // The cast truncates toward zero, so a thickness of 2.7 reaches the listener as 2.
            final int thickness = (int)annotData.nThickness;
            // Only 1 (previous) and 2 (next) are acted on; any other type is ignored without a
            // callback.
            if(type == 1)
                mEvPdfViewerListener.OnReceivePrevAnnot(lPageNum, lIndex, lType, style, text, lLeft, lTop, lRight, lBottom, pAnnot, color, thickness);
            else if(type == 2)
                mEvPdfViewerListener.OnReceiveNextAnnot(lPageNum, lIndex, lType, style, text, lLeft, lTop, lRight, lBottom, pAnnot, color, thickness);
        }
    };
    private void OnPDFCreateAnnotation (int index, EV.PDF_ANNOT_ITEM annotData) {
        if(annotData != null)
        {
            final long pAnnot = (long)annotData.pAnnot;
            final int rIndex = annotData.nIndex;
            final int rType = annotData.nType;
            final int rSubType = annotData.nSubType;
            final int rPageNum = annotData.nPageNum;
            final int rTime = annotData.time;
            final String rAuthor = annotData.pText;
            final String rContents = annotData.szContents;
            final String rModifyDate = annotData.szAuthor;
            final String rCreationDate = annotData.szSubject;

            final int rStyle = annotData.style;
            final int rColor = annotData.color;
            final int rFillColor = annotData.fillColor;
            // The cast truncates toward zero, so a thickness of 2.7 becomes 2.
            final int rThickness = (int)annotData.nThickness;
            final float rOpacity = annotData.opacity;

            final int rStartX = annotData.nPosX;
            final int rStartY = annotData.nPosY;

            final float rLeft = annotData.left;
            final float rTop = annotData.top;
            final float rRight = annotData.right;
            final float rBottom = annotData.bottom;

            if (mEvPdfViewerListener !=null)
                mEvPdfViewerListener.OnPDFCreateAnnotation(pAnnot, rIndex, rType, rSubType, rPageNum, rTime, rAuthor, rContents, rModifyDate, rCreationDate, rStyle, rColor, rFillColor, rThickness, rOpacity, rStartX, rStartY, rLeft, rTop, rRight, rBottom);
        }
    };
    private void  OnPDFMoveAnnotation(long annot, float left, float top, float rt, float bt)
    {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFMoveAnnotation(annot, left, top, rt, bt);
    }

    //-----------------------------------------------------------------------------
    // callback
    //-----------------------------------------------------------------------------
    private void OnSetFormulaFieldSelection(int rowSpanIdx, int colSpanIdx){
    	if(mSheetListener!=null) mSheetListener.onSetFormulaFieldSelection(rowSpanIdx, colSpanIdx);
    }

    private void OnSetFormulaSelectionEnabled(int enabled){
    	if(mSheetListener!=null) mSheetListener.onSetFormulaSelectionEnabled(enabled);
    }

    /**
     * Returns null rather than an empty array when no sheet listener is set.
     */
    private int[] OnGetSheetScrollIInfo(){
    	if(mSheetListener!=null) return mSheetListener.onGetSheetScrollIInfo(); 
    	return null;
    }

    private void OnSetSheetScrollIInfo(int nMin, int nMax, int nPos, int nPage, int nBar){
    	if(mSheetListener!=null) mSheetListener.onSetSheetScrollIInfo(nMin, nMax, nPos, nPage, nBar);
    }

    String GetDefaultFontName()
    {
    	B2BConfig.eCOMPANY buildCompany = BuildConfig.COMPANY;
    	// SimSun is returned only for the JISU_VIEWER company build; every other build gets Arial.
    	if(B2BConfig.COMPANY == B2BConfig.eCOMPANY.JISU_VIEWER)
    		return "宋体";		// 'SimSun'
    	
    	return "Arial";
    }
    
    /**
     * The font path list is rebuilt on every call, and the same field is returned each time.
     */
    String[] GetFontFileList()
    {
    	MakeSystemFontFileNames();
    	return mSystemFontFilePaths;
    }
    
    private void OnInitComplete(int nErrorCode)
    {
        // mInterface must already be set when the engine reports init completion; there is no null
        // check here, so a null field throws before the viewer listener is told. The interface is
        // always notified first.
        mInterface.OnInitComplete(nErrorCode);
        
        if(mViewerListener != null)
        {
        	mViewerListener.OnInitComplete(nErrorCode);
        }
    }
    
    private void OnFinalizeComplete()
    {
    	// As with init, this assumes mInterface is set; a null field throws here.
    	mInterface.OnFinalizeComplete();
    }
    
    private void OnFlickingEnd()
    {
    	// The redraw is skipped when mInterface is unset.
    	if(mInterface!=null) mInterface.IReDraw();
    }
    
    /**
     * Only the text is forwarded; isWord is not passed on.
     */
    private void OnTextToSpeachString(String szText, int isWord)
    {
        if(mWordListener!=null) mWordListener.onTextToSpeachString(szText);
    }

    @Deprecated
    public void IDrawExtBitmap(int dwRet, int type, int editorMode)
    {
    	// Pulls config, screen, scroll and caret state from the engine so it is current before any
    	// listener is called.
    	IGetConfig(mInterface.EV().getConfigInfo());
    	IGetScreenPos(mInterface.EV().getScreenInfo());
    	IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
    	IGetCaretInfo(mInterface.EV().getCaretInfoEvent());
    	
    	// The editor mode is pushed back to the engine only when an edit listener is registered.
    	if(mEditListener != null)
    		mInterface.ISetEditorMode_Editor(editorMode);
    	
        // A dwRet of 65535 skips only the draw callback. The config, screen, scroll and caret
        // refresh above still runs for every call.
        if( mDrawListener != null && dwRet != 65535 ) {
        	// The offsets are always 0 and the rect is always all zeros.
        	mDrawListener.onDrawBitmap(dwRet, type, 0, 0, new int[]{0,0,0,0});
        }
    }
    
    /**
     * Build.MODEL is the device model string supplied by the platform.
     */
    private String OnGetDeviceInfo()
    {
        return Build.MODEL;
    }
    
    /**
     * Does nothing if mInterface has not been set.
     */
    private void OnTimerStart()
    { if(mInterface!=null) mInterface.OnTimerStart(); }

    private void OnTimerStop()
    { if(mInterface!=null) mInterface.OnTimerStop(); }

    // -----------------------------------------------------------------------------
    // PRINT
    // -----------------------------------------------------------------------------
    private void OnSaveDoc(int nDocType, ByteBuffer pBuffer, byte[] BmpBuffer, String filePath)
    {
        // Both listeners can receive the same save, the viewer listener first. The print listener
        // does not get BmpBuffer.
        if( mViewerListener != null )
        	mViewerListener.OnSaveDoc(nDocType, pBuffer, BmpBuffer, filePath);
        if(mPrintListener != null)
        	mPrintListener.OnSaveDoc(nDocType, pBuffer, filePath);
    }
    
    //-----------------------------------------------------------------------------
    // PPT Listener
    //-----------------------------------------------------------------------------
    private Bitmap OnPptGetSlidesBitmap(int slideIndex, int nWidth, int nHeight, int flag, int cur, boolean isLock, String szSrc)
    {
        // cur is not passed on to the listener. The method returns null when no PPT listener is
        // set.
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetSlidesBitmap(slideIndex, nWidth, nHeight, flag, isLock, szSrc);
        return null;
    }
    
    private Bitmap OnPptGetSlidenoteBitmap(int width, int height)
    {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetSlidenoteBitmap(width, height);
        return null;
    }
    
    private void OnPptOnDrawSlidenote(int bitmap)
    { if(mEvPptListener!=null) mEvPptListener.OnPptOnDrawSlidenote(bitmap); }
    
    private void OnPptSlidenoteStart()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlidenoteStart(); }
    
    /**
     * The sType array is not forwarded; the listener call takes no arguments.
     */
    private void OnPptSlideexInsert(int[] sType)
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideexInsert(); }
    
    private void OnPptSlideMovePrev()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideMovePrev(); }
    
    private void OnPptSlideMoveNext()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideMoveNext(); }
    
    /**
     * The sType array is not forwarded; the listener call takes no arguments.
     */
    private void OnPptSlideDelete(int[] sType)
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideDelete(); }
    
    private Bitmap OnPptSlideShowGetBitmap(int width, int height, int nSlideIndex)
    {
        // nSlideIndex is not passed on; the listener receives only the size.
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptSlideShowGetBitmap(width, height);
        return null;
    }
    
    private void OnPptSlideShowDrawBitmap() {
        if(mEvPptListener!=null) mEvPptListener.OnPptSlideShowDrawBitmap();
    }
    
    /**
     * The slide show effect end goes to the viewer listener, not the PPT listener.
     */
    private void OnPptSlideShowEffectEnd(int re) {
        if(mViewerListener!=null) mViewerListener.OnPptSlideShowEffectEnd(re);
    }
    
    private void OnPptSlideAnimationPreview() {
        if(mEvPptListener!=null) mEvPptListener.OnPptSlideAnimationPreview();
    }
    
    private void OnPptDrawSlidesBitmap(int bitmap, int slideIndex) {
        if(mEvPptListener!=null) mEvPptListener.OnPptDrawSlidesBitmap(bitmap, slideIndex);
    }
    
    private void OnSpuitColor(int bitmap, long sType) {
        if(mEvPptListener!=null) mEvPptListener.OnSpuitColor(bitmap, sType);
    }
    
    /**
     * nHeight is not passed on; the listener gets length and real_height instead.
     */
    private Bitmap OnPptGetMasterLayoutBitmap(boolean isMaster, int slideIndex, int nWidth, int nHeight, int length, int real_height, int flag, boolean pType, String szSrc) {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetMasterLayoutBitmap(isMaster, slideIndex, nWidth, length, real_height, flag, pType, szSrc);
        return null;
    }
    
    private void OnPptDrawMasterLayoutBitmap(int bitmap, int slideIndex) {
        if(mEvPptListener!=null) mEvPptListener.OnPptDrawMasterLayoutBitmap(bitmap, slideIndex);
    }

    private void OnPPTMasterFuncEvent(int event, boolean flag) {
        if(mEvPptListener!=null) mEvPptListener.OnPPTMasterFuncEvent(event, flag);
    }

	private int GetPageListCount()
	{
	    if(mEvPptListener!= null)
	        return 0;
	    return 0;
	}
	
	
	private int[] GetPageList()
	{
	    if(mEvPptListener!= null)
	        return null;
	    return null;
	}

    /**
     * This is device-wide available memory from ActivityManager, in bytes, not the Java heap. It
     * is 0 when mContext has not been set.
     */
    private long GetAvailableMemorySizes()
    {
    	long heapSize = 0;
        if (mContext != null) {
	        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			heapSize = memoryInfo.availMem;
        }
		PVLog.d("heapSize : " + heapSize);
		return heapSize;
    }

    private void OnPDFRemoveAnnotation(boolean isSuccess) {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFRemoveAnnotation(isSuccess);
    }
}
