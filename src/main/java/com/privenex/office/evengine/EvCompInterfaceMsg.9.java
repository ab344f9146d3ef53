package com.privenex.office.evengine;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

/**
 * Implements EvInterface by forwarding each call to Native. Most calls are bracketed by PVLog.evIn
 * and evOut trace lines. It also holds the handler that drives the engine timer.
 */
class EvCompInterfaceMsg extends EvInterface {

	public class ImageExportTypes {
		public static final int TEMPFILE = 0;
		public static final int BASE64MEMORY = 1;
	};
	
	/**
	 * Builds one animation request from the arguments and sends it to Native in a single call.
	 */
	@Override
	public void ISetSlideAnimationAdd(int nPageNum, int nPresetClass,
			int nPresetID, int nSubType, int nTimingType,
			int nDuration, int nDelay, int nColor,
			int nTransparency, int nScaleX, int nScaleY,
			int nAngle) {
		PVLog.evIn("ISetSlideAnimationAdd()");

		// This method writes no evOut trace line after the native call.
		EV.ANIMATION_INFO info = Ev.getAnimationInfo();

		// The info object comes from Ev and is filled on every call. Clearing it first keeps
		// fields from an earlier animation out of this request.
		info.clear();
		info.nPageNum = nPageNum;
		info.nPresetClass = nPresetClass;
		info.nPresetID = nPresetID;
		info.nSubType = nSubType;
		info.nTimingType = nTimingType;
		info.nDuration = nDuration;
		info.nDelay = nDelay;
		info.nColorinfo.nColor = nColor;
		// The theme palette index is always reset to 0 here; only the plain nColor value is handed
		// on.
		info.nColorinfo.nThemePaletteIndex = 0;
		info.nTransparency = nTransparency;
		info.nScaleX = nScaleX;
		info.nScaleY = nScaleY;
		info.nAngle = nAngle;

		Native.ISetSlideAnimation( info);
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
		// Packs the components as ARGB with alpha in the top byte. For example, alpha 128, red
		// 255, green 0 and blue 0 give 0x80FF0000. Each component is expected in 0..255.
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
	
	/**
	 * The four structures are passed to Native, which fills them with the row, column and
	 * fixed-pane outline data.
	 */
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
		int nResult = Native.IGetEditorMode();
		PVLog.evOut("IGetSheetEditorMode() result : " + nResult);
		return nResult;
	}
	
	@Override
	public int ICryptoSaveAs(String a_pSrcPath, String a_pDstPath, String a_pSrcPassword, String a_pDstPassword)
	{
		// Passwords are logged only as "****" or "null" so their values never reach the log. Keep
		// that masking when editing this line.
		PVLog.evIn("ICryptoSaveAs() pSrcPath : " + a_pSrcPath + ", pDstPath : " + a_pDstPath + ", pSrcPassword : " + (a_pSrcPassword != null ? "****" : "null") + ", pDstPassword : " + (a_pDstPassword != null ? "****" : "null"));
		int nResult = Native.ICryptoSaveAs(a_pSrcPath, a_pDstPath, a_pSrcPassword, a_pDstPassword);
		PVLog.evOut("ICryptoSaveAs() result : " + nResult);
		return nResult;
	}

	@Override
	public void ISetZipPassword(String a_pSrcZipPassword, String a_pDstZipPassword)
	{
		// As in ICryptoSaveAs, only whether each zip password is null is logged, never the value
		// itself.
		PVLog.evIn("ISetZipPassword() pSrcZipPassword : " + (a_pSrcZipPassword != null ? "****" : "null") + ", pDstZipPassword : " + (a_pDstZipPassword != null ? "****" : "null"));
		Native.ISetZipPassword(a_pSrcZipPassword, a_pDstZipPassword);
		PVLog.evOut("ISetZipPassword()");		
	}

	@Override
	public void ISetTdeskFlag(boolean a_bSupportOnlyGotoPage, boolean a_bUseTdeskUI, boolean a_bHorizontalFlickMovePage, boolean a_bUsePdfCompleteBitmap, boolean a_bPdfNotScrollMotion)
	{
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
		// The native result may be null, so the log prints "null" rather than calling
		// Arrays.toString.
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
		sb.append(", R : " + Color.red(a_nColor));
		sb.append(", G : " + Color.green(a_nColor));
		sb.append(", B : " + Color.blue(a_nColor));
		sb.append(", A : " + Color.alpha(a_nColor));
		PVLog.evIn(sb.toString());
		// Splits the packed ARGB color and passes it in R, G, B, A order. For example, 0x80FF0000
		// goes out as 255, 0, 0, 128.
		Native.IDefineSheetColorSet(a_nType, Color.red(a_nColor), Color.green(a_nColor), Color.blue(a_nColor), Color.alpha(a_nColor));
		PVLog.evOut("IDefineSheetColorSet()");
	}
	
	@Override
	public boolean IIsSheetEditingCell()
	{		
		// The result is logged after the native call with evIn, and no evOut is written.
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
		// The fields of a_Ret are read for the log before the native call, so a_Ret must not be
		// null. The logged values are the ones passed in, not the result.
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
		// The Rect may be null, so the log prints "null" rather than calling toShortString.
		PVLog.evOut("IGetMemoFrameRect() rect : " + (result != null ? result.toShortString() : "null"));
		return result;		
	}
	
	@Override
	public EV.HEADER_FOOTER_EDIT IGetHeaderFooterEdit()
	{
		PVLog.evIn("IGetHeaderFooterEdit()");
		// The native call fills this object in place, and the filled object is what gets returned.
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
		// The object from Ev is filled in place by the native call for the cell at a_nRow and
		// a_nCol, then returned.
		EV.CHART_RAW_DATA result = Ev.getChartRawData();
		Native.IGetChartRawData(a_nRow, a_nCol, result);
		PVLog.evOut("IGetChartRawData()");
		return result;
	}
	
	@Override
	public EV.CHART_RAW_DATA_SIZE IGetChartRawDataSize()
	{
		PVLog.evIn("IGetChartRawDataSize()");
		// The object from Ev is filled in place by the native call, then returned.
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
		// Given the channel swap above, 0x80112233 (A=80, R=11, G=22, B=33) becomes 0x80332211.
		// Every shifted field is masked with 0xff, so the sign bits that >> brings in from a
		// negative ARGB value never reach another channel.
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
	
/***********************************************************************************************************
 * Timer Handler
 ***********************************************************************************************************/	
	
	protected class HandlerTask extends Handler
	{
		private final static int RUNTIMER = 0;
		private boolean mbAlive = false;

		/**
		 * With true, the first tick is posted at once and handleMessage keeps re-posting. With
		 * false, pending ticks are dropped. Clearing mbAlive also stops a tick that is already
		 * running from re-posting itself.
		 */
		void setOperationTimer( boolean flag ) 
		{
			PVLog.evIn("setOperationTimer");
			mbAlive = flag;
			if( mbAlive ) sendEmptyMessage( RUNTIMER );
			else removeMessages( RUNTIMER );
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Clears any further RUNTIMER messages already queued, for example when
			// setOperationTimer(true) ran twice. At most one tick stays pending, so ITimer is not
			// run several times in a row.
			removeMessages( RUNTIMER );

			if ( msg.what == RUNTIMER )
			{
				if( mbAlive == true  && mbSuspend == 0 )
				{
					// Holds the Native lock during ITimer, so a tick does not overlap other code
					// that synchronizes on Native.
					synchronized( Native )
					{
		    			ITimer();
					}
				}
				
				// Re-posts the next tick only while still alive and not suspended. The flags are
				// read again after ITimer, so a stop or suspend that happened during the call ends
				// the loop. Once the loop stops here, it restarts only through a new
				// setOperationTimer(true).
				if( mbAlive == true && mbSuspend == 0) sendEmptyMessage( RUNTIMER );
			}
		}
	};
}
