package com.privenex.office.evengine;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

/**
 * - Editor Interface.
 */
class EvCompInterfaceMsg extends EvInterface {
	/**
	 * Static, so one lock is shared by every instance and IPivotScreen calls are serialized across
	 * all of them.
	 */
	static private Object mEvLock = new Object();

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
		// Without a native handle the engine is not called at all, and 0 is returned.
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
		// The instance lock from synchronized and the static mEvLock are both taken, so a pivot
		// from any instance of this class waits for a pivot running on any other instance.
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
		// Any positive engine value means on. Zero and negative values both give false.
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
		// The engine takes ints, so each flag is passed as 1 for true and 0 for false.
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
		// The last engine argument is always false from this wrapper.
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
		// The engine fills the object from getTableStyleInfo(), and a second call reads it back.
		// This returns the filled data only if that getter hands out the same object both times.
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
		// The success flag is only logged. The struct is returned whatever the engine reported, so
		// callers cannot tell a failed read from this value.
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
		// The third engine argument is always 0 from this wrapper.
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
		// Every listed field is overwritten before the native call, so none of them carries a
		// value from a previous call. The two colors are written into nested color objects, not
		// replaced.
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
		
		// On failure null is returned and no evOut line is logged, so the log shows an entry
		// without a matching exit.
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
		// Cleared first so fields the engine does not write come back empty instead of keeping
		// values from an earlier call.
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
		// The shared chart struct takes a reference to chartData and the mask on each call. Both
		// fields are always written, so neither keeps an older value.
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
		// The style ID is narrowed to short, so values outside -32768..32767 wrap: 65537 becomes 1
		// and 40000 becomes -25536.
		chartStyle.nChartStyle = (short) aStyleID;			
		// The first engine argument is always true, and only nChartStyle of the shared struct is
		// written.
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
		// aMemoInfo is dereferenced for logging before the engine call, so null throws
		// NullPointerException here. The fields are logged again afterwards so the log shows them
		// as they are after the call.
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
		// The third engine argument is always false from this wrapper.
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
		// Only a positive count means pen data exists. Zero or a negative engine value gives
		// false.
		return Native.IExistPenDataForViewTogether() > 0 ? true : false;
	}

	/**
	 * - 텍스트 방향 정보를 반환하는 함수
	 *
	 Returns :TEXT_FLOW
	 */
	@Override
	public EV.TEXT_FLOW IGetTextFlowInfo() {		
		// Unlike its neighbours, this path logs no evOut line. The result is read back through a
		// second getTextFlow() call.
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
		// All three fields of the shared edit struct are written on every call before it goes to
		// the engine.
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
		// Only the type and template fields are written. Any other field of the shared template
		// struct keeps its last value.
		EV.HEADER_FOOTER_TEMPLATE headerFooterTemplate = Ev.getHeaderFooterTemplate();
		headerFooterTemplate.eHeaderFooterType = a_HeaderFooterType;
		headerFooterTemplate.eHeaderFooterTemplateType = a_TemplateType;

		// The edit struct goes to the engine unchanged, carrying whatever ISetHeaderFooterEdit
		// last wrote into it, if the getter returns the same object.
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
		// The page is reset to 0 on every call so a number left in the shared struct does not
		// reach the engine.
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
		// The option flags are read for logging, so a null headerFooterOption throws before the
		// engine is called.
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
		// No target page is set here, so the engine sees whatever nTargetPageNum the section-info
		// struct already holds, such as a page left by IGetSectionInfo(int), if the getter returns
		// the same object.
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
		// The page is written into the shared section struct and stays there after this call
		// returns.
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
		// Each entry is cleared before the engine fills the array, so entries it leaves untouched
		// come back empty rather than holding a previous call's pages. The array length is set by
		// Ev, not by this method.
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
		// stPaperInfo is read for logging first, so null throws NullPointerException before the
		// engine is reached.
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
		// Every array is indexed from 0 to bMode-1 here, so each must hold at least bMode entries
		// or the loop throws before the engine is called. A zero or negative bMode logs nothing.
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
		// This goes through IGetViewOption rather than a dedicated engine query, so it reflects
		// only the numeric view option.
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
}
