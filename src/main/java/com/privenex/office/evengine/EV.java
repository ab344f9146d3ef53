/*
 * Holds the structures that engine calls fill or read, one cached instance of each: each caching
 * getter creates its object on the first call and returns that same object until clear() drops it.
 * Values that one call leaves in a structure therefore stay there until they are overwritten or
 * until the structure's own clear() runs. clone() copies the references, so the copy shares every
 * structure except the page list, which it rebuilds on demand. Nested classes hold plain public
 * fields; some add clear() or setters that fill many fields, and EDITOR_OBJECT_POINTARRAY unpacks
 * a flat int buffer into points.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;
import android.graphics.Point;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * The engine's data: the structures the natives fill or read (by field name), and one shared
 * instance of each that the callers reuse through the getters.
 */
public class EV implements Cloneable {
	/**
	 * These fields stay null until their getter first runs and again after clear(), so code that
	 * reads one directly, rather than through its getter, has to allow for null.
	 */
	ANIMATION_INFO animationInfo;
	BOOKMARK_INFO bookmarkInfo;
	BULLET_TYPE bulletType;
	BWP_GRAP_ATTR_INFO bwpGrapAttrInfo;
	BWP_OP_INFO bwpOpInfo;
	CARET_INFO caretInfoEvent;
	CARET_POS caretPos;
	CELL_PROPERTY cellProperty;
	CELL_PROPERTY_EX cellPropertyEx;
	CHART_AXES chartAxes;
	/**
	 * A CHART_CREATE_MODIFY carries its own CHART_DATA, which is not the chartData field below;
	 * writing one leaves the other unchanged.
	 */
	CHART_CREATE_MODIFY chartCreateModify;
	CHART_DATA chartData;
	CHART_DATALABEL chartDataLabel;
	CHART_FONT chartFont;
	CHART_RAW_DATA chartRawData;
	CHART_RAW_DATA_SIZE chartRawDataSize;
	CHART_STYLE chartStyle;
	CHART_STYLE_LIST_INFO chartStyleList;
	CHART_TITLE chartTitle;
	CONFIG_INFO configInfo;
	DRAW_CELLLINE drawCellLine;
	DUALVIEW_POS dualViewPos;
	EDITOR_OBJECT_POINTARRAY editorObjectPointArray;
	FRAME_DETECTION_AREA frameDetectionArea;
	GUI_BORDER_EVENT guiBorderEvent;
	/**
	 * Typed FONT_INFO; getGuiFontEvent creates and caches it.
	 */
	FONT_INFO guiFontEvent;
	GUIDES_INFO guides;
	HEADER_FOOTER_EDIT headerFooterEdit;
	HEADER_FOOTER_NAVIGATION headerFooterNavigation;
	HEADER_FOOTER_OPTION headerFooterOption;
	HEADER_FOOTER_TEMPLATE headerFooterTemplate;
	HYPER_LINK_EDITOR hyperLinkEditor;
	MEDIA_INFO mediaInfo;
	MEMO_CMD_DATA memoCmdData;
	NEW_DOC newDoc;
	OPEN open;
	OPEN_EX openEx;
	PAPER_INFO paperInfo;
	PARAATT_INFO paraAttInfo;
	PDF_ANNOT_ITEM pdfAnnotationListItem;
	PPTSLIDE_INSDEL pptslideInsdel;
	PPTSLIDE_PAGE_IMAGE pptslidePageImage;
	PROPERTIES properties;
	SAVE_EVENT saveEvent;
	SCREEN_INFO screenInfo;
	SCROLLINFO_EDITOR scrollInfoEditor;
	SECTION_INFO sectionInfo;
	SEEK_LIST seekList;
	SET_ZOOM setZoom;
	SHAPE_3D_FORMAT shape3DFormatInfo;
	SHAPE_3D_ROTATION shape3DRotationInfo;
	SHAPE_ARTISTIC_EFFECT shapeArtisticEffectInfo;
	SHAPE_FILL shapeFillInfo;
	SHAPE_GLOW shapeGlowInfo;
	SHAPE_LINE_COLOR shapeLineColorInfo;
	SHAPE_LINE_STYLE shapeLineStyleInfo;
	SHAPE_LOCATION shapeLocationInfo;
	SHAPE_PICTURE_COLOR shapePictureColorInfo;
	SHAPE_PICTURE_CORRECTION shapePictureCorrectionInfo;
	SHAPE_QUICK_STYLE shapeQuickStyleInfo;
	SHAPE_REFLECTION shapeReflectionInfo;
	SHAPE_SHADOW shapeShadowInfo;
	SHAPE_SIZE shapeSizeInfo;
	SHAPE_SOFTEDGE shapeSoftEdgeInfo;
	SHAPE_TEXTBOX shapeTextboxInfo;
	SHEET_CELL_INFO sheetCellInfo;
	SHEET_COLOR sheetColor;
	SHEET_EDIT sheetEdit;
	SHEET_EDIT_CFS_INFO sheetEditCFSInfo;
	SHEET_FORMAT_INFO sheetFormatInfo;
	SHEET_INFO sheetInfo;
	SHEET_PROTECT_OPTION sheetProtectOption;
	/**
	 * A SHEET_REPLACE_FORMAT_INFO is a SHEET_FORMAT_INFO, yet this field and sheetFormatInfo hold
	 * separate objects.
	 */
	SHEET_REPLACE_FORMAT_INFO sheetReplaceFormatInfo;
	SHOW_EDIT_SYMBOL_INFO showEditSymbolInfo;
	SLIDE_ANIMATION_INFO slideAnimationInfo;
	SLIDE_SHOW_SETTING slideShowSetting;
	SUMMARY_DATA summaryData;
	TABLE_ATT tableAtt;
	TABLE_GUIDES tableGuides;
	TABLE_STYLE_INFO tableStyleInfo;
	TEXT_EFFECT_DATA textEffectData;
	TEXT_FLOW textFlow;
	SLIDE_TRANSITION_INFO transitionInfo;
	WATERMARK watermark;
	WORD_CHANGES_DATA wordChangesData;
	WORD_CHANGES_TRACK_MODE wordChangesTracMode;
	WORD_COUNT_STATISTICS wordCountStatistics;
	WORD_SHADING_INFO wordShadingInfo;
	/**
	 * Its getter is getwordBorderInfo, with a lower-case w.
	 */
	WORDBORDER wordBorderInfo;


	/**
	 * Made as a four-entry array by getPageDisplayInfo; both clone() and clear() set it back to
	 * null, so the next call builds four new entries.
	 */
	PAGE_DISPLAY_INFO[] pageDisplayInfo;
	/**
	 * Unlike the fields above, these two are created with the EV, and neither clear() nor clone()
	 * touches them, so a copy shares them and their values survive a clear().
	 */
	public PDF_WIDGET_ANNOT_RESULT pdfwidgetAnnotResult = new PDF_WIDGET_ANNOT_RESULT();
	public PDF_LIST_WIDGET_ANNOT_RESULT pdflistWidgetAnnotResult = new PDF_LIST_WIDGET_ANNOT_RESULT();

	/** The pages on screen at once, each filled by the engine: up to four. */
	public PAGE_DISPLAY_INFO[] getPageDisplayInfo() {
		// All four entries are built at once, so indexes 0 to 3 are never null on return, and
		// index 4 throws ArrayIndexOutOfBoundsException.
		if (pageDisplayInfo == null) {
			pageDisplayInfo = new PAGE_DISPLAY_INFO[4];
			for (int i = 0; i < pageDisplayInfo.length; i++)
				pageDisplayInfo[i] = new PAGE_DISPLAY_INFO();
		}
		return pageDisplayInfo;
	}

	/** A new, empty conditional-format entry for the engine to fill. */
	public SHEET_EDIT_C_F getNewSheetCF() {
		// Not cached: two calls give two distinct objects, unlike the getters that reuse one.
		return new SHEET_EDIT_C_F();
	}

	/** The bitmap format the engine asks for: 1 is RGB 565, any other value ARGB 8888. */
	public static Bitmap.Config getBitmapConfig(int nConfig) {
		// Only the exact value 1 selects RGB_565; 0, 2 or -1 each give ARGB_8888.
		return nConfig == 1 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
	}

	/** A copy that shares the structures of this one (an opened document keeps its own list). */
	@Override
	public EV clone() {
		try {
			// Object.clone copies each field's reference, so both EVs point at the same
			// structures, and a change made through one shows in the other.
			EV copy = (EV) super.clone();
			// Nulling the copy's list makes its first getPageDisplayInfo build four entries of its
			// own, while this EV keeps its list.
			copy.pageDisplayInfo = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			// EV implements Cloneable, so Object.clone does not throw here; the AssertionError
			// only marks that case as impossible.
			throw new AssertionError(e);
		}
	}

	/** Drops every shared structure; the getters make new ones on the next use. */
	public void clear() {
		// Only the references are dropped: an object a caller fetched earlier keeps its values,
		// but it is no longer the one the getter returns.
		animationInfo = null;
		bookmarkInfo = null;
		bulletType = null;
		bwpGrapAttrInfo = null;
		bwpOpInfo = null;
		caretInfoEvent = null;
		caretPos = null;
		cellProperty = null;
		cellPropertyEx = null;
		chartAxes = null;
		chartCreateModify = null;
		chartData = null;
		chartDataLabel = null;
		chartFont = null;
		chartRawData = null;
		chartRawDataSize = null;
		chartStyle = null;
		chartStyleList = null;
		chartTitle = null;
		configInfo = null;
		drawCellLine = null;
		dualViewPos = null;
		editorObjectPointArray = null;
		frameDetectionArea = null;
		guiBorderEvent = null;
		guiFontEvent = null;
		guides = null;
		headerFooterEdit = null;
		headerFooterNavigation = null;
		headerFooterOption = null;
		headerFooterTemplate = null;
		hyperLinkEditor = null;
		mediaInfo = null;
		memoCmdData = null;
		newDoc = null;
		open = null;
		openEx = null;
		paperInfo = null;
		paraAttInfo = null;
		pdfAnnotationListItem = null;
		pptslideInsdel = null;
		pptslidePageImage = null;
		properties = null;
		saveEvent = null;
		screenInfo = null;
		scrollInfoEditor = null;
		sectionInfo = null;
		seekList = null;
		setZoom = null;
		shape3DFormatInfo = null;
		shape3DRotationInfo = null;
		shapeArtisticEffectInfo = null;
		shapeFillInfo = null;
		shapeGlowInfo = null;
		shapeLineColorInfo = null;
		shapeLineStyleInfo = null;
		shapeLocationInfo = null;
		shapePictureColorInfo = null;
		shapePictureCorrectionInfo = null;
		shapeQuickStyleInfo = null;
		shapeReflectionInfo = null;
		shapeShadowInfo = null;
		shapeSizeInfo = null;
		shapeSoftEdgeInfo = null;
		shapeTextboxInfo = null;
		sheetCellInfo = null;
		sheetColor = null;
		sheetEdit = null;
		sheetEditCFSInfo = null;
		sheetFormatInfo = null;
		sheetInfo = null;
		sheetProtectOption = null;
		sheetReplaceFormatInfo = null;
		showEditSymbolInfo = null;
		slideAnimationInfo = null;
		slideShowSetting = null;
		summaryData = null;
		tableAtt = null;
		tableGuides = null;
		tableStyleInfo = null;
		textEffectData = null;
		textFlow = null;
		transitionInfo = null;
		watermark = null;
		wordChangesData = null;
		wordChangesTracMode = null;
		wordCountStatistics = null;
		wordShadingInfo = null;
		wordBorderInfo = null;
		// The page list is reset too, while pdfwidgetAnnotResult and pdflistWidgetAnnotResult keep
		// their objects.
		pageDisplayInfo = null;
	}

	/**
	 * Each caching getter below follows one pattern: a null field gets a new object from the
	 * no-argument constructor, which is stored and returned, so every call until clear() returns
	 * that same object.
	 */
	public ANIMATION_INFO getAnimationInfo() {
		if (animationInfo == null)
			animationInfo = new ANIMATION_INFO();
		return animationInfo;
	}

	public BOOKMARK_INFO getBookmarkInfo() {
		if (bookmarkInfo == null)
			bookmarkInfo = new BOOKMARK_INFO();
		return bookmarkInfo;
	}

	public BULLET_TYPE getBulletType() {
		if (bulletType == null)
			bulletType = new BULLET_TYPE();
		return bulletType;
	}

	public BWP_GRAP_ATTR_INFO getBwpGrapAttrInfo() {
		if (bwpGrapAttrInfo == null)
			bwpGrapAttrInfo = new BWP_GRAP_ATTR_INFO();
		return bwpGrapAttrInfo;
	}

	public BWP_OP_INFO getBwpOpInfo() {
		if (bwpOpInfo == null)
			bwpOpInfo = new BWP_OP_INFO();
		return bwpOpInfo;
	}

	public CARET_INFO getCaretInfoEvent() {
		if (caretInfoEvent == null)
			caretInfoEvent = new CARET_INFO();
		return caretInfoEvent;
	}

	public CARET_POS getCaretPos() {
		if (caretPos == null)
			caretPos = new CARET_POS();
		return caretPos;
	}

	public CELL_PROPERTY getCellProperty() {
		if (cellProperty == null)
			cellProperty = new CELL_PROPERTY();
		return cellProperty;
	}

	public CELL_PROPERTY_EX getCellPropertyEx() {
		if (cellPropertyEx == null)
			cellPropertyEx = new CELL_PROPERTY_EX();
		return cellPropertyEx;
	}

	public CHART_AXES getChartAxes() {
		if (chartAxes == null)
			chartAxes = new CHART_AXES();
		return chartAxes;
	}

	/**
	 * The CHART_DATA inside this object is its own instance; getChartData returns a different one,
	 * so data written through either stays apart.
	 */
	public CHART_CREATE_MODIFY getChartCreateModify() {
		if (chartCreateModify == null)
			chartCreateModify = new CHART_CREATE_MODIFY();
		return chartCreateModify;
	}

	public CHART_DATA getChartData() {
		if (chartData == null)
			chartData = new CHART_DATA();
		return chartData;
	}

	public CHART_DATALABEL getChartDataLabel() {
		if (chartDataLabel == null)
			chartDataLabel = new CHART_DATALABEL();
		return chartDataLabel;
	}

	public CHART_FONT getChartFont() {
		if (chartFont == null)
			chartFont = new CHART_FONT();
		return chartFont;
	}

	public CHART_RAW_DATA getChartRawData() {
		if (chartRawData == null)
			chartRawData = new CHART_RAW_DATA();
		return chartRawData;
	}

	public CHART_RAW_DATA_SIZE getChartRawDataSize() {
		if (chartRawDataSize == null)
			chartRawDataSize = new CHART_RAW_DATA_SIZE();
		return chartRawDataSize;
	}

	public CHART_STYLE getChartStyle() {
		if (chartStyle == null)
			chartStyle = new CHART_STYLE();
		return chartStyle;
	}

	public CHART_STYLE_LIST_INFO getChartStyleList() {
		if (chartStyleList == null)
			chartStyleList = new CHART_STYLE_LIST_INFO();
		return chartStyleList;
	}

	public CHART_TITLE getChartTitle() {
		if (chartTitle == null)
			chartTitle = new CHART_TITLE();
		return chartTitle;
	}

	public CONFIG_INFO getConfigInfo() {
		if (configInfo == null)
			configInfo = new CONFIG_INFO();
		return configInfo;
	}

	public DRAW_CELLLINE getDrawCellLine() {
		if (drawCellLine == null)
			drawCellLine = new DRAW_CELLLINE();
		return drawCellLine;
	}

	public DUALVIEW_POS getDualViewPos() {
		if (dualViewPos == null)
			dualViewPos = new DUALVIEW_POS();
		return dualViewPos;
	}

	/**
	 * A new instance starts with an empty point array and no buffer; calling parseObjectPoint on
	 * it then leaves the range and points as created.
	 */
	public EDITOR_OBJECT_POINTARRAY getEditorObjectPointArray() {
		if (editorObjectPointArray == null)
			editorObjectPointArray = new EDITOR_OBJECT_POINTARRAY();
		return editorObjectPointArray;
	}

	public FRAME_DETECTION_AREA getFrameDetectionArea() {
		if (frameDetectionArea == null)
			frameDetectionArea = new FRAME_DETECTION_AREA();
		return frameDetectionArea;
	}

	public GUI_BORDER_EVENT getGuiBorderEvent() {
		if (guiBorderEvent == null)
			guiBorderEvent = new GUI_BORDER_EVENT();
		return guiBorderEvent;
	}

	/**
	 * Creating the FONT_INFO also creates its FONT_ATT and that attribute's two COLOR_INFO
	 * objects, so fontAtt.stFColor and fontAtt.stBColor are non-null on a fresh instance.
	 */
	public FONT_INFO getGuiFontEvent() {
		if (guiFontEvent == null)
			guiFontEvent = new FONT_INFO();
		return guiFontEvent;
	}

	public GUIDES_INFO getGuides() {
		if (guides == null)
			guides = new GUIDES_INFO();
		return guides;
	}

	public HEADER_FOOTER_EDIT getHeaderFooterEdit() {
		if (headerFooterEdit == null)
			headerFooterEdit = new HEADER_FOOTER_EDIT();
		return headerFooterEdit;
	}

	public HEADER_FOOTER_NAVIGATION getHeaderFooterNavigation() {
		if (headerFooterNavigation == null)
			headerFooterNavigation = new HEADER_FOOTER_NAVIGATION();
		return headerFooterNavigation;
	}

	public HEADER_FOOTER_OPTION getHeaderFooterOption() {
		if (headerFooterOption == null)
			headerFooterOption = new HEADER_FOOTER_OPTION();
		return headerFooterOption;
	}

	public HEADER_FOOTER_TEMPLATE getHeaderFooterTemplate() {
		if (headerFooterTemplate == null)
			headerFooterTemplate = new HEADER_FOOTER_TEMPLATE();
		return headerFooterTemplate;
	}

	public HYPER_LINK_EDITOR getHyperLinkEditor() {
		if (hyperLinkEditor == null)
			hyperLinkEditor = new HYPER_LINK_EDITOR();
		return hyperLinkEditor;
	}

	public MEDIA_INFO getMediaInfo() {
		if (mediaInfo == null)
			mediaInfo = new MEDIA_INFO();
		return mediaInfo;
	}

	public MEMO_CMD_DATA getMemoCmdData() {
		if (memoCmdData == null)
			memoCmdData = new MEMO_CMD_DATA();
		return memoCmdData;
	}

	public NEW_DOC getNewDoc() {
		if (newDoc == null)
			newDoc = new NEW_DOC();
		return newDoc;
	}

	/**
	 * The same OPEN serves each open until clear(), so a field that one setter does not write
	 * keeps what an earlier open left there.
	 */
	public OPEN getOpen() {
		if (open == null)
			open = new OPEN();
		return open;
	}

	/**
	 * Its setters write all nine fields, so unlike OPEN nothing from an earlier open carries over.
	 */
	public OPEN_EX getOpenEx() {
		if (openEx == null)
			openEx = new OPEN_EX();
		return openEx;
	}

	public PAPER_INFO getPaperInfo() {
		if (paperInfo == null)
			paperInfo = new PAPER_INFO();
		return paperInfo;
	}

	public PARAATT_INFO getParaAttInfo() {
		if (paraAttInfo == null)
			paraAttInfo = new PARAATT_INFO();
		return paraAttInfo;
	}

	public PDF_ANNOT_ITEM getPdfAnnotationListItem() {
		if (pdfAnnotationListItem == null)
			pdfAnnotationListItem = new PDF_ANNOT_ITEM();
		return pdfAnnotationListItem;
	}

	/**
	 * The new object comes with its own PPTSLIDE_PAGE_LIST, whose pPageList is null until
	 * assigned.
	 */
	public PPTSLIDE_INSDEL getPptslideInsdel() {
		if (pptslideInsdel == null)
			pptslideInsdel = new PPTSLIDE_INSDEL();
		return pptslideInsdel;
	}

	public PPTSLIDE_PAGE_IMAGE getPptslidePageImage() {
		if (pptslidePageImage == null)
			pptslidePageImage = new PPTSLIDE_PAGE_IMAGE();
		return pptslidePageImage;
	}

	public PROPERTIES getProperties() {
		if (properties == null)
			properties = new PROPERTIES();
		return properties;
	}

	public SAVE_EVENT getSaveEvent() {
		if (saveEvent == null)
			saveEvent = new SAVE_EVENT();
		return saveEvent;
	}

	public SCREEN_INFO getScreenInfo() {
		if (screenInfo == null)
			screenInfo = new SCREEN_INFO();
		return screenInfo;
	}

	public SCROLLINFO_EDITOR getScrollInfoEditor() {
		if (scrollInfoEditor == null)
			scrollInfoEditor = new SCROLLINFO_EDITOR();
		return scrollInfoEditor;
	}

	public SECTION_INFO getSectionInfo() {
		if (sectionInfo == null)
			sectionInfo = new SECTION_INFO();
		return sectionInfo;
	}

	public SEEK_LIST getSeekList() {
		if (seekList == null)
			seekList = new SEEK_LIST();
		return seekList;
	}

	/**
	 * SET_ZOOM has its own clear(), which zeroes every field of this shared instance without
	 * replacing it.
	 */
	public SET_ZOOM getSetZoom() {
		if (setZoom == null)
			setZoom = new SET_ZOOM();
		return setZoom;
	}

	public SHAPE_3D_FORMAT getShape3DFormatInfo() {
		if (shape3DFormatInfo == null)
			shape3DFormatInfo = new SHAPE_3D_FORMAT();
		return shape3DFormatInfo;
	}

	public SHAPE_3D_ROTATION getShape3DRotationInfo() {
		if (shape3DRotationInfo == null)
			shape3DRotationInfo = new SHAPE_3D_ROTATION();
		return shape3DRotationInfo;
	}

	public SHAPE_ARTISTIC_EFFECT getShapeArtisticEffectInfo() {
		if (shapeArtisticEffectInfo == null)
			shapeArtisticEffectInfo = new SHAPE_ARTISTIC_EFFECT();
		return shapeArtisticEffectInfo;
	}

	public SHAPE_FILL getShapeFillInfo() {
		if (shapeFillInfo == null)
			shapeFillInfo = new SHAPE_FILL();
		return shapeFillInfo;
	}

	public SHAPE_GLOW getShapeGlowInfo() {
		if (shapeGlowInfo == null)
			shapeGlowInfo = new SHAPE_GLOW();
		return shapeGlowInfo;
	}

	public SHAPE_LINE_COLOR getShapeLineColorInfo() {
		if (shapeLineColorInfo == null)
			shapeLineColorInfo = new SHAPE_LINE_COLOR();
		return shapeLineColorInfo;
	}

	public SHAPE_LINE_STYLE getShapeLineStyleInfo() {
		if (shapeLineStyleInfo == null)
			shapeLineStyleInfo = new SHAPE_LINE_STYLE();
		return shapeLineStyleInfo;
	}

	public SHAPE_LOCATION getShapeLocationInfo() {
		if (shapeLocationInfo == null)
			shapeLocationInfo = new SHAPE_LOCATION();
		return shapeLocationInfo;
	}

	public SHAPE_PICTURE_COLOR getShapePictureColorInfo() {
		if (shapePictureColorInfo == null)
			shapePictureColorInfo = new SHAPE_PICTURE_COLOR();
		return shapePictureColorInfo;
	}

	public SHAPE_PICTURE_CORRECTION getShapePictureCorrectionInfo() {
		if (shapePictureCorrectionInfo == null)
			shapePictureCorrectionInfo = new SHAPE_PICTURE_CORRECTION();
		return shapePictureCorrectionInfo;
	}

	public SHAPE_QUICK_STYLE getShapeQuickStyleInfo() {
		if (shapeQuickStyleInfo == null)
			shapeQuickStyleInfo = new SHAPE_QUICK_STYLE();
		return shapeQuickStyleInfo;
	}

	public SHAPE_REFLECTION getShapeReflectionInfo() {
		if (shapeReflectionInfo == null)
			shapeReflectionInfo = new SHAPE_REFLECTION();
		return shapeReflectionInfo;
	}

	public SHAPE_SHADOW getShapeShadowInfo() {
		if (shapeShadowInfo == null)
			shapeShadowInfo = new SHAPE_SHADOW();
		return shapeShadowInfo;
	}

	public SHAPE_SIZE getShapeSizeInfo() {
		if (shapeSizeInfo == null)
			shapeSizeInfo = new SHAPE_SIZE();
		return shapeSizeInfo;
	}

	public SHAPE_SOFTEDGE getShapeSoftEdgeInfo() {
		if (shapeSoftEdgeInfo == null)
			shapeSoftEdgeInfo = new SHAPE_SOFTEDGE();
		return shapeSoftEdgeInfo;
	}

	public SHAPE_TEXTBOX getShapeTextboxInfo() {
		if (shapeTextboxInfo == null)
			shapeTextboxInfo = new SHAPE_TEXTBOX();
		return shapeTextboxInfo;
	}

	/**
	 * The new object carries three RANGE instances, so tSelectedRange and both headers can be
	 * written without null checks.
	 */
	public SHEET_CELL_INFO getSheetCellInfo() {
		if (sheetCellInfo == null)
			sheetCellInfo = new SHEET_CELL_INFO();
		return sheetCellInfo;
	}

	public SHEET_COLOR getSheetColor() {
		if (sheetColor == null)
			sheetColor = new SHEET_COLOR();
		return sheetColor;
	}

	public SHEET_EDIT getSheetEdit() {
		if (sheetEdit == null)
			sheetEdit = new SHEET_EDIT();
		return sheetEdit;
	}

	/**
	 * pCFList starts null and nCfListSize at 0; clear() on the returned object brings it back to
	 * that state.
	 */
	public SHEET_EDIT_CFS_INFO getSheetEditCFSInfo() {
		if (sheetEditCFSInfo == null)
			sheetEditCFSInfo = new SHEET_EDIT_CFS_INFO();
		return sheetEditCFSInfo;
	}

	public SHEET_FORMAT_INFO getSheetFormatInfo() {
		if (sheetFormatInfo == null)
			sheetFormatInfo = new SHEET_FORMAT_INFO();
		return sheetFormatInfo;
	}

	public SHEET_INFO getSheetInfo() {
		if (sheetInfo == null)
			sheetInfo = new SHEET_INFO();
		return sheetInfo;
	}

	public SHEET_PROTECT_OPTION getSheetProtectOption() {
		if (sheetProtectOption == null)
			sheetProtectOption = new SHEET_PROTECT_OPTION();
		return sheetProtectOption;
	}

	public SHEET_REPLACE_FORMAT_INFO getSheetReplaceFormatInfo() {
		if (sheetReplaceFormatInfo == null)
			sheetReplaceFormatInfo = new SHEET_REPLACE_FORMAT_INFO();
		return sheetReplaceFormatInfo;
	}

	public SHOW_EDIT_SYMBOL_INFO getShowEditSymbolInfo() {
		if (showEditSymbolInfo == null)
			showEditSymbolInfo = new SHOW_EDIT_SYMBOL_INFO();
		return showEditSymbolInfo;
	}

	public SLIDE_ANIMATION_INFO getSlideAnimationInfo() {
		if (slideAnimationInfo == null)
			slideAnimationInfo = new SLIDE_ANIMATION_INFO();
		return slideAnimationInfo;
	}

	public SLIDE_SHOW_SETTING getSlideShowSetting() {
		if (slideShowSetting == null)
			slideShowSetting = new SLIDE_SHOW_SETTING();
		return slideShowSetting;
	}

	public SUMMARY_DATA getSummaryData() {
		if (summaryData == null)
			summaryData = new SUMMARY_DATA();
		return summaryData;
	}

	public TABLE_ATT getTableAtt() {
		if (tableAtt == null)
			tableAtt = new TABLE_ATT();
		return tableAtt;
	}

	public TABLE_GUIDES getTableGuides() {
		if (tableGuides == null)
			tableGuides = new TABLE_GUIDES();
		return tableGuides;
	}

	public TABLE_STYLE_INFO getTableStyleInfo() {
		if (tableStyleInfo == null)
			tableStyleInfo = new TABLE_STYLE_INFO();
		return tableStyleInfo;
	}

	public TEXT_EFFECT_DATA getTextEffectData() {
		if (textEffectData == null)
			textEffectData = new TEXT_EFFECT_DATA();
		return textEffectData;
	}

	public TEXT_FLOW getTextFlow() {
		if (textFlow == null)
			textFlow = new TEXT_FLOW();
		return textFlow;
	}

	public SLIDE_TRANSITION_INFO getTransitionInfo() {
		if (transitionInfo == null)
			transitionInfo = new SLIDE_TRANSITION_INFO();
		return transitionInfo;
	}

	public WATERMARK getWatermark() {
		if (watermark == null)
			watermark = new WATERMARK();
		return watermark;
	}

	public WORD_CHANGES_DATA getWordChangesData() {
		if (wordChangesData == null)
			wordChangesData = new WORD_CHANGES_DATA();
		return wordChangesData;
	}

	public WORD_CHANGES_TRACK_MODE getWordChangesTracMode() {
		if (wordChangesTracMode == null)
			wordChangesTracMode = new WORD_CHANGES_TRACK_MODE();
		return wordChangesTracMode;
	}

	public WORD_COUNT_STATISTICS getWordCountStatistics() {
		if (wordCountStatistics == null)
			wordCountStatistics = new WORD_COUNT_STATISTICS();
		return wordCountStatistics;
	}

	public WORD_SHADING_INFO getWordShadingInfo() {
		if (wordShadingInfo == null)
			wordShadingInfo = new WORD_SHADING_INFO();
		return wordShadingInfo;
	}

	public WORDBORDER getwordBorderInfo() {
		if (wordBorderInfo == null)
			wordBorderInfo = new WORDBORDER();
		return wordBorderInfo;
	}


	public static class ANIMATION_INFO {
		public int nAngle;
		public int nDelay;
		public int nDuration;
		public int nIndex;
		public int nMoveIndex;
		public int nPageNum;
		public int nPresetClass;
		public int nPresetID;
		public int nScaleX;
		public int nScaleY;
		public int nSubType;
		public int nTimingType;
		public int nTransparency;
		public COLOR_INFO nColorinfo = new COLOR_INFO();

		/**
		 * Zeroes the ints and replaces nColorinfo with a new COLOR_INFO rather than zeroing it, so
		 * a caller still holding the old colour object keeps its values.
		 */
		public void clear() {
			nAngle = 0;
			nDelay = 0;
			nDuration = 0;
			nIndex = 0;
			nMoveIndex = 0;
			nPageNum = 0;
			nPresetClass = 0;
			nPresetID = 0;
			nScaleX = 0;
			nScaleY = 0;
			nSubType = 0;
			nTimingType = 0;
			nTransparency = 0;
			nColorinfo = new COLOR_INFO();
		}
	}
	/**
	 * Field-less classes such as this one only name a type; those with a getter, such as
	 * BOOKMARK_INFO, are still created and cached like the others.
	 */
	public static class ANIMATION_OBJECT {}
	public static class AUTO_CORRECTION_OPTION {}
	public static class AUTO_TEXT_INFO {}
	public static class BOOKMARK_INFO {}
	public static class BOOKMARK_LABEL {}
	public static class BOOK_CLIP {}

	public static class BULLET_TYPE {

		public void clear() {
		}
	}
	public static class BWPGRID {}
	public static class BWP_CHART {}
	public static class BWP_GRAP_ATTR_INFO {}
	public static class BWP_OP_INFO {}
	public static class BWP_SPLITCELL_MAXNUM {}

	public static class CARET_INFO {
		public int nHeight;
		public int nWidth;
		public int nX;
		public int nY;
	}
	public static class CARET_MARKING_INFO {}
	public static class CARET_POS {}
	public static class CELL_PROPERTY {}

	public static class CELL_PROPERTY_EX {
		public boolean bUndo;
		public int nBorderMask;
		public int nBorderStyle;
		public int nBorderWidth;
		public int nMask;
		public int nTablePen;
		public COLOR_INFO nBorderColor = new COLOR_INFO();
		public COLOR_INFO nFillColor = new COLOR_INFO();

		/**
		 * Resets the ints and the flag and gives each colour a new COLOR_INFO, so both colours
		 * read 0 in every field afterwards.
		 */
		public void clear() {
			bUndo = false;
			nBorderMask = 0;
			nBorderStyle = 0;
			nBorderWidth = 0;
			nMask = 0;
			nTablePen = 0;
			nBorderColor = new COLOR_INFO();
			nFillColor = new COLOR_INFO();
		}
	}

	public static class CHART_AXES {
		/**
		 * Every array in this class starts null, and no code here allocates one.
		 */
		public int[] bAxesInfo;
		public char[] bExistAxes;
		/**
		 * A Java char is an unsigned 16-bit value, so bHasMinusValue reads as 0 to 65535 and is
		 * never negative.
		 */
		public char bHasMinusValue;
		public char[] bScaleInfo;
		public double[] dLogBase;
		public int[] nAlignment;
		public short nChart;
		public int[] nUnitIndex;
	}
	public static class CHART_AXES_LAYOUT_INFO {}
	public static class CHART_AXISLAYOUT {}
	public static class CHART_BWP_SET_VALUE {}
	public static class CHART_CATEGORY_FILTER_INFO {}

	public static class CHART_CREATE_MODIFY {
		public int nModifyMask;
		public CHART_DATA chartData = new CHART_DATA();
	}

	public static class CHART_DATA {
		public int bExternData;
		public int bFrameBorder;
		public int bPlotBorder;
		public char bPlotVisOnly;
		public char bSeriesInRows;
		/**
		 * nLegend, nMainType, nStyleID and nSubType are shorts: an int above 32767 cast into one
		 * wraps, so 32768 is stored as -32768.
		 */
		public short nLegend;
		public short nMainType;
		public short nStyleID;
		public short nSubType;
		public String szTitle;
		public String szXAxisTitle;
		public String szYAxisTitle;
		/**
		 * tRange starts null, unlike the RANGE fields of SHEET_CELL_INFO, which are made with
		 * their object.
		 */
		public RANGE tRange;
	}

	public static class CHART_DATALABEL {
		public char bEnableNumFmt;
		public short nDecPlaces;
		public short nFlag;
		public short nLabelPos;
		public short nNegativeType;
		public short nSeperatePos;
		public short nShowOption;
	}
	public static class CHART_ELEMENT_SELECTION {}
	public static class CHART_ERRORBAR_DETAIL_INFO {}

	public static class CHART_FONT {
		public String fName;
		public float fRatio;
	}
	public static class CHART_RAW_DATA {}
	public static class CHART_RAW_DATA_SIZE {}
	public static class CHART_SELECT {}
	public static class CHART_SERIES_COUNT {}
	public static class CHART_SERIES_FILTER_INFO {}

	public static class CHART_STYLE {
		public short nChartEffect;
		public short nChartStyle;
	}
	public static class CHART_STYLE_LIST_INFO {}
	public static class CHART_TABLE {}

	public static class CHART_TITLE {
		public int nModifyMask;
		public String szTitle;
		public String szXTitle;
		public String szYTitle;
	}
	public static class CLBSHEET_SELECTION {}
	public static class CLB_DEBUG_INFO {}
	public static class COLLABORATION_AUTHORITYINFO {}
	public static class COLLABORATION_CARETINFO {}
	public static class COLLABORATION_CHANGE_PAGEINFO {}
	public static class COLLABORATION_CONTENT {}
	public static class COLLABORATION_COWORKER {}

	public static class COLOR_INFO {
		/**
		 * nColor is a long: an int colour with the top bit set widens with its sign, so 0xFF000000
		 * is stored as -16777216 unless it is masked with 0xFFFFFFFFL, which gives 4278190080.
		 */
		public long nColor;
		public int nThemePaletteIndex;
		public int bAutoColor;
	}
	public static class COLUMN_WIDTH {}

	public static class CONFIG_INFO {
		public int nCurCenterPage;
		public int nCurPage;
		public int nFitToHeightZoomValue;
		public int nFitToWidthZoomValue;
		public int nMaxZoom;
		public int nMinZoom;
		public int nTotalPages;
		public int nZoomRatio;
	}
	public static class CURRENT_CHAR_POS_INFO {}
	public static class CUSTOM_THEME_COLOR_THUMBNAIL {}
	public static class ConCurInfo {}
	public static class DRAW_CELLLINE {}
	public static class DRAW_GRADIENTCOLOR_INFO {}
	public static class DROPCAPINFO {}
	public static class DUALVIEW_POS {}

	public static class EDIT {
		public short nDataType;
		public short nPrimaryKey;
		public short nResultType;
		public int nRetMode;
		public String pHTML;
		public String pImagePath;
		public String pText;
	}

	/**
	 * GetObjectPointBuffer has to run before parseObjectPoint; without a buffer, parseObjectPoint
	 * returns the structure unchanged.
	 */
	public static class EDITOR_OBJECT_POINTARRAY {
		public OBJECT_RANGE ptObjRange = new OBJECT_RANGE();
		/**
		 * Starts as an empty array, never null, so ptObjPoint.length stays 0 until a parse with at
		 * least one complete point.
		 */
		public OBJECT_POINT[] ptObjPoint = new OBJECT_POINT[0];
		/**
		 * Kept so that parseObjectPoint can read back the buffer that the last
		 * GetObjectPointBuffer handed out.
		 */
		private IntBuffer mBuffer;

		public static class OBJECT_RANGE {
			public int nObjectType;
			public Point startPoint = new Point();
			public Point endPoint = new Point();
			public int startMarkDirection;
			public int endMarkDirection;
			public int nMarkingRectCount;
		}

		public static class OBJECT_POINT {
			public int nObjectType;
			public Point point = new Point();
		}

		/** A direct buffer of nBufSize ints that the engine fills with the object's points. */
		IntBuffer GetObjectPointBuffer(int nBufSize) {
			// Four bytes per int in native byte order, so ints written in host order read back as
			// written. nBufSize 14 gives 56 bytes. A negative size, or one above 536870911 that
			// overflows the byte count, makes allocateDirect throw IllegalArgumentException. Each
			// call replaces the previous buffer.
			mBuffer = ByteBuffer.allocateDirect(nBufSize * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
			return mBuffer;
		}

		EDITOR_OBJECT_POINTARRAY parseObjectPoint() {
			// Copies the whole capacity, not only the ints that were written, and a null buffer
			// yields an empty array.
			int[] value = new int[mBuffer == null ? 0 : mBuffer.capacity()];
			if (mBuffer != null) {
				// Moves the position back to 0 so that get fills value from the first int; without
				// it, a second parse of the same buffer would throw BufferUnderflowException.
				mBuffer.rewind();
				mBuffer.get(value);
			}
			return setValue(value);
		}

		/**
		 * value: the range (object type, start x, y, end x, y, start and end mark direction, marking
		 * rectangle count), then each point as object type, x, y.
		 */
		EDITOR_OBJECT_POINTARRAY setValue(int[] value) {
			// With fewer than eight ints the range cannot be read, so the method returns at once
			// and the structure keeps its earlier range and points.
			if (value.length < 8)
				return this;
			ptObjRange.nObjectType = value[0];
			ptObjRange.startPoint.set(value[1], value[2]);
			ptObjRange.endPoint.set(value[3], value[4]);
			ptObjRange.startMarkDirection = value[5];
			ptObjRange.endMarkDirection = value[6];
			ptObjRange.nMarkingRectCount = value[7];
			// Integer division drops any trailing partial triple: 15 ints give (15 - 8) / 3 = 2
			// points and the last int is ignored, while exactly 8 ints give an empty array that
			// replaces any earlier points.
			ptObjPoint = new OBJECT_POINT[(value.length - 8) / 3];
			for (int i = 0; i < ptObjPoint.length; i++) {
				ptObjPoint[i] = new OBJECT_POINT();
				// Point i reads indexes 8 + 3i to 10 + 3i: point 0 takes 8, 9 and 10, and point 1
				// takes 11, 12 and 13.
				ptObjPoint[i].nObjectType = value[8 + i * 3];
				ptObjPoint[i].point.set(value[9 + i * 3], value[10 + i * 3]);
			}
			return this;
		}
	}
	public static class ENCLOSE_CHAR_INFO {}
	public static class FIELD_FORMULA_CMD {}
	public static class FIT_TEXT_DATA {}

	public static class FONT_ATT {
		/**
		 * Both colours are made with the attribute, so a new FONT_ATT can be written to without
		 * null checks.
		 */
		public COLOR_INFO stFColor = new COLOR_INFO();
		public COLOR_INFO stBColor = new COLOR_INFO();
		public int nMaskFontAtt;
		public int nMaskFontAttEx;
	}

	public static class FONT_INFO {
		public FONT_ATT fontAtt = new FONT_ATT();
	}

	public static class FONT_LIST {
		public String strFontName;
	}
	public static class FRAME_DETECTION_AREA {}
	public static class GESTURE_EVENT {}

	public static class GUIDES_INFO {
		public boolean bCenter;
		public boolean bGap;
		public boolean bMargin;
		public boolean bPage;
		public boolean bPara;
		public boolean bShow;
		public boolean bSides;
		public boolean bSnap2Other;
		public int nSnapUnitPixel;
	}
	public static class GUI_BORDER_EVENT {}
	public static class GUI_SHEET_CHART_DATATABLEINFO_EVENT {}
	public static class GUI_SHEET_CHART_EVENT {}
	public static class HEADER_FOOTER {}

	public static class HEADER_FOOTER_EDIT {
		public int eFrameHeaderFooterAction;
		public int eHeaderFooterType;
		public int nTargetPageNum;
	}

	public static class HEADER_FOOTER_NAVIGATION {
		public int eHeaderFooterNavigation;
	}

	public static class HEADER_FOOTER_OPTION {
		public boolean bFooterLinkedToPreviousSection;
		public boolean bHeaderLinkedToPreviousSection;
		public boolean bOptionDifferentFirstPage;
		public boolean bOptionDifferentOddEvenPage;
	}
	public static class HEADER_FOOTER_POSITION {}

	public static class HEADER_FOOTER_TEMPLATE {
		public int eHeaderFooterTemplateType;
		public int eHeaderFooterType;
		public int nTargetPageNum;
	}

	public static class HYPER_LINK_EDITOR {
		public boolean bUse;
		public int nLinkType;
		public int nPageNum;
		public String szHyperCell;
		public String szHyperLink;
	}
	public static class INVALID_DRAW_INFO {}
	public static class LOCALE {}
	public static class LOCALE_FONTMAP_LIST {}
	public static class LOWVISIONBOOKMARK_INFO {}
	public static class MANAGER_PPT_SIZE {}
	public static class MEDIA_INFO {}

	public static class MEMO_CMD_DATA {
		public boolean bShow;
		public int nMemoId;
		public int nXPos;
		public int nYPos;
		public String strMemo;
		public String szAuthor;
		public String szDate;

		/**
		 * Restores the values a new instance has: false, 0 and null.
		 */
		public void clear() {
			bShow = false;
			nMemoId = 0;
			nXPos = 0;
			nYPos = 0;
			strMemo = null;
			szAuthor = null;
			szDate = null;
		}
	}
	public static class MOUSE_HOVERING_RESULT {}
	public static class MULTILEVEL_INFO {}

	public static class NEW_DOC {
		public boolean bByMemoryInSaveFunctionOnly;
		/**
		 * bLandScape and bEditSymbolMask are ints despite the b prefix, while the other b fields
		 * here are booleans.
		 */
		public int bLandScape;
		public boolean bMoveToLeftTop;
		public int eNewTemplatePPT;
		public int ePPTPaperType;
		public int iScale;
		public short nLoadType;
		public int nLocale;
		public int nPaperHeight;
		public int nPaperWidth;
		public int nScreenHeight;
		public int nScreenWidth;
		public String szBookMarkPath;
		public String szFavoriteTempPath;
		public String szFilePath;
		public String szTempPath;
		public int bEditSymbolMask;
	}
	public static class OBJECT_LISTS {}
	public static class OBJECT_SHOWHIDE {}

	public static class OPEN {
		public String szFilePath;
		public byte[] pFileData;
		public int nWidth;
		public int nHeight;
		public int nLoadType;
		public int[] aOptions;
		public int nLocale;
		public int bLandScape;
		public String szTempPath;
		public String szBookMarkPath;
		public int nEditSymbolMask;
		public boolean bByteBuffer;
		public int nCodePage;

		/** A plain file open; options are the seven open options the caller passes after the load type. */
		public void SetOpen(String filePath, int width, int height, int loadType, int option1, int option2, int option3,
				int option4, int option5, int option6, int option7, int locale, int landScape, String tempPath,
				String bookMarkPath, int editSymbolMask, int codePage, int reserved) {
			set(filePath, null, loadType, locale, landScape, tempPath, bookMarkPath, editSymbolMask, false, codePage);
			// set() does not touch the size or options, so only SetOpen writes nWidth, nHeight and
			// aOptions; SetOpenByte and SetOpenByteBuffer leave them as an earlier SetOpen set
			// them.
			nWidth = width;
			nHeight = height;
			// Eight slots, with the seven options in order and reserved last: options 1 to 7 and
			// reserved 0 give {1, 2, 3, 4, 5, 6, 7, 0}.
			aOptions = new int[] { option1, option2, option3, option4, option5, option6, option7, reserved };
		}

		/** An open of the document's bytes. */
		public void SetOpenByte(String filePath, byte[] fileData, int loadType, int locale, int landScape, String tempPath,
				String bookMarkPath, int editSymbolMask, boolean byteBuffer, int codePage) {
			set(filePath, fileData, loadType, locale, landScape, tempPath, bookMarkPath, editSymbolMask, byteBuffer, codePage);
		}

		/** An open through the app's ISecureFile: the engine reads the document through EvNative's buffer-file calls. */
		public void SetOpenByteBuffer(String filePath, byte[] fileData, int loadType, int locale, int landScape, String tempPath,
				String bookMarkPath, int editSymbolMask, boolean byteBuffer, int reserved, int codePage) {
			set(filePath, fileData, loadType, locale, landScape, tempPath, bookMarkPath, editSymbolMask, byteBuffer, codePage);
		}

		/**
		 * Writes every field except nWidth, nHeight and aOptions; SetOpen calls it with null data
		 * and false for bByteBuffer.
		 */
		private void set(String filePath, byte[] fileData, int loadType, int locale, int landScape, String tempPath,
				String bookMarkPath, int editSymbolMask, boolean byteBuffer, int codePage) {
			szFilePath = filePath;
			// The array reference is stored, not copied, so later changes to the caller's array
			// show through here.
			pFileData = fileData;
			nLoadType = loadType;
			nLocale = locale;
			bLandScape = landScape;
			szTempPath = tempPath;
			szBookMarkPath = bookMarkPath;
			nEditSymbolMask = editSymbolMask;
			bByteBuffer = byteBuffer;
			nCodePage = codePage;
		}
	}

	public static class OPEN_EX {
		public String szFilePath;
		public byte[] pPassword;
		public byte[] pWritePassword;
		public int nProtectReadMode;
		public byte[] pFileData;
		public int nEditSymbolMask;
		public boolean bByteBuffer;
		public boolean bRemoveFont;
		public boolean bReadOnlyOpen;

		public void SetOpenEx(String filePath, byte[] password, byte[] writePassword, int protectReadMode,
				int editSymbolMask, boolean removeFont, boolean readOnlyOpen) {
			// A path-only open: null data and false for bByteBuffer.
			SetOpenExByte(filePath, password, writePassword, protectReadMode, null, editSymbolMask, false, removeFont, readOnlyOpen);
		}

		public void SetOpenExByteBuffer(String filePath, byte[] password, byte[] writePassword, int protectReadMode,
				byte[] fileData, int editSymbolMask, boolean byteBuffer, boolean removeFont, boolean readOnlyOpen) {
			// Passes every argument straight through, so it stores exactly what SetOpenExByte
			// would.
			SetOpenExByte(filePath, password, writePassword, protectReadMode, fileData, editSymbolMask, byteBuffer, removeFont, readOnlyOpen);
		}

		public void SetOpenExByte(String filePath, byte[] password, byte[] writePassword, int protectReadMode,
				byte[] fileData, int editSymbolMask, boolean byteBuffer, boolean removeFont, boolean readOnlyOpen) {
			szFilePath = filePath;
			// Both password arrays are kept by reference, so clearing the caller's array
			// afterwards also clears what is stored here.
			pPassword = password;
			pWritePassword = writePassword;
			nProtectReadMode = protectReadMode;
			pFileData = fileData;
			nEditSymbolMask = editSymbolMask;
			bByteBuffer = byteBuffer;
			bRemoveFont = removeFont;
			bReadOnlyOpen = readOnlyOpen;
		}
	}
	public static class OUTLINEMODE_LAYOUT_INFO {}

	public static class PAGE_DISPLAY_INFO {

		public void clear() {
		}
	}

	public static class PAPER_INFO {
		public int eMenuType;
		public int ePaperApply;
		public int nPageDirection;
	}
	public static class PAPER_LAYOUT_PRESET {}
	public static class PAPER_LAYOUT_THUMBNAIL {}
	public static class PARAASIAN_INFO {}
	public static class PARAATT_INFO {}
	public static class PARATAB_INFO {}

	public static class PDF_ANNOT_ITEM {
		public float bottom;
		public int color;
		public int fillColor;
		public float left;
		public int nIndex;
		public int nPageNum;
		public int nPosX;
		public int nPosY;
		public int nSubType;
		public int nThickness;
		public int nType;
		public float opacity;
		public long pAnnot;
		public String pText;
		public float right;
		public int style;
		public String szAuthor;
		public String szContents;
		public String szSubject;
		public int time;
		public float top;

		/**
		 * Resets in place; because getPdfAnnotationListItem shares this instance, every holder of
		 * it sees the zeros and nulls.
		 */
		public void clear() {
			bottom = 0;
			color = 0;
			fillColor = 0;
			left = 0;
			nIndex = 0;
			nPageNum = 0;
			nPosX = 0;
			nPosY = 0;
			nSubType = 0;
			nThickness = 0;
			nType = 0;
			opacity = 0;
			pAnnot = 0;
			pText = null;
			right = 0;
			style = 0;
			szAuthor = null;
			szContents = null;
			szSubject = null;
			time = 0;
			top = 0;
		}
	}
	public static class PDF_BOOKMARK_LIST_ITEM {}

	public static class PDF_LIST_WIDGET_ANNOT_RESULT {
		public int nCurIdx;
		/**
		 * sAnnot starts null here and in PDF_WIDGET_ANNOT_RESULT, although the result objects
		 * themselves exist from the EV's creation.
		 */
		public PDF_ANNOT_ITEM sAnnot;
		public int nCount;
		public boolean bDropDown;
	}

	public static class PDF_WIDGET_ANNOT_RESULT {
		public int nResult;
		public PDF_ANNOT_ITEM sAnnot;
	}
	public static class PGNUM_FORMAT_INFO {}
	public static class PHOTO_ALBUM_PICTURE {}
	public static class PIVOT_PAGE_FILTER {}
	public static class PIVOT_TABLE_CREATE {}
	public static class PIVOT_TABLE_FIELD_LIST {}
	public static class PIVOT_TABLE_FILTER_DATA_LIST_INFO {}
	public static class POINT_INFO {}
	public static class PPTSELECTED_INDEX {}

	public static class PPTSLIDE_INSDEL {
		public int eLayoutType;
		public int nLayoutPage;
		public int nMasterIndex;
		public int nSlidePage;
		public PPTSLIDE_PAGE_LIST stPageListInfo = new PPTSLIDE_PAGE_LIST();
	}

	public static class PPTSLIDE_PAGE_IMAGE {
		public boolean bIsExtenelGL;
		public boolean bIsSkipEffect;
		public int ePreviewMode;
		public float fQuality;
		public int nCustomShowIndex;
		public int nDualViewHeight;
		public int nDualViewWidth;
		public int nHeight;
		public int nPageNum;
		public int nWidth;

		public void clear() {
			bIsExtenelGL = false;
			bIsSkipEffect = false;
			ePreviewMode = 0;
			fQuality = 0;
			nCustomShowIndex = 0;
			nDualViewHeight = 0;
			nDualViewWidth = 0;
			nHeight = 0;
			nPageNum = 0;
			nWidth = 0;
		}

		/**
		 * Writes every field except fQuality, which keeps its previous value; calling clear()
		 * first sets it to 0.
		 */
		public void setSlideShow(int width, int height, int startPage, int dualViewWidth, int dualViewHeight,
				int previewMode, boolean skipEffect, boolean externalGL, int customShowIndex) {
			nWidth = width;
			nHeight = height;
			// The start page is stored in nPageNum.
			nPageNum = startPage;
			nDualViewWidth = dualViewWidth;
			nDualViewHeight = dualViewHeight;
			ePreviewMode = previewMode;
			bIsSkipEffect = skipEffect;
			bIsExtenelGL = externalGL;
			nCustomShowIndex = customShowIndex;
		}
	}

	public static class PPTSLIDE_PAGE_LIST {
		/**
		 * Null until assigned; a PPTSLIDE_INSDEL creates this list but not the array.
		 */
		public int[] pPageList;
	}
	public static class PPTSLIDE_SHOW_PRACTICE_MODE_TYPE {}
	public static class PPTTEXT_BOX_COLUMN {}

	public static class PPT_SCROLLINFO_EDITOR {
		public int nBottom;
		public int nCurPosX;
		public int nCurPosY;
		public int nHeight;
		public int nLeft;
		public int nRight;
		public int nTop;
		public int nWidth;
	}

	public static class PRINT_INFO {
		public int nEndPage;
		public int nMargin;
		public int nPaperSize;
		public int nPrintOptions;
		public int nStartPage;
		public String szFilePath;
		public String szOutputPath;
		public String szPageBoundary;
	}

	public static class PROPERTIES {
		public int dwBgColor;
		public int dwEdgeColor;
		public int dwOutlineColor;
		public int nMakeThumbnailPages;
	}
	public static class PROTECTED_RANGES {}

	/**
	 * Sides are stored in left, top, right, bottom order, with no check that right is at least
	 * left or bottom at least top.
	 */
	public static class RANGE {
		public int nLeft;
		public int nTop;
		public int nRight;
		public int nBottom;
	}
	public static class RANGE_COPY_STATE {}
	public static class REF_NOTE {}
	public static class ROTATION3D_VALUE_INFO {}
	public static class RULERBAR_PAGE_INFO {}
	public static class RULERBAR_VERTICAL {}

	public static class SAVE_EVENT {
		public boolean bBackUp;
		public boolean bBookMarkTOCSave;
		public boolean bInfraPenDrawSave;
		public boolean bNeedDraw;
		public boolean bSavePdfForPrint;
		public boolean bTempSave;
		public boolean bZipEncryptionSave;
		public int nPageAreaMode;
		public int[] pPageArray;
		public String szFilePath;

		/**
		 * Restores a new instance's values, so a save after clear() carries no page array or file
		 * path unless they are set again.
		 */
		public void clear() {
			bBackUp = false;
			bBookMarkTOCSave = false;
			bInfraPenDrawSave = false;
			bNeedDraw = false;
			bSavePdfForPrint = false;
			bTempSave = false;
			bZipEncryptionSave = false;
			nPageAreaMode = 0;
			pPageArray = null;
			szFilePath = null;
		}
	}

	public static class SCREEN_INFO {
		public int nHeight;
		public int nWidth;
		public int nX;
		public int nY;
	}

	public static class SCROLLINFO_EDITOR {
		public int nCurPosX;
		public int nCurPosY;
		public int nHeight;
		public int nWidth;
	}

	public static class SECTION_INFO {
		public int nTargetPageNum;
	}

	public static class SEEK_LIST {
		public boolean bHalfFull;
		public boolean bMatchCase;
		public boolean bWholeWord;
		public int nMarkingColor;
		public String pFindKey;

		/**
		 * Returns every field to a new instance's value; pFindKey becomes null, not an empty
		 * string.
		 */
		public void clear() {
			bHalfFull = false;
			bMatchCase = false;
			bWholeWord = false;
			nMarkingColor = 0;
			pFindKey = null;
		}
	}
	public static class SET_TEXTBOX_LAYOUT {}

	public static class SET_ZOOM {
		/**
		 * bHaveZoomCenter and bStepByStep are ints, so they are read as zero or non-zero rather
		 * than as booleans.
		 */
		public int bHaveZoomCenter;
		public int bStepByStep;
		public int nEx;
		public int nEy;
		public int nReleaseKeyMode;
		public int nScale;
		public int nSx;
		public int nSy;
		public int nZoomCenterX;
		public int nZoomCenterY;

		public void clear() {
			bHaveZoomCenter = 0;
			bStepByStep = 0;
			nEx = 0;
			nEy = 0;
			nReleaseKeyMode = 0;
			nScale = 0;
			nSx = 0;
			nSy = 0;
			nZoomCenterX = 0;
			nZoomCenterY = 0;
		}
	}
	public static class SHAPE_3D_FORMAT {}
	public static class SHAPE_3D_ROTATION {}
	public static class SHAPE_ARTISTIC_EFFECT {}
	public static class SHAPE_CROPPING {}
	public static class SHAPE_EDIT {}
	public static class SHAPE_EFFECT {}

	public static class SHAPE_FILL {
		public int nFillSelector;
		/**
		 * The colour is made with the fill, so it can be written right after getShapeFillInfo.
		 */
		public COLOR_INFO nSolidColor = new COLOR_INFO();
	}
	public static class SHAPE_GLOW {}
	public static class SHAPE_LINE_COLOR {}
	public static class SHAPE_LINE_STYLE {}
	public static class SHAPE_LOCATION {}
	public static class SHAPE_PICTURE_COLOR {}
	public static class SHAPE_PICTURE_COMPRESSION {}
	public static class SHAPE_PICTURE_CORRECTION {}
	public static class SHAPE_PROPERTY {}
	public static class SHAPE_QUICK_STYLE {}
	public static class SHAPE_REFLECTION {}
	public static class SHAPE_SHADOW {}
	public static class SHAPE_SIZE {}
	public static class SHAPE_SOFTEDGE {}
	public static class SHAPE_TEXTBOX {}
	public static class SHEET_ADVACNED_FILTER_CONTEXT {}
	public static class SHEET_ADVANCED_FILTER {}
	public static class SHEET_ALIGNMENT {}
	public static class SHEET_ALLFINDLIST_VALUE {}
	public static class SHEET_APPLY_DEFINED_NAME {}

	/**
	 * The four arrays start null, and nItemCount is stored apart from them; nothing here checks
	 * that their lengths match it.
	 */
	public static class SHEET_AUTOFILTER_MENU_INFO {
		public int nFocusIndex;
		public int nHandleId;
		public int nItemCount;
		public String[] aItemTitle;
		public boolean[] aIsFixedInfo;
		public boolean[] aIsCheckedInfo;
		public int[] aCellPositionInfo;
	}
	public static class SHEET_BORDER_INFO_EVENT {}
	public static class SHEET_CALCULATION_MODE {}
	public static class SHEET_CELL_FORMAT {}

	public static class SHEET_CELL_INFO {
		public RANGE tColumnHeader = new RANGE();
		public RANGE tRowHeader = new RANGE();
		public RANGE tSelectedRange = new RANGE();
	}
	public static class SHEET_CELL_MULTIFORMAT {}
	public static class SHEET_CELL_STYLE {}
	public static class SHEET_CHARTSHEET {}
	public static class SHEET_CLIPBOARD_INFO {}

	public static class SHEET_COLOR {
		public boolean bUndo;
		public COLOR_INFO nColorInfo = new COLOR_INFO();

		/**
		 * Replaces nColorInfo with a new COLOR_INFO rather than zeroing the old one, so a
		 * reference taken earlier still holds the previous colour.
		 */
		public void clear() {
			bUndo = false;
			nColorInfo = new COLOR_INFO();
		}
	}
	public static class SHEET_DATAVALIDATION_INFO {}
	public static class SHEET_DEFINED_NAMES {}
	public static class SHEET_DELETE_DEFINED_NAME {}

	public static class SHEET_EDIT {
		public int bCopy;
		public short nMode;
		public short nMoveIndex;
		public int nScale;
		public short nSheetIndex;
		public short nSheets;
		public String szSheetName;

		public void clear() {
			bCopy = 0;
			nMode = 0;
			nMoveIndex = 0;
			nScale = 0;
			nSheetIndex = 0;
			nSheets = 0;
			szSheetName = null;
		}
	}

	public static class SHEET_EDIT_CFS_INFO {
		public boolean bDisplayRuleInfoByWholeSheet;
		public int nCfListSize;
		public SHEET_EDIT_C_F[] pCFList;

		/**
		 * nCfListSize is stored apart from pCFList; this resets both together, to 0 and null.
		 */
		public void clear() {
			bDisplayRuleInfoByWholeSheet = false;
			nCfListSize = 0;
			pCFList = null;
		}
	}
	public static class SHEET_EDIT_C_F {}
	public static class SHEET_FILLCELL_INFO {}
	public static class SHEET_FILTER {}
	public static class SHEET_FILTER_CANCEL {}
	public static class SHEET_FILTER_TYPE_COLOR {}

	public static class SHEET_FORMAT {
		public boolean bSeparate;
		public boolean bUndo;
		public int nAccounting;
		public int nCurrency;
		public int nDate;
		public int nDateTerm;
		public int nDecimalPlaces;
		public int nEtc;
		public int nFormat;
		public int nFraction;
		public int nLanguage;
		public int nNegative;
		public int nTime;
		public int nUserCustom;
		public String szFormatCode;
	}
	public static class SHEET_FORMAT_INFO {}
	public static class SHEET_FORMULA_ERROR_POPUP_MENU_POSITION {}
	public static class SHEET_GETFORMULARESULT {}

	public static class SHEET_INFO {
		public int bFreeze;
		public int bProtectSheet;
	}
	public static class SHEET_MAIN_FILTER_COLOR {}
	public static class SHEET_MAIN_FILTER_CUSTOM {}
	public static class SHEET_MAIN_FILTER_DYNAMIC {}
	public static class SHEET_MAIN_FILTER_ICON {}
	public static class SHEET_MAIN_FILTER_TOP10 {}
	public static class SHEET_OUTLINE_GRP_RENDERING_DOT {}
	public static class SHEET_OUTLINE_GRP_RENDERING_FULL_LINE {}
	public static class SHEET_PIVOTTABLE_INFO {}
	public static class SHEET_PIVOT_R_C_FILTER_BUTTON {}
	public static class SHEET_PROTECT_OPTION {}

	/**
	 * SHEET_FORMAT_INFO has no fields, so wFormat is this class's only field, and an instance
	 * passes wherever a SHEET_FORMAT_INFO is expected.
	 */
	public static class SHEET_REPLACE_FORMAT_INFO extends SHEET_FORMAT_INFO {
		public int wFormat;
	}
	public static class SHEET_ROW_COL_HIDDEN_STATE {}
	public static class SHEET_SCROLLINFO_EDITOR {}
	public static class SHEET_SPARKLINE_COLOR_INFO {}
	public static class SHEET_SPARKLINE_INFO {}
	public static class SHEET_TEXT_DELIMITER_STATE {}
	public static class SHEET_TEXT_DELIMITER_STATE_LOCATION {}
	public static class SHEET_TOOLTIP {}

	public static class SHOW_EDIT_SYMBOL_INFO {
		public boolean bAnchor;
		public boolean bBreakCode;
		public boolean bCR;
		public boolean bHiddenText;
		public boolean bSpace;
		public boolean bTab;
	}
	public static class SLIDE_ANIMATION_INFO {}
	public static class SLIDE_CUSTOM_SHOW_INFO {}
	public static class SLIDE_FOOTER {}
	public static class SLIDE_SECTION {}

	public static class SLIDE_SHOW_SETTING {
		public int nEndpage;
		public int nStartPage;
	}

	public static class SLIDE_TRANSITION_INFO {
		public int bAdvClick;
		public int bAdvTime;
		public int nAdvTime;
		public int nDuration;
		public int nEffectType;
		public int nOptionType;
	}
	public static class SMARTART_INFO {}
	public static class SORTING_INFO {}
	public static class STYLE_TYPE_PREVIEW_BUFFER {}
	public static class SUMMARY_DATA {}
	public static class TABLE_ATT {}
	public static class TABLE_GUIDES {}
	public static class TABLE_INFO {}
	public static class TABLE_PEN_CMD {}
	public static class TABLE_STYLE_INFO {}
	public static class TEXT_BORDER_LINE_INFO {}
	public static class TEXT_EFFECT_DATA {}

	public static class TEXT_FLOW {
		public boolean bUndo;
		public int nApplyTo;
		public int nTextFlow;
	}
	public static class TEXT_IMPORT_WIZARD {}
	public static class TEXT_WRAP {}
	public static class THEMECOLOR_SCHEME {}
	public static class THEME_DATA {}
	public static class THUMBNAIL_DATA {}
	public static class TOUCH_INFO {}
	public static class URL_IMAGE {}
	public static class WATERMARK {}
	/**
	 * The type behind wordBorderInfo; getwordBorderInfo creates and caches it.
	 */
	public static class WORDBORDER {}
	public static class WORD_CELL_LINE_PREVIEW {}
	public static class WORD_CHANGES_DATA {}
	public static class WORD_CHANGES_TRACK_MODE {}
	public static class WORD_COUNT_STATISTICS {}
	public static class WORD_REVIEWER_INFO {}
	public static class WORD_SHADING_INFO {}
	public static class WORD_TABLE_POS {}
	public static class WORK_BOOK_PROTECTION {}
}
