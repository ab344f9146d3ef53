package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * Native Method 호출을 위한 맴버와 메소드를 정의한다.
 */
public class EvNative implements E.EV_GUI_EVENT {

	/**
	 * Every method here is native and has no access modifier, so only classes in
	 * com.privenex.office.evengine can call it, and its body lives in a native library. JNI
	 * matches each method by class, package, name and parameter and return types. Renaming a
	 * method, moving this class or changing a type makes the call fail at run time with
	 * UnsatisfiedLinkError unless the native side changes too. Adding a second native method with
	 * an existing name needs the library to tell the two apart, because the plain name would then
	 * match both.
	 */
	native void IInsertTableRowCol(int rowCol, int option);			// inserts new cells(row or column) into table
	native void IInsertTemplateMath(int index, int variation);		// inserts math equation into document
	native void IInsertTextBox(boolean applyP, boolean wrapShape);	// inserts text box into document
	@Deprecated
	native void IInsertWordArt(int index, String text);				// inserts word art
	native boolean IIsActionButton();								// checks if the current item is an action button
	native boolean IIsAllCommentsDisplayed();						// checks if all comments are being displayed
	native boolean IIsCanInsertDropCapAtCaretPos();
	native boolean IIsChartsheet();									// checks if the active sheet is a chart sheet
	native boolean IIsCommentBoxDrawing();
	native boolean IIsComplexColumn();								// checks if the current column is complex
	@Deprecated
	native boolean IIsContainSmartArt();							// checks if the document contains a smart art object
	/**
	 * Returns int rather than boolean, so the Java type does not limit the result to two states.
	 * Comparing with == 1 and testing != 0 are not interchangeable here. The same holds for the
	 * other int-returning checks in this list: IIsEnableScreenCapture, IIsInsertBookmark_Editor,
	 * IIsItalicAttr, IIsLastSlideShow, IIsPenDataForFreeDraw, IIsPenDataForSlideShow,
	 * IIsSlideAnimation, IIsSlideVideo and IIsStartOfSentence_Editor.
	 */
	native int IIsContinuePageView_Editor();
	native boolean IIsDrawingObjectMode();
	@Deprecated
	native boolean IIsEnableReGroup();								// checks if the current object can be regrouped
	@Deprecated
	native boolean IIsEnableResetPageBG();
	@Deprecated
	native boolean IIsEnableResetThemeBgStyle();
	native int IIsEnableScreenCapture();
	@Deprecated
	native boolean IIsExistAutoTOC();								// checks if the document contains a table of contents
	native boolean IIsExistComment();								// checks if the document contains comments
	native boolean IIsExtractPDFEmbeddedFiles(String path);			// checks if embedded files can be extracted from PDF
	@Deprecated
	native boolean IIsHanEngConv();
	native int IIsInsertBookmark_Editor();
	native int IIsItalicAttr();
	native int IIsLastSlideShow(boolean force);
	native boolean IIsLockTrackChanges();
	native boolean IIsMasterLayoutPageModified(int master, int page);
	native boolean IIsNeedToEndEditAtChangeSheet();
	native boolean IIsNextEffect();
	native boolean IIsNoMarginView();
	native boolean IIsNoneEffect(int slide, int effect);
	native boolean IIsOutlineMode();								// checks if outline mode is active
	native boolean IIsPDFAddnoteAble();								// checks if annotation editing is allowed
	@Deprecated
	native boolean IIsPDFCopyAble();								// checks if copying the active PDF is allowed
	native boolean IIsPDFPrintAble();								// checks if printing the active PDF is allowed
	native boolean IIsPDFSaveAble();								// checks if saving the active PDF is allowed
	native boolean IIsPPTMasterMode();								// checks if the mode is master mode
	native int IIsPenDataForFreeDraw();
	native int IIsPenDataForSlideShow(int slide);
	native boolean IIsPossibleSheetDeleteDuplicatedTableRow(int row);	// checks if a row of a table can be deleted
	native boolean IIsPossibleToDeleteRow();
	native boolean IIsReadOnlyRecommendedDoc();
	native boolean IIsSheetBackgroundImage();						// checks if a sheet has a background image
	native boolean IIsSheetEditingCell();							// checks if a cell of the active sheet is being edited
	native boolean IIsSheetEditingChartElement();					// checks if element of chart is being edited
	native boolean IIsSheetEditingObject();							// checks if an object of sheet is being edited
	native boolean IIsSheetHiddenCell(String cell);					// checks if a cell is hidden
	native boolean IIsSheetHidePivotFieldList();					// checks if the field list must be hidden for pivot table
	native boolean IIsSheetPivotDeferFieldEdit();					// checks if the Pivot Table is in deferred edit mode
	native boolean IIsSheetPivotHasIntersectionWithSelection();
	native boolean IIsSheetRTLDirection();							// checks if a sheet is right-to-left oriented
	native boolean IIsSheetShowFormula();							// checks if the formulas are being shown
	@Deprecated
	native boolean IIsSheetShowGrid();								// checks if the grid lines are shown
	@Deprecated
	native boolean IIsSheetShowHeader();							// checks if the row/column header are shown
	@Deprecated
	native boolean IIsShowEditSymbolState();
	native boolean IIsShowSlideGuide();
	native int IIsSlideAnimation(int slide);
	native boolean IIsSlideShow();									// checks if slide show is running
	native boolean IIsSlideShowing();								// checks if is shown in slide show mode
	native int IIsSlideVideo(int slide, int video);
	native int IIsStartOfSentence_Editor();
	@Deprecated
	native boolean IIsSupportTextToSpeach(int event);               // checks if the TTS(Text-To-Speach) is supported
	native boolean IIsTextEditableSmartArt();						// checks if smart art object is editable
	@Deprecated
	native boolean IIsUsedLayoutPage(int master, int page);			// checks if the layout page is used
	native boolean IIsWaiting();									// checks if current status is wating status
	native boolean IIsWaitingStatus();								// checks the waiting status
	native boolean IIsWholeSheetSelected();							// checks if the whole sheet is selected
	native boolean ILineFeedForLowVision(int mode);
	@Deprecated
	native void ILoadCustomizeColorThumbnailPreview(EV.CUSTOM_THEME_COLOR_THUMBNAIL thumb);
	native void ILoadDicEngine(String engine, String dic, int version);	// loads engine and dictionary
	native void ILoadMFileData(String path);						// loads MFile
	native int ILoadThumbnailPreview(EV.THUMBNAIL_DATA data);		// loads thumbnail preview image
	native void ILowVisionDeleteEmptyLine(boolean isTrue);			// deletes empty lines
	native String ILowVisionGetCaretString(int op);					// gets current string
	native String ILowVisionGetMarkString(int op);					// gets marked string
	native boolean ILowVisionLastPositionOperate(int op);
	native int ILowVisionMoveCaret(int op, boolean isTrue, int code);					// moves caret
	native int ILowVisionMoveCaretToIndex(int objCode, int idx, int rowCol);				// moves caret by index
	native int ILowVisionMoveFrame(int op);							// moves frame
	native void ILowVisionMoveFrameToIndex(int index);				// moves frame by index
	native void IMakeDisplayInfoCommand();
	native int IMasterLayoutBGHide(boolean isTrue);
	native void IMediaInsert(String path, Bitmap previewImage, int width, int height, boolean play, String loopVideo, boolean loopAudio, boolean zoomContents);	// inserts audio or video
	native boolean IMemoCommand(int op, EV.MEMO_CMD_DATA data);
	native int IMergeTable();										// merges selected cells into one cell of table
	native void IModifyPDFAnnotation(EV.PDF_ANNOT_ITEM item);		// modifies annotation of PDF
	native void IModifyPDFTextWidgetAnnotation(String name, int id);	// modifies text widget annotation
	native void IMovePage(int from, int to);						// moves current page
	native void IMoveToClientLocation(String path);
	
	@Deprecated
	native void INewBullet(int string, int resetNumber, EV.FONT_ATT att);
	native void INewDocument(EV.NEW_DOC doc);						// creates new document
	@Deprecated
	native void INewImageBullet(String bulletGuid, Bitmap source, int index);				// creates new image bullet
	@Deprecated
	native void INewMultiNumbering(EV.MULTILEVEL_INFO multiLevel);	// creates new multi numbering
	@Deprecated
	native void INewNumbering(int string, int resetNumber, EV.FONT_ATT att);				// creates new numbering
	@Deprecated
	native void INewPhotoAlbum(String name, String source, EV.PHOTO_ALBUM_PICTURE[] photos, int startIndex, int photoCount);			// creates new photo album
	native void INoMarginView();
	native void INumberingSetValue(boolean isOn, boolean isRestart, boolean isContinue, int resetValue);
	native void IOpen(EV.OPEN open);								// opens file
	native void IOpenEx(EV.OPEN_EX open);							// opens file
	/**
	 * Returns a long, the same type IReadMFile and ISeekMFile take as their handle. Storing it in
	 * an int keeps only the low 32 bits, so 0x1_0000_0010L would come back as 16. To the garbage
	 * collector a long is a plain number, so nothing it may refer to is tracked or freed from the
	 * Java side.
	 */
	native long IOpenMFile(String path, String password);			// opens MFile
	native void IPDFApplySlideAnnot();								// applies slide annotation
	/**
	 * The bookmark id, the suggested id and the result are all long, so narrowing any of them to
	 * int drops the upper 32 bits in the same way.
	 */
	native long IPDFBmkCmd(int op, long bookmarkID, EV.PDF_BOOKMARK_LIST_ITEM item, long suggestedID);
	native boolean IPDFGetExtBitmap(EV.TOUCH_INFO info);
	/**
	 * Returns void, so any mapped values can only come back through buffer. The caller allocates
	 * it before the call. Native code can write its elements but cannot change its length.
	 */
	native void IPDFMapRectToView(int x, int y, int left, int top, int width, int height, int[] buffer);
	/**
	 * Same output rule as IPDFMapRectToView: buffer is the only way data returns, and it must
	 * already exist at the call.
	 */
	native void IPDFMapRectToViewEX(long handle, int[] buffer);
	native void IPDFSaveAnnot();									// saves annotation
	native void IPDFUpdateScreen();									// updates screen
	native boolean IPDFUpdated();
	native boolean IPageModified(int page);							// checks if the page is modified
	native void IParagraphAlign(int align);							// aligns paragraph
	native void IPivotScreen(int page, int fit, int drawFlag);
	native void IPopupOffset(int x, int y, int width, int height, int offset);
	/**
	 * mode is a short. Java never narrows an argument implicitly in a method call, so an int value
	 * or int constant needs an explicit (short) cast. The same applies to
	 * IRangeInputStartSetRange, ISetPictureRestore, the option of ISetRefNote and the id of
	 * ISetChartElementSelection.
	 */
	native void IRangeInputStart(short mode);						// starts range input
	native void IRangeInputStartSetRange(short mode, String range);	// starts range input with range
	native void IRangeInputStop();									// stops range input
	native void IReDraw();											// redraws
	/**
	 * The caller owns and sizes buffer, and the array's length never changes across the call. The
	 * int result is therefore the only way a count or status comes back to the caller.
	 */
	native int IReadMFile(long handle, byte[] buffer);				// reads MFile
	native void IRedoUndo(int flag);								// for Undo, Redo
	native void IReleaseLowVisionColorMode();
	native void IReleaseMFileManager();								// releases MFile manager
	native void IRemoveAllAnnotation();								// removes all annotation
	@Deprecated
	native void IRemoveAllBookMark();								// removes all bookmarks
	native void IRemoveAllPDFAnnotation();							// removes all annotation of PDF
	native void IRemoveAllPDFAnnotationForSlide(int slide);			// removes all annotation for slide
	@Deprecated
	native void IRemoveBookMark(String name);						// removes bookmark
	native int IRemoveGuideLine();									// removes guide line
	native void IRemoveMFile(String path);							// removes MFile
	native void IRemovePDFA();										// removes PDFA
	native void IRemovePDFAnnotation(long annot);					// removes annotation of PDF
	/**
	 * count is passed alongside annots instead of being taken from its length. Nothing on the Java
	 * side checks that count is within annots.length, so keeping the two in step is up to the
	 * caller.
	 */
	native void IRemovePDFAnnotations(long[] annots, int count);	// removes annotations of PDF
	@Deprecated
	native void IRemovePgnumField();								// removes page number
	native void IRepeatEvent();										// repeats current event
	native void IReplaceString(String text);						// replaces string
	native void IReplaceWrongSpell(String wrong, String correct);	// replaces wrong spell
	native void IRequestRecievedCollaborationCallback(int request);
	@Deprecated
	native boolean IResetPageBg();
	@Deprecated
	native void IResetThemeBgStyle();
	native void IResizeTable(int row, String command);				// resizes table

	native void IRotateFrame(int rotate);							// rotates frame
	@Deprecated
	native void IRotatePage(int page, int animation);
	@Deprecated
	native void ISPLRelForceLock();
	native void ISPLSetForceLock();
	@Deprecated
	native void ISaveAsImageFile(int width, int height, int notUsed, String path, String format);					// saves document as image file
	native void ISaveBookMark();									// saves bookmark
	native void ISaveDocument(EV.SAVE_EVENT event);					// saves document
	native void ISaveMFile(String path, boolean all);				// saves MFIle
	@Deprecated
	native void ISaveThumbnailAt(int page, int width, int height, int canvas, int zoom, String fontPath, int resourceID);				// saves thumbnail at
	native void IScroll(int x, int y, int shiftID, int shiftX, int shfitY);		// scrolls
	native void IScrollAndFitToWidth(int page, int x, int y);		// scrolls and fits to width
	native void ISearchStart(String text, boolean colorToFront, boolean ignorePronunciation, boolean allowOverlapped, boolean caseSensitive, boolean formula, int style, int background, int foreground);					// starts searching
	native void ISearchStop();										// stops searching
	@Deprecated
	native int ISeeetSetFitPageScale(int page, int width);			// sets fit page scale
	native void ISeeetSetFitUserScale(int fit);						// sets fit user scale
	/**
	 * The handle is a long like the one IOpenMFile returns, while start and end are int, so
	 * positions here stay within the int range.
	 */
	native int ISeekMFile(long handle, int start, int end);			// seeks MFile
	native void ISeekStart(int start, int end, int direction, String text, int matchCase, int wholeWord, int regExp, int previewStart, int previewEnd, int previewLength);	// seeks start
	native void ISelectAll();										// selects all
	native void ISelectAnimationMode(boolean animation);			// selects animation mode
	native void ISendCollaborationCmd(String cmd);
	native int ISeparateTable();									// separates table
	@Deprecated
	native void ISetAltText(String name, String description);		// sets alt text
	native int ISetAnimationDelete(int animation);
	native int ISetAnimationMode(boolean mode);
	native int ISetAnimationMove(int before, int after);
	native void ISetAppInfo(Context context, boolean status, int height, int profile);	// sets application information
	@Deprecated
	native boolean ISetAutoCorrection(EV.AUTO_CORRECTION_OPTION opt);	// sets auto correction option
	@Deprecated
	native void ISetAutoText(EV.AUTO_TEXT_INFO[] arAutoTextInfo);	// sets auto text info
	native void ISetAutofilterButtonConfiguration(String range, String option);	// sets autofilter button configuration
	native void ISetAutofilterButtonConfigurationEx(String[] option);	// sets autofilter button configuration extended
	@Deprecated
	native int ISetBlockByParaIndex(int startPara, int startChar, int endPara, int endChar);
	@Deprecated
	native int ISetBookClip(EV.BOOK_CLIP clip);
	@Deprecated
	native void ISetBookmarkLabel(EV.BOOKMARK_LABEL label, int index);
	native void ISetBorder(EV.GUI_BORDER_EVENT border);
	@Deprecated
	native void ISetBwpDefaultFont(String name);
	@Deprecated
	native void ISetCellFormatProtect(boolean visible, boolean pasteSpecial);
	native void ISetCellProperty(EV.CELL_PROPERTY_EX cellProperty);
	@Deprecated
	native void ISetChartCategoryFilter(int set, int[] categories);	// sets chart category filter
	@Deprecated
	native int ISetChartColorChange(int index, int line);			// sets chart color change
	@Deprecated
	native void ISetChartElementSelection(short id, int index, int scrollBar);	// sets chart element selection
	@Deprecated
	native void ISetChartErrorBar(int type, int nullValue);			// sets chart error bar
	@Deprecated
	native void ISetChartErrorBarInfo(EV.CHART_ERRORBAR_DETAIL_INFO info, boolean toggle);	// sets chart error bar info
	@Deprecated
	native void ISetChartLayout(int height);						// sets chart layout
	@Deprecated
	native void ISetChartLineType(int type);						// sets chart line type
	@Deprecated
	native void ISetChartResetStyle();								// resets chart style
	@Deprecated
	native void ISetChartSeriesFilter(int index, boolean visible, int option);	// sets chart series filter
	native void ISetClearAllPen();									// clear all pen information
	native void ISetCollaborationCoworkersInfoList(EV.COLLABORATION_COWORKER[] coworkers);		// sets collaboration coworkers info
	native void ISetCollaborationMode(int type, String url, String fileName, String path, int width, int height);				// sets collaboration mode
	native void ISetColors(int textColor, int highlightColor, int backColor);
	/**
	 * count travels separately from widths and spaces. The Java declaration does not tie it to
	 * either array's length, so the caller keeps count and both arrays consistent.
	 */
	native void ISetColumn(int count, int space, boolean equalWidth, boolean separator, int[] widths, int[] spaces);	// sets column
	native void ISetCommentBoxDrawing(boolean isRightAlign);
	native void ISetCommentDrawing(boolean isTrue);
	native void ISetCommentDrawingMode(int mode);
	native void ISetCommentPos(int wrap);
	/**
	 * handle and buffer are long values, not Java objects, so the garbage collector neither holds
	 * nor releases anything they stand for. red, green and blue arrive as three separate ints
	 * here, while ISetFillColor and ISetPDFBgColor each take a single int color.
	 */
	native void ISetCompBackColor(int left, int right, int top, int bottom, long handle, long buffer, int red, int green, int blue);
	@Deprecated
	native void ISetCreateLinkMode();								// sets create link mode
	native int ISetCroppingByShape(int shape, boolean animation);
	native void ISetCroppingMode(int width, int distance, boolean lock);
	native int ISetDataValidation(EV.SHEET_DATAVALIDATION_INFO dataValidation);
	native boolean ISetDocAuthor(String author);
	native void ISetDocumentOpenMode(int mode);
	/**
	 * Unlike ISetPDFPassWord, both values arrive as byte arrays, so the caller picks the character
	 * encoding. The same text encoded as UTF-8 or UTF-16 yields different bytes, so every caller
	 * has to use one encoding consistently.
	 */
	native void ISetDocumentPassword(byte[] string1, byte[] string2, boolean template);
	native void ISetDrawCellLineProperty(int property, int pattern, int left, int bottom, boolean isTrue);
	@Deprecated
	native void ISetEditProhibit(boolean isTrue);
	@Deprecated
	native void ISetEncloseCharInfo(EV.ENCLOSE_CHAR_INFO enclose);
	native int ISetExportPdfResolution(int resolution);				// sets PDF export resolution
	@Deprecated
	native void ISetFieldNumpage(int height, int width);
	@Deprecated
	native void ISetFieldTime(int type, boolean insert, int insertField);
	native void ISetFillColor(int color);
	native void ISetFindModeChange(int mode);
	@Deprecated
	native void ISetFitText(EV.FIT_TEXT_DATA data);					// sets text fit
	native void ISetFontAttribute(EV.FONT_INFO info, boolean refresh);	// sets font attribute
	native int ISetFontPreview(EV.FONT_INFO info);					// sets font preview
	native void ISetFontStyle(int font, boolean style, boolean boldItalic);		// sets font style
	native void ISetForceDocumentModified(boolean modified);		// sets forced document modified
	native void ISetFormCopyPaste(int formulaCopyPaste, int formulaCopy);
	@Deprecated
	native void ISetFrameBwMode(int colorMode);
	native void ISetFrameDetectionArea(EV.FRAME_DETECTION_AREA area);
	native void ISetFrameGroup(int index);
	native void ISetGestureEvent(EV.GESTURE_EVENT event);
	@Deprecated
	native void ISetGrayMode(int colorMode);
	native void ISetGridGuides(boolean printGridLine, boolean printGuide, int show);
	native int ISetGuideLineColor(int color);
	native void ISetGuides(EV.GUIDES_INFO info);					// sets guide
	@Deprecated
	native void ISetHanEngConv();									// sets conversion
	@Deprecated
	native void ISetHeaderFooter(EV.HEADER_FOOTER info);			// sets header/ footer
	native void ISetHeaderFooterEdit(EV.HEADER_FOOTER_EDIT info);	// edits header/ footer
	native void ISetHeaderFooterNavigation(EV.HEADER_FOOTER_NAVIGATION info);		// sets header/ footer navigation
	native void ISetHeaderFooterOption(EV.HEADER_FOOTER_OPTION info);	// sets header/ footer option
	native void ISetHeaderFooterPosition(EV.HEADER_FOOTER_POSITION info);	// sets header/ footer position
	native void ISetHeaderFooterTemplate(EV.HEADER_FOOTER_TEMPLATE template, EV.HEADER_FOOTER_EDIT edit);	// sets header/ footer template
	/**
	 * size is an int, so the largest value it can carry is 2147483647. Any unit is left to the
	 * native side.
	 */
	native void ISetHeapSize(int size);
	native void ISetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperlink);	// sets hyper link info
	native void ISetImageEffect(int effect, int emboss, int gray, int brighten, int brightness, int line, boolean mode);		// sets image effect
	native void ISetInfraPenDrawMode(int mode);
	native void ISetInfraPenShow(int start, int end);
	native void ISetInsertPlaceHolderType(int property, int size, int maxX, int maxY, int minX);
	/**
	 * The handle is a long so it can hold a full 64-bit value. The boolean result is the only
	 * signal of how the call went.
	 */
	native boolean ISetInterfaceHandle(long handle);				// sets interface handle
	@Deprecated
	native void ISetLineNumber(int style, int count, int length, int text, int bold);	// sets line number
	native void ISetLineShape(int width, int height, int spin, int mode);		// sets line shape
	native void ISetLineSpace(int space);
	/**
	 * The handle is a long, like the one ISetPDFListWidgetAnnotation takes, and narrowing it to
	 * int on the Java side would drop the upper 32 bits.
	 */
	native int ISetListWidgetIdx(long handle, int index, int checkedCount);
	native void ISetLocale(int local);								// sets locale
	native int ISetLowVisionBookMark(EV.LOWVISIONBOOKMARK_INFO mark);	// sets low vision bookmark
	native void ISetLowVisionColorMode(int background, int text);
	native void ISetMarginForMarkingIndicator(int length, int width);
	native void ISetMarkingByPen(int text, int background, int success, int fail, boolean notUsed);
	native void ISetMasterLayoutFunc(int select, int used, String index, boolean unused, boolean failure);
	native void ISetMasterLayoutMode();
	native int ISetMasterPaperLayout(int index);
	@Deprecated
	native int ISetMasterPreserve(int start, boolean temporary);
	native void ISetMediaInfo(EV.MEDIA_INFO mediaInfo);				// sets media info
	native void ISetMemoIconSize(int size);
	native void ISetMemoView(int height, int size, int display);
	native void ISetMemoViewMode(int mode);
	native void ISetMobileViewMode();								// sets mobile view mode
	@Deprecated
	native void ISetModeStatus(int status);							// sets mode status
	@Deprecated
	native int ISetMouseHoveringPosition(int touch, int x, int y, boolean hovering);	// sets mouse hovering position
	@Deprecated
	native void ISetMouseInfo(int x, int y);						// sets mouse info
	native void ISetMultiObjectAlign(int select, int unused);		// sets multi object align
	native void ISetMultiSelect(int index);							// sets multi select
	native void ISetObjDelete();									// deletes object
	native void ISetObjPos(int move);								// sets object position
	native void ISetObjResize(int width, int height, boolean notUsed);				// resizes object
	native void ISetObjTextEdit();									// sets object text edit
	native void ISetObjectAttribute(int select, int mode, int distance, int left, int right, int top, int bottom, int textureWidth, int textureHeight, int from, boolean to);	// sets object attribute
	@Deprecated
	native void ISetObjectSelectionMode();							// sets object selection mode
	@Deprecated
	native void ISetObjectShowHide(EV.OBJECT_SHOWHIDE object);		// sets object show/ hide
	@Deprecated
	native void ISetOultineLayoutInfo(int align, int orientation, int frameHeight, int frameWidth, int level);	// sets outline layout info
	@Deprecated
	native void ISetPDFAnnotationMoveable(boolean moveable);		// sets the annotation of PDF moveable
	native void ISetPDFAnnotationPenMode(int mode);					// sets the pen mode of annotation
	native boolean ISetPDFAuthor(String author);					// sets the author of PDF
	native boolean ISetPDFBgColor(int color);						// sets the background color of PDF
	native int ISetPDFListWidgetAnnotation(long handle, int index);
	@Deprecated
	native void ISetPDFOnlyViewMode(int mode);						// sets only view mode of PDF
	native int ISetPDFPassWord(String uPassword, String ownerPassword, int permission, int length, int ownerRight);								// sets password of PDF
	native int ISetPDFRotate(int degree);							// sets rotation of PDF page
	native void ISetPDFSelectionRange(int start, int end, int page);				// sets selection range of PDF
	native boolean ISetPDFTitle(String title);						// sets title of PDF document
	native void ISetPDFWidgetOnOff(boolean on);						// sets on / off of PDF widget
	@Deprecated
	native void ISetPPTChartEffect(int effect);						// sets chart effect
	@Deprecated
	native void ISetPPTChartShowHideData(boolean show);				// shows/ hides chart data
	@Deprecated
	native void ISetPPTFooter(EV.SLIDE_FOOTER footer);				// sets slide footer
	@Deprecated
	native void ISetPPTHandout(int showID, int textStyle);			// sets handout
	native int ISetPPTNoteEvent(int index, boolean show, String script);			// sets note event
	@Deprecated
	native void ISetPPTPaperInfo(int width, int height, int align, int vertical, int top);				// sets slide paper info
	native void ISetPPTSlideGLSync(boolean sync);					// sets GL sync of slide
	native void ISetPageBreakEvent(int event);						// sets page break event
	native void ISetPageColor(EV.SHAPE_FILL fill, EV.SHAPE_PICTURE_CORRECTION correction, boolean apply);	// sets page color
	@Deprecated
	native void ISetPageMap(int x, int y, int width, int height, int page, int zoom);	// sets page map
	native void ISetPageMode(int mode);								// sets page mode
	native void ISetPaperInfo(int type, EV.PAPER_INFO info);		// sets paper info
	@Deprecated
	native void ISetParaAsianInfo(EV.PARAASIAN_INFO info);			// sets asian paragraph info
	native void ISetParaAttribute(EV.PARAATT_INFO info);			// sets paragraph attribute
	@Deprecated
	native void ISetParaTab(EV.PARATAB_INFO info);					// sets paragraph tab
	native void ISetPathAnimationHide(boolean hide, int index);		// hides path animation
	native void ISetPenColor(int red, int green, int blue);			// sets pen color
	native void ISetPenMode(int mode, boolean refresh);				// sets pen mode
	/**
	 * xs, ys, times and pressures describe pen samples index by index, and count travels alongside
	 * them. Nothing in Java checks that count is within any array's length. With count 3, each
	 * array is read as holding at least entries 0 to 2.
	 */
	native void ISetPenPosition(int[] xs, int[] ys, int[] times, int[] pressures, int count);	// sets pen positions
	native void ISetPenSize(int size);								// sets pen size
	native void ISetPenTransparency(int transparency);				// sets pen transparency
	@Deprecated
	native int ISetPgnumFormat(EV.PGNUM_FORMAT_INFO info);			// sets page number format
	native void ISetPictureRestore(short type, boolean restore);	// restores picture
	@Deprecated
	native int ISetPptTextBoxColumn(EV.PPTTEXT_BOX_COLUMN column);	// sets text box column
	/**
	 * Both a path and a ByteBuffer are accepted, with useBuffer passed next to them. The caller
	 * passes all of them on every call, even though only one source may be meant.
	 */
	native void ISetPreview(int width, int height, int page, String path, int format, boolean isTrue, ByteBuffer buffer, boolean useBuffer, String password);	// sets preview
	native void ISetPreviewTimerCB();								// sets preview timer callback
	@Deprecated
	native void ISetPrint(int width, int height, int page, String path, int mode);	// sets print
	native void ISetPrintCellComments(int mode, int option);		// sets print of cell comments
	native void ISetPrintEx(EV.PRINT_INFO info);					// sets print info
	native void ISetPrintMode();									// sets print mode
	native void ISetPrintWaterMarkForView(boolean show, String text);	// sets print watermark for view
	native void ISetPrintWaterMarkForViewEx(boolean show, String text, int option);	// sets print watermark for view extended
	native void ISetProperties(EV.PROPERTIES properties);			// sets document properties
	native void ISetReadingHighlight(EV.SEEK_LIST list);			// sets reading highlight
	native void ISetRefNote(int type, int numbering, int start, int position, short option);	// sets reference note
	native void ISetReplace(String find, int matchCase, int wholeWord, int matchWidth, String replace, int all, int style, int background, int foreground);	// replaces
	native int ISetResetUndoData();									// resets undo data
	/**
	 * count is passed next to reviewers rather than taken from reviewers.length, so the caller
	 * keeps them consistent. The boolean result is the only report back.
	 */
	native boolean ISetReviewerShowState(int[] reviewers, int count);	// sets reviewer show state
	native void ISetRevisionState(int state, int option);			// sets revision state
	@Deprecated
	native int ISetRulerFlag(boolean show);							// sets ruler flag
	native void ISetScreenMode(int mode);							// sets screen mode
	native boolean ISetSelectedIndexAnimation(EV.PPTSELECTED_INDEX index);				// sets selected index of animation
	native void ISetShadowStyle(int offset, boolean add);			// sets shadow style
	@Deprecated
	native void ISetShapeEffect(int shape, int style, int shadow, int orientation, int flipX, int crop, int xScale, int yScale, int duration, int delay, boolean reverse);	// sets shape effect

	native void ISetShapeProperty(int index, boolean add, EV.SHAPE_PROPERTY property);	// sets shape property
	native void ISetShapeStyle(int style, boolean modified);		// sets shape style
	native void ISetShapeStyleNum(int num, boolean apply);
	native void ISetSheetAllCommentDisplay();                       // sets all comments display
	native void ISetSheetAutoFilterButtonRelease();                 // release auto filter button
	native int  ISetSheetClipBoardClear();                          // clear clipboard data
	native void ISetSheetCommentDisplay();                          // sets comment display
	native void ISetSheetEditCF(EV.SHEET_EDIT_CFS_INFO info);		// sets sheet edit CF
	native void ISetSheetFunctionManagerEnabled(boolean enabled);	// enables function manager of sheet
	native void ISetSheetHeaderResizeSelectRange(int width, int maxX, int maxY, int minX);
	native void ISetSheetHidePivotFieldList(boolean hide);
	native void ISetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperlink);	// sets hyper link info
	native void ISetSheetIndicatorDraw(boolean isEnableDrawing);	// draws indicator
	native int ISetSheetOutlineGroup(int type, int name);
	/**
	 * The handle is a long and add and remove are ints. info is passed as an object the native
	 * side reads, so its fields have to be filled before the call.
	 */
	native void ISetSheetPivotTableFilterDataList(long handle, int add, int remove, EV.PIVOT_TABLE_FILTER_DATA_LIST_INFO info);	// sets pivot table filter data list
	native void ISetSheetPrintAlignment(boolean align, boolean isUnscaledOnePageFit);
	native void ISetSheetPrintGridLine(boolean print);				// shows print grid line
	native void ISetSheetPrintHeadings(boolean print);              // shows print heading line
	native void ISetSheetProtection(EV.SHEET_PROTECT_OPTION option);

}
