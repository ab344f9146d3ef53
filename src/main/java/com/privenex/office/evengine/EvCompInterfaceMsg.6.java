package com.privenex.office.evengine;

import android.graphics.Rect;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

/*
 * Interface methods that forward slide animation, slide show, slide background, chart, PPT master
 * and sheet calls to the native layer and log each call.
 */
class EvCompInterfaceMsg extends EvInterface {

	/**
	 * Static, so every instance of this class shares one monitor. Only IIsLastSlideShow holds it
	 * around a native call.
	 */
	private static Object mEvLock = new Object();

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
		// Returns the native value directly, so no evOut line is logged. The next two methods
		// behave the same way.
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
		// The setting object from Ev is filled in place by the native call and returned without an
		// evOut line.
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

		// The rect is logged before the native call, so the trace shows its incoming values, not
		// what the call leaves in it.
		PVLog.evIn("IGetVideoRect() - rcVideo" + rcVideo);
		Native.IGetVideoRect(rcVideo);
		PVLog.evOut("IGetVideoRect()");
	}

	@Override
	public EV.MEDIA_INFO IGetSlideShowVideoInfo() {

		// No native call is made here. If getMediaInfo() returns one shared holder, its contents
		// are whatever the four-argument overload below last had the native layer write into it.
		return Ev.getMediaInfo();
	}

	@Override
	public String IGetSlideShowVideoInfo(int a_nX, int a_nY, Rect rcVideo, boolean a_bIsExport) {

		PVLog.evIn("IGetSlideShowVideoInfo() - a_nX : [" + a_nX + "], a_nY : [" + a_nY + "], rcVideo : [" + rcVideo + "]");

		EV.MEDIA_INFO out_Media = Ev.getMediaInfo();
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
		// The no-argument form checks page 0. Because it goes through the overload, the trace
		// shows both this call's lines and the inner call's in/out lines.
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
		// The native call fills the object from Ev.getDualViewPos(), and the result is read by
		// calling that getter again. This returns the native output only while the getter hands
		// back the same object each time.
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

		// Both holders go to IGetPageColor, but only the fill is returned to the caller.
		EV.SHAPE_FILL out_Fill = Ev.getShapeFillInfo();
		EV.SHAPE_PICTURE_CORRECTION propP = Ev.getShapePictureCorrectionInfo();
		Native.IGetPageColor(out_Fill, propP);

		// The (int) cast narrows the color for the log only. A long color of 0xFFFFFFFFL would
		// print as -1.
		PVLog.evOut("IGetSlideBackgroundColor() result : " + (int) out_Fill.nSolidColor.nColor);
		return out_Fill;
	}

	@Override
	public void ISetSlideBackgroundColor(EV.SHAPE_FILL color) {

		// The log reads color.nSolidColor, so a null color fails here before any native call.
		PVLog.evIn("IGetSlideBackgroundColor() - color : [" + color.nSolidColor.nColor + "]");

		// Only the solid color and the fill selector come from the caller. The fill from Ev
		// supplies every other field.
		EV.SHAPE_FILL sf = Ev.getShapeFillInfo();
		sf.nSolidColor.nColor = color.nSolidColor.nColor;
		sf.nSolidColor.bAutoColor = 0;		// Theme 설정을 해제 시켜준다.
		// The palette index is reset together with bAutoColor, so the color goes down as a plain
		// value rather than a theme entry.
		sf.nSolidColor.nThemePaletteIndex = 0;
		sf.nFillSelector = color.nFillSelector;

		EV.SHAPE_PICTURE_CORRECTION propP = Ev.getShapePictureCorrectionInfo();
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
		Native.IChartStyleModify(false, cs);

		PVLog.evOut("ISetPPTChartEffect()");
	}

	@Override
	public int IIsLastSlideShow(boolean a_bWithAnimation) {

		PVLog.evIn("IIsLastSlideShow() - bInPage : [" + a_bWithAnimation + "]");

		int result = 0;
		// Holding the class-wide lock means this native call never overlaps another thread that is
		// inside a block on mEvLock.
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
		// Same pattern as the dual-view position: the paper info is filled in place, then returned
		// through a second getPaperInfo() call.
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

		// Frame selection always passes true and false for the two trailing flags.
		Native.ISetSlideAnimationFrameSelect(a_nIndex, true, false);
	}

	@Override
	public void ISetMasterLayoutFunc(int nFunc, int nIndex) {

		// The native call always gets null and two false flags after the index.
		Native.ISetMasterLayoutFunc(nFunc, nIndex, null, false, false);
	}

	@Override
	public void ISetSlideAnimationPreview(	int i, int j, int nOType, int nAnimID, int nAniCombineType, int nAttrID, int nACIndex,
									 		int nTime, int nDelay, int nAlpha, int PageWidth, int PageHeight, int nAngle, long MAColor) {

		// The holder is not cleared, so fields not set below pass through as getAnimationInfo()
		// returned them. Page width and height are stored in the scale fields.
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
		// clear() runs first so that no value already in the holder reaches the native call except
		// the ones set below.
		EV.SEEK_LIST info = EV().getSeekList();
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
		// The two arguments after the height and the last two are always passed as 0.
		Native.IChangeScreen (a_bLandScape, a_nWidth, a_nHeight, 0, 0, a_bFocusActiveCell, 0, 0);
		PVLog.evOut("IChangeScreen()");
	}

	@Override
	public void ISetCellProperty(int a_nMask, int a_nBorderStyle, int a_nBorderThickness, long a_nBorderColor, long a_nFillColor, boolean a_bUndo) {

		PVLog.evIn("ISetCellProperty() - nMask:"+a_nMask+"|nBorderStyle:"+a_nBorderStyle+"|nBorderThickness:"+a_nBorderThickness+"|nBorderColor:"+a_nBorderColor+"|nFillColor:"+a_nFillColor+"|a_bUndo:"+a_bUndo);
		EV.CELL_PROPERTY_EX info = Ev.getCellPropertyEx();
		// Cleared first so that only the fields assigned below, with everything else at its
		// cleared value, reach the native layer.
		info.clear();
		info.nMask=a_nMask;
		info.nBorderStyle=a_nBorderStyle;
		info.nBorderColor.nColor = a_nBorderColor;
		info.nFillColor.nColor = a_nFillColor;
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

		// Arrays.toString prints "null" for a null array, so the log line does not throw. The same
		// array reference is then handed to native.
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
		// Cleared first so that only the color and undo flag set here are sent.
		info.clear();
		info.nColorInfo.nColor = a_lColor;
		info.bUndo = a_bUndo;
		Native.ISheetSetColor(info);
		PVLog.evOut("ISheetSetColor()");
	}

	@Override
	public void ISheetSetAlignment(int a_nHAlignment, int a_nVAlignment, int a_nIndentSize, boolean a_bUndo) {

		PVLog.evIn("ISheetSetAlignment() - a_nHAlignment : [" + a_nHAlignment + "], a_nVAlignment : [" + a_nVAlignment + "], a_nIndentSize : [" + a_nIndentSize + "], a_bUndo : [" + a_bUndo + "]");
		// The native side takes the undo flag as an int, with true becoming 1 and false becoming
		// 0.
		Native.ISheetSetAlignment(a_nHAlignment, a_nVAlignment, a_nIndentSize, a_bUndo?1:0);
		PVLog.evOut("ISheetSetAlignment()");
	}

	@Override
	public void ISheetFormat(EV.SHEET_FORMAT info) {

		// The log reads every field of info, so a null info fails here before the native call.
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
		Native.ISheetCalculateNow(true);
		PVLog.evOut("ISheetRecalculate()");
	}

	@Override
	public void ISheetEdit(int a_nMode, String a_szSheetName, int a_nSheetIndex, int a_nSheets, int a_nMoveIndex, int a_bCopy, int a_nScale) {

		PVLog.evIn("ISheetEdit() - EEV_SHEET_EDIT"+a_nMode+"|a_szSheetName:"+a_szSheetName+"|a_nSheetIndex:"+a_nSheetIndex+"|a_nSheets:"+a_nSheets+"|a_nMoveIndex:"+a_nMoveIndex+"|a_bCopy:"+a_bCopy);
		EV.SHEET_EDIT info = Ev.getSheetEdit();
		// Cleared first so that every field not assigned below goes to the native call at its
		// cleared value.
		info.clear();
		// The mode, sheet index, sheet count and move index are narrowed to short. Values outside
		// -32768..32767 wrap, so 40000 becomes -25536.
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
		// Always passes 0 to the native frame call.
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
		// The protect option is filled in place, then fetched again from Ev for both the log and
		// the return value.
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

}
