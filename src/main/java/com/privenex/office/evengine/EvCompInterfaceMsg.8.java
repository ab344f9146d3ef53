package com.privenex.office.evengine;

import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

// This file is one part of a larger class that bridges engine calls for charts, sheets,
// PDF annotations and slide animations. This part holds the chart, sheet, PDF and animation
// accessors. It uses the following member, declared elsewhere in the class:
//   public int IBrGetFlag(int flag)
class EvCompInterfaceMsg extends EvInterface {

    @Override
    public EV.CHART_AXES IGetChartAxesInfo() {
        PVLog.evIn("IGetChartAxesInfo()");
        // The native call writes into the object it is given, and that object is what this method
        // returns and logs.
        EV.CHART_AXES chartAxesInfo = Ev.getChartAxes();
        Native.IGetChartAxesInfo( chartAxesInfo );
        PVLog.evOut("IGetChartAxesInfo() result : " + chartAxesInfo);
        return chartAxesInfo;
    }

    @Override
    public EV.CHART_FONT IGetChartFontData() {
        PVLog.evIn("IGetChartFontData()");
        // Same pattern as the axes query: the engine fills the given font structure in place.
        EV.CHART_FONT chartFontInfo = Ev.getChartFont();
        Native.IGetChartFontInfo( chartFontInfo );
        PVLog.evOut("IGetChartFontData() result : " + chartFontInfo);
        return chartFontInfo;
    }

    @Override
    public EV.CHART_DATALABEL IGetChartDataLabelInfo(){
        PVLog.evIn("IGetChartDataLabelInfo()");
        // The engine fills this data label structure in place before it is returned.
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
        // The getter is called twice: once to give the engine a target and once for the return
        // value. The fill is visible to the caller only if both calls yield the same object.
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
        // The multi-select mode is an int, not a boolean, and is passed to the engine unchanged.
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
        // The condition list is rebuilt on every call: the holder from Ev is cleared and then
        // given a fresh array, so nothing from an earlier call carries over.
        EV.SHEET_EDIT_CFS_INFO sheetEditCFSInfo = Ev.getSheetEditCFSInfo();
        sheetEditCFSInfo.clear();
        // flag 259: number of conditional formatting entries
        int nCFCount = IBrGetFlag(259);
        // This flag is reset to false on each call before the engine fills the structure.
        sheetEditCFSInfo.bDisplayRuleInfoByWholeSheet = false;
        sheetEditCFSInfo.nCfListSize = nCFCount;
        sheetEditCFSInfo.pCFList = new EV.SHEET_EDIT_C_F[nCFCount];
        // Every slot gets its own entry object before the native call, because the engine writes
        // into the existing entries. A slot left null would have nothing to write into.
        for( int i = 0 ;i < nCFCount ; i++)
            sheetEditCFSInfo.pCFList[i] = Ev.getNewSheetCF();

        // The engine fills the prepared holder in place, and that same holder is returned.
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
        // The engine takes the mode as a short, so the boolean is mapped to 1 or 0.
        Native.IRangeInputStart(a_bRangeInputMode ? (short)1 : (short)0);
    }

    @Override
    public void IRangeInputStop() {
        Native.IRangeInputStop();
    }

    @Override
    public void IRangeInputStartSetRange(boolean a_bRangeInputMode, String a_strInitRange) {
        // Same 1/0 mapping as IRangeInputStart, with the initial range text passed alongside.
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
        // The engine is queried first, so the log below shows the values the engine wrote into
        // info rather than the caller's input.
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
        // The visibility array is handed to the engine as is, with no length check against the
        // pivot field's items.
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

        // The item object comes from Ev and is cleared first, so fields not assigned below hold
        // cleared values rather than those of an earlier edit.
        EV.PDF_ANNOT_ITEM item = Ev.getPdfAnnotationListItem();
        item.clear();
        item.pAnnot = a_pAnnot;
        item.pText = a_pText;
        // Opacity is always sent as fully opaque, whatever the caller's colors are.
        item.opacity = 1.0f;
        // A cast binds tighter than a shift, and a shift binds tighter than |. So this is
        // 0xFF000000 ORed with the low 32 bits of a_color, which forces the top byte to 0xFF. For
        // example, a_color 0x00FF0000 becomes 0xFFFF0000. Any bits a_color already has in its top
        // byte stay set.
        item.color = (int)(255f)<<24|((int)a_color);
        // The fill color gets no forced top byte. Only the low 32 bits of the long are kept.
        item.fillColor = (int)a_fillcolor;
        // The same text goes into both pText and szContents.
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
        // The item count is passed separately from the array, and nothing here checks that it
        // matches the array's length.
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
        // The engine is asked only after initialization. Before that the method reports false
        // without calling into native code.
        if(isInit()) 
            bResult=Native.IPDFUpdated();
        PVLog.evOut("IPDFUpdated() result : " + bResult);
        return bResult;
    }

    @Override
    public void IPDFMapRectToView(int nPageNum, int pageRectLeft, int pageRectTop, int pageRectRight, int pageRectBottom, int nTemp, int[] pTmpObj) {
        // Arrays.toString prints "null" for a null array, so this log line itself does not fail on
        // a null pTmpObj. The contents shown are those before the native call.
        PVLog.evIn("IPDFMapRectToView() - pageNum:"+nPageNum+"|pageRectLeft:"+pageRectLeft+"|pageRectTop:"+pageRectTop+"|pageRectRight:"+pageRectRight+
                "|pageRectBottom:"+pageRectBottom+"|style:"+nTemp+"|tempobj:"+ Arrays.toString(pTmpObj));
        Native.IPDFMapRectToView(nPageNum,pageRectLeft,pageRectTop,pageRectRight,pageRectBottom,nTemp,pTmpObj);
        PVLog.evOut("IPDFMapRectToView()");

    }

    @Override
    public void IPDFMapRectToViewEX(long a_AnnotItem, int[] pTmpRect) {
        // The rectangle array is logged before the engine call, so any values the engine writes
        // into it are not shown here.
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
        // The page mode is passed to the engine as the given int without mapping.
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
        // The ext-bitmap flag is true for the duration of the native call. Afterwards it is set to
        // the call's result, so a failed fetch turns it off. The method returns the stored flag,
        // not the local result.
        mInterface.setUseExtBitmap(true);
        boolean bResult = Native.IPDFGetExtBitmap(a_TouchInfo);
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
        // getBytes() with no charset encodes with the platform default charset. A null password is
        // passed on as null rather than as an empty array.
        byte[] pBtPassword = (a_password!=null) ? a_password.getBytes() : null ;
        byte[] pBtbgPassword = (a_backgroundPassword!=null) ? a_backgroundPassword.getBytes() : null ;
        // The third argument is always false here.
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
        // The engine writes into the object returned by Ev.getAnimationInfo(), and the method
        // returns the result of a second getter call. The caller sees the filled data only when
        // both calls yield the same object.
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
        // The shared animation object is cleared before the fields are filled, so no value from a
        // previous preview or set call leaks into this one.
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
        // The theme palette index is always reset to 0, so the color is taken from nColor alone.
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
        // The sequence count is requested with 0 as the argument. The same 0 is passed as the
        // first argument when reading animation details.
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
		// The clear matters here: nPageNum and nMoveIndex are not set by this method, so they keep
		// their cleared values instead of those left by a previous preview.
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
}
