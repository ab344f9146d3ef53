package com.privenex.office.evengine;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.api.ISecureFile;
import com.privenex.viewer.util.PVLog;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * <pre>
 * Polaris Engine와 interface 하는 Java Class
 * 
 * EvNative는 Polaris Engine library와 UI사이 interface를 하는 class이다.
 * </pre>
 */
public class EvNative implements E.EV_GUI_EVENT {
	
	/**
	 * These three fields are static, so every instance shares the same interface, preview
	 * interface and context.
	 */
	private static EvInterface mInterface;
	private static EvInterfacePrev mInterfacePrev;
	/**
	 * OpenUriPath uses mContext without a null check, while OnGetAvailSysMem checks it.
	 */
	private static Context mContext;
	
	private EvListener.ViewerListener mViewerListener;
	private EngineListener.EngineWordListener mWordListener;
	private EngineListener.EngineSheetListener mSheetListener;
	
	private EvListener.PptEditorListener mEvPptListener = null;
	private EvListener.PdfViewerListener mEvPdfViewerListener = null;
	private EvListener.PdfAnnotListener mEvPdfAnnotListener = null;
	private EvListener.PreviewListener mPvListener = null;
	protected EV Ev;
	
    /**
     * Receives the message posted after a secure READ transfer ends in CloseBufferFile.
     */
    protected WeakRefSecureOpenHandler mSecureOpenHandler = new WeakRefSecureOpenHandler( this );
	
    /**
     * Both listeners are notified when both are set, with the viewer listener first.
     */
    private void OnPDFHyperLink(String szUrl, int nLinkType, int nLeft, int nTop, int nHeight) {
		if (mViewerListener != null)
			mViewerListener.OnPDFHyperLink(szUrl, nLinkType, nLeft, nTop, nHeight);
		if (mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFHyperLink(szUrl, nLinkType, nLeft, nTop, nHeight);
	}
	
	private void OnPPTSlideSection(int nMode, int nSectionIndex) {
		
	}
	private void OnPPTSlideVideoInfo(int nMode, int nFrameLeft, int nFrameTop, int nFrameWidth, String strVideoUri, int nOption) {
		
	}
    private void OnPDFRemoveAnnotations(boolean bMode, int[] nannotOid) {
    	if (mEvPdfViewerListener != null) {
    		mEvPdfViewerListener.OnPDFRemoveAnnotations(bMode, nannotOid);
    	}

    }
    
    /**
     * The viewer listener takes precedence. The annotation listener is asked only when there is no
     * viewer listener, and the count is 0 when neither is set.
     */
    private int OnPDFAnnotationCount( int page){
    	if ( mViewerListener != null)
    		return mViewerListener.OnPDFAnnotationCount(page);
    	
    	if ( mEvPdfAnnotListener != null)
    		return mEvPdfAnnotListener.OnPDFAnnotationCount(page);
    	
		return 0;
    }
	private void OnPDFCantThumbnail(){
		if (mViewerListener != null)
			mViewerListener.OnPDFCantThumbnail();

		if (mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFCantThumbnail();
	}
	private void OnPDFUndoRedoResult( int nMode, int[] nResultArr){
		if ( mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFUndoRedoResult(nMode, nResultArr);
	}
	
	private void OnSheetInsertTableRowCol(int nLen) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetInsertTableRowCol(nLen);
		}
	}
	private void OnSheetDeleteTableRowCol(int nLen) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetDeleteTableRowCol(nLen);
		}
	}
	private void OnSheetTableTotalsRow(int nMode) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetTableTotalsRow(nMode);
		}
	}
	private void OnSheetTableTotalsRowMenu(Rect rcMenu, int nZoomRate) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetTableTotalsRowMenu(rcMenu, nZoomRate);
		}
	}
	private void OnSheetDataRangeInputRect(int nResultCode, int[] rect, int[] reserved) {
		if (mSheetListener != null) {
			mSheetListener.onSheetDateRangeInputRect(nResultCode, rect, reserved);
		}
	}
	/**
	 * Both listeners receive the same fields. evSheetMenuInfo must be non-null, since it is
	 * dereferenced without a check.
	 */
	private void OnSheetAutoFilterMenuEx(EV.SHEET_AUTOFILTER_MENU_INFO evSheetMenuInfo) {

		if (mViewerListener != null) {
			mViewerListener.OnSheetAutoFilterMenuEx(evSheetMenuInfo.nHandleId,
												evSheetMenuInfo.nFocusIndex,
												evSheetMenuInfo.aItemTitle,
												evSheetMenuInfo.aIsFixedInfo,
												evSheetMenuInfo.aIsCheckedInfo,
												evSheetMenuInfo.nItemCount,
												evSheetMenuInfo.aCellPositionInfo);
		}
		
		if (mSheetListener != null) {
			mSheetListener.onSheetAutoFilterMenu(evSheetMenuInfo.nHandleId,
												 evSheetMenuInfo.nFocusIndex,
												 evSheetMenuInfo.aItemTitle,
												 evSheetMenuInfo.aIsFixedInfo,
												 evSheetMenuInfo.aIsCheckedInfo,
												 evSheetMenuInfo.nItemCount,
												 evSheetMenuInfo.aCellPositionInfo );
		}
	}
    /**
     * Both the word and the slide listener are notified when set.
     */
    private void OnSpellCheck(String strSpell, int nTopap, int nOffset, int nLen, int nAutoFlag, int nLanguage, int nstyle, int nxPos, int nyPos) {
		if (mWordListener != null) {
			mWordListener.OnSpellCheck(strSpell, nTopap, nOffset, nLen, nAutoFlag, nLanguage, nstyle, nxPos, nyPos);
		}
		
		if ( mEvPptListener != null) {
			mEvPptListener.OnSpellCheck(strSpell, nTopap, nOffset, nLen, nAutoFlag, nLanguage, nstyle, nxPos, nyPos);
		}
	}

    private void OnPPTSlideHideCheck(boolean bMode) {
		if (mEvPptListener != null) {
			mEvPptListener.OnPPTSlideHideCheck(bMode);
		}
	}

    /**
     * Returns a fixed four-entry array, and the same name appears in three positions. Keep the
     * length and order unchanged.
     */
    private String[] OnGetHanjaFontName () {
		return new String[]{
				"DroidSansFallback",
				"MotoyaLMaru",
				"DroidSansFallback",
				"DroidSansFallback"
		};
	}
	
    /**
     * The value is ActivityManager.MemoryInfo.availMem, which is in bytes. It is 0 when no context
     * has been set.
     */
    private long OnGetAvailSysMem() {
		long availableMegs = 0;
		
		if (mContext != null) {
			ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			availableMegs = memoryInfo.availMem;
		}
		
		return availableMegs;
	}
	
    /**
     * True only when the configured company is JISU_VIEWER.
     */
    private boolean OnIsJISUApp() {
		PVLog.d("called");
		
		boolean bIsJISU;
		
		if (B2BConfig.COMPANY == B2BConfig.eCOMPANY.JISU_VIEWER)
			bIsJISU = true;
		else
			bIsJISU = false;
		
		return bIsJISU;
	}
	
    /**
     * Returns 0 when no ISecureFile is configured; otherwise returns the handle from
     * prepareFileTransfer in READ mode.
     */
    public int OpenBufferFile(String strFileName) {
		int hFile = 0;

		ISecureFile secure = B2BConfig.getISecureFile();
		
		if (secure != null) {
			hFile = secure.prepareFileTransfer(ISecureFile.IFT_MODE.READ, strFileName);
		}
		else {
			hFile = 0;
		}
		return hFile;
	}

    /**
     * Returns null when no ISecureFile is configured.
     */
    public byte[] ReadBufferFile(String strFileName) {
		byte[] data = null;

		ISecureFile secure = B2BConfig.getISecureFile();

		if (secure != null) {
			data = secure.readFileData(strFileName);
		}
		else {
			data = null;
		}
		return data;
	}

    /**
     * flag and isTemp are not used; this only prepares a SAVE transfer.
     */
    public void CreateBufferFile(String strFileName, int flag, boolean isTemp) {
		ISecureFile secure = B2BConfig.getISecureFile();
		if (secure != null) {
			secure.prepareFileTransfer(ISecureFile.IFT_MODE.SAVE, strFileName);
		}
	}

    /**
     * Returns srcData.length whether or not an ISecureFile exists, so the engine sees the whole
     * buffer as written even when nothing was saved.
     */
    public int WriteBufferFile(String strFileName, byte[] srcData, boolean isTemp) {
		ISecureFile secure = B2BConfig.getISecureFile();
		if (secure != null) {
			secure.saveFileData(strFileName, srcData, isTemp);
		}
	    return srcData.length;
	}
	
    /**
     * bClose_Open true ends the READ transfer and then posts an empty message to
     * mSecureOpenHandler; false ends the SAVE transfer. Nothing happens when no ISecureFile is
     * configured.
     */
    public void CloseBufferFile(String strFileName, boolean bClose_Open) {
		ISecureFile secure = B2BConfig.getISecureFile();
		if (secure != null) {
			if (bClose_Open) {	// after open
				secure.endFileTransfer(ISecureFile.IFT_MODE.READ, strFileName);
				mSecureOpenHandler.sendEmptyMessage( 0 );
			} else {
				secure.endFileTransfer(ISecureFile.IFT_MODE.SAVE, strFileName);
			}
		}
	}


    /**
     * When there is no plain license key, the literal "dummy" goes back instead of null. Otherwise
     * the encrypted key is returned. The log masks any non-null value as "****".
     */
    private String OnGetLicense() {
		String retValue = null;
		
		retValue = OfficeLicenseManager.getInstance().getLicenseKey() == null ? "dummy" : OfficeLicenseManager.getInstance().getEncryptedLicenseKey();
		
		PVLog.d("ret : " + (retValue == null ? "null" : "****")); 
		
		return retValue;
	}
	
    /**
     * Never returns null. A missing license key becomes an empty string.
     */
    private String OnGetCID() {
		String strLicenseKey = null;
		
		strLicenseKey = OfficeLicenseManager.getInstance().getLicenseKey();
		
		PVLog.d("ret : " + (strLicenseKey == null ? "null" : "****"));
		
		return (strLicenseKey == null) ? "" : strLicenseKey;
	}

    private void OnSheetAllCommentDisplay(int addrID) {

	}
	
    /**
     * Calls IOpen only when an open request is pending on the shared interface's EV. mInterface
     * must already be set, because it is dereferenced without a check.
     */
    public void evNativeHandleMessage(Message nativeMsg) {

		if (mInterface.Ev.open != null) {
			IOpen (mInterface.Ev.getOpen());
		}
	}

    private void OnMemoResult(int option ,int result){

		if ( mViewerListener != null)
			mViewerListener.OnCoreNotify2(option , result);
    }
    
    private void OnPPTPreviewTimerStop() {
    	
    }
    
	private void OnPDFGotoLocation(int nPageNum) {
		// do nothing
	}

	/**
	 * Only event types 1108, 1554 and 1555 are handled; all others are ignored. The widget results
	 * are read from fields on Ev, so those fields must be filled before the event arrives.
	 */
	private void OnEventProcess(int eventType) {
		if(eventType == 1108){
			OnPPTPreviewTimerStop();
		}else if(eventType == 1554){
			// A text widget result is forwarded only when nResult is 1.
			if(Ev.pdfwidgetAnnotResult.nResult == 1){
				OnPDFWidgetTxtAnnotation(Ev.pdfwidgetAnnotResult.sAnnot);
			}
		}else if(eventType == 1555){
			OnPDFWidgetChoiceAnnotation(Ev.pdflistWidgetAnnotResult.nCurIdx,Ev.pdflistWidgetAnnotResult.sAnnot,Ev.pdflistWidgetAnnotResult.nCount,Ev.pdflistWidgetAnnotResult.bDropDown);
		}
	}

	private void OnPDFWidgetChoiceAnnotation(int nSelect, final EV.PDF_ANNOT_ITEM sAnnot,int nCount, boolean bDropDown){
		
	}
	
	private void OnPDFWidgetTxtAnnotation(final EV.PDF_ANNOT_ITEM sAnnot){

	}

	private void OnPptSlideVideoThumbnail(int nWidth, int nHeight) {

	}

	private Bitmap OnPptSlideGetVideoThumbnailBitmap(int nWidth, int nHeight, int nMode) {
		return null;
	}

	private void OnPPTUndoRedoMode(int nMode, int[] modeArray) {
		
	}

	private Bitmap GetNBlockBitmap(int nWidth, int nHeight) {
		return null;
	}

	private Bitmap GetPBlockBitmap(int nWidth, int nHeight) {
		return null;
	}

	private void OnErrorResult(int option, int result) {
	}
	
	private void OnCommonError(int errorType, int option) {
	}

	private void OnInsertChartMode(int option) {
        
	}
	
    /**
     * Maps C-style fopen modes to ContentResolver modes: "rb" becomes "r", "wb" and "wb+" become
     * "rw", "ab+" becomes "w"; any other mode is passed through unchanged.
     */
    private String OpenUriPath(String strFileName, String strMode) {
    	
    	String strMappingFileDescriptor = "";
    
        String strCreateMode = strMode;
        
        if ( strMode.compareTo("rb") == 0)
        	strCreateMode = "r";
        
        if ( strMode.compareTo("wb") == 0 || strMode.compareTo("wb+") == 0)
        	strCreateMode = "rw";
        
        if ( strMode.compareTo("ab+") == 0)
        	strCreateMode = "w";
        
        Uri fileUri = Uri.parse(strFileName);
        
        ContentResolver cr = mContext.getContentResolver(); 
        
        ParcelFileDescriptor fd = null;
        
        // The engine gets a "/proc/self/fd/N" path instead of the URI. That path only resolves
        // while the descriptor stays open, and this method does not close it. On
        // FileNotFoundException or a null descriptor the result is an empty string.
        try {
			fd = cr.openFileDescriptor(fileUri, strCreateMode);
			if ( fd != null) {
				strMappingFileDescriptor = "/proc/self/fd/" + fd.getFd();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
        return strMappingFileDescriptor;
    } 
    
	@Deprecated
	private Bitmap GetPageThumbnailBitmap(int nItem, int nWidth, int nHeight) {
		Bitmap bm = null;
		

		return bm;
	}
	
    private Bitmap GetBitmapCellLineThumbnailPreview(int nView, int nItem, int nAnchor) {

    	return null;
    }

	private Bitmap GetBitmapFontPreview(int nStyle, int nType, int nReserve) {
		
		return null;
	}

	private Bitmap GetBitmapPagelayoutThumbnailPreview(int nView, int nItem, int nAnchor) {

		return null;
	}
	
	private Bitmap GetChartThumbnailBitmap( int nWidth, int nHeight, int nAncher, int nReserved) {
		return null;
	}

	@Deprecated
	private Bitmap GetPrintBitmap(int nWidth, int nHeight) {
		return null;
	}

	/**
	 * Always returns 1, whatever nWarning is.
	 */
	private int GetSheetWarningCheckUI(int nWarning) {
		return 1;
	}
	
	private void GiveWarning(int nWarring) {

		
	}

	/**
	 * Native entry point that receives the EV instance.
	 */
	private native int IBeginNative(EV ev);
	
	private int GetShowDocumentContentInfo(){
		return 0;// do nothing.
	}

	private boolean GetShowDocumentContentInfoCropMarks() {
		return true;
	}

	private boolean GetShowDocumentContentInfoCRMarks() {
		return true;
	}

	private int GetUserMinZoom(){
		return 0;// do nothing.
	}
	
	@Deprecated
	private void OnBookMarkEditorMode() {
		

	}
	@Deprecated
	private void OnIMEInsertMode() {
		
		
	}
	
	@Deprecated
	private void OnHidAction(int nAction) {
		
	}

	@Deprecated
	private void OnEditOrViewMode(int nMode, int nOption) {

	}
	
	private void OnModeChange(int OldMode, int NewMode, int sCrntMode, int crntMode){
		
	}
	
	private void OnEditWarningCode(int nOption){
		
	}

	private void OnMemoryWarningInfo(int nOption){

	}
	
	private int OnEventMacroRunEvent( int nID, String pMsg){
		return 0;
	}

	private void OnFlicking(){
		
	}

	private void OnChangeScreenEnd(){

	}

	private void OnGetHighlightListCount( int nPageIndex){

	}

	private void OnChartModifyInfo(int width, int data, boolean reDraw){
		
	}
	private void OnReadEmbedChart(int Mode, int nID, int nDataLen, boolean bLoadingDlgOff){
		
	}
	@Deprecated
	private void OnInsertTableMode() {
	}
	private void OnAssertTOC(boolean nIsNewTOC){
		
	}
	
	private void OnCollaborationRequestContent(int nScrollPos, String strContentType, String strFileId){
		
	}
	private void OnCollaborationControlStatus(int nResponseCode){
		
	}
	
	private void OnCollaborationNotifyAuthority(){
		
	}

	private void OnCollaborationSheetTapUpdate(){

	}

	private void OnDrawCollaborationCoworkersCaret(){

	}

	private void OnDrawCollaborationCoworkersSelection(){

	}
	
	private void OnReceiveCollaborationCmd(String strClientID, int nCmdIndex, int nCmdIndex2, String strParam, int nSize) {
		
	}
	
	private void OnResultCollaborationCmd(String strClientID, int nCmdIndex, int nCmdIndex2, int nSize, boolean bPrivate) {
		
	}
	private void OnCollaborationOperationResult(int nResult){

	}
	private void OnCollaborationSendDebugResult(EV.CLB_DEBUG_INFO dbgInfo){
		
	}
	private void OnCollaborationSyncCommandIndex(int nCmdIndex){
		
	}
	
	private void OnModifiedDoc() {
		
	}
	
	@Deprecated
	private void OnSetSparkGroupEnable(boolean bSparkLibExist, boolean nOldBEnable) {
		
	}
	
	private void OnDrawChartThumbnail(int nWidth, int nHeight, int nBufferLength, int reserved, byte[] serialized) {
		
	}
	@Deprecated
	private void OnRenewBookmarkList() {
		
	}
	
	private void OnGetThumbnailPreview() {
		
	}
	@Deprecated
	private void OnBFinalDrawBitmap(int nPageNum){
		
	}
	
	private void OnLoadComplete(int reserved) {

	}
	
	private void OnFontPreview() {
		
	}
	
	@Deprecated
	private void OnDrawGetPreviewStyle(int nWidth, int nHeight, String strPreviewStyle) {
		
	}
	
	@Deprecated
	private void OnDrawPreviewStyleEnd(EV.STYLE_TYPE_PREVIEW_BUFFER[] PreviewArray) {
		
	}
	
	private void OnGetPagelayoutThumbnailPreview() {
		
	}
	private void OnGetCellLineThumbnailPreview() {
		
	}

	private void OnDrawObjectSelectArea(int nStartId, int nEndId) {
		
	}
	
	private void OnParaString(String strData, int nDataLen) {
		
	}
	
	@Deprecated
	private void OnSeekListResult(int nType, int nSearchOption, String strFind, int nPage, int nOffset) {
		
	}
	private String OnGetCellStyleText(int nPage) {
		return null;
	}

	private String GetCalcDateTime( String strDate) {
		return null;
	}
	
	private void OnDrawRectBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}
	
	private void OnDrawBlockBitmap(int nPageNumber) {
		
	}
	
	private Bitmap GetBlockBitmap( int nWidth, int nHeight, int nReserved) {
	
		return null;
	}
	
	@Deprecated
	private void OnDrawGetChartThumbnail( int pageCount) {
	}
	
	private void OnDrawPreviewThumbnail( int nPageNumber, int nWidth, int nHeight, int nOffsetX, int nOffsetY, int Reserved, byte[] pData) {
	}
	
	private Bitmap OnGetThumbnailPreviewBitmap(int nPageNumber, int nWidth, int nHeight, int eAutoFitMode, int nOffsetX, int nOffsetY) {
		
		return null;
	}
	
	private Bitmap GetPreviewStyleBitmap(int nPageNumber, int nWidth, int nHeight) {
		
		return null;
	}

	private Bitmap GetExtBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}
	
 	private Bitmap GetExtHHBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtHHBitmap( int nPageNumber, int[] rcLimits, int[] option) {
	
	}
	
 	private Bitmap GetExtVHBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtVHBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}

	private int GetSeletedSectionIndex() { return 0; }

	/**
	 * Only infoType 0 is answered; any other type yields null. An empty custom clipboard path
	 * falls back to ".clipboard" under the external storage root.
	 */
	private String OnGetString(int infoType) {
		// 0 : clipboard 경로
		if (infoType == 0) {
			String clipPath = B2BConfig.getCustomClipboardPath();
			if (TextUtils.isEmpty(clipPath)) {
	            String path = Environment.getExternalStorageDirectory().getPath() +"/"+ ".clipboard";
	            return path;
	        } else {
	            return clipPath;
	        }
		}
		
	    return null;
	}

	private void OnSendCollaborationCurCaretInfo(boolean bIsSendingCurCaretInfo) {

	}

	private void OnShapeDrawModeEnd( int info) {
		
	}

	private void OnPptSlideSectionInsert(int nIndex) {

	}
	
	private void OnPptSlideDeleteSectionAndPage() {

	}
	
	private void OnPptSlideSectionDelete(int nRemovePageIndex) {

	}
	private void OnPptSlideSectionAllDelete() {
		
	}
	
	private void OnDrawPreviewBitmap() {
		if (mPvListener != null) {
			mPvListener.OnDrawPreviewBitmap();
		}
	}
	
	/**
	 * Returns null when no preview listener is set.
	 */
	private Bitmap  OnGetPreviewBitmap(int nWidth, int nHeight) {
		Bitmap previewBitmap = null;
		if (mPvListener != null) {
			previewBitmap = mPvListener.OnGetPreviewBitmap(nWidth, nHeight);
		}
	
		return previewBitmap;
	}
	
	/**
	 * Does nothing until a preview interface has been assigned.
	 */
	private void OnPreviewTimerStart() {
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStart();
		}
	}
	
	private void OnPreviewTimerStop() {
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStop();
		}
	}
	
	/**
	 * The preview timer is stopped before the preview listener hears about the exit.
	 */
	private void OnExitPreviewMode(int mode) {
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStop();
		}
		if (mPvListener != null) {
			mPvListener.OnExitPreviewMode(mode);
		}
	}

	@Deprecated
	private void OnPrintCompleted( int nReservedValue) {
	}
	
	/**
	 * Unlike the hyperlink callback, only one listener is notified: the viewer listener if
	 * present, otherwise the PDF viewer listener.
	 */
	private void OnDrawThumbnailBitmap(int page) {
		if (mViewerListener != null) {
			mViewerListener.OnDrawThumbnailBitmap(page);
		} else if (mEvPdfViewerListener != null) {
			mEvPdfViewerListener.OnDrawThumbnailBitmap(page);
		}
	}

	/**
	 * Same precedence as OnDrawThumbnailBitmap. Only the viewer listener receives a Bitmap.Config
	 * derived from nBmFormat. Returns null when neither listener is set.
	 */
	private Bitmap GetThumbnailBitmap(int nPageIndex, int nWidth, int nHeight, int nBmFormat){
		Bitmap createBitmap = null;
		
		if (mViewerListener != null) {

			createBitmap = mViewerListener.GetThumbnailBitmap(nPageIndex, nWidth, nHeight, EV.getBitmapConfig(nBmFormat));
		}
		else if (mEvPdfViewerListener != null){
			createBitmap = mEvPdfViewerListener.GetThumbnailBitmap(nPageIndex, nWidth, nHeight);
		}
		return createBitmap;
	}
	
	private void OnCoreNotify2(int nMessage, int reserved) {
		if(mViewerListener != null) {
			mViewerListener.OnCoreNotify2(nMessage, reserved);
		}
	}
	
	@Deprecated
	private void OnProgress(int nNowPagePercent, int nTotalPagePercent) {
		if(mViewerListener != null) {
			mViewerListener.OnProgress(nNowPagePercent, nTotalPagePercent);
		}
	}
	
	@Deprecated
	private void OnProgressStart(int nMaxPage){
		if(mViewerListener != null) {
			mViewerListener.OnProgressStart(nMaxPage);
		}
	}

	/**
	 * IGetConfig runs on the EV config before the listener is told, so whatever it fills is
	 * already in place when OnOpenComplete fires.
	 */
	private void OnOpenComplete() {
		
		EV evInfo = mInterface.EV();
		EV.CONFIG_INFO original =  evInfo.getConfigInfo();
		IGetConfig(original);
		if(mViewerListener != null)
			mViewerListener.OnOpenComplete();
	}
	
	private EV.LOCALE OnGetLocaleInfo() {
		return null;
	}

	/**
	 * Always reports true.
	 */
	private boolean OnGetPDFOutputWithAnnotation() {
		return true;
	}

	@Deprecated
	private void OnGetMouseHoveringType(int nType, EV.MOUSE_HOVERING_RESULT hoveringResult, EV.SHEET_TOOLTIP sheetTooltip) {

	}
	
	/**
	 * The product name reported to the engine is fixed.
	 */
	private String OnGetProductName() {
		return "Polaris Viewer Enterprise";
	}

	private void OnPptCollaborationPageCopy(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageDelete(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageInsert(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMoveEx(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMoveNext(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMovePrev(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}

	// engine의 요청으로 파일 permission 변경
	private void OnPermission(String strPath, int uid, int bRecursive) {
		File file = new File(strPath);
		boolean recursive = bRecursive != 0;
		try {
			Utils.changePermissions(file, true, true, true, recursive );
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
