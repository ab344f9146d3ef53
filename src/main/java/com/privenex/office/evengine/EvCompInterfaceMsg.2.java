package com.privenex.office.evengine;
import android.graphics.Bitmap;

import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

// Editor interface methods that log each call and forward it to the native layer,
// along with the getters that return editor state.
class EvCompInterfaceMsg extends EvInterface {
	
	@Override
	public void IExportPDF(String a_pszFilePath, int a_nCount, int[] a_nPageArray, int a_nPageAreaMode, int a_nOption) {
		PVLog.evIn("IExportPDF() - a_pszFilePath:" + a_pszFilePath + "|a_nCount:" + a_nCount + "|a_nPageArray:" + Arrays.toString(a_nPageArray) + "|a_nPageAreaMode:" + a_nPageAreaMode);
		
		EV.SAVE_EVENT saveEvent = EV().getSaveEvent();
		// The event object comes from EV() rather than being built here, so it is cleared before
		// any field is set. Without this, values from an earlier save could carry into this
		// export.
		saveEvent.clear();

	    saveEvent.szFilePath = a_pszFilePath;
	    
	    int count = 0;
	    // Only strictly positive page numbers are copied, packed at the front; the array keeps the
	    // input's length, so the trailing slots stay 0. For example, [3, 0, -1, 5] becomes [3, 5,
	    // 0, 0]. a_nCount only gates the copy and never limits it. Because a_nCount is tested
	    // first, a null a_nPageArray is tolerated only when a_nCount is 0 or less.
	    if(a_nCount > 0 && a_nPageArray.length > 0){
		    saveEvent.pPageArray = new int[a_nPageArray.length];
		    // keep only positive page numbers, packed at the front
		    for(int page : a_nPageArray) {
				if(page > 0) {
					saveEvent.pPageArray[count++] = page; 
				}
			}
	    }
	    saveEvent.bBackUp = true; // always backup
	    saveEvent.nPageAreaMode = a_nPageAreaMode;
	    saveEvent.bNeedDraw = false;
	    saveEvent.bTempSave = true;
	    
	    // Option bits 2, 4 and 8 are read; any other bit in a_nOption is ignored. These flags are
	    // only ever set to true here, so their false state comes from the clear() call above.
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
		if(B2BConfig.useISecureFile()) {
			// The two branches differ only in the last argument: 1 when secure-file mode is on, 0
			// otherwise.
			Native.IEditDocument(a_nDocType, a_nOperType, a_pszFilePath, (short)0, false, false, (short)a_nType, 1);
		} else {
			Native.IEditDocument(a_nDocType, a_nOperType, a_pszFilePath, (short)0, false, false, (short)a_nType, 0);
		}
		PVLog.evOut("IEditDocument()");
	}

	@Override
	public void IHIDAction(int a_eNHIDServerAction, int a_nXPos, int a_nYPos, int a_wModifiers, int a_nTime, int a_nPressure) {
		// The action code indexes this table directly, so a_eNHIDServerAction must be 0 to 8. Any
		// other value throws ArrayIndexOutOfBoundsException while building the log line, before
		// the native call runs.
		String[] hidAction = new String[] { "eEV_HID_ACTION_DOWN", "eEV_HID_ACTION_MOVE", "eEV_HID_ACTION_UP", "eEV_HID_ACTION_DBLCK", "eEV_HID_ACTION_LONGPRESS", "eEV_HID_ACTION_CANCEL", "eEV_HID_ACTION_SET", "eEV_HID_ACTION_UNKNOWN", "eEV_HID_ACTION_MASK" };
		// The same details are written twice, once to the debug log and once as the entry trace.
		PVLog.d("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction] + "|a_nXPos:" + a_nXPos + "|a_nYPos" + a_nYPos + "|a_wModifiers:" + a_wModifiers + "|a_nTime:" + a_nTime + "|a_nPressure:" + a_nPressure);
		PVLog.evIn("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction] + "|a_nXPos:" + a_nXPos + "|a_nYPos" + a_nYPos + "|a_wModifiers:" + a_wModifiers + "|a_nTime:" + a_nTime + "|a_nPressure:" + a_nPressure);
		// The last native flag is always true for touch input sent through here.
		Native.IHIDAction(a_eNHIDServerAction, a_nXPos, a_nYPos, a_wModifiers, a_nTime, a_nPressure, true);
		PVLog.evOut("IHIDAction() - EEV_HID_ACTION:" + hidAction[a_eNHIDServerAction]);
	}

	@Override
	public void ICharInsert(int a_eOpertaion, int a_wCode, int a_nRepeat, int a_nMeta) {
		PVLog.evIn("ICharInsert() EEV_CHAR_IPUT:" + a_eOpertaion + "|a_wCode:" + a_wCode + "|a_nRepeat:" + a_nRepeat + ", a_nMeta : [" + a_nMeta+ "]");
		// The trailing string and flag are fixed at "" and false; callers cannot set them through
		// this method.
		Native.ICharInsert(a_eOpertaion, a_wCode, a_nRepeat, a_nMeta, "", false);
		PVLog.evOut("ICharInsert");
	}

	@Override
	public void ISetFontAttribute(EV.FONT_INFO fontInfo) {
		// The log line dereferences fontAtt and both color objects, so they must be non-null or
		// the call fails before reaching native.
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
		// The third native argument is always 0.
		Native.ICaretMove(a_eUnit, a_eFunctionKey, 0);
		PVLog.evOut("ICaretMove()");
	}

	@Override
	public EV.CARET_POS IGetCaretPos() {
		PVLog.evIn("IGetCaretPos");
		// Native fills the object that Ev holds, and the second lookup returns it. This relies on
		// the getter handing back the same instance each time. Callers share that instance, so the
		// next call overwrites what they hold.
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
		// Only a start number of exactly 1 becomes true; 0, 2 or any other value passes false.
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
		// The last two native arguments are always false and null, so no extra data goes with the
		// image.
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
		// The object is fetched first and filled in place, so the returned value is the shared
		// instance held by Ev.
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
		// The style name and extra value are always "" and 0 here.
		Native.IInsertShapeStyle(a_nShape, a_nStyleNum, "", 0);
		PVLog.evOut("IInsertShapeStyle()");
	}

	@Override
	public void ISetShadowStyle(int aStyle) {
		PVLog.evIn("ISetShadowStyle() - aStyle:" + aStyle);
		// Native always receives false as the second argument.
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
		// The native flag is always false for resizes made here.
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
		// Filled in place and returned, so a later call overwrites what an earlier caller
		// received.
		EV.CARET_INFO caretInfoEvent = EV().getCaretInfoEvent();
		Native.IGetCaretInfo(caretInfoEvent);
		PVLog.evOut("IGetCaretInfo_Editor()");
		return caretInfoEvent;
	}

	@Override
	public EV.FONT_INFO IGetFontAttInfo_Editor(){
		PVLog.evIn("IGetFontAttInfo_Editor()");
		// Same fill-then-fetch pattern as IGetCaretPos: the returned FONT_INFO is the shared one
		// that Ev holds.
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
		PVLog.evOut("IGetParaAttInfo_Editor()");
		return Ev.getParaAttInfo();
	}

	@Override
	public EV.SCROLLINFO_EDITOR IGetScrollInfo_Editor() {
		// No native query and no exit trace: this returns whatever scroll info Ev currently holds.
		PVLog.evIn("IGetScrollInfo_Editor()");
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
		// Each entry's strFontName is copied in order, so result[i] matches listResult[i].
		EV.FONT_LIST[] listResult = Native.IGetSystemFontNames();
		// An empty font list yields null, not an empty array, so callers must check for null. The
		// log then prints "null".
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
		// This changes the GUIDES_INFO that Ev holds, so IGetGuides sees these values until the
		// next native fill. Page, margin, paragraph and snap-to-other guides are always turned off
		// and the snap unit reset to 0, whatever bValue is.
		EV.GUIDES_INFO guidesInfo = Ev.getGuides();
		guidesInfo.bShow = bValue;
		guidesInfo.bSides = bValue;
		guidesInfo.bCenter = bValue;
		guidesInfo.bGap = bValue;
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
		// The final native flag is always false.
		Native.ISetSummaryData(dwMask, aTitle, aAuthor, aModifieBy, false);
		PVLog.evOut("ISetSummaryData()");
	}

	@Override
	public void ISetCompBackColor(int nStart0, int nEnd0, int nStart1, int nEnd1, long dwColor0, long dwColor1, int bApplyFlag, int bDirectDraw, int nFakeCaretIndex) {
		// Only this method locks on the instance, so the entry log, native call and exit log of
		// two concurrent calls cannot interleave. The other methods here take no lock.
		synchronized (this) {
			PVLog.evIn("ISetCompBackColor() - a_nStart1:" + nStart0 + "|a_nEnd1:" + nEnd0 + "|a_nStart2:" + nStart1 + "|a_nEnd2:" + nEnd1 + "|a_dwColor1:" + dwColor0 + "|a_dwColor2:" + dwColor1 + "|a_bApplyFlag:" + bApplyFlag + "|a_bDirectDraw:" + bDirectDraw + "|a_nFakeCaretIndex:" + nFakeCaretIndex);
			Native.ISetCompBackColor(nStart0, nEnd0, nStart1, nEnd1, dwColor0, dwColor1, bApplyFlag, bDirectDraw, nFakeCaretIndex);
			PVLog.evOut("ISetCompBackColor()");
		}
	}

	@Override
	public void ISetPrintEx(EV.PRINT_INFO stPrintInfo) {
		// stPrintInfo must be non-null; its fields are read for the log before the native call.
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
}
