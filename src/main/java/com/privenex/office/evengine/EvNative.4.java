package com.privenex.office.evengine;

import android.graphics.Rect;

/**
 * Every native method here binds by a name built from package, class and method, so renaming,
 * moving or re-packaging any of them breaks the binding with UnsatisfiedLinkError on first call.
 * An underscore in a method name is escaped as _1, so ICanMergeTable_Editor maps to
 * Java_com_privenex_office_evengine_EvNative_ICanMergeTable_1Editor.
 */
public class EvNative implements E.EV_GUI_EVENT {

	/**
	 * The private On... methods are never called from Java in this class, so they are reachable
	 * only through reflection or JNI by name and descriptor. Keep names, parameter types and
	 * return types exactly as they are. The form int rect[] has the same descriptor, [I, as int[].
	 */
	@Deprecated
    private void OnSheetAutoFilterIndexCellRect(int rect[])
    {
    }
	
	private void OnSheetPivotPageFilterSelected(Rect rPos,int view, EV.PIVOT_PAGE_FILTER info){
	}
	
	private void OnSheetPivotRCFilterSelected(Rect rPos, EV.SHEET_PIVOT_R_C_FILTER_BUTTON info){
	}
	
	private void OnSheetPivotNotification(int nAction) {
	}
	
	private void OnSheetGetPivotFieldListInfo(EV.PIVOT_TABLE_FIELD_LIST fieldList) {
	}
	
	private void OnSheetPivotFieldListInfoChanged() {
	}

	private void OnSheetPivotSelected(boolean isPivotSelected, boolean isPivotFilterSelected) {
	}
	
	private String OnSheetGetResImagePath(int nResId) {
		// Always returns null for every id, so anything using the result must accept a null path.
		return null;
	}

	private void OnSheetGetHiddenRowColList(EV.SHEET_ROW_COL_HIDDEN_STATE info)
	{
	}
	
    private void OnSheetSparkLineResult(int resultType)
    {
    }

	private void OnSheetCommonErrors(String strText)
	{
	}
	
	private void OnSheetDataValidationSetPaint(boolean bInput)
	{
	}
	
	private void OnSheetClipboardClearResult(int nRespID)
	{
	}
	
    private void OnSheetDataValidationMenu(String[] itemlist, int[] idlist, int allowtype)
    {
    }

    private void OnSheetDataValidationError(short nAction, String strTitle, String strMsg)
    {
    }

    private void OnSheetDataValidationDropDownInput(int response)
    {
    }

	private void OnSheetDataValidationAnswerError(int nResponsID)
	{
	}
	
	private void OnUrlImageRequest(EV.URL_IMAGE urlImage) {
	}
    
	@Deprecated
    private void OnSheetPasteDefinedName(int nResult) {
    }

    private void OnSheetCellStartEdit() {
    }

    private void OnSheetCellEndEdit() {
    }

    private void OnSheetOperationState(int nResult, int nOperationType)
    {
    }

    private void OnSlidePageUpdate(EV.PPTSLIDE_PAGE_LIST pSlideList)
    {
    }
    
    private void OnTableCellEqual(boolean bovertrue) {
    }

    @Deprecated
    private void OnSheetCellMoveCommandResult(int nResp)
    {
    }

    @Deprecated
    private void OnWordOneSelectCellMode()
    {
    }
    
    @Deprecated
    private void OnWordMultiSelectCellMode() {    	
    }
    
    @Deprecated
    private void OnWordCellDeleteMode() {
    }
    
    @Deprecated
    private void OnWordCellInsertMode() {
    }

    @Deprecated
    private void OnSheetSetTableInfo(int nResult)
    {
    }

    @Deprecated
    private void OnWordMemoViewMode(String strMemo, int nMode)
    {
    }

    @Deprecated
    private void OnSheetPrintArea(int nResult)
    {
    }

    @Deprecated
    private void OnSheetErrorCheck(int nErrorType, int nX, int nY, int nWidth, int nHeight, String strMessage)
    {
    }
    
    private void OnWidgetTextAnnotationClicked(String szText, long mediaid)
    {
    }
    
    private void OnWidgetChoiseAnnotationClicked(int nItem, long mediaid, int nChecked, boolean nVisible)
    {
    }
    
	/**
	 * Its descriptor is ([ILjava/lang/String;)V. Changing any parameter or return type alters it
	 * and breaks a lookup by that descriptor.
	 */
	private void OnSheetHyperlinkTooltip(int[] rect, String szText) {
	}

	@Deprecated
    private void OnSheetEditDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetDeleteDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetApplyDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetNewDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetMakeSelectionDefinedName(int nMode)
    {
    }

    private void OnThemeLoadComplete() 
    {
    }
    
    private void OnThemeLoadStart()
    {
    }

    private void OnSheetSetCellFormat()
    {
    }

    private void OnSheetWorkbookProtection(int nResult)
    {
    }

    private void OnShowKeypad() {
    }

    private void OnSyncCollaborationCmdListComplete(int nResult, int nUndoRedoClear)
    {
    }

    /**
     * This method is package-private and not native. It always returns 11 and consults no document
     * or setting.
     */
    int GetDefaultFontSize()
    {
    	return 11;
    }

	@Deprecated
	private void OnSheetAllFindStart(int value)
	{
	}

    private void OnSheetCellCannotEdit(int nResp, boolean bCanEdit)
    {
    }
    
    private void OnSheetProtectionSheetCannotEdit(int nResp)
    {
    }

	private void OnSheetSetAlignmentEx(int viewMode)
	{
		
	}

	private void OnSheetCommentDisplay(int showmode)
	{

	}

	private void OnSheetDeleteFormat(int mode)
	{

	}

	private void OnSheetDeleteContent(int mode)
	{

	}

	private void OnSheetFormulaErrorPopupMenuPositionInfo(EV.SHEET_FORMULA_ERROR_POPUP_MENU_POSITION info)
	{
	}

	@Deprecated
	private void OnSheetDeleteDuplicatedTableRow(int id)
	{
	}
	
	private void OnSheetDeleteAll(int mode)
	{
		
	}
	
	private void OnSlideCustromShow(){
	}

	private void OnSheetPressAutoFilterButton(int nIndex)
	{
	}

	private void OnSheetTabChanged()
	{
	}

	private void OnTableTTSInfo(int nIndex, int nCount, int[] cellInfo)
	{
	}
	
	private void OnSheetStatusBarFuncData(String szLabel1, int value1, int value2, String type,
			String mainIconName, String lastPath) {
	}
	
	private void ReleaseScreenBitBlock() {
	}
	
	private void ReleaseExtBitmap() {
	}
	
	/**
	 * Thirteen ints make the descriptor (IIIIIIIIIIIII)Z. Swapping or renaming two of them leaves
	 * that descriptor unchanged, so a caller still binds and its values land in the wrong
	 * parameters. Only adding or removing a parameter changes it.
	 */
	private boolean UpdateOffsetScreenBitBlock(int x, int y,
									int width, int height,
									int leftFrameOffset, int topFrameOffset,
									int rightFrameOffset, int bottomFrameOffset,
									int focusBoxLineWidth, int drawborderline,
									int nTransFullPageTopGap, int dualviewflag, int dualviewpage) {
		// Always returns false, whatever the arguments.
		return false;
	}

	native int IAddGuideLineHorizontal();

	native int IAddGuideLineVertical();

	native int IAddPDFFileMerge(String firstPath, String secondPath, boolean bAppend);

    @Deprecated
    native void IAddThemeColorSet(EV.THEMECOLOR_SCHEME nums);

	native void IAllocMemoryFile(String path);

	native void IAnnotationShow(boolean bShow);

	native void IApplyBookClip(EV.BOOK_CLIP bookClip);

	@Deprecated
	native void IApplyBookMark();

    @Deprecated
    native void IApplySpuitColor(int nType, long nColor, boolean bOverwrite, boolean bFill);

	native boolean IAutoCorrectionOptionSetting(EV.AUTO_CORRECTION_OPTION option, boolean bSet);

	@Deprecated
	native void IBookMarkOnOff(int onOff);

    native void IBookmarkEditor(int position, String caption);

    native void IBookmarkInfo(EV.BOOKMARK_INFO info);

	native int IBrGetFlag(int flag);

	@Deprecated
	native void IBreakTextboxLink();

	native void IBulletNumbering(int type, int index, boolean bApply, int level, int startNumber, long color, int size);

	native void ICLBCheckDummyContent();

	native void ICLBInsertHorizontalLine();

	native boolean ICanCellDelete();

	native int ICanExtendSortRange();

	/**
	 * The return type is boxed, so the native side can hand back null. Unboxing that into an int
	 * at a call site throws NullPointerException.
	 */
	native Integer ICanMergeTable_Editor();

	native int ICanSeparateTable_Editor();

	native void ICancel();

	native void ICancelDrawObjectMode();

    native void ICaretMark(int pageNum, int drawType);

	native void ICaretMove(int type, int x, int y);

	@Deprecated
	native void ICaretShow(int show);

	native void ICellEdit(int type, int count, int option);

	native void ICellEqualWidthHeight(int type);

	native void ICellInsertDelete(int type, int count);

	native void ICellMergeSeparate(int type, int row, int col);

	native void ICellStyle(int style);

	native void IChangeCase(int caseType);

	@Deprecated
	native void IChangeDisplay(int display);

	@Deprecated
	native void IChangeListLevel(int level);

	native void IChangeScreen(int mode, int width, int height, int left, int top, int right, int bottom, int flag);

	@Deprecated
	native void IChangeSelectionRangeById(int startId, int endId);

	native void IChangeViewMode(int mode, int width, int height, int scale, int x, int y);

	native void ICharInput();

	native int ICharInsert(int type, int code, int length, int option, String text, boolean bComposing);

	native void IChartAxesModify(EV.CHART_AXES axes);

	native void IChartAxisLayoutModify(boolean bXAxis, EV.CHART_AXISLAYOUT layout);

	native void IChartBWPSetValue(int type, int value, String text);

	native void IChartBWPSetValueEx(EV.CHART_BWP_SET_VALUE value);

	native void IChartCategoryFilterModify(int count, int[] indexes);

	native void IChartCreateModify(EV.CHART_CREATE_MODIFY info, boolean b3DChart, boolean bNotChangeInfo);

	native void IChartDataBorderModify();

	native void IChartDataLabelModify(EV.CHART_DATALABEL dataLabel);

	native void IChartDataRangeEnd();

	native void IChartDataRangeModify(boolean bModify);

	native void IChartDataTableModify(char[] data);

	@Deprecated
	native void IChartDatatableInfo(char[] data);

	native void IChartDropLineModify(int type);

	native void IChartElementSelection(EV.CHART_ELEMENT_SELECTION selection);

	native void IChartErrorBarInfoModify(EV.CHART_ERRORBAR_DETAIL_INFO info, boolean bApply);

	native void IChartErrorBarModify(int type, int direction);

	native void IChartFontModify(EV.CHART_FONT font);

	@Deprecated
	native void IChartGetAxesLayoutInfo(boolean bXAxis, EV.CHART_AXES_LAYOUT_INFO info);

	native String IChartGetDataRegion();

	native boolean IChartHasDataRange_Sheet();

	native void IChartLayoutTypeModify(int type);

	native void IChartLegendModify(int position);

	native void IChartModifyDataRange(String range);

	native void IChartPlotVisModify(boolean bVisible);

	native boolean IChartReadEmbededSheet();

	native void IChartResetStyle();

	native void IChartRowColChange();

	native void IChartSeriesFilterModify(int index, boolean bChecked, int type);

	@Deprecated
	native void IChartSetAxesLayoutInfo(boolean bXAxis, EV.CHART_AXES_LAYOUT_INFO info);

	native void IChartSetDataRange(boolean bSet, boolean bRowCol);

	@Deprecated
	native void IChartStyleInfo(int style, int color);

	native void IChartStyleModify(boolean bApply, EV.CHART_STYLE style);

	native void IChartThemeColorModify(int themeColor);

	native void IChartThumbnail(int width, int height);

	native void IChartTitleModify(EV.CHART_TITLE title);

	native int ICheckLicense(String license);

	native boolean ICheckNativeApi(String apiName, boolean bEnable);

	native int ICheckNewPivotTableRange(String sourceRange, String targetRange, boolean bNewSheet);

	native int ICheckPaperLayoutPreset(EV.PAPER_LAYOUT_PRESET preset);

	native int ICheckSelectionBeforeDataValidation();

	native void IClearAllFormat(int type, boolean bClearText, boolean bClearParagraph, boolean bClearStyle, boolean bClearBorder);

	native void IClearFrameSet();

	native void IClose();

	/**
	 * Handles travel as long, which is wide enough for a 64-bit value. Narrowing one to int would
	 * drop the upper 32 bits.
	 */
	native void ICloseMFile(long handle);

	native void ICombinationKey(int keyCode, boolean bShift, boolean bCtrl, boolean bAlt, int keyState);

	native boolean IConvertMemoryToFile(String path);

	@Deprecated
	native void IConvertToRangeFromTable(int tableId);

	native void ICreatePDFAnnotation(int type, int color);

	native void ICreatePDFPendraw();

	native void ICreatePDFStickyNote(int x, int y);

	@Deprecated
	native void ICreateStyle(String styleName, String basedOn, int styleType, int fontSize, int fontColor, int bold, int italic,
			int underline, double lineSpacing, int align, int indent);

	native void ICreateTable(int rows, int cols, int style, int color, boolean bHeaderRow, boolean bFirstColumn);

	native int ICryptoSaveAs(String filePath, String openPassword, String writePassword, String extension);

	native void IDefineSheetColorSet(int index, int color1, int color2, int color3, int color4);

	native void IDeleteBookClip(EV.BOOK_CLIP bookClip);

	@Deprecated
	native int IDeleteCustomizeColorSet(int index);

	@Deprecated
	native void IDeleteDuplicatedTableRow(int tableId, int count, int[] columns);

	native void IDeleteInterfaceHandle(long pHandle);

	native void IDeletePenDataForFreeDraw();

	native void IDeletePenDataForSlideShow();

	@Deprecated
	native boolean IDeleteStyleItem(int index);

	native void IDeleteTableRowCol(int type, int count);

	native int IDeleteTableStyle(int index);

	native boolean IDocumentModified();

	/**
	 * startPos and endPos are shorts, so an int cast down wraps past 32767; for example, 40000
	 * arrives as -25536.
	 */
	native void IEditDocument(int cmdType, int cmdValue, String text, short startPos, boolean bReplace, boolean bUndo,
			short endPos, int flag);

	native void IEditPageRedrawBitmap();

	native int IExistPenData(int page, boolean bAll);

	native int IExistPenDataForSlideShow(int page);

	native int IExistPenDataForViewTogether();

	native void IExitPreview();

	native void IExportPDF(EV.SAVE_EVENT saveEvent, int option);

	@Deprecated
	native void IFieldFormulaCmdData(EV.FIELD_FORMULA_CMD cmd);

	native void IFinalize();

	@Deprecated
	native void IFindWordNext(int direction);

	@Deprecated
	native void IFindWordNextByPos(int x, int y);

	@Deprecated
	native void IFindWordStart(int x, int y);

	@Deprecated
	native void IFindWordStop();

	native void IFlick(int velocityX, int velocityY);

	native void IFlushCollaborationTextBuffer();

	native int IFormatPaste(boolean bPaste);

	native String IFrameToImageFile(String path, String fileName);

	native void IFreeMemoryFile();

	@Deprecated
	native void IGet3DRotationValueInfo(boolean bGet, int type, EV.ROTATION3D_VALUE_INFO info);

	native String IGetActiveCellText();

	native int IGetAllCommentCount();

	@Deprecated
	native boolean IGetAllfindListValue(EV.SHEET_ALLFINDLIST_VALUE value, int index);

	native int IGetAllocatedMemorySize();

	@Deprecated
	native String IGetAltTextDescr();

	@Deprecated
	native String IGetAltTextTitle();

	native EV.ANIMATION_INFO[] IGetAnimationList(int page);

	native int IGetAnimationSeqCount();

	native int IGetAnimationTotalCount(int page);

	native int IGetApplyCellCount();

	@Deprecated
	native String IGetAudioPath(boolean bSlideShow);

	@Deprecated
	native String[] IGetAutoText();

	@Deprecated
	native int[] IGetAvailableTextBorderLineWidth(int type);

	native int IGetBWPCellStatusInfo();

	@Deprecated
	native int IGetBWPChartStyle();

	native void IGetBWPGrapAttrInfo(EV.BWP_GRAP_ATTR_INFO info);

	native void IGetBWPOpInfo(EV.BWP_OP_INFO info);

	native int IGetBWPProtectStatusInfo();

	native void IGetBWPSplitCellMaxNum(EV.BWP_SPLITCELL_MAXNUM maxNum);

	native int IGetBookClipCount(EV.BOOK_CLIP bookClip);

	native void IGetBookClipName(int index, EV.BOOK_CLIP bookClip);

	native int IGetBookmarkCntWithHidden(boolean bWithHidden);

	native int IGetBookmarkCount_Editor();

	@Deprecated
	native String[] IGetBookmarkInfo();

	native String IGetBookmarkInfo_Editor(int index);

	@Deprecated
	native void IGetBookmarkLabel(int index, EV.BOOKMARK_LABEL label);

	native String IGetBookmarkString_Editor(int index);

	native void IGetBorderProperty(EV.GUI_BORDER_EVENT borderEvent, boolean bCell);

	native void IGetBulletType(EV.BULLET_TYPE bulletType);

	@Deprecated
	native boolean IGetBwpChart(EV.BWP_CHART chart);

	native int IGetCanSetRowHeading();

	native String IGetCaretAfterString(int length);

	native String IGetCaretBeforeString(int length);

	/**
	 * This returns an object reference, which native code may leave null, so check it before
	 * reading its fields.
	 */
	native Rect IGetCaretFrameObjPoint();

	/**
	 * This returns void, so any result can reach the caller only through fields of the passed
	 * object or other state, never a return value.
	 */
	native void IGetCaretInfo(EV.CARET_INFO caretInfo);

	native void IGetCaretMarkingInfo(EV.CARET_MARKING_INFO markingInfo);

	native void IGetCaretPos(EV.CARET_POS caretPos);

	native int IGetCellAlign();

	native void IGetCellInfo(EV.SHEET_CELL_INFO cellInfo);

	/**
	 * The Java side never checks count against rects.length, so keep the array large enough for
	 * what count promises.
	 */
	native int IGetCellMarkRectInfo(short[] rects, int count);

	native int IGetCellMarkingCount();

	native void IGetCellProperty(EV.CELL_PROPERTY property);

	@Deprecated
	native int[] IGetCellSizeRibbon();

	native int IGetCellStyleAtIndex(EV.SHEET_CELL_STYLE cellStyle);

	native int IGetCellStyleCountByCategory(int category);

	native int IGetCellStyleInfo(EV.SHEET_CELL_STYLE cellStyle);

	native int IGetCellType();

	native boolean IGetChangesContentInfo(EV.WORD_CHANGES_DATA changesData, int index);

	native boolean IGetChartAxesInfo(EV.CHART_AXES axes);

	native boolean IGetChartAxisLayoutInfo(boolean bXAxis, EV.CHART_AXISLAYOUT layout);

	@Deprecated
	native int IGetChartCategoryCount();

	@Deprecated
	native boolean IGetChartCategoryFilter(int count, EV.CHART_CATEGORY_FILTER_INFO[] filters);

	/**
	 * count and filters.length are separate parameters, and nothing here ties one to the other, so
	 * size the array for count.
	 */
	native boolean IGetChartCategoryFilterInfo(int count, EV.CHART_CATEGORY_FILTER_INFO[] filters);

	native int IGetChartColorThemeID();

	native boolean IGetChartDataInfo(EV.CHART_DATA chartData, boolean bAll);

	native boolean IGetChartDataLabelnfo(EV.CHART_DATALABEL dataLabel);

	native boolean IGetChartDataTableInfo(EV.CHART_TABLE table);

	@Deprecated
	native void IGetChartDatatableInfo(EV.GUI_SHEET_CHART_DATATABLEINFO_EVENT event);

	native int IGetChartEffectInfo();

	@Deprecated
	native int IGetChartErrorBar();

	@Deprecated
	native boolean IGetChartErrorBarInfo(int type, int direction, EV.CHART_ERRORBAR_DETAIL_INFO info);

	native int IGetChartErrorBarTypeInfo();

	native void IGetChartFontInfo(EV.CHART_FONT font);

	@Deprecated
	native void IGetChartInfo(EV.GUI_SHEET_CHART_EVENT event);

	native boolean IGetChartRawData(int row, int col, EV.CHART_RAW_DATA rawData);

	native boolean IGetChartRawDataSize(EV.CHART_RAW_DATA_SIZE size);

	@Deprecated
	native int IGetChartSelectionElementListCount();

	@Deprecated
	native void IGetChartSelectionElementListInfo(EV.CHART_SELECT[] selections);

	/**
	 * This overloads the deprecated array-filling version above. With two natives of one name the
	 * short JNI symbol is ambiguous, so each one needs the long symbol with its mangled argument
	 * descriptor appended, or explicit registration.
	 */
	native EV.CHART_SELECT[] IGetChartSelectionElementListInfo();

	@Deprecated
	native int IGetChartSeriesCount();

	native boolean IGetChartSeriesCountInfo(EV.CHART_SERIES_COUNT seriesCount);

	@Deprecated
	native boolean IGetChartSeriesFilter(int count, EV.CHART_SERIES_FILTER_INFO[] filters);

	native boolean IGetChartSeriesFilterInfo(int count, EV.CHART_SERIES_FILTER_INFO[] filters);

	native int IGetChartStyleInfo();

	native int IGetChartStyleListCount();

	native boolean IGetChartStyleListInfo(EV.CHART_STYLE_LIST_INFO styleList);

	native boolean IGetChartTitleInfo(EV.CHART_TITLE title);

	@Deprecated
	native int IGetClipBoardDataType();

	native EV.COLLABORATION_AUTHORITYINFO[] IGetCollaborationAuthorityInfo();

	native EV.COLLABORATION_CARETINFO[] IGetCollaborationCaretInfo();

	native int IGetCollaborationCoworkersSelectionInfo(EV.CLBSHEET_SELECTION[] selections);

	native int IGetCollaborationMode();

	native int IGetColumn();

	@Deprecated
	native void IGetColumnInfo(EV.PAPER_INFO paperInfo);

	native int IGetCommentCount();

	native int IGetCommentDrawingMode();

	native EV.OBJECT_LISTS[] IGetCommentList(int page);

	native String IGetCommentText();

	native String IGetCommentTextAtPos(int x, int y);

	native int IGetCompatibilityModeVersion();

	native void IGetConfig(EV.CONFIG_INFO config);

	native boolean IGetCroppingMode();

	native int IGetCurFrameCaptionFormatType(String label);

	@Deprecated
	native String IGetCurFrameCaptionNumber(String label, int formatType);

	native boolean IGetCurrentPosInfo(EV.CURRENT_CHAR_POS_INFO posInfo);

	native int IGetCurrentSelectedCommentCount();

	/**
	 * Nothing on the Java side ties the returned array's length to count, so read the array's own
	 * length rather than assuming count entries.
	 */
	native int[] IGetCurrentSelectedCommentIndex(int count);

	@Deprecated
	native int IGetCurrentSelectedObjectCount();

	@Deprecated
	native void IGetCurrentSelectedObjectIndex(int[] indexes);

	native int IGetCurrentSheetIndex();

	native boolean IGetCurrentTableMaxRowColInfo_Editor(int[] maxRowCol);

	@Deprecated
	native int IGetCustomizeColorCount();

	/**
	 * allowType and operator are shorts, so wider values wrap when cast, as with any short
	 * parameter here.
	 */
	native int IGetDataValidationFormulaCheck(String formula1, String formula2, short allowType, short operator);

	native void IGetDataValidationInfo(EV.SHEET_DATAVALIDATION_INFO info, boolean bGet);

	native boolean IGetDataValidationListButtonRange(Rect rect);

	@Deprecated
	native String IGetDateTimeString(int format, int language);

	@Deprecated
	native int IGetDefinedNameCount(short sheetIndex);

	@Deprecated
	native EV.SHEET_DEFINED_NAMES[] IGetDefinedNameInfo(short sheetIndex);

	native double IGetDistanceFromRelative_Editor(int value, boolean bHorizontal);

	@Deprecated
	native int IGetDocFontNameCount();

	@Deprecated
	native String[] IGetDocFontNameList();

	native int IGetDocType();

	native int IGetDocumentOpenMode();

	native byte[] IGetDocumentPassword(boolean bWrite);

	native void IGetDrawCellLineProperty(EV.DRAW_CELLLINE cellLine);

	native void IGetDualViewPosForSlideShow(int x, int y, EV.DUALVIEW_POS pos);

	@Deprecated
	native boolean IGetEditProhibit();

	native long IGetEditStauts();

	native boolean IGetEditSymbolShowStateInfo(EV.SHOW_EDIT_SYMBOL_INFO info);

	native int IGetEditorMode();

	@Deprecated
	native int IGetEnabledDefinedNameFunc();

	@Deprecated
	native void IGetEncloseCharInfo(EV.ENCLOSE_CHAR_INFO info);

	native String IGetEncryptedData();

	native int IGetFilterByColorTypeInfo(int col, int index, EV.SHEET_FILTER_TYPE_COLOR color);

	native int IGetFilterByColorTypeItemCount(int col, int type);

	native void IGetFilterCancelInfo(EV.SHEET_FILTER_CANCEL cancel);

	native int IGetFilterMainColorInfo(int row, int col, EV.SHEET_MAIN_FILTER_COLOR info);

	native int IGetFilterMainCustomInfo(int row, int col, EV.SHEET_MAIN_FILTER_CUSTOM info);

	native int IGetFilterMainDynamicInfo(int row, int col, EV.SHEET_MAIN_FILTER_DYNAMIC info);

	native int IGetFilterMainIconInfo(int row, int col, EV.SHEET_MAIN_FILTER_ICON info);

	native int IGetFilterMainTop10Info(int row, int col, EV.SHEET_MAIN_FILTER_TOP10 info);

	native void IGetFirstCommentText();

	@Deprecated
	native boolean IGetFitText(EV.FIT_TEXT_DATA data);

	native void IGetFontAttInfo(EV.FONT_INFO fontInfo, boolean bDefault);

	native int IGetFontStyle();

	native void IGetFormatInfo(EV.SHEET_FORMAT_INFO formatInfo, boolean bGet);

	native int IGetFormulaArgumentType(String functionName);
}
