package com.privenex.office.evengine;
import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Java-side declarations of entry points implemented in native code. A native library with
 * matching symbols must be loaded before the first call. A missing binding only shows up as
 * UnsatisfiedLinkError when that method is called, not when the class loads. None of these methods
 * is static, so each call needs an EvNative instance, and the native side receives that instance
 * as its object argument. Access is package-private, so only classes in
 * com.privenex.office.evengine can call these directly. No name here is overloaded, so each can
 * bind through the short JNI symbol name. Adding a second method with an existing name would force
 * the long, signature-suffixed name for both.
 */
public class EvNative implements E.EV_GUI_EVENT
{
    native int IGetFormulaParameterResult(String formula, int paramIndex, EV.SHEET_GETFORMULARESULT result);

    native int IGetFormulaResult(String formula, EV.SHEET_GETFORMULARESULT result);

    native void IGetFrameAnimationInfo(int index, EV.ANIMATION_OBJECT animationObject);

    /**
     * In the short JNI symbol name an underscore in the method name is written as "_1". The native
     * export for this and every other underscored method here must carry that escape, or linking
     * fails on first call.
     */
    native int IGetFrameAnimation_Count();

    native int IGetFrameAnimation_Index(int x, int y, int type);

    @Deprecated
    native int IGetFrameBwMode();

    native void IGetFrameDetectionArea(EV.FRAME_DETECTION_AREA area);

    native Rect[] IGetFramePosition(int index);

    @Deprecated
    native String[] IGetGotocellList();

    native void IGetGradientDrawColorInfo(EV.DRAW_GRADIENTCOLOR_INFO info);

    @Deprecated
    native int IGetGrayMode();

    native int IGetGridGuides(EV.BWPGRID grid);

    native int IGetGuideLineColor();

    /**
     * Whatever the native side reads or writes on the passed object is found by field name and
     * type. Renaming or retyping fields of EV.GUIDES_INFO, or of the other EV types passed to
     * methods of this shape, compiles cleanly but fails at run time.
     */
    native void IGetGuides(EV.GUIDES_INFO info);

    native int IGetHWPHeaderFooterTypeMask();

    /**
     * The returned objects can only be created by the native side, so it must find this nested
     * class and its members by name. Renaming, moving or retyping EV.LOCALE_FONTMAP_LIST or its
     * fields breaks that lookup at run time, not at compile time.
     */
    native EV.LOCALE_FONTMAP_LIST[] IGetHangulFontMappingTable();

    @Deprecated
    native void IGetHeaderFooter(EV.HEADER_FOOTER headerFooter);

    @Deprecated
    native void IGetHeaderFooterEdit(EV.HEADER_FOOTER_EDIT edit);

    @Deprecated
    native void IGetHeaderFooterNavigation(EV.HEADER_FOOTER_NAVIGATION navigation);

    native void IGetHeaderFooterOption(EV.HEADER_FOOTER_OPTION option);

    @Deprecated
    native void IGetHeaderFooterPosition(EV.HEADER_FOOTER_POSITION position);

    native void IGetHeaderFooterTemplate(EV.HEADER_FOOTER_TEMPLATE template);

    @Deprecated
    native int IGetHeadingCount();

    @Deprecated
    native String IGetHeadingList(int index);

    @Deprecated
    native int IGetHiddenSheetCount();

    native boolean IGetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperLink, int x, int y, boolean atPosition);

    @Deprecated
    native void IGetImgToPDF(String[] imagePaths, String pdfPath);

    native int IGetIndentAvailable();

    native int IGetInfraPenDrawMode();

    /**
     * A long holds a 64-bit native value whole. Keeping this handle in an int would truncate it on
     * 64-bit processes. The same applies to every long handle parameter below.
     */
    native long IGetInterfaceHandleValue();

    native void IGetInvalidRect(EV.INVALID_DRAW_INFO info);

    native boolean IGetIsSlideHide(int slideIndex);

    native boolean IGetIsValidateScreenSlides();

    /**
     * Returns nothing and takes no argument, so whatever it yields cannot arrive through the
     * return value or a parameter here. The same holds for IGetNextCommentText and
     * IGetPrevCommentText.
     */
    native void IGetLastCommentText();

    @Deprecated
    native int IGetLastOpenPageNumInfo();

    native int IGetLengthMFile(long handle);

    @Deprecated
    native void IGetLineNumber(EV.PAPER_INFO paperInfo);

    @Deprecated
    native int IGetLineSpaceUnitChange(int lineSpace);

    native String IGetListWidgetString(long handle, int index);

    native void IGetLowVisionBookMark(EV.LOWVISIONBOOKMARK_INFO info);

    native int IGetLowVisionPageFrameIndex();

    native int IGetLowVisionPageFrameTotalCount();

    native byte[] IGetMFileData(String path);

    @Deprecated
    native boolean[] IGetMakeSelectionDefinedNameCheck();

    native String IGetMarkString();

    native int IGetMarkStringLength();

    native void IGetMasterSlideImage(int width, int height);

    native void IGetMediaInfo(EV.MEDIA_INFO info);

    @Deprecated
    native int IGetMemoAuthorCount();

    @Deprecated
    native String IGetMemoAuthorList(int index);

    native Rect IGetMemoFrameRect(boolean active);

    native int[] IGetMemoIDArray();

    native Rect[] IGetMemoTextRectInfo(boolean active);

    native int IGetMemoViewMode();

    /**
     * Writes into a caller-supplied array. IGetMultiSelectPointInfoEx instead returns an array
     * allocated by the native side. With this form the caller owns and sizes the buffer, and
     * nothing here checks its length.
     */
    native void IGetMultiSelectPointInfo(int index, int[] points);

    native EV.POINT_INFO[] IGetMultiSelectPointInfoEx();

    native void IGetNextBitmapForMobileView(int docType);

    native Bitmap IGetNextBitmapForReflow(int docType);

    native void IGetNextCommentText();

    native int IGetNumberOfVideosInCurrentPage();

    @Deprecated
    native String IGetOLEFramePath(int x, int y);

    native int IGetObjectCount();

    @Deprecated
    native void IGetObjectList(EV.OBJECT_LISTS[] objectLists);

    /**
     * Java passes arrays by reference, so native writes into rects are visible to the caller after
     * return. Nothing here checks count against rects.length, so the two must be kept in step by
     * the caller.
     */
    native void IGetObjectMarkRectInfo(short[] rects, int count);

    @Deprecated
    native boolean IGetObjectPointInfo(int x, int y, int[] points);

    native boolean IGetObjectSelectionMode();

    native int IGetObjectType(int x, int y);

    @Deprecated
    native boolean IGetOultineLayoutInfo(EV.OUTLINEMODE_LAYOUT_INFO info);

    native void IGetOutlineGroupInfo(EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE rowFullLine,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE columnFullLine,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_DOT rowDot,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_DOT columnDot);

    native int IGetPDFAnnotCountForSlide(int slideIndex);

    native EV.PDF_ANNOT_ITEM IGetPDFAnnotListItemWithNumID(int numId);

    native void IGetPDFAnnotationCount();

    native void IGetPDFAnnotationListItem(int index, EV.PDF_ANNOT_ITEM item);

    native boolean IGetPDFAnnotationShow();

    native String IGetPDFAuthor();

    native int IGetPDFBookmarkCount(long bookmarkHandle);

    /**
     * Takes the same handle as IGetPDFBookmarkCount. count and items.length are separate arguments
     * and nothing here checks that they agree.
     */
    native void IGetPDFBookmarkList(long bookmarkHandle, int count, EV.PDF_BOOKMARK_LIST_ITEM[] items);

    native String IGetPDFListWidgetString(long handle, int index);

    native int IGetPDFPenMode();

    native int IGetPDFTOCCount(long tocHandle);

    native EV.PDF_BOOKMARK_LIST_ITEM IGetPDFTOCList(long tocHandle, int index);

    native String IGetPDFText(int pageNum);

    native String IGetPDFTitle();

    @Deprecated
    native boolean IGetPPTChartBorder(int index);

    @Deprecated
    native boolean IGetPPTCurrentLayoutPageBGHide();

    @Deprecated
    native int IGetPPTFooter(boolean isMaster, boolean isNote, EV.SLIDE_FOOTER footer);

    @Deprecated
    native int IGetPPTHandoutInfo(int type);

    native int[] IGetPPTInfoCurrentPageOfMasterPage(int pageNum);

    native int IGetPPTLayoutCount(int masterIndex);

    @Deprecated
    native int IGetPPTLayoutPageElement();

    native int IGetPPTLayoutPageInfo(int masterIndex, int layoutIndex, int width, int height);

    @Deprecated
    native boolean IGetPPTManagerScreenSize(int width, int height, EV.MANAGER_PPT_SIZE size);

    native int IGetPPTMasterCount();

    native String IGetPPTMasterLayoutName(int masterIndex, int layoutIndex);

    native int IGetPPTMasterPageElement();

    native int IGetPPTMasterPageInfo(int masterIndex, int width, int height);

    native boolean IGetPPTNoteEvent(int pageNum);

    native void IGetPPTPaperInfo(EV.PAPER_INFO paperInfo);

    native boolean IGetPPTScrollInfo_Editor(EV.PPT_SCROLLINFO_EDITOR scrollInfo);

    native void IGetPageColor(EV.SHAPE_FILL fill, EV.SHAPE_PICTURE_CORRECTION correction);

    @Deprecated
    native int IGetPageDisplayCount();

    native void IGetPageDisplayInfo(EV.PAGE_DISPLAY_INFO[] displayInfos);

    native void IGetPageThumbnail(int pageNum, int width, int height, int type, String filePath, boolean flag);

    @Deprecated
    native void IGetPageToBitmap(int pageNum, int width, int height);

    native void IGetPagelayoutThumbnail(EV.PAPER_LAYOUT_THUMBNAIL thumbnail);

    native void IGetPaperColumnWidth(EV.COLUMN_WIDTH columnWidth);

    native void IGetPaperInfo(EV.PAPER_INFO paperInfo);

    native int[] IGetPaperLayoutApplyTo(int applyTo, int type);

    native void IGetPaperSize(int paperType, EV.PAPER_LAYOUT_PRESET preset);

    @Deprecated
    native boolean IGetParaAsianInfo(EV.PARAASIAN_INFO info);

    native boolean IGetParaAttInfo(EV.PARAATT_INFO info);

    native void IGetParaString(int index);

    @Deprecated
    native boolean IGetParaTabInfo(EV.PARATAB_INFO info);

    native int IGetPathAnimationTargetFrameID(int index);

    native int IGetPenType();

    @Deprecated
    native void IGetPgnumFormat(EV.PGNUM_FORMAT_INFO info);

    @Deprecated
    native void IGetPictureCompressionInfo(EV.SHAPE_PICTURE_COMPRESSION compression);

    /**
     * Same buffer-plus-count shape as IGetObjectMarkRectInfo, but this one returns an int as well.
     * Nothing here compares count with points.length.
     */
    native int IGetPolygonAnnotInfo(short[] points, int count);

    @Deprecated
    native boolean IGetPossibleAddToPrintArea();

    @Deprecated
    native int IGetPptTextBoxColumn(EV.PPTTEXT_BOX_COLUMN column);

    native void IGetPrevCommentText();

    @Deprecated
    native int IGetPreviewStyle(int styleIndex, int width, int height, boolean flag);

    native String[] IGetPreviewTextWizard(String filePath);

    native int IGetPreviewTextWizardCodePage(String filePath);

    native int IGetPrintCellComments(int option);

    native void IGetProperties(EV.PROPERTIES properties);

    native String IGetReadingString();

    @Deprecated
    native void IGetRefNote(int type, EV.REF_NOTE refNote);

    native String IGetRefNoteNum(int type, int index);

    native int IGetRefNoteStatus();

    native boolean IGetRelativeEnable();

    native boolean IGetReviewerInfo(int index, EV.WORD_REVIEWER_INFO info);

    @Deprecated
    native int IGetRulerFlag();

    native void IGetRulerbarImage(int width, int height);

    native boolean IGetRulerbarPageVertical(EV.RULERBAR_VERTICAL vertical);

    native void IGetRulerbarPgInfo(EV.RULERBAR_PAGE_INFO pageInfo);

    native void IGetScreenPos(EV.SCREEN_INFO screenInfo);

    native void IGetScrollInfo_Editor(EV.SCROLLINFO_EDITOR scrollInfo);

    native byte[] IGetSecretKey(int type);

    native int IGetSectionDocumentInfo();

    native void IGetSectionInfo(EV.SECTION_INFO sectionInfo);

    native Bitmap IGetSelectedFrameBitmap();

    @Deprecated
    native String IGetSelectionAbsoluteRange(boolean absolute);

    @Deprecated
    native String IGetSelectionRange();

    native String IGetSeparateMarkString_Editor();

    native void IGetShape3DFormatInfo(EV.SHAPE_3D_FORMAT format);

    native void IGetShape3DRotationInfo(EV.SHAPE_3D_ROTATION rotation);

    native void IGetShapeArtisticEffectInfo(EV.SHAPE_ARTISTIC_EFFECT effect);

    @Deprecated
    native void IGetShapeCroppingInfo(EV.SHAPE_CROPPING cropping);

    @Deprecated
    native void IGetShapeEditInfo(EV.SHAPE_EDIT edit);

    @Deprecated
    native void IGetShapeEffect(EV.SHAPE_EFFECT effect);

    native void IGetShapeFillInfo(EV.SHAPE_FILL fill);

    native void IGetShapeGlowInfo(EV.SHAPE_GLOW glow);

    native void IGetShapeLineColorInfo(EV.SHAPE_LINE_COLOR lineColor);

    native void IGetShapeLineStyleInfo(EV.SHAPE_LINE_STYLE lineStyle);

    native void IGetShapeLocationInfo(int x, int y, EV.SHAPE_LOCATION location);

    native void IGetShapePictureColorInfo(EV.SHAPE_PICTURE_COLOR pictureColor);

    native void IGetShapePictureCorrectionInfo(EV.SHAPE_PICTURE_CORRECTION correction);

    native void IGetShapeQuickStyleInfo(int index, EV.SHAPE_QUICK_STYLE quickStyle);

    native void IGetShapeReflectionInfo(EV.SHAPE_REFLECTION reflection);

    native void IGetShapeShadowInfo(EV.SHAPE_SHADOW shadow);

    native void IGetShapeSizeInfo(EV.SHAPE_SIZE size);

    native void IGetShapeSoftEdgeInfo(EV.SHAPE_SOFTEDGE softEdge);

    native int IGetShapeStyleNum();

    native void IGetShapeTextBoxInfo(EV.SHAPE_TEXTBOX textBox);

    native String IGetSheetCellReadingString(String cell);

    native int IGetSheetClipboardInfo(EV.SHEET_CLIPBOARD_INFO info);

    native int IGetSheetCount();

    native int IGetSheetCustomFormatCodeCount();

    native String[] IGetSheetCustomFormatCodeList();

    native int IGetSheetDateFormatCodeCount(int locale, int type);

    native String[] IGetSheetDateFormatCodeList(int locale, int type);

    native int IGetSheetDefaultCustomFormatCodeCount();

    native EV.SHEET_TEXT_DELIMITER_STATE_LOCATION[] IGetSheetDelimiterLocation(EV.SHEET_TEXT_DELIMITER_STATE state);

    native void IGetSheetEditCF(EV.SHEET_EDIT_CFS_INFO info);

    native Rect IGetSheetEditingCellRect();

    native Rect IGetSheetEditingChartElementRect();

    @Deprecated
    native int IGetSheetEditorMode();

    @Deprecated
    native int IGetSheetFormatCodeCount();

    @Deprecated
    native String[] IGetSheetFormatCodeList();

    @Deprecated
    native String[] IGetSheetHeaderCellText(int index, boolean isRow, boolean flag);

    native void IGetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperLink);

    native boolean IGetSheetHyperLinkInfoAtPos(int x, int y, EV.HYPER_LINK_EDITOR hyperLink);

    native void IGetSheetInfo(EV.SHEET_INFO sheetInfo, int index);

    native int IGetSheetModification(int sheetIndex);

    native int IGetSheetMultiSelectionCount();

    native Rect[] IGetSheetMultiSelectionList();

    native String[] IGetSheetNameList(boolean includeHidden, boolean includeChart);

    native String IGetSheetNextCellReadingString(boolean next);

    native int IGetSheetPivotDataFieldFunc(int index);

    native boolean IGetSheetPivotFieldListInfo();

    native boolean IGetSheetPivotRCFilterInfo(boolean isRow, int index);

    native void IGetSheetProtection(EV.SHEET_PROTECT_OPTION option);

    native void IGetSheetScrollInfo_Editor(EV.SHEET_SCROLLINFO_EDITOR scrollInfo);

    native String IGetSheetSheetRangeInputInitialValue(int type);

    /**
     * The int[] is passed by reference, so any rectangle values the native side writes land
     * directly in the caller's array.
     */
    native int IGetSheetTextboxRectInfo(int[] rect);

    native int IGetSheetTimeFormatCodeCount(int locale);

    native String[] IGetSheetTimeFormatCodeList(int locale);

    native void IGetSheetWorkbookProtection(EV.WORK_BOOK_PROTECTION protection);

    native int IGetSlideAnimation(int slideIndex, int animationIndex, EV.ANIMATION_INFO info);

    native int IGetSlideAnimationList_Count();

    /**
     * Rect is mutable and the method returns void, so the area can only come back by being written
     * into the instance passed in. The same applies to IGetVideoRect.
     */
    native void IGetSlideAreaForSlideShow(Rect rect);

    @Deprecated
    native int IGetSlideCustomShow(int index, EV.SLIDE_CUSTOM_SHOW_INFO info);

    @Deprecated
    native int IGetSlideCustomShowCount();

    @Deprecated
    native int IGetSlideDistinctFontCount();

    @Deprecated
    native String[] IGetSlideDistinctFontNames();

    @Deprecated
    native int IGetSlideFirstPageNum();

    native int IGetSlideFrameAnimation_Count();

    native int IGetSlideFrameAnimation_Index(int index);

    @Deprecated
    native int IGetSlideLastViewMode();

    native int IGetSlideLayout(int slideIndex);

    native String IGetSlideNoteString(int slideIndex);

    @Deprecated
    native String IGetSlideOutlineString(int slideIndex);

    @Deprecated
    native int IGetSlideSection(int index, EV.SLIDE_SECTION section);

    native int IGetSlideSectionInfo(int index, EV.SLIDE_SECTION section);

    native int IGetSlideSectionSize();

    native void IGetSlideShowEffect(int slideIndex, EV.SLIDE_TRANSITION_INFO transition);

    native int IGetSlideShowPlay(int slideIndex, int mode);

    native void IGetSlideShowSetting(EV.SLIDE_SHOW_SETTING setting);

    native String IGetSlideShowVideoInfo(int x, int y, Rect rect, EV.MEDIA_INFO mediaInfo, boolean flag);

    native boolean IGetSlideTitle(int slideIndex, EV.SLIDE_CUSTOM_SHOW_INFO info);

    native int IGetSlideVideoInfo(int x, int y, boolean flag);

    native int IGetSortKeyInfoCount();

    native int IGetSortRange(EV.RANGE range, int option);

    native int IGetSpellPos(int startX, int startY, int endX, int endY, int offset, int length);

    @Deprecated
    native void IGetSpuitColor(int x, int y, int type);

    native int[] IGetStartPosOnScreenForReflow();

    @Deprecated
    native String IGetStrPrintAreaSelection();

    native int IGetStyleTypeIndex();

    native String IGetSuggestedChartsheetName();

    native void IGetSummaryData(EV.SUMMARY_DATA summary);

    native int IGetSystemFontCount();

    native EV.FONT_LIST[] IGetSystemFontNames();

    native boolean IGetTableAtt(EV.TABLE_ATT tableAtt);

    native int IGetTableCntInSelection();

    native void IGetTableGuides(EV.TABLE_GUIDES guides);

    native boolean IGetTableInfo(EV.TABLE_INFO tableInfo);

    native void IGetTablePos(EV.WORD_TABLE_POS tablePos);

    native void IGetTableStyleInfo(EV.TABLE_STYLE_INFO styleInfo);

    native boolean IGetTempDocModified_Editor();

    native int IGetTempDocModified_PDF();

    @Deprecated
    native void IGetTextBorderLine(EV.TEXT_BORDER_LINE_INFO borderLine);

    native void IGetTextEffectInfo(int index, EV.TEXT_EFFECT_DATA effectData);

    native boolean IGetTextFlowInfo(EV.TEXT_FLOW textFlow);

    native String IGetTextForSlideTTS(int slideIndex);

    /**
     * Same buffer-plus-count shape as IGetObjectMarkRectInfo, with an int result as well. Nothing
     * here checks count against rects.length.
     */
    native int IGetTextMarkRectInfo(short[] rects, int count);

    native void IGetTextToSpeachString(int direction);

    native boolean IGetTextWrapEvent(EV.TEXT_WRAP textWrap);

    native int IGetTextWrapType();

    @Deprecated
    native boolean IGetTextWrapTypeWithDistanceFromText(EV.TEXT_WRAP textWrap);

    @Deprecated
    native boolean IGetTextboxLinkState();

    @Deprecated
    native int IGetThemeBgStyleId();

    @Deprecated
    native boolean IGetThemeColorScheme(EV.THEMECOLOR_SCHEME scheme);

    @Deprecated
    native void IGetThemeColorSet(EV.THEMECOLOR_SCHEME scheme, int index);

    native int[] IGetThemeColors();

    @Deprecated
    native int IGetThemeCount();

    @Deprecated
    native void IGetThemeData(EV.THEME_DATA themeData);

    native int IGetThemeFormat();

    native int IGetThemePaletteIndexColor(int index);

    native int IGetTopRedoDataInfo();

    native int IGetTopUndoDataInfo();

    native int IGetTotalReviewerNameCount();

    @Deprecated
    native void IGetTouchInfo(EV.TOUCH_INFO touchInfo);

    @Deprecated
    native void IGetTouchInfoEX(EV.TOUCH_INFO touchInfo);

    native String IGetTouchString(int x, int y);

    native int IGetTrackChangeInfoFromDoc();

    native void IGetTrackChangesModeInfo(EV.WORD_CHANGES_TRACK_MODE mode);

    native int IGetTrackMarkupShowState(int type);

    native int IGetUseFontCount();

    native String[] IGetUseFontNames();

    native void IGetVideoFilePathAndFrame(int index);

    native String IGetVideoPath(boolean flag);

    native void IGetVideoRect(Rect rect);

    native void IGetVideoThumbnailInCurrentPage(int index, int width, int height);

    native int IGetViewOption();

    native int IGetViewTogetherMode();

    native boolean IGetWatermark(EV.WATERMARK watermark);

    native boolean IGetWordBorder(int type, EV.WORDBORDER border);

    native void IGetWordCellLinePreview(EV.WORD_CELL_LINE_PREVIEW preview);

    native boolean IGetWordCountStatistics(boolean includeNotes, EV.WORD_COUNT_STATISTICS statistics);

    native boolean IGetWordDropCap(EV.DROPCAPINFO dropCap);

    native void IGetWordShadingInfo(int type, EV.WORD_SHADING_INFO shading);

    native String IGetWrongSpell(int x, int y);

    /**
     * Four ints come first and four floats follow, so a swapped pair within either group still
     * compiles. The argument order must match the native implementation exactly.
     */
    native void IGotoAnnotation(int pageNum, int type, int x, int y, float left, float top, float right, float bottom, boolean flag);

    native void IGotoPDFBookmark(long bookmarkHandle);

    native void IGuiPPTSlideShowPracticeModeType(EV.PPTSLIDE_SHOW_PRACTICE_MODE_TYPE modeType);

    /**
     * Six int arguments in a row. A swapped pair such as x and y, or keyCode and modifiers,
     * compiles without complaint but reaches the native side in the wrong slots.
     */
    native void IHIDAction(int action, int x, int y, int keyCode, int modifiers, int type, boolean flag);

    native int IHWPTablePasteOption(int option, int type, String data);

    native boolean IHasCopiedFormData();

    native boolean IHasCurSheetComments();

    native boolean IHasDocComments();

    native boolean IHasPDFAnnots();

    @Deprecated
    native boolean IHasPDFAnnotsForPage(int pageNum);

    native boolean IHasPDFText();

    @Deprecated
    native void IHyperLink(int type, int x, int y);

    @Deprecated
    native void IHyperLinkEnd();

    /**
     * The two Strings (path and linkPath), the four booleans and the four ints are each
     * interchangeable to the compiler. Only the argument order ties them to their meaning on the
     * native side.
     */
    native void IImageInsert(String path, Bitmap bitmap, int width, int height, boolean replace, boolean keepRatio, int x, int y, boolean isLink, String linkPath);

    @Deprecated
    native void IIncDecFontSize(int delta);

    native void IIndentation(int direction);

    native void IInfraPenAllErase(int pageNum, boolean allPages);

    native long IInitInterfaceHandle();

    native boolean IInitLineFeedForLowVision();

    /**
     * All eight arguments are int, so the compiler cannot catch a swapped pair. The order must
     * match what the native implementation expects.
     */
    native void IInitialize(int width, int height, int dpi, int docType, int locale, int flags, int mode, int reserved);

    native void IInputChar(int charCode);

    @Deprecated
    native void IInsertCaption(String label, String text, boolean below, boolean excludeLabel, int numbering);

    native int IInsertChartSheet(EV.SHEET_CHARTSHEET chartSheet);

    native int IInsertMasterPlaceholder(int type);

    native void IInsertShape(int shapeType, int style);

    native void IInsertShapeStyle(int shapeType, int styleIndex, String text, int option);

    @Deprecated
    native void IInsertSmartArt(EV.SMARTART_INFO info);

    @Deprecated
    native void IInsertSmartArtChild();

    /**
     * start and length travel as plain ints beside text. Nothing on the Java side checks them
     * against text.length().
     */
    native void IInsertString(String text, int start, int length);

    native void IInsertTable(String tableData, boolean flag, int type);
}
