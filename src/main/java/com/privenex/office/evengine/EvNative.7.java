package com.privenex.office.evengine;

import android.os.Handler;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Java-side declarations for the native engine. JNI binds each native method by package, class
 * name, method name and parameter types. Renaming, moving or retyping one is not caught by the
 * Java compiler; the mismatch only shows up at run time, when the library is linked or the method
 * is called. All members are package-private, so only code in this package can reach them.
 */
public class EvNative implements E.EV_GUI_EVENT {
	/** SHEET ---------------------------------------------------------------------------------------------------**/
	native void		ISetSheetRowColInterAction( boolean nFlag );
	native void		ISetSheetScreenFirstSelection();
	native void		ISetSheetWorkbookProtection(EV.WORK_BOOK_PROTECTION sWorkbookProtectionInfo);
	
	/** SLIDE ---------------------------------------------------------------------------------------------------**/
	native void		ISetSlideAnimation(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideAnimationAdd(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideAnimationFrameSelect(int sectionOneBasePageNo, boolean bSlideObjectSelect, boolean bAnimationPanelEnable);
	/**
	 * Unlike ISetSlideAnimation and ISetSlideAnimationAdd, this variant returns an int, so callers
	 * receive a result from the preview request.
	 */
	native int 		ISetSlideAnimationPreview(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideHide(int FromTo, boolean active);
	native int		ISetSlideSectionChange(int nSectionNum, int nStartPageNo, int nEndPageNo);
	native void		ISetSlideShowEffect(int nSlideNum, EV.SLIDE_TRANSITION_INFO sSlideTransitionInfo);
	native void		ISetSlideShowSetting(EV.SLIDE_SHOW_SETTING sSlideShowSetting);
	native int		ISetShowSlideGuide(boolean bShow, boolean bRefresh);
	native void		ISetTransitionSettingMode(boolean bEnable);
	
	/** TABLE PEN -----------------------------------------------------------------------------------------------**/
	native boolean		ISetTableAtt( EV.TABLE_ATT sTableAtt );
	/**
	 * The int return is whatever the native side reports. This class does not inspect or translate
	 * it.
	 */
	native int			ISetTableCellHeight( int nHeightHun );
	native int			ISetTableCellWidth( int nWidthHun );
	native int			ISetTableDrawCopy();
	native int			ISetTableDrawErase();
	native int			ISetTableDrawOff();
	native int			ISetTableDrawStart();
	native int			ISetTableGrid( int nShow );
	native int			ISetTableHeader();
	native void		ISetTableInfo( int tableType, String CellWidthString, int nRow, int nColumn );
	native int			ISetTablePenColor( int nPenColor );
	native int			ISetTablePenType( int nPenType );
	native int			ISetTablePenWidth( int nPenWidth );
	native void		ISetTablePos( EV.WORD_TABLE_POS tablePos );
	native void		ISetTableProperty( EV.CELL_PROPERTY_EX sCellProperty );
	native void		ISetTableSelection( int StartY, int EndY );
	native void		ISetTableStyleInfo(int nColumn, int nRow, int nStyleID);
	native void		ITableAlign( int align );
	native void		ITablePenCmd( int nCmd, boolean bSet, int nPenType, int nPenWidth, int nPenColor, int nGrid, int nX, int nY );
	native int 		ISetURLDownloadUpdate(EV.URL_IMAGE urlImgExit);
	
	/** TEXT ----------------------------------------------------------------------------------------------------**/
	native int			ISetTextEditMode();
	native void		ISetTextFlow( int nDirection, int nReserved, int nValue );
	native void		ISetTextWrapEvent( EV.TEXT_WRAP wrap );
	native void		ISetTextWrapType( int nWrapType );
	
	/** ZIP PASSWORD --------------------------------------------------------------------------------------------**/
	native void		ISetZipPassword( String password, String encryAlgorithm );
	/** SPELL CHECK ---------------------------------------------------------------------------------------------**/
	native void		ISpellCheckReset();
	native void		ISpellCheckScreen( boolean bDlg );
	native int			ISpellCheckWrong( String word, int Sindex, int Lindex, int Row, int Spage, int SCpi, int Epage, int ECpi, int ptype );
	/**
	 * Arrays are passed by reference, so anything the native side writes into them is visible to
	 * the caller after return. Native code cannot resize a Java array, so the caller fixes their
	 * lengths.
	 */
	native int			ISpellCheckWrongList( String[] word, int[] Spage, int[] SCpi, int[] SCol, int[] SRow, int[] Sheet, int[] Epage, int[] ECpi, int ptype, int index );
	
	native void		ITransferToMFile( long nFileHandle, int nEVGuiID, int nTag, long nParam );
	
	native void		ITruncateMFile( long nMFileIndex, int size );
	native int			IVerifyTableRange( String rangeStr );
	native int			IWriteMFile( long nFileHandle, byte[] tempBuffer, int curSaveSize );
	native int			ITellMFile( long nFileHandle );
	
	/**
	 * Unlike the I-prefixed methods, this name starts in lower case. JNI lookup is case-sensitive,
	 * so the native symbol must match it exactly.
	 */
	native void		setTempFolder( String path, long flag );
	native void		ISetUriPath( String path, String uri );
	
	native void		ITransferFromMFile(long nFileHandle, long nTag, int nConfirm, int nApply);
	
	native void ISetWordShadingInfo( EV.WORD_SHADING_INFO shadingInfo);
	native boolean ISetWordBorder( EV.WORDBORDER wordBorder );
	native boolean ISetWatermark( EV.WATERMARK watermark );
	
	
	/** Webview Navigation -----------------------------------------------------------------------------------------------------------------------**/
	native int			IsPenDrawFrameShow();
	native int			IsWebMode();
	native void		ISetViewTogether( int Column, int Row );
	native void		ISetWebMode();
	native void		ISetViewMode( int viewMode);
	native void		ISetZoom( int nZoomType, EV.SET_ZOOM setZoom );
	/**
	 * The body is empty and keeps no reference to the listener, so calling it on this class has no
	 * effect. It is neither private nor final, so a subclass can override it.
	 */
	void SetPdfWidgetListener(EvListener.PdfWidgetListener listener){}
	
	/**
	 * Delivers messages to the owning EvNative without keeping it reachable. The class is static,
	 * so it carries no hidden outer-instance reference that would defeat the weak reference.
	 * Messages still queued after the EvNative is collected are simply dropped.
	 */
	protected static class WeakRefSecureOpenHandler extends Handler
	{
		private final WeakReference<EvNative> ref;

		/**
		 * Private, so only EvNative itself can create one. The no-argument Handler constructor
		 * binds to the Looper of the calling thread, so this must run on a thread that has a
		 * Looper. handleMessage then runs on that same thread.
		 */
		private WeakRefSecureOpenHandler(EvNative en)
		{
			// Set once and final, so a handler never switches to a different EvNative.
			this.ref = new WeakReference<>(en);
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Read the referent once into a local. A second get() could return null if the
			// EvNative is collected between the check and the call.
			EvNative en = this.ref.get();

			// A null referent means the owner is gone. The message is then ignored without error
			// or reply.
			if (en != null)
				en.evNativeHandleMessage( msg );
		}
	}

	/** ISetTrasparentColorMode
	 * set transparent() 
	 **/
	@Deprecated
	native void		ISetTrasparentColorMode(boolean flag);
	
	@Deprecated
	native void		ISetTextWrapTypeWithDistanceFromText( EV.TEXT_WRAP wrap );
	
	@Deprecated
	native void		ISetTextboxLayoutProperties(EV.SET_TEXTBOX_LAYOUT textbox_layout);
	
	@Deprecated
	native boolean	ISheetGetSortKeyInfo(short[] sType);
	
	@Deprecated
	native void 	ISetThemeData( EV.THEME_DATA thmdata );
	
	@Deprecated
	native void 	ISetThemeFormat( int objectType );
	
	native void 	ISlideObjStart( EV.PPTSLIDE_PAGE_IMAGE pptPageImage );
	
	@Deprecated
	native void		ISetSlideSectionAdd( int nCount , int nSectionOnePageNo );
	
	@Deprecated
	native void		ISetSlideSectionDelete( int nSectionNum );
	
	@Deprecated
	native void		ISetSlideSectionDeleteAll();
	
	@Deprecated
	native void		ISetSlideSectionMove( int move );
	
	@Deprecated
	native void		ISetSlideSectionName( int sectionOnePageNo, String name );
	
	@Deprecated
	native void		ISetSlideSectionPrev();
	
	@Deprecated
	native void		ISetSlideSectionNext();
	
	@Deprecated
	native void		ISetSlideSectionDeleteAllSlide( int nSectionOnePageNo );
	
	@Deprecated
	native int 		ISetSlideCustomShow( EV.SLIDE_CUSTOM_SHOW_INFO custom_show_info );
	
	@Deprecated
	native void		ISetThemeBgStyle( int nNum );
	
	@Deprecated
	native void		ISetSpuitMode( boolean spot, int opt );
	
	@Deprecated
	native void		ISlideDeleteAllObject();
	
	@Deprecated
	native void		IThreadSuspend( int suspend );
	
	@Deprecated
	native void		ISheetFillCell(EV.SHEET_FILLCELL_INFO cellinfo);
	
	@Deprecated
	native int		ISheetGetCellMultiFormatCount();
	
	@Deprecated
	native void		ISlideFromOutline( String str );
	
	@Deprecated
	native void		ISheetInsertProtectedRange(EV.PROTECTED_RANGES range[]);
	
	@Deprecated
	native void		ISheetGetCellMultiFormatList(EV.SHEET_CELL_MULTIFORMAT list[]);
	
	@Deprecated
	native int[]	ISheetSetCellSize( int mode, int Col, int Row, int cmd, boolean calculate );
	
	@Deprecated
	native void		IShowDocContent(boolean bUseSensitive, boolean bCaseSensative);
	
	@Deprecated
	native void 	ISheetGetBorderDirectDrawColor( EV.COLOR_INFO sColorInfo );
	/**
	 * Not deprecated, unlike most sheet methods around it, so it stays part of the supported
	 * surface.
	 */
	native void		ISheetClear(int nCmdId);
	@Deprecated
	native void		ISheetGetTabColor( EV.COLOR_INFO tabcolor );
	@Deprecated
	native void		ISetTextBorderLine(int cmd, int color, int pos, long size);
	@Deprecated
	native long		ISheetGetBorderDirectDrawStyle();
	@Deprecated
	native void		ISlideReplaceFont( String newFontName, String oldFontName );
	/**
	 * Also not deprecated. It returns an int where most neighbours return void.
	 */
	native int 		ISheetShowFormula(boolean a_bshow);
	@Deprecated
	native void		ISheetGetCalculationMode( EV.SHEET_CALCULATION_MODE format );
	@Deprecated
	native void		ISheetSetCalculationMode( EV.SHEET_CALCULATION_MODE format );
	@Deprecated
	native void		ISetTextEffectInfo(int nCmd, EV.TEXT_EFFECT_DATA openColInfo, boolean bOneKindLine);
	native int		ISheetSetFitPageScale( int pageWidth , int pageHeight );
	@Deprecated
	native void		IThumbnail( int width , int heigth, int maxSize, int logoWidth, int logoHeight );
	/**
	 * Not deprecated. It reads state rather than setting it.
	 */
	native int			ISheetGetViewMode();
	@Deprecated
	native void		ISheetSetBorderDirectDrawStyle( long style );
	@Deprecated
	native void		ISheetSetTabColor(EV.SHEET_COLOR color);
	@Deprecated
	native void		ISheetShrinkFit( int nEditMode );
	@Deprecated
	native boolean 	ISetThemeColorScheme(EV.THEMECOLOR_SCHEME pScheme);
	@Deprecated
	native void		ISheetMakePivotFieldItems( int tableIndex );
	@Deprecated
	native void		ISetSlideOutlineMode(boolean activate);
	@Deprecated
	native int			ISheetGetPrintOption();
	@Deprecated
	native void		ITablePenCmdSet(EV.TABLE_PEN_CMD pTablePenCmd);
	@Deprecated
	native void 	ISheetPasteDefinedName(String strName, boolean bOpened);
	@Deprecated
	native boolean    IsFragmentMemoyPageFlag();
	@Deprecated
	native void		ISheetGoToCell(String refStr, boolean reference);
	native void		ISetSummaryData(int opt, String summary, String category, String manager, boolean useKeepButton);
	@Deprecated
	native void		ITablePenCmdGet( int pageNo, EV.TABLE_PEN_CMD pTablePenCmd);
	@Deprecated
	native void		ISetSlideFirstPageNum(int page_num);
	@Deprecated
	native void		ISheetSetDefaultFont(String fontName, int fontSize, boolean bApplyToAll);
	@Deprecated
	native boolean	ISheetSetSortFindList(int nSheetNum);
	@Deprecated
	native void		ISheetGetRangeCopyState(EV.RANGE_COPY_STATE copyInfo);
	@Deprecated
	native void 	ISheetEditDefinedName(String oldName,String strSheetName,String strName,String strRefer,String strRemark);
	@Deprecated
	native String	ISheetGetPivotTableAtts(int property, String sourceSheetName, int pivotIndex, String target);
	@Deprecated
	native void		ISheetSetPivotFieldCount(int rcorpgfield, int fieldCount, int fieldindex);
	@Deprecated
	native void		ISheetSetPivotTableAtts(int numFormat, String name, int columnRow, String subTotals, String value);
	@Deprecated
	native void 	ISheetHideShow(int column, int type);
	@Deprecated
	native void		ISheetSetPrintOption(int val);
	@Deprecated
	native int 	ISheetGetProtectedRangeCount();
	@Deprecated
	native void		ISheetGetProtectedRangeInfo(EV.PROTECTED_RANGES [] getPRangeInfo);
	@Deprecated
	native int		ISheetGetPosition(String name);
	@Deprecated
	native void    ISheetBorderPreset(short nCellWidth, int nStartCol, int nStartRow, int nEndCol, boolean bErase);
	@Deprecated
	native void    ISheetBorderDirectDraw(short nBorderWidth);
	@Deprecated
	native void		ISheetAutoFilterEnable(int enabled);
	@Deprecated
	native void    ISheetConfirmToApplyMoveCell(boolean bForce);
	@Deprecated
	native void		ISheetPivotFilterFixedItemCommand(int axisType, String ret);
	@Deprecated
	native void		ISetSlideLayoutReset(int num);
	@Deprecated
	native int		ISheetDeleteFormatCode(int mode);
	native void		ISheetSetAlignment(int nHorAlign, int nVerAlign, int nIndent, int nRotation);
	@Deprecated
	native void		ISheetShowGrid( boolean show );
	@Deprecated
	native void		ISheetShowHeader( boolean show );
	native void 	ISheetSetColor(EV.SHEET_COLOR color);
	native void		ISheetMerge(int nCmdId);
	@Deprecated
	native void 	ISetTableOfContents(int active, int heading, boolean bAutoNumber) ;
	@Deprecated
	native void 	IZoomInOut(int type, int nTrack);
	@Deprecated
	native void		ISheetGetFillCellInfo(EV.SHEET_FILLCELL_INFO cellinfo);
	@Deprecated
	native void		ISheetPageBreak();
	@Deprecated
	native void		ISheetMakeSelectionDefinedName(boolean top, boolean left, boolean bottom, boolean right);
	native void 	ISheetSetTextboxEditMode(int nMode);
	@Deprecated
	native void		ISheetMakePivotTable( int option );
	@Deprecated
	native void		ISheetPressAutoFilterButton( int column, int filter );
	@Deprecated
	native void		ISheetDeletePivotTableInterfaceHandle( int tableIndex);
	@Deprecated
	native void		ISheetEditSparkLine( EV.SHEET_SPARKLINE_INFO sparkLineInfo );
	@Deprecated
	native boolean	ISheetGetSparkLineInfo( EV.SHEET_SPARKLINE_INFO sparkLineInfo );
	@Deprecated
	native void		ISheetGoToCellOption( int keyCode, boolean controlKey, boolean shiftKey, boolean altKey, boolean x , boolean y, boolean isMergeCell);
	@Deprecated
	native void		ISheetCreatePivotTableDatas( EV.SHEET_PIVOTTABLE_INFO pivotTableInfo );
	@Deprecated
	native int			ISheetGetPivotFieldCount(int rcorpgfield, int fieldIndex);
	@Deprecated
	native String[]	ISheetGetPivotFieldNames( int tableIndex );
	@Deprecated
	native String	ISheetGetDefaultFont();
	@Deprecated
	native void		ISheetSetBorderDirectDrawColor( EV.COLOR_INFO sColorInfo);
	@Deprecated
	native String[]	ISheetGetPivotFields(int rcorpgfield, int fieldIndex);
	@Deprecated
	native void		ISheetSetPivotFields(int rcorpgfield, int fieldIndex, int itemIndex, int value);
	@Deprecated
	native int		ISheetGetBorderDirectDrawType();
	@Deprecated
	native int[]	ISheetGetTabColorList();
	@Deprecated
	native void		ISheetPrintArea(boolean bSet, boolean bAdd, boolean bClear, String range, boolean bShowDialog);
	@Deprecated
	native void		ISheetSetFitAuto(boolean bAuto);
	@Deprecated
	native void		ISheetSetPageOrder(short order);
	@Deprecated
	native void		ISheetTextDirection(int direction, int option);
	@Deprecated
	native void		ISheetErrorCheckIgnoreError();
	@Deprecated
	native void		ISheetErrorCheckResume(int col, int row);
	@Deprecated
	native boolean	IWordConCurrent(EV.ConCurInfo conCurInfo, int cmd);
	@Deprecated
	native boolean	IWordDropCap(EV.DROPCAPINFO dropCapInfo, int cmd);
	@Deprecated
	native void		IWordGoTo(int type, int number, String target);
	native void		ISheetRowColumnSelect(boolean isRow);
	native int			ISheetGetStatusForDivideText();
	native String	ISheetGetFormulaPreview(EV.SHEET_FORMAT sheetFormatInfo);
	native int			ISheetPivotTableCheckFieldEvent(int sheetNumber, boolean newTable);
	native void		ISheetRemoveHyperlink(short selectSheetNumber);
    native String	ISheetGetFileNameBySelection(boolean bOption);
	native void 	ISheetDataValidationAnswerError( short type );
	native void 	ISheetDataValidationSetPaint( boolean on );
	native int 	ISetUndoContinue( boolean flag );
	native void 	ISheetDataValidationDropDownInput( String cellString );
	native void		ISheetChangeSelectionRangeById(int drawId, int direction);
	native boolean 	ISheetAppendUpperCellText();
	native void		ISheetHyperLinkRun();
	native int 	ISheetSelectAllComment();
	native void		ISheetConnectionRemoveConnectionInfo(String connectionInfo, boolean detailInfo);
	native void		ISheetFilterCommandStruct(EV.SHEET_FILTER sheetFilter);
	native void		ISheetTableTotalsRow(int tableIndex);
	native boolean 	ISheetIsObjClicked();
	native boolean 	ISheetIsSameObjSelected();
	native boolean 	ISheetIsTextBox();
	native void		ISheetSelectedRowColHighlight(boolean bshow);
	native boolean  ISheetIsValidRangeInput(String address);
	native void		ISheetCaretMove(int nKey, int mode, boolean bCtrl);
	native boolean    ISheetSetEditorFocus(boolean bFocus);
	native void 	ISheetSetMoveActiveCell(int nDirection);
	native void     ISheetSetAlignmentEx(EV.SHEET_ALIGNMENT pa, boolean a_bApply2hangul);
	native String   ISheetGetTextBoxText();
	native void     ISheetSetTextboxText(String text, int cell);
	native int 	ISheetPivotDeferFieldEditEvent(int sheetNumber);
	native int 	ISheetGetAdvancedFilterContextRange(int position, EV.SHEET_ADVACNED_FILTER_CONTEXT pContext );
	native boolean  ISheetIsWholeRows();
	native boolean	ISheetIsWholeCols();
	native boolean	ISheetGetSortKeyInfoExtend( EV.SORTING_INFO sortingInfo );
	native int 	ISheetSetAdvancedFilterEvent( EV.SHEET_ADVANCED_FILTER advancedFilter );
	native int 	ISheetSetClearAdvancedFilter( int position );
	native int 	ISheetIsEnableClearAdvancedFilter( int position );
	native void		ISheetSortExtend( EV.SORTING_INFO sortingInfo );
	native void		ISetSortRange( EV.RANGE range );
	
	/**
	 * The column array is passed by reference and its length is fixed by the caller. Native code
	 * cannot grow or shrink it.
	 */
	native int		ISheetDeleteDuplicatedRow( int[] col );
	native int		ISheetCheckSheetDeleteDuplicatedRowRange();
	
	native boolean	IsLassoViewMode_Editor();
	native boolean	ISheetIsClipboardData();
	native void		ISlideShowPlay(int play, int start, int end, boolean allobject);
	native void		ISlideShowNoneGL(boolean bPlay, int start, int end, boolean allobject);
	native void		ISlideShowContinue();
	native void		ISlideShowStart(EV.PPTSLIDE_PAGE_IMAGE page_image);
	native void		ISlideShowEnd(EV.PPTSLIDE_PAGE_IMAGE page_image);
	native void		ISlideShowHideCheck();
	native void		ISlideNote(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	native void		ISlideNoteInput(int pageNo, String noteText, int length);
	native void		ISlideObjInsert(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	/**
	 * Unlike ISlideObjStart, this variant is not deprecated and returns an int. Both take the same
	 * page-image object.
	 */
	native int		ISlideObjStartEx(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	
	native void 	IStopFlicking();

	/* spreadsheet method set**********************************************************/
	native void	ISheetSetCellFormat(EV.SHEET_CELL_FORMAT format);
	native void 	ISheetFindReplace(String findString,String replaceString,
			EV.SHEET_FORMAT_INFO findFormatInfo,EV.SHEET_REPLACE_FORMAT_INFO replaceFormatInfo,int option);
	native void 	ISheetFilterCommand(int nMode, int pos, boolean bPos, String[] fStr, int type);
	native boolean	ISheetFilterIsRunning();
	native boolean	ISheetFilterStateIsChangedByCommand();
	native boolean	ISheetIsExistFilterState();
	@Deprecated
	native void 	ISheetSort(int nPos, int nRange, int nOption, int W);
	native void 	ISheetWrap(int option);
	native int 	ISheetFormatPaste(boolean bFormatTypeBit, int r,String formatString);
	native void 	ISheetEdit(EV.SHEET_EDIT sheetEdit);
	native int 	ISheetCreatePivotTable(EV.PIVOT_TABLE_CREATE pvCreateInfo);
	native void	ISheetSetViewMode(int mode);
	native int 	ISheetSetPageBreakEvent(int nCmd);
	native void 	ISheetCalculateNow(boolean bAll);
	native int	ISheetTextImportWizardEvent(EV.TEXT_IMPORT_WIZARD textImportWizard);
	native void 	ISheetFilter();
	native void 	ISheetDecimalPlace(boolean bIncrease);
	native void 	ISheetFunction(int nPos);
	native int 	ISheetInsertAllChart2(EV.CHART_CREATE_MODIFY chartCreateModify);
	@Deprecated
	native void 	ISheetApplyDefinedName(EV.SHEET_APPLY_DEFINED_NAME sheetApplyName);
	@Deprecated
	native void 	ISheetDeleteDefinedName(EV.SHEET_DELETE_DEFINED_NAME sheetDeleteName);
	/**
	 * The array is passed by reference, so its contents are read or written in place. Its length
	 * is whatever the caller allocated.
	 */
	native void 	ISheetSetFormulaRangeColor(int[] pFormulaRangeColor);
	native int 	ISheetBackground(String nImgPath, boolean bInsert);
	native void 	ISheetSetSelectionRange(String rangeStr);
	native void 	ISheetFocus();
	native void 	ISheetConvertStringToNumber();
	native void 	ISheetInputFuncStr(String inputStr);
	native void 	ISheetInputField(int tabPos, int nPos);
	native void 	ISheetGetBorder(EV.SHEET_BORDER_INFO_EVENT sheetBorderInfoEvent);
	native int	ISheetSetBorder(EV.SHEET_BORDER_INFO_EVENT sheetBorderInfoEvent);
	native void 	ISheetBorder(EV.SHEET_FORMAT_INFO sheetFormatInfo, boolean bShowDialog);
	native void 	ISheetSetAutoFormula(int autoMode);
	native void	ISheetHideShowOutlineGroup(int mode, int startRowColumn, int endRowColumn, boolean isRow, boolean hidden);
	native int 	ISheetPivotTableMoveFieldEvent(boolean isMove, int srcAxis, int srcPos, int dstAxis, int dstPos);
	native int 	ISheetPivotTableRemoveFieldEvent(int axisPos, int removePos);
	/**
	 * The items array is passed by reference. Its length is fixed by the caller, and any element
	 * the native side changes is visible after return.
	 */
	native int 	ISheetPivotEditRCFilterEvent(boolean row, int id, boolean[] items);
	native void 	ISheetPivotItemFilterCommand(int id, boolean[] items);
	native int 	ISheetPivotEditPageFilterEvent(int filterid, boolean enable, int selectionId, boolean[] items);
	native int 	ISheetPivotDataFuncEditEvent(int valuesId, int funcId);
	native int 	ISheetGetPivotDataFieldFunc(int position);
	native void 	ISheetInsertCommentText(String commentString);
	native void 	ISheetDeleteCommentText();

    native void		ISheetSetFitUserScale( int percentage );
	native void 	ISheetSetColumnDefaultWidth(int size);
	native int 	ISheetGetColumnDefaultWidth();
	
	native void ISheetInsertColumns(int mode, int startRowColumn, int endRowColumn);
	native void ISheetInsertRows(int mode, int startRowColumn, int endRowColumn);
	native void ISheetInsertCell(int mode, int direction);
	native void ISheetShowHideRowCol(int mode, int rowColumn, int hidden);
	native void ISheetSetRowColSize(int mode, int rowColumn, int pixelSize);
	native void ISheetGetHiddenRowColList(boolean isRow);
	native void ISheetHideShowRowColList(boolean isRow, EV.SHEET_ROW_COL_HIDDEN_STATE hiddenState);
	native void ISheetFixFrame(int nMode);
	native void ISheetFormat(EV.SHEET_FORMAT sheetFormat);
	native int ISheetCellFocus(boolean bFocus);
	native void ISheetEditSparkLineColor(EV.SHEET_SPARKLINE_COLOR_INFO colorInfo);
	native boolean ISheetGetSparkLineColorInfo(EV.SHEET_SPARKLINE_COLOR_INFO colorInfo);
	/* end spreadsheet method set ***************************************************************/

	native boolean		ISetStartPosOnScreenForReflow(int x, int y);
	native void		ISheetOpenViewModeChange(int nLeft, int nRight, int nTop, int nBottom, int nColumnZoom, int nRowZoom);

	native void		ISlideManage(int nCmdNumber, EV.PPTSLIDE_INSDEL nIndexNumber);

	native void 	ISheetErrorCheck(boolean next, boolean isFwd);

	native void ISheetDrawFormulaRange(boolean enable, boolean isTest);

	// 대화형 페이지 나누기 관련 함수
	native boolean 	ISheetIsPossiblePageBreakEditing();
	native boolean 	ISheetIsPossiblePageBreak_A();		// 활성 모드(적용 가능한 페이지 나누기 여부 반환)
	native boolean 	ISheetIsPossiblePageBreak_IR();		// 비활성 모드(페이지 나누기 여부 반환 및 편집 병행)
	native String ISheetGetPrintTitlesRange(boolean horizontal, int maxRange);
	native int	ISheetUpdatePrintGuideLine();
	native void	ISheetSetPrintTitles(boolean horizontal, String range);
	native int	ISheetGetPrintTotalPage(int sheetNo);

	@Deprecated
	native void 	ISheetNewDefinedName(String Range, String defaultRange, String defaultName, String defaultRefer, boolean bHeader);
	
	/**
	 * The password travels as an immutable Java String. The native side receives its characters
	 * but cannot change the caller's copy.
	 */
	native boolean ISetTrackChangesLockPassword(String strNewPassword);
	native void ISetTrackChangesMode(boolean bRecord, int nShow);
	native void ISetTrackMarkupShowState(boolean bShowMarkup, int nVisibility);
	
	native void		IStopSlideEffect( int sectionOnePageNo);
	
	native void 			ISetShowEditSymbolState(boolean bSelect, EV.SHOW_EDIT_SYMBOL_INFO arrSelect);
	
	/**
	 * All five flags go in one call, so changing one still needs the current values of the other
	 * four.
	 */
	native void ISetTdeskFlag(boolean bTdesk, boolean bPortrait, boolean bFullScreen, boolean bPenMode, boolean bKeyboard);
	native void ISetTemplateShape(int nTemplateIndex, int nShapeType);
	/**
	 * Start and end coordinates are passed separately. Nothing on the Java side checks that start
	 * is smaller than end.
	 */
	native void IShapeInsertEx(int nShapeType, int nStartX, int nStartY, int nEndX, int nEndY, int nOption, int nStyle);
	native void ISpecialKey(int keyCode, int metaState, int action);
	/**
	 * Takes no arguments and returns nothing. Any effect happens entirely on the native side.
	 */
	native void ITimer();
	/**
	 * The whole array is handed over in one call, and its order is the order the native side sees.
	 * An empty array is still a valid argument as far as Java is concerned.
	 */
	native void ISyncCollaborationCmdList(String[] cmdList);
	/**
	 * Each element is a separate object reference, and a null element is legal Java. Whether the
	 * native side accepts null entries cannot be seen from here.
	 */
	native void IUpdateCollaborationContent(EV.COLLABORATION_CONTENT[] contents);
}
