package com.privenex.office.evengine;
import com.privenex.viewer.util.PVLog;

import java.util.Arrays;

// Forwards sheet, filter, text box, chart and comment messages to the native engine,
// logging each call before and after it runs.
class EvCompInterfaceMsg extends EvInterface {

    @Override
    public void ISheetInsertColumns(int bInsert, int nCount, int bAutoFit){
        PVLog.evIn("ISheetInsertColumns() - a_bInsert" + bInsert + "|a_nCount:"+nCount+"|a_bAutoFit:" + bAutoFit);
        Native.ISheetInsertColumns(bInsert, nCount, bAutoFit);
        PVLog.evOut("ISheetInsertColumns()");
    }

    @Override
    public void ISheetClear(int nClearFlag) {
        PVLog.evIn("ISheetClear() - EEV_SHEET_CLEAR : [" + nClearFlag + "]");
        Native.ISheetClear(nClearFlag);
        PVLog.evOut("ISheetClear()");
    }

    /**
     * In the log, bShow is labelled a_nValue and isUndo is labelled a_bAutoFit.
     */
    @Override
    public void ISheetShowHideRowCol(int bRow, int bShow, int isUndo) {

        PVLog.evIn("ISheetShowHideRowCol() - EEV_SHEET_SHOW_ROWCOL:" + bRow + "|a_nValue:" + bShow + "|a_bAutoFit:" + isUndo);
        Native.ISheetShowHideRowCol(bRow, bShow, isUndo);
        PVLog.evOut("ISheetShowHideRowCol()");
    }

    /**
     * In the log, bRow is labelled EV_GUI_EVENT, nPos a_nValue and nSize a_bAutoFit.
     */
    @Override
    public void ISheetSetRowColSize(int bRow, int nPos, int nSize) {
        PVLog.evIn("ISheetSetRowColSize() - EV_GUI_EVENT:" + bRow + "|a_nValue:" + nPos + "|a_bAutoFit:" + nSize);
        Native.ISheetSetRowColSize(bRow, nPos, nSize);
        PVLog.evOut("ISheetSetRowColSize()");
    }

    @Override
    public void ISheetInsertCell(int bInsert, int nEEV) {

        PVLog.evIn("ISheetInsertCell() - a_bInsert:" + bInsert + "|EEV_SHEET_ISERT_CELL:" + nEEV);
        Native.ISheetInsertCell(bInsert, nEEV);
        PVLog.evOut("ISheetInsertCell()");
    }

    @Override
    public void ISheetFindReplace(String a_pszFindText, String a_pszReplaceText, int a_nFlag) {

        PVLog.evIn("ISheetFindReplace() - a_pszFindText:"+a_pszFindText+"|a_pszReplaceText:"+a_pszReplaceText+"|a_nFlag:" + a_nFlag);
        // The same replace-format object is passed as both the find format and the replace format.
        // Both therefore carry wFormat -1 on every call, overwriting whatever value the object
        // held.
        EV.SHEET_REPLACE_FORMAT_INFO replaceFormat = Ev.getSheetReplaceFormatInfo();
        replaceFormat.wFormat = -1;
        Native.ISheetFindReplace(a_pszFindText, a_pszReplaceText, replaceFormat, replaceFormat, a_nFlag);
        PVLog.evOut("ISheetFindReplace()");
    }

    @Override
    public void ISheetFocus() {
        PVLog.evIn("ISheetFocus()");
        Native.ISheetFocus();
        PVLog.evOut("ISheetFocus()");
    }

    /**
     * The second native argument is fixed at 0, so callers can only choose bCancel.
     */
    @Override
    public void ISheetInputField(int bCancel) {
        PVLog.evIn("ISheetInputField() - a_bCancel:" + bCancel);
        Native.ISheetInputField(bCancel, 0);
        PVLog.evOut("ISheetInputField()");
    }

    /**
     * Always passes 0 to the engine.
     */
    @Override
    public void ISheetMerge() {
        PVLog.evIn("ISheetMerge()");
        Native.ISheetMerge(0);
        PVLog.evOut("ISheetMerge()");
    }

    /**
     * The engine takes an int flag, so true maps to 1 and false to 0.
     */
    @Override
    public void ISheetWrap(boolean a_bUndo) {
        PVLog.evIn("ISheetWrap() - a_bUndo:" + a_bUndo);
        Native.ISheetWrap(a_bUndo == true? 1 : 0);
        PVLog.evOut("ISheetWrap()");
    }

    @Override
    public void ISheetFilter() {
        PVLog.evIn("ISheetFilter()");
        Native.ISheetFilter();
        PVLog.evOut("ISheetFilter()");
    }

    @Override
    public void ISetAutofilterButtonConfigurationEx(String[] szArrButtonConfigurations) {
        PVLog.evIn("ISetAutofilterButtonConfigurationEx()");
        Native.ISetAutofilterButtonConfigurationEx(szArrButtonConfigurations);
        PVLog.evOut("ISetAutofilterButtonConfigurationEx()");
    }

    @Override
    public boolean ISheetFilterIsRunning() {
        PVLog.evIn("ISheetFilterIsRunning()");
        boolean result = Native.ISheetFilterIsRunning();
        PVLog.evOut("ISheetFilterIsRunning() result : " + result);
        return result;
    }

    @Override
    public void ISheetFilterCommand(int a_nHandleId, int a_nIndexOfIndexCell, boolean a_nFixedItem, String[] a_szCommandStrings, int a_nCommandCount) {
        PVLog.evIn("ISheetFilterCommand() - a_nHandleId : [" + a_nHandleId + "], a_nIndexOfIndexCell : [" + a_nIndexOfIndexCell + "], a_nFixedItem : [" + a_nFixedItem + "], a_szCommandStrings : ["+a_szCommandStrings+"], a_nCommandCount : ["+ a_nCommandCount +"]");
        Native.ISheetFilterCommand(a_nHandleId, a_nIndexOfIndexCell, a_nFixedItem, a_szCommandStrings, a_nCommandCount);
        PVLog.evOut("ISheetFilterCommand()");
    }

    @Override
    public void ISheetSetTextboxText(String strText, int a_nLength) {
        PVLog.evIn("ISheetSetTextboxText() - strText:" + strText + "|nLength:" + a_nLength);
        Native.ISheetSetTextboxText(strText, a_nLength);
        PVLog.evOut("ISheetSetTextboxText()");
    }

    @Override
    public String ISheetGetTextBoxText() {
        PVLog.evIn("ISheetGetTextBoxText()");
        String strText = Native.ISheetGetTextBoxText();
        PVLog.evOut("ISheetGetTextBoxText() result : " + strText);
        return strText;
    }

    @Override
    public boolean ISheetIsTextBox() {
        PVLog.evIn("ISheetIsTextBox()");
        boolean bIsTextBox = Native.ISheetIsTextBox();
        PVLog.evOut("ISheetIsTextBox() result : " + bIsTextBox);
        return bIsTextBox;
    }

    @Override
    public int IGetSheetTextboxRectInfo(int[] a_rect) {
        PVLog.evIn("IGetSheetTextboxRectInfo() - a_rect : [" + a_rect + "]");
        int nValue = Native.IGetSheetTextboxRectInfo(a_rect);
        PVLog.evOut("IGetSheetTextboxRectInfo() result : " + nValue);
        return nValue;
    }

    @Override
    public void ISheetSetTextboxEditMode(int bTextEdit) {
        PVLog.evIn("ISheetSetTextboxEditMode() - bTextEdit:" + bTextEdit);
        Native.ISheetSetTextboxEditMode(bTextEdit);
        PVLog.evOut("ISheetSetTextboxEditMode()");
    }

    @Override
    public void ISheetRemoveHyperlink(short a_nRemoveType) {
        PVLog.evIn("ISheetRemoveHyperlink() - a_nRemoveType : [" + a_nRemoveType + "]");
        Native.ISheetRemoveHyperlink(a_nRemoveType);
        PVLog.evOut("ISheetRemoveHyperlink()");
    }

    @Override
    public void ISheetGoToCell(String a_pszGoToCellText, boolean a_bUseList) {
        PVLog.evIn("ISheetGoToCell() - a_pszGoToCellText : [" + a_pszGoToCellText + "]+ \"a_bUseList:\" + a_bUseList");
        Native.ISheetGoToCell(a_pszGoToCellText, a_bUseList);
        PVLog.evOut("ISheetGoToCell()");
    }

    @Override
    public boolean ISheetIsObjClicked() {
        PVLog.evIn("ISheetIsObjClicked()");
        boolean bResult = Native.ISheetIsObjClicked();
        PVLog.evOut("ISheetIsObjClicked() result : " + bResult);
        return bResult;
    }

    /**
     * Narrows ints into the chart struct. Short fields keep only the low 16 bits, so 40000 arrives
     * as -25536. a_nSeriesIn is cast to char, which turns -1 into 65535. nModifyMask, isUndo and
     * isRedo are passed through unchanged and are not logged.
     */
    @Override
    public void IChartCreateModify(int a_nMainType, int a_nSubType, EV.RANGE a_tRange, int a_nSeriesIn, String a_szTitle, String a_szXAxis, String a_szYAxis, int a_nLegend, int a_nChartStyle, int a_bExternData, char a_bPlotVisOnly, int a_nModifyMask, boolean isUndo, boolean isRedo) {
        PVLog.evIn("IChartCreateModify() - a_nMainType:" + a_nMainType + "|a_nSubType:" + a_nSubType + "|a_tRange:" + a_tRange + "|a_nSeriesIn:"+a_nSeriesIn+"|a_szTitle:"+a_szTitle+"|a_szXAxis:"+a_szXAxis+"|a_szYAxis:"+a_szYAxis+"|a_nLegend:"+a_nLegend+"|a_nChartStyle:"+a_nChartStyle+"|a_bExternData:"+a_bExternData+"|a_bPlotVisOnly:"+a_bPlotVisOnly);
        EV.CHART_CREATE_MODIFY chartCreateModify = Ev.getChartCreateModify();
        chartCreateModify.nModifyMask = a_nModifyMask;
        chartCreateModify.chartData.nMainType = (short) a_nMainType;
        chartCreateModify.chartData.nSubType = (short) a_nSubType;
        chartCreateModify.chartData.tRange = a_tRange;
        chartCreateModify.chartData.bSeriesInRows = (char) a_nSeriesIn;
        chartCreateModify.chartData.szTitle = a_szTitle;
        chartCreateModify.chartData.szXAxisTitle = a_szXAxis;
        chartCreateModify.chartData.szYAxisTitle = a_szYAxis;
        chartCreateModify.chartData.nLegend = (short) a_nLegend;
        chartCreateModify.chartData.nStyleID = (short) a_nChartStyle;
        chartCreateModify.chartData.bExternData = a_bExternData;
        chartCreateModify.chartData.bPlotVisOnly = a_bPlotVisOnly;
        Native.IChartCreateModify(chartCreateModify, isUndo, isRedo);
        PVLog.evOut("IChartCreateModify()");
    }

    /**
     * Copies the four title fields from the caller's object into the one from Ev.getChartTitle()
     * and sends that object. Other fields of a_pTitle never reach the engine. Logging happens
     * after the copy, so it shows the values actually sent.
     */
    @Override
    public void IChartTitleModify(EV.CHART_TITLE a_pTitle) {
        EV.CHART_TITLE chartTitle = Ev.getChartTitle();
        chartTitle.nModifyMask = a_pTitle.nModifyMask;
        chartTitle.szTitle = a_pTitle.szTitle;
        chartTitle.szXTitle = a_pTitle.szXTitle;
        chartTitle.szYTitle = a_pTitle.szYTitle;

        PVLog.evIn("IChartTitleModify() - nModifyMask : [" + chartTitle.nModifyMask + "] , szTitle : ["+chartTitle.szTitle+"], szXTitle : ["+chartTitle.szXTitle+"], szYTitle : ["+chartTitle.szYTitle+"]");
        Native.IChartTitleModify(chartTitle);
        PVLog.evOut("IChartTitleModify()");
    }

    /**
     * a_bExistAxes and a_bScaleInfo are read through .length in loops, so a null for either throws
     * NullPointerException before any native call. The other arrays go through Arrays.toString,
     * which prints "null" for a null array.
     */
    @Override
    public void IChartAxesModify(int a_nChartType, char[] a_bExistAxes, int[] a_bAxesInfo, int[] a_nAlignment, char[] a_bScaleInfo, double[] a_dLogBase, int[] a_nUnitIndex, char a_nHasMinusValue) {
        PVLog.evIn("IChartAxesModify() - a_nChartType : [" + a_nChartType + "], a_bAxesInfo : ["+ Arrays.toString(a_bAxesInfo) +"], a_nAlignment : ["+Arrays.toString(a_nAlignment)+"], a_dLogBase : ["+Arrays.toString(a_dLogBase)+"], a_nUnitIndex : [" + Arrays.toString(a_nUnitIndex) +"], a_nHasMinusValue : [" + (int) a_nHasMinusValue +"]");
        for(int i=0; i< a_bExistAxes.length; ++i){
            PVLog.evIn("IChartAxesModify() - a_bExistAxes : [" + (int) a_bExistAxes[i] +"]");
        }
        for(int i=0; i< a_bScaleInfo.length; ++i){
            PVLog.evIn("IChartAxesModify() - a_bScaleInfo : [" + (int) a_bScaleInfo[i] +"]");
        }
        EV.CHART_AXES chartAxes = Ev.getChartAxes();
        chartAxes.nChart = (short)a_nChartType;
        // These arrays are stored by reference, so later changes the caller makes to them are seen
        // through chartAxes.
        chartAxes.bExistAxes = a_bExistAxes;
        chartAxes.bAxesInfo = a_bAxesInfo;
        chartAxes.nAlignment = a_nAlignment;
        chartAxes.bScaleInfo = a_bScaleInfo;
        chartAxes.dLogBase = a_dLogBase;
        chartAxes.nUnitIndex = a_nUnitIndex;
        chartAxes.bHasMinusValue = a_nHasMinusValue;

        Native.IChartAxesModify(chartAxes);
        PVLog.evOut("IChartAxesModify()");
    }

    @Override
    public void IChartFontModify(String a_fName, float a_fRatio) {
        PVLog.evIn("IChartFontModify() - a_fName:" + a_fName + "|a_fRatio:" + a_fRatio);
        EV.CHART_FONT tChartFont = Ev.getChartFont();
        tChartFont.fName = a_fName;
        tChartFont.fRatio = a_fRatio;
        Native.IChartFontModify(tChartFont);
        PVLog.evOut("IChartFontModify()");
    }

    /**
     * Fills the object from Ev.getChartFont() in place and returns it. IChartFontModify writes its
     * values into the object from the same getter.
     */
    public EV.CHART_FONT IGetChartFontInfo() {
        PVLog.evIn("IGetChartFontInfo()");
        EV.CHART_FONT a_pFontInfo = Ev.getChartFont();
        Native.IGetChartFontInfo(a_pFontInfo);
        PVLog.evOut("IGetChartFontInfo()");
        return a_pFontInfo;
    }

    /**
     * Every value is narrowed to short, and bEnableNumFmt to char, before the native call. Ints
     * outside the 16-bit range wrap, so 70000 becomes 4464. Log lines for this method use the name
     * IChartDataLabelInfo.
     */
    @Override
    public void IChartDataLabelModify(int a_nFlag, int a_nLabelPos, int a_bEnableNumFmt, int a_nDecPlaces, int a_nNegativeType, int a_nShowOption, int a_nSeperatePos) {
        PVLog.evIn("IChartDataLabelInfo() - a_nFlag : [" + a_nFlag + "], a_nLabelPos : ["+ a_nLabelPos +"], a_bEnableNumFmt : ["+a_bEnableNumFmt+"], a_nDecPlaces : ["+a_nDecPlaces+"], a_nNegativeType : [" + a_nNegativeType +"], a_nShowOption : ["+a_nShowOption +"], a_nSeperatePos : [" + a_nSeperatePos+"]");
        EV.CHART_DATALABEL chartDataLabel = Ev.getChartDataLabel();
        chartDataLabel.nFlag = (short)a_nFlag;
        chartDataLabel.nLabelPos = (short)a_nLabelPos;
        chartDataLabel.bEnableNumFmt = (char)a_bEnableNumFmt;
        chartDataLabel.nDecPlaces = (short)a_nDecPlaces;
        chartDataLabel.nNegativeType = (short)a_nNegativeType;
        chartDataLabel.nShowOption = (short)a_nShowOption;
        chartDataLabel.nSeperatePos = (short)a_nSeperatePos;
        Native.IChartDataLabelModify(chartDataLabel);
        PVLog.evOut("IChartDataLabelInfo()");
    }

    /**
     * The native call always receives true as its first argument, alongside the style.
     */
    @Override
    public void IChartStyleInfo(int a_nChartStyle, int a_nCharteffect) {
        PVLog.evIn("IChartStyleInfo() - a_nChartStyle:" + a_nChartStyle + "|a_nCharteffect:" + a_nCharteffect);
        EV.CHART_STYLE chartStyle = Ev.getChartStyle();
        chartStyle.nChartStyle = (short)a_nChartStyle;
        chartStyle.nChartEffect = (short)a_nCharteffect;
        Native.IChartStyleModify(true, chartStyle);
        PVLog.evOut("IChartStyleInfo()");
    }

    @Override
    public void IChartPlotVisModify(boolean a_bVisible) {
        PVLog.evIn("IChartPlotVisModify() - a_bVisible : " + a_bVisible);
        Native.IChartPlotVisModify(a_bVisible);
        PVLog.evOut("IChartPlotVisModify()");
    }

    @Override
    public void IChartDataRangeModify(boolean a_bIsUndo) {
        PVLog.evIn("IChartDataRangeModify()");
        Native.IChartDataRangeModify(a_bIsUndo);
        PVLog.evOut("IChartDataRangeModify()");
    }

    @Override
    public void IChartDataRangeEnd() {
        PVLog.evIn("IChartDataRangeEnd()");
        Native.IChartDataRangeEnd();
        PVLog.evOut("IChartDataRangeEnd()");
    }

    @Override
    public void IChartLegendModify(int a_nAlign) {
        PVLog.evIn("IChartLegendModify() - a_nAlign : [" + a_nAlign + "]");
        Native.IChartLegendModify(a_nAlign);
        PVLog.evOut("IChartLegendModify()");
    }

    @Override
    public void IChartDataBorderModify() {
        PVLog.evIn("IChartDataBorderModify()");
        Native.IChartDataBorderModify();
        PVLog.evOut("IChartDataBorderModify()");
    }

    /**
     * Sets one chart border through the chart create/modify path. nType 0 targets the plot border
     * with mask 512 (bit 9), and nType 1 targets the frame border with mask 4096 (bit 12). Any
     * other nType leaves the mask and both flags as they are, but the native call is still made.
     */
    @Override
    public void ISetChartBorder(int nType, boolean b, boolean isRedrawAfterModify){
        PVLog.evIn("ISetChartBorder() - nType:" + nType + "|b:" + b);
        EV.CHART_CREATE_MODIFY chartCreateModify = Ev.getChartCreateModify();
        // Replaces chartData with the object from Ev.getChartData(), so the border flags are
        // written there and not into whatever chartData held before.
        chartCreateModify.chartData = Ev.getChartData();

        switch(nType){
            case 0 :
                // plot border modify mask
                chartCreateModify.nModifyMask = 512;
                chartCreateModify.chartData.bPlotBorder = (char) (b? 1 : 0);
                // Clears the frame flag so that only the plot border value goes out with this
                // mask.
                chartCreateModify.chartData.bFrameBorder = (char) 0;
                break;
            case 1:
                // frame border modify mask
                chartCreateModify.nModifyMask = 4096;
                chartCreateModify.chartData.bFrameBorder = (char) (b? 1 : 0);
                // Clears the plot flag so that only the frame border value goes out with this
                // mask.
                chartCreateModify.chartData.bPlotBorder  = (char) 0;
                break;
        }

        // isRedrawAfterModify goes in the slot that IChartCreateModify fills from isUndo. The redo
        // argument is always false here.
        Native.IChartCreateModify(chartCreateModify, isRedrawAfterModify, false);
        PVLog.evOut("ISetChartBorder()");
    }

    /**
     * Reads the border state through IGetChartDataInfo with true in the flag slot that
     * IGetChartInfo calls a_bWordPPT. Only a value of exactly 1 counts as set. Any nType other
     * than 0 or 1 returns false.
     */
    @Override
    public boolean IGetChartBorder(int nType){
        PVLog.evIn("IGetChartBorder() - nType : [" + nType + "]");
        boolean ret = false;

        EV.CHART_DATA data = Ev.getChartData();
        Native.IGetChartDataInfo(data, true);

        switch(nType){
            case 0:
                ret = (data.bFrameBorder == (char)1) ? true : false;
                break;
            case 1:
                ret = (data.bPlotBorder == (char)1) ? true : false;
                break;
        }

        PVLog.evOut("IGetChartBorder() - result:" + ret);
        return ret;
    }

    @Override
    public void IChartThumbnail(int a_nTotalStyleNum, int a_nWidth, int a_nHeight) {
        PVLog.evIn("IChartThumbnail() - a_nTotalStyleNum:" + a_nTotalStyleNum + "|a_nWidth:" + a_nWidth + "|a_nHeight:" + a_nHeight);
        Native.IChartThumbnail(a_nWidth, a_nHeight);
        PVLog.evOut("IChartThumbnail()");
    }

    /**
     * The returned object comes from a second call to Ev.getCellProperty(). It holds the native
     * result only if both calls yield the same instance.
     */
    @Override
    public EV.CELL_PROPERTY IGetCellProperty_Editor() {
        PVLog.evIn("IGetCellProperty_Editor()");
        Native.IGetCellProperty(Ev.getCellProperty());
        EV.CELL_PROPERTY property = Ev.getCellProperty();
        PVLog.evOut("IGetCellProperty_Editor() result : " + property);
        return property;
    }

    /**
     * The native call's second argument is fixed at false.
     */
    @Override
    public void ISheetBorder(EV.SHEET_FORMAT_INFO a_pInfo) {
        PVLog.evIn("ISheetBorder() - a_pInfo:" + a_pInfo);
        Native.ISheetBorder(a_pInfo, false);
        PVLog.evOut("ISheetBorder()");
    }

    @Override
    public int IGetSheetCount() {
        PVLog.evIn("IGetSheetCount()");
        int value = Native.IGetSheetCount();
        PVLog.evOut("IGetSheetCount() result : " + value);
        return value;
    }

    @Override
    public int IGetCurrentSheetIndex() {
        PVLog.evIn("IGetCurrentSheetIndex()");
        int value = Native.IGetCurrentSheetIndex();
        PVLog.evOut("IGetCurrentSheetIndex() result : " + value);
        return value;
    }

    /**
     * The two native flags are fixed at true and false. Unlike the other methods here, no evOut
     * line is logged.
     */
    @Override
    public String[] IGetSheetNameList() {
        PVLog.evIn("IGetSheetNameList()");
        return Native.IGetSheetNameList(true, false);
    }

    @Override
    public int IGetSortRange(EV.RANGE a_pRange, int a_bExtendRange) {
        PVLog.evIn("IGetSortRange() - a_ppRange : [" + a_pRange + "], a_bExtendRange : ["+a_bExtendRange+"]");
        int value = Native.IGetSortRange(a_pRange, a_bExtendRange);
        PVLog.evOut("IGetSortRange() result : " + value);
        return value;
    }

    /**
     * Same pattern as IGetCellProperty_Editor: the struct is filled through one
     * Ev.getSheetCellInfo() call and returned from another.
     */
    @Override
    public EV.SHEET_CELL_INFO IGetCellInfo() {
        PVLog.evIn("IGetCellInfo()");
        Native.IGetCellInfo(Ev.getSheetCellInfo());
        EV.SHEET_CELL_INFO info = Ev.getSheetCellInfo();
        PVLog.evOut("IGetCellInfo() result : " + info);
        return info;
    }

    /**
     * Same pattern as IGetCellProperty_Editor, using the format-info getter. The native call's
     * second argument is fixed at true.
     */
    @Override
    public EV.SHEET_FORMAT_INFO IGetFormatInfo() {
        PVLog.evIn("IGetFormatInfo()");
        Native.IGetFormatInfo(Ev.getSheetFormatInfo(), true);
        EV.SHEET_FORMAT_INFO formatInfo = Ev.getSheetFormatInfo();
        PVLog.evOut("IGetFormatInfo() result : " + formatInfo);
        return formatInfo;
    }

    @Override
    public void IGetSheetInfo(EV.SHEET_INFO a_pSheetInfo, int a_nIndex) {
        PVLog.evIn("IGetSheetInfo() - a_pSheetInfo : [" + a_pSheetInfo + "], a_nIndex : ["+a_nIndex+"]");
        Native.IGetSheetInfo(a_pSheetInfo, a_nIndex);
        PVLog.evOut("IGetSheetInfo()");
    }

    @Override
    public void ISetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR a_Info) {
        PVLog.evIn("ISetSheetHyperLinkInfo() - a_Info : [" + a_Info + "]");
        Native.ISetSheetHyperLinkInfo(a_Info);
        PVLog.evOut("ISetSheetHyperLinkInfo()");
    }

    @Override
    public EV.HYPER_LINK_EDITOR IGetSheetHyperLinkInfo() {
        PVLog.evIn("IGetSheetHyperLinkInfo()");
        EV.HYPER_LINK_EDITOR a_pData = Ev.getHyperLinkEditor();
        Native.IGetSheetHyperLinkInfo(a_pData);
        PVLog.evOut("IGetSheetHyperLinkInfo()");
        return a_pData;
    }

    /**
     * The object passed to the engine is the one returned to the caller, so it holds whatever
     * IGetChartDataInfo wrote into it.
     */
    @Override
    public EV.CHART_DATA IGetChartInfo(boolean a_bWordPPT) {
        PVLog.evIn("IGetChartInfo() - a_bWordPPT:" + a_bWordPPT);
        EV.CHART_DATA data = Ev.getChartData();
        Native.IGetChartDataInfo(data, a_bWordPPT);
        PVLog.evOut("IGetChartInfo() result : " + data);
        return data;
    }

    @Override
    public String IGetCommentText() {
        PVLog.evIn("IGetCommentText()");
        String strValue = Native.IGetCommentText() ;
        PVLog.evOut("IGetCommentText() result : " + strValue);
        return strValue;
    }

    @Override
    public void ISheetInsertCommentText(String a_pszComment) {
        PVLog.evIn("ISheetInsertCommentText() - comment:" + a_pszComment);
        Native.ISheetInsertCommentText(a_pszComment) ;
        PVLog.evOut("ISheetInsertCommentText()");
    }

    @Override
    public void ISheetDeleteCommentText() {
        PVLog.evIn("ISheetDeleteCommentText()");
        Native.ISheetDeleteCommentText();
        PVLog.evOut("ISheetDeleteCommentText()");
    }

    @Override
    public void IGetPrevCommentText() {
        PVLog.evIn("IGetPrevCommentText()");
        Native.IGetPrevCommentText();
        PVLog.evOut("IGetPrevCommentText()");
    }

    @Override
    public void IGetNextCommentText() {
        PVLog.evIn("IGetNextCommentText()");
        Native.IGetNextCommentText();
        PVLog.evOut("IGetNextCommentText()");
    }

    @Override
    public void ICharInput() {
        PVLog.evIn("ICharInput()");
        Native.ICharInput();
        PVLog.evOut("ICharInput()");
    }

    @Override
    public EV.CHART_TITLE IGetChartTitleInfo() {
        PVLog.evIn("IGetChartTitleInfo()");
        EV.CHART_TITLE value = Ev.getChartTitle();
        Native.IGetChartTitleInfo(value);
        PVLog.evOut("IGetChartTitleInfo() result : " + value);
        return value;
    }
}
