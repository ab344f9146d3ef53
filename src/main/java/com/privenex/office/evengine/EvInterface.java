/*
 * Declares the engine interface the viewer drives. It keeps one lazily created EvCompInterfaceMsg
 * as the process-wide instance and binds it to EvNative through the shared EV object. Native
 * handle values are read and set through EvNative, while a separate handle field and the list of
 * opened-document bundles live in this object. An initialised flag is driven by the completion
 * callbacks, not by the initialise and finalise calls. The class also maps file extensions to
 * engine document-type codes and declares, as abstract methods, every viewing, editing, sheet,
 * slide, PDF and in-memory file command the concrete subclass must implement.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Locale;
import java.util.Vector;

/**
 * The engine interface the viewer works with: one instance (an EvCompInterfaceMsg) per process,
 * over the one EvNative. It holds the shared EV data, the native interface handles and the list
 * of opened documents; every engine call is declared here and made in EvCompInterfaceMsg.
 */
public abstract class EvInterface {
	/**
	 * Holds the single instance. Only getInterface(Context) assigns it, and nothing in this class
	 * clears it, so once created it lasts for the life of the class.
	 */
	protected static EvInterface mInterface = null;
	/**
	 * Set once in the constructor from EvNative.getInstance. All four handle methods below pass
	 * straight through to it, so it must be ready before any of them is called.
	 */
	protected EvNative Native;
	/**
	 * Created in the constructor before Native, because the same reference is passed to
	 * EvNative.getInstance. EV() and getMemoCmdData both read from this object, not from any
	 * bundle's EV.
	 */
	protected EV Ev;
	/**
	 * Stays 0L until setNativeInterfaceHandle stores a value. Only that setter changes it;
	 * SetInterfaceHandleAddress and deleteInterfaceHandle do not touch it.
	 */
	protected long mNativeInterfaceHandle = 0L;
	protected int mbSuspend = 0;
	/**
	 * The opened-document bundles. In this class only SearchInterfaceVectorbyArg reads the list
	 * and nothing here adds to it, so entries come from subclass code.
	 */
	protected Vector<InterfaceBundle> InterfaceVector = new Vector<>();
	/**
	 * False until OnInitComplete runs and false again after OnFinalizeComplete; isInit reports it.
	 */
	private boolean mbInit = false;
	/**
	 * A plain stored flag. This class only writes it in setUseExtBitmap and reads it in
	 * getUseExtBitmap.
	 */
	private boolean mbUseExtBitmap = false;

	/** One opened document: a copy of the EV data and the engine handle it was opened with. */
	protected static class InterfaceBundle {
		/**
		 * The EV reference the bundle was built with. The constructor stores it as given, so any
		 * separate copy has to be made before the bundle is created.
		 */
		EV Ev;
		/**
		 * The engine handle for this document, kept apart from the outer class's
		 * mNativeInterfaceHandle.
		 */
		long nInterfaceHandle;
		/**
		 * The key SearchInterfaceVectorbyArg matches on. A null here means the bundle can never be
		 * found by path.
		 */
		String sFilePath;
		String sTempPath;

		/**
		 * Stores the four arguments as they are, with no checks. Null paths and a zero handle are
		 * accepted.
		 */
		InterfaceBundle(EV ev, long interfaceHandle, String filePath, String tempPath) {
			Ev = ev;
			nInterfaceHandle = interfaceHandle;
			sFilePath = filePath;
			sTempPath = tempPath;
		}
	}

	/**
	 * Creates the EV first and then obtains the native binding with this object and that EV.
	 * Swapping the two lines would pass a null EV to EvNative.getInstance. Because the constructor
	 * is protected, instances come from getInterface(Context).
	 */
	protected EvInterface(Context context) {
		Ev = new EV();
		Native = EvNative.getInstance(this, context, Ev);
	}

	/**
	 * Synchronized on the class, so two threads racing on the first call still build only one
	 * EvCompInterfaceMsg. The context matters only on that first call; later calls ignore it and
	 * return the stored instance.
	 */
	public static synchronized EvInterface getInterface(Context context) {
		if (mInterface == null)
			mInterface = new EvCompInterfaceMsg(context);
		return mInterface;
	}

	/**
	 * Not synchronized and creates nothing. It returns null until getInterface(Context) has run at
	 * least once, so callers that cannot rule that out have to check for null.
	 */
	public static EvInterface getInterface() {
		return mInterface;
	}

	/**
	 * Returns the shared EV object itself, the same reference handed to EvNative.getInstance in
	 * the constructor, so changes made through it are changes to that object.
	 */
	public EV EV() {
		return Ev;
	}

	/**
	 * Reports the flag set by the completion callbacks. A call to IInitialize alone does not make
	 * this true; it turns true only when OnInitComplete runs.
	 */
	public boolean isInit() {
		return mbInit;
	}

	/**
	 * Sets the flag whatever value nResult has. A subclass can override this to read the result,
	 * and should call super if isInit is to keep working.
	 */
	protected void OnInitComplete(int nResult) {
		mbInit = true;
	}

	/**
	 * Package-private counterpart of OnInitComplete. After it runs, isInit reports false until the
	 * next OnInitComplete.
	 */
	void OnFinalizeComplete() {
		mbInit = false;
	}

	/**
	 * Package-private abstract hooks, so only code in this package can drive them; the subclass
	 * decides what starting and stopping the timer does.
	 */
	abstract void OnTimerStart();

	abstract void OnTimerStop();

	/**
	 * Only stores the value; nothing in this class acts on it apart from the getter below.
	 */
	void setUseExtBitmap(boolean useExtBitmap) {
		mbUseExtBitmap = useExtBitmap;
	}

	boolean getUseExtBitmap() {
		return mbUseExtBitmap;
	}

	// The engine offers no call to set the editor mode; the one it reports with a draw is its own.
	void ISetEditorMode_Editor(int nEditorMode) {
	}

	/**
	 * Asks EvNative for its current handle value. This can differ from getNativeInterfaceHandle,
	 * which returns the locally stored field.
	 */
	public long getJNIInterfaceHandleValue() {
		return Native.IGetInterfaceHandleValue();
	}

	/**
	 * Passes the handle to EvNative only; mNativeInterfaceHandle is left as it was, so call
	 * setNativeInterfaceHandle as well if both must agree.
	 */
	public void SetInterfaceHandleAddress(long handle) {
		Native.ISetInterfaceHandle(handle);
	}

	/**
	 * Returns whatever EvNative.IInitInterfaceHandle produces. The value is not stored here, so
	 * the caller must keep it, for example with setNativeInterfaceHandle.
	 */
	public long IInitInterfaceHandleAddress() {
		return Native.IInitInterfaceHandle();
	}

	/**
	 * Returns the cached field without asking the native side, so it is 0L until a value has been
	 * stored.
	 */
	public long getNativeInterfaceHandle() {
		return mNativeInterfaceHandle;
	}

	/**
	 * Changes only the Java-side copy. The native side keeps its own value, set through
	 * SetInterfaceHandleAddress.
	 */
	public void setNativeInterfaceHandle(long handle) {
		mNativeInterfaceHandle = handle;
	}

	/**
	 * Asks EvNative to delete the given handle. mNativeInterfaceHandle and the bundles in
	 * InterfaceVector are not changed, so a deleted value can still be read back from them.
	 */
	public void deleteInterfaceHandle(long handle) {
		Native.IDeleteInterfaceHandle(handle);
	}

	/**
	 * Linear scan in insertion order that returns the first bundle whose path equals the argument
	 * exactly, case included. With bundles for "/a.doc" and "/b.pdf", a search for "/b.pdf"
	 * returns the second one, and a search for "/B.pdf" returns null.
	 */
	protected InterfaceBundle SearchInterfaceVectorbyArg(String filePath) {
		for (InterfaceBundle bundle : InterfaceVector) {
			// The null check skips bundles without a path. A null argument never matches, because
			// equals(null) is false, so searching for null returns null.
			if (bundle.sFilePath != null && bundle.sFilePath.equals(filePath))
				return bundle;
		}
		// Returned when the list is empty or nothing matches; callers must handle null.
		return null;
	}

	/**
	 * Reads from the shared EV, not from any bundle's EV, so it reflects whichever document last
	 * used that object.
	 */
	public EV.MEMO_CMD_DATA getMemoCmdData() {
		return Ev.getMemoCmdData();
	}

	/** The engine's document type for a file, from its extension: 255 when it is not supported. */
	public int getDocFileExtentionTypeForMeeting(String filePath) {
		// Takes the last dot, so for "a.tar.gz" the extension is "gz", which falls to 255. A dot
		// only in a folder name, as in "/dir.v2/readme", yields "v2/readme", which is also 255.
		int dot = filePath == null ? -1 : filePath.lastIndexOf('.');
		// Covers a null path and a name with no dot at all.
		if (dot < 0)
			return 255;
		// Lowercases with Locale.ROOT so the result does not depend on the device locale. Under a
		// Turkish locale "TIFF".toLowerCase() would give a dotless i and miss the "tiff" case. A
		// name ending in a dot gives an empty extension and goes to default.
		switch (filePath.substring(dot + 1).toLowerCase(Locale.ROOT)) {
			case "hwp": return 2;
			// Several extensions share one code, so "report.DOTX" and "report.doc" both return 3.
			case "doc": case "docx": case "dot": case "dotx": return 3;
			case "xls": case "xlsx": case "xltx": case "csv": return 10;
			case "ppt": case "pptx": case "pps": case "ppsx": case "pot": case "potx": return 11;
			case "pdf": return 12;
			case "txt": return 160;
			case "jpg": case "jpeg": return 161;
			case "png": return 162;
			case "gif": return 163;
			case "bmp": return 164;
			case "tif": case "tiff": return 165;
			// Any extension not listed above, for example "zip", returns 255.
			default: return 255;
		}
	}

	/**
	 * Hands a Runnable to the subclass; this class keeps no reference to it.
	 */
	public abstract void setNextRunOnTimerStop(Runnable r);
	/**
	 * Overloaded at the end of the list by ISetListener(EvListener.ViewerListener), which takes a
	 * single viewer listener instead of these three.
	 */
	public abstract void ISetListener(EvListener.WordEditorListener a_oWordEditorListener, EvListener.PptEditorListener a_oPptEditorListener, EvListener.PdfViewerListener a_oPdfViewerListener);
	/**
	 * The base, word and sheet setters each take the same EngineDrawListener and
	 * EngineViewListener types next to their own listener, so one draw and view pair can be passed
	 * to all three.
	 */
	public abstract void ISetEngineListener(EngineListener.EngineBaseListener a_oBaseListener, EngineListener.EngineDrawListener a_oDrawListener, EngineListener.EngineViewListener a_oViewLisener);
	public abstract void ISetWordListener(EngineListener.EngineWordListener a_oWordListener, EngineListener.EngineDrawListener a_oDrawListener, EngineListener.EngineViewListener a_oViewLisener);
	public abstract void ISetSheetListener(EngineListener.EngineSheetListener a_oSheetListener, EngineListener.EngineDrawListener a_oDrawListener, EngineListener.EngineViewListener a_oViewLisener);
	public abstract void ISetMobileViewListener(EngineListener.EngineMobileViewListener a_oViewLisener);
	public abstract void ISetPrintListener(EvListener.PrintListener a_oPrintListener);
	public abstract void ISetPdfAnnotListener(EvListener.PdfAnnotListener a_oPdfAnnotListener);
	/**
	 * Check, Delete and Add each report a boolean. Add takes a file path and a temp path, the same
	 * pair of strings an InterfaceBundle stores.
	 */
	public abstract boolean CheckOpenedFileList(String a_sFilePath);
	public abstract boolean DeleteOpenedFileList(String a_sFilePath);
	public abstract boolean AddOpenedFileList(String a_sFilePath, String a_sTempPath);
	public abstract void ISetHeapSize(int a_nHeapSize);
	public abstract void ISetLocale(int EV_LOCALE_TYPE);
	/**
	 * isInit does not change when this is called; the flag moves only when OnInitComplete or
	 * OnFinalizeComplete runs.
	 */
	public abstract void IInitialize(int a_nWidth, int a_nHeight, int a_nDpi);
	public abstract void IFinalize();
	/**
	 * Both open calls accept a path and a byte array. IOpenEx adds read and write passwords and a
	 * read-only switch, while IOpen carries load type, locale, landscape and code page as ints.
	 */
	public abstract void IOpen(String a_sFilePath, byte[] a_oFileByteArr, int a_nWidth, int a_nHeight, int EEV_FILE_LOAD_TYPE, int a_nLocale, int a_nLandScape, String a_sTempPath, String a_sBookMarkPath, boolean a_bAnnotationShow, int a_nCodePage);
	public abstract void IOpenEx(String a_sFilePath, byte[] a_oFileByteArr, String a_sPassword, String a_sWritePassword, int a_nProtectReadMode, String a_sTempPath, boolean a_bRemoveFont, boolean a_bReadOnlyOpen);
	public abstract void IClose();
	public abstract void ISetTempPath(String a_sTempPath, long nLimitFileSize);
	public abstract void ISetFrameDetectionArea(EV.FRAME_DETECTION_AREA a_stFrameDetectionArea);
	public abstract EV.FRAME_DETECTION_AREA IGetFrameDetectionArea();
	public abstract void IMovePage(int a_nMoveType, int a_nPage);
	public abstract void IFlick(int a_nVelocityX, int a_nVelocityY);
	public abstract void IReDraw();
	public abstract void ISetViewMode(int EEV_VIEWMODE_TYPE);
	public abstract void IRotateFrame(int a_nAngle);
	/**
	 * The count is an int passed by value, so only the int array can carry data back to the
	 * caller.
	 */
	public abstract void IGetMultiSelectPointInfo(int a_pnCount, int[] a_pnInfo);
	/**
	 * Eleven int parameters, with the step and zoom-centre switches typed as int, not boolean;
	 * keep the argument order exactly, because a misplaced int still compiles.
	 */
	public abstract void ISetZoom(int EEV_ZOOM_TYPE, int a_nScale, int a_nSx, int a_nSy, int a_nEx, int a_nEy, int EEV_KEY_TYPE, int a_bStep, int a_bHaveZoomCenter, int a_nZoomCenterX, int a_nZoomCenterY);
	public abstract void IScroll(int EEV_SCROLL_COMMAND_TYPE, int EEV_SCROLL_FACTOR_TYPE, int a_nOffsetX, int a_nOffsetY, int EEV_KEY_TYPE);
	public abstract void IChangeCase(int a_nType);
	/**
	 * Overloaded at IChangeScreen with a fourth int. Java picks the overload by argument count, so
	 * three ints call this one.
	 */
	public abstract void IChangeScreen(int a_nLandScape, int a_nWidth, int a_nHeight);
	public abstract void IGetPageThumbnail(int a_nSaveMode, int a_nPageNum, int a_nWidth, int a_nHeight, String a_sOutputPath);
	public abstract void ISearchStart(String a_sFind, boolean a_bCase, boolean a_bMatchWord, boolean a_bIgnoreSpace, boolean a_bIgnorePunc, boolean a_bHalfFullWidth, int a_nFindIn, int a_nDirection, int a_nExtraMode);
	public abstract void ISearchStop();
	public abstract void ICancel();
	public abstract void ITimer();
	public abstract EV.CONFIG_INFO IGetConfig();
	public abstract EV.PROPERTIES IGetProperties();
	public abstract void ISetProperties(EV.PROPERTIES a_EvProperties);
	public abstract EV.SCREEN_INFO IGetScreenPos();
	public abstract void IChangeViewMode(int a_EEV_VIEW_MODE, int a_nWidth, int a_nHeight, int a_bCanSelection, int a_bFixedHeader, int a_bDraw);
	/**
	 * Thirteen parameters mixing ints, strings and one boolean; the paper width and height come
	 * last, after the scale.
	 */
	public abstract void INewDocument(String a_sFilePath, int a_nScreenWidth, int a_nScreenHeight, int a_eLoadType, int a_eNewTemplatePPT, int a_nLocale, int a_bLandScape, String a_sTempPath, String a_sBookMarkPath, boolean a_bMoveToLeftTop, int a_nScale, int a_nPaperWidth, int a_nPaperHeight);
	public abstract void ISaveDocument(String a_pszFilePath, int nSaveOption);
	public abstract void IExportPDF(String a_pszFilePath, int a_nCount, int[] a_nPageArray, int a_nPageAreaMode, int a_nOption);
	public abstract void IEditDocument(int a_nDocType, int a_nOperType, String a_pszFilePath, int a_nType);
	public abstract void IHIDAction(int a_eNHIDServerAction, int a_nXPos, int a_nYPos, int a_wModifiers, int a_nTime, int a_nPressure);
	public abstract void ICharInsert(int a_eOpertaion, int a_wCode, int a_nRepeat, int a_nMeta);
	public abstract void ISetFontAttribute(EV.FONT_INFO fontInfo);
	public abstract void IRedoUndo(int a_eRedoUndo);
	public abstract void IInputChar(int a_wCode);
	public abstract void ICaretMove(int a_eUnit, int a_eFunctionKey);
	public abstract EV.CARET_POS IGetCaretPos();
	public abstract void ICaretMark(int a_eUnit, int a_nSelectMode);
	public abstract void IBulletNumbering(int a_nNumbering, int a_eBulletNumberType, int a_nStartNumber, int a_nLevel, int a_nBulletNumMask, long a_dwFIdx, int a_nBullet);
	public abstract void INumberingSetValue(boolean a_bRestartNum, boolean a_bContinuos, boolean a_bChangeValue, int a_nStartValue);
	/**
	 * Both insert calls accept either a path or a Bitmap together with a width and height.
	 * IImageInsert can also place the image at an explicit x and y.
	 */
	public abstract void IMediaInsert(String a_pImgPath, Bitmap a_oBitmap, int a_nWidth, int a_nHeight, boolean bReplaceImage, String a_pMediaPath, boolean a_bMediaInsert, boolean a_bImgInsert);
	public abstract void IImageInsert(String a_pszImgPath, Bitmap a_oBitmap, int a_nWidth, int a_nHeight, boolean a_bReplace, boolean a_bPosUse, int a_nX, int a_nY);
	public abstract void IInsertString(String a_pszInsertString, int a_nCompositionMode, int a_nNextAttchInput);
	public abstract void IParagraphAlign(int a_eParagraphAlign);
	public abstract void IEditPageRedrawBitmap();
	public abstract void IIndentation(int a_eIndentation);
	public abstract EV.BOOKMARK_INFO IBookmarkInfo();
	public abstract void IBookmarkEditor(int a_nAddDelete, String a_pszBookmark);
	public abstract void ISetParaAttribute(EV.PARAATT_INFO a_ParaAtt);
	public abstract void ISetTextFlow(int a_bUndo, int a_nTextFlow, int a_nApplyTo);
	/**
	 * Mixes int and boolean-like int switches in nine parameters; a_bMatchWord, a_bCase and the
	 * others are ints here, unlike ISearchStart, which takes them as booleans.
	 */
	public abstract void ISetReplace(String a_sFind, int a_bMatchWord, int a_bCase, int a_bDirUp, String a_sReplace, int a_bReplaceAll, int a_bSingleStep, int direction, int a_bQuery);
	public abstract void ISetWebMode();
	public abstract void ISetPrintMode();
	public abstract void ISelectAll();
	public abstract void IInsertShapeStyle(int a_nShape, int a_nStyleNum);
	public abstract void ISetShadowStyle(int aStyle);
	public abstract void ISetObjDelete();
	public abstract void ISetObjResize(int a_nSizeX, int a_nSizeY);
	public abstract void ISetObjPos(int a_nSendToType);
	public abstract EV.CARET_INFO IGetCaretInfo_Editor();
	public abstract EV.FONT_INFO IGetFontAttInfo_Editor();
	public abstract EV.BWP_OP_INFO IGetBWPOpInfo_Editor();
	public abstract EV.BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor();
	public abstract boolean IDocumentModified_Editor();
	public abstract void ISetForceDocumentModified(boolean bValue);
	public abstract boolean IPageModified_Editor(int a_nPage);
	public abstract int IGetEditorMode();
	public abstract EV.PARAATT_INFO IGetParaAttInfo_Editor();
	public abstract EV.SCROLLINFO_EDITOR IGetScrollInfo_Editor();
	public abstract long IGetEditStauts_Editor();
	public abstract int IGetBookmarkCount_Editor();
	public abstract String IGetBookmarkInfo_Editor(int a_nIndex);
	public abstract int IGetUseFontCount();
	public abstract String[] IGetUseFontNames();
	public abstract String[] IGetSystemFontNames();
	public abstract int IsStartOfSentence_Editor();
	public abstract EV.GUIDES_INFO IGetGuides();
	public abstract void ISetGuides(boolean bValue);
	public abstract EV.TABLE_GUIDES IGetTableGuides();
	public abstract EV.SUMMARY_DATA IGetSummaryData();
	public abstract void ISetSummaryData(int dwMask, String aTitle, String aAuthor, String aModifieBy);
	/**
	 * The colours are long while the ranges and switches are int, so an int colour passed in is
	 * widened with sign extension.
	 */
	public abstract void ISetCompBackColor(int nStart0, int nEnd0, int nStart1, int nEnd1, long dwColor0, long dwColor1, int bApplyFlag, int bDirectDraw, int nFakeCaretIndex);
	public abstract void ISetPrintEx(EV.PRINT_INFO stPrintInfo);
	public abstract String IGetCaretBeforeString(int length);
	public abstract String IGetCaretAfterString(int length);
	public abstract int IGetBWPProtectStatusInfo();
	public abstract void ISetPenMode(int nMode, boolean bPenDraw);
	/**
	 * Overloaded by the three-int version below. One int selects the plain colour; three ints add
	 * a theme colour and a transparency.
	 */
	public abstract void ISetPenColor(int nColor);
	public abstract void ISetPenColor(int nColor, int nThemeColor, int a_nTransparency);
	public abstract void ISetFillColor(int nColor);
	public abstract void ISetPenSize(int nSize);
	public abstract void ISetPenTransparency(int nTransparency);
	/**
	 * The count is passed apart from the four parallel arrays, so nothing in the signature ties it
	 * to their lengths.
	 */
	public abstract void ISetPenPosition(int[] a_pX, int[] a_pY, int[] a_pTime, int[] a_pPressure, int a_nCnt);
	public abstract int IIsPenDataForFreeDraw();
	public abstract void ISetTextWrapType(int a_Type);
	public abstract int IGetTextWrapType();
	public abstract void ISetMemoIconSize(int a_nMemoSize);
	public abstract void ISetFormCopyPaste(int a_nMode, int a_nMaskOption);
	public abstract void ISetFontStyle(int nStyleID);
	public abstract int IGetFontStyle();
	public abstract void ISetFrameGroup(int nGroupType);
	public abstract int IGetDocType();
	/**
	 * Rectangles can come back only through the short array; the count is passed by value.
	 * IGetCellMarkRectInfo has the same shape.
	 */
	public abstract int IGetTextMarkRectInfo(short[] a_pRect, int a_pCount);
	public abstract int IGetCellMarkRectInfo(short[] a_pRect, int a_pCount);
	public abstract boolean IGetCurrentTableMaxRowColInfo_Editor(int[] a_pRowCol);
	public abstract int IGetViewOption();
	public abstract int ISetResetUndoData();
	public abstract void IClearFrameSet();
	public abstract int IIsItalicAttr();
	/**
	 * The MFile calls form a handle-based file API. IOpenMFile returns a long, and close, read,
	 * write, seek, tell, length, truncate and both transfers take that long, while load, save and
	 * remove work on paths.
	 */
	public abstract void ILoadMFileData(String filePath);
	public abstract byte[] IGetSecretKey(int key);
	public abstract void ISaveMFile(String filePath, boolean isBDS);
	public abstract void IReleaseMFileManager();
	public abstract long IOpenMFile(String name, String mode);
	public abstract void ICloseMFile(long handle);
	/**
	 * Offsets, lengths and return values are int, so positions in this API are limited to the int
	 * range.
	 */
	public abstract int IReadMFile(long handle, byte[] buf);
	public abstract int IWriteMFile(long handle, byte[] buf, int len);
	public abstract int ISeekMFile(long handle, int offset, int seek);
	public abstract int ITellMFile(long handle);
	public abstract void IRemoveMFile(String filePath);
	/**
	 * The two transfer calls take their handle arguments in different orders: the destination
	 * comes first in ITransferFromMFile and last in ITransferToMFile.
	 */
	public abstract void ITransferFromMFile(long dHandle, long sHandle, int readOffset, int readLen);
	public abstract void ITransferToMFile(long sHandle, int readOffset, int readLen, long dHandle);
	public abstract int IGetLengthMFile(long handle);
	public abstract void ITruncateMFile(long handle, int offset);
	public abstract String IGetEncryptedData();
	public abstract int ICheckLicense(String a_licensData);
	public abstract void ISetAppInfo(Context context, boolean isForCloud, int nKeepAlivePeriod, int nRetryPeriod);
	/**
	 * The shape info getters each return a separate EV type, one per property group, and
	 * IGetGradientDrawColorInfo takes an instance of the same type it returns.
	 */
	public abstract void ISetShapeProperty(int nId, boolean isFreeTransform, EV.SHAPE_PROPERTY seletedObjectRect);
	public abstract EV.DRAW_GRADIENTCOLOR_INFO IGetGradientDrawColorInfo(EV.DRAW_GRADIENTCOLOR_INFO sDrawGradientColor);
	public abstract EV.SHAPE_QUICK_STYLE IGetShapeQuickStyleInfo(int nQuickStyle);
	public abstract EV.SHAPE_FILL IGetShapeFillInfo();
	public abstract EV.SHAPE_LINE_COLOR IGetShapeLineColorInfo();
	public abstract EV.SHAPE_LINE_STYLE IGetShapeLineStyleInfo();
	public abstract EV.SHAPE_SHADOW IGetShapeShadowInfo();
	public abstract EV.SHAPE_REFLECTION IGetShapeReflectionInfo();
	public abstract EV.SHAPE_GLOW IGetShapeGlowInfo();
	public abstract EV.SHAPE_SOFTEDGE IGetShapeSoftEdgeInfo();
	public abstract EV.SHAPE_3D_FORMAT IGetShape3DFormatInfo();
	public abstract EV.SHAPE_3D_ROTATION IGetShape3DRotationInfo();
	public abstract EV.SHAPE_PICTURE_CORRECTION IGetShapePictureCorrectionInfo();
	public abstract EV.SHAPE_PICTURE_COLOR IGetShapePictureColorInfo();
	public abstract EV.SHAPE_ARTISTIC_EFFECT IGetShapeArtisticEffectInfo();
	public abstract EV.SHAPE_SIZE IGetShapeSizeInfo();
	public abstract EV.SHAPE_LOCATION IGetShapeLocationInfo();
	public abstract EV.SHAPE_TEXTBOX IGetShapeTextBoxInfo();
	public abstract void ISetPictureRestore(short a_nShapeControlBit);
	public abstract void ISetInfraPenDrawMode(int a_bFlag);
	public abstract int IGetInfraPenDrawMode();
	/**
	 * Overloaded below by a single-boolean version; two ints select this one.
	 */
	public abstract void ISetInfraPenShow(int bShow, int nInitFlag);
	public abstract void ISetInfraPenShow(boolean bShow);
	public abstract void ISetFindModeChange(int nMode);
	public abstract boolean IsPenDrawFrameShow();
	public abstract void IInfraPenAllErase(int nMode);
	public abstract void ISetGestureEvent(EV.GESTURE_EVENT gestureEvent);
	public abstract boolean IsLassoViewMode_Editor();
	public abstract void IRemovePgnumField();
	public abstract int IBrGetFlag(int type);
	public abstract boolean IIsUsedLayoutPage(int nMasterSlideNum, int nLayoutPageNum);
	public abstract void ISeekStart(int a_nCommand, int a_nIndex, int a_nMatchCase, String a_pFindKey, int a_nWholeWord, int a_bHalfFullWidth, int a_bIgnoreSpace, int a_bIgnorePunc, int a_bHighlightResult, int a_nSearchRange);
	public abstract int ILoadThumbnailPreview(EV.THUMBNAIL_DATA thumbnailData);
	public abstract int IGetThemeFormat();
	public abstract String IFrameToImageFile(String thumbImgFilePath, String srcPath);
	public abstract void IClearAllFormat();
	/**
	 * Returns a boolean and takes a TABLE_INFO object, while ISetTableInfo takes the background
	 * colour as a String.
	 */
	public abstract boolean IGetTableInfo(EV.TABLE_INFO tableInfo);
	public abstract void ISetTableInfo(int nAlign, String nBGColor, int isRepeatHeader, int isRowHeightAuto);
	public abstract EV.MEDIA_INFO IGetMediaInfo();
	public abstract void ISetMediaInfo(EV.MEDIA_INFO MediaInfo);
	public abstract int IGetPenType();
	public abstract int IGetPolygonAnnotInfo(short[] nPos, int nPosLen);
	public abstract boolean ISetDocAuthor(String author);
	public abstract void IPivotScreen(int nWidth, int nHeight, int bRotate);
	public abstract int IGetTopUndoDataInfo();
	public abstract int IGetTopRedoDataInfo();
	public abstract boolean IGetViewTogetherMode();
	public abstract void ISetViewTogether(boolean isViewTogether, boolean isPermenent);
	public abstract void IStopFlicking();
	public abstract int IGetIndentAvailable();
	public abstract int IGetRefNoteStatus();
	public abstract int IGetObjectCount();
	public abstract boolean IIsChartsheet();
	public abstract int IExistPenData(int nPage, boolean bAll);
	/**
	 * Takes a caller-made CARET_MARKING_INFO and returns nothing, so any result has to come back
	 * inside that object.
	 */
	public abstract void IGetCaretMarkingInfo(EV.CARET_MARKING_INFO c);
	public abstract void ICreateTable(int nRow, int nCol, int nWidth, int nColor, boolean bPlaceHolder);
	public abstract void ISetTableStyleInfo(int nMask, int nStyle, int nOption);
	public abstract EV.TABLE_STYLE_INFO IGetTableStyleInfo();
	public abstract boolean ISetTableAtt(EV.TABLE_ATT Gui_Table_Att);
	public abstract EV.TABLE_ATT IGetTableAtt();
	/**
	 * Eight arguments, one of them a boolean; the pen style, width and colour are all ints in that
	 * order.
	 */
	public abstract void ITablePenCmd(int nPenMode, boolean bIsSmartPen, int nPenStyle, int nPenWidth, int nPenColor, int nStyle, int nTableStyleNo, int nSmartModePaletteIndex);
	public abstract void ITableAlign(int nAlign);
	public abstract void ICellEdit(int nMask, int nCmd);
	public abstract void ICellInsertDelete(int EEV_WORD_CELL_ISERT_DELETE, int nCellType);
	public abstract void ICellMergeSeparate(int nMode, int nIsMerge, int nCompany);
	public abstract void ICellEqualWidthHeight(int nEqual);
	/**
	 * Border and fill colours are long here, while the pen colours in ITablePenCmd are int.
	 */
	public abstract void ISetTableProperty(int nMask, int nOutMask, int nLineStyle, int nLineWidth, long lFrColor, long lBkColor, int nEditMode, boolean bApply);
	public abstract void ISetHyperLinkInfo(EV.HYPER_LINK_EDITOR stHyperlinkInfo);
	public abstract EV.HYPER_LINK_EDITOR IGetHyperLinkInfo(boolean bIsParent, int nPosX, int nPosY);
	public abstract EV.BULLET_TYPE IGetBulletType_Editor();
	public abstract EV.DRAW_CELLLINE IGetDrawCellLineProperty();
	public abstract EV.GUI_BORDER_EVENT IGetBorderProperty();
	/**
	 * Overloaded further down by a fourteen-parameter version taking a RANGE and title strings.
	 * These four arguments select this one.
	 */
	public abstract void IChartCreateModify(int nMask, EV.CHART_DATA chartData, boolean bUseNumberFormatProc, boolean bXlType);
	public abstract void IChartStyleModify(int aStyleID);
	public abstract int IGetBWPChartStyle();
	public abstract int IGetChartEffect();
	/**
	 * Returns a boolean and takes a MEMO_CMD_DATA, the same type getMemoCmdData returns from the
	 * shared EV.
	 */
	public abstract boolean IMemoCommand(int command_type, EV.MEMO_CMD_DATA aMemoInfo);
	public abstract void ISetCroppingMode(int bCrop, int bApply);
	public abstract boolean IGetCroppingMode();
	public abstract boolean IExistPenDataForViewTogether();
	/**
	 * Overloaded further down as IGetTextFlowInfo(EV.TEXT_FLOW), which fills a given object and
	 * returns a boolean; the no-argument form returns the object instead.
	 */
	public abstract EV.TEXT_FLOW IGetTextFlowInfo();
	public abstract void ISetHeaderFooterEdit(int nTargetPageNum, int nType, int nAction);
	public abstract void ISetHeaderFooterTemplate(int a_HeaderFooterType, int a_ActionType, int a_TemplateType);
	public abstract EV.HEADER_FOOTER_TEMPLATE IGetHeaderFooterTemplate(int nType);
	public abstract void ISetHeaderFooterNavigation(int a_toFrame);
	public abstract void ISetHeaderFooterOption(EV.HEADER_FOOTER_OPTION headerFooterOption);
	public abstract EV.HEADER_FOOTER_OPTION IGetHeaderFooterOption(int nPageNumx);
	public abstract int IGetCompatibilityModeVersion();
	public abstract void IGetRulerbarPgInfo(EV.RULERBAR_PAGE_INFO rulerinfo);
	/**
	 * Overloaded by the next line with a page number; the no-argument form takes no page.
	 */
	public abstract EV.SECTION_INFO IGetSectionInfo();
	public abstract EV.SECTION_INFO IGetSectionInfo(int a_nPageNum);
	public abstract EV.PAGE_DISPLAY_INFO[] IGetPageDisplayInfo();
	public abstract void IGetPaperInfo(EV.PAPER_INFO stPaperInfo);
	public abstract void ISetPaperInfo(int nMask, EV.PAPER_INFO stPaperInfo);
	/**
	 * A String array and seven int arrays run in parallel. Being arrays, they are the arguments
	 * that can carry results back, while the two trailing ints are plain inputs.
	 */
	public abstract int ISpellCheckWrongList(String[] pWordStr, int[] nLen, int[] bClass, int[] nPageNum, int[] nObjectID, int[] nNoteNum, int[] nParaIndex, int[] nColIndex, int bAutomatic, int bMode);
	public abstract String IGetWrongSpell(int aParam, int checkType);
	public abstract void IReplaceWrongSpell(String strWrongWord, String strAltWord);
	public abstract void ISpellCheckScreen(boolean bShow);
	public abstract void INoMarginView();
	public abstract boolean IsNoMarginView();
	public abstract int IsWebMode();
	public abstract void ISetRefNote(int nMode, int nFormType);
	public abstract EV.WORD_COUNT_STATISTICS IGetWordCountStatistics(boolean bCountFrame);
	public abstract boolean IGetEditSymbolShowStateInfo(EV.SHOW_EDIT_SYMBOL_INFO a_InfoEditSymbol);
	public abstract void ISetShowEditSymbolState(boolean a_bShowEditSymbol, boolean bSpace, boolean bCR, boolean bTap, boolean bAnchor, boolean bBreakCode, boolean bHiddenText);
	public abstract EV.WORD_SHADING_INFO IGetWordShadingInfo(int a_cApplyTo);
	public abstract void ISetWordShadingInfo(EV.WORD_SHADING_INFO wordShadingInfo);
	public abstract int IGetStyleTypeIndex();
	public abstract void ISetTrackMarkupShowState(boolean a_bEnable, int a_nMarkupType);
	public abstract int IGetTrackMarkupShowState(int a_nMarkupType);
	public abstract void ISetTrackChangesMode(boolean a_bEnable, int a_nMode);
	public abstract EV.WORD_CHANGES_TRACK_MODE IGetTrackChangesModeInfo();
	public abstract void ISetRevisionState(int a_nApplyMode, int a_nMove);
	public abstract EV.WORD_CHANGES_DATA IGetChangesContentInfo(int bOnlyCheck);
	public abstract EV.TEXT_EFFECT_DATA IGetTextEffectInfo(int nSelector);
	public abstract EV.WATERMARK IGetWatermark();
	/**
	 * The watermark and border setters return a boolean, whereas most setters here return void.
	 */
	public abstract boolean ISetWatermark(EV.WATERMARK Watermark);
	public abstract EV.WORDBORDER IGetWordBorder(int bApply);
	public abstract boolean ISetWordBorder(EV.WORDBORDER a_Border);
	public abstract EV.SHAPE_FILL IGetPageColor();
	public abstract void ISetWordBackgroundColor(EV.SHAPE_FILL shadingPara);
	public abstract void ISetPageBreakEvent(int nEventType);
	public abstract int IGetSectionDocumentInfo();
	public abstract int IGetTotalReviewerNameCount();
	public abstract boolean IGetReviewerInfo(int nIndex, EV.WORD_REVIEWER_INFO reviewer_info);
	/**
	 * The count is passed apart from the array, as in ISetPenPosition.
	 */
	public abstract boolean ISetReviewerShowState(int[] nShowable, int nCount);
	public abstract void ISlideShowContinue();
	/**
	 * Start and end share the same seven-parameter signature, so the same argument set can be
	 * passed to both.
	 */
	public abstract void ISlideShowStart(int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel);
	public abstract void ISlideShowEnd(int a_Width, int a_Height, int a_StartPage, int a_DualViewWidth, int a_DualViewHeight, int a_PreViewType, boolean a_bExternel);
	public abstract void ISlideManage(int a_eEV_SLIDE_MANAGE_TYPE, int a_nSlidePage, int a_eLayoutType, int a_eMasterIndex, int a_eLayoutPageNum, EV.PPTSLIDE_PAGE_LIST a_pageList);
	public abstract void IInsertTextBox(boolean a_Vert, boolean bPreset);
	public abstract void ISetScreenMode(int _EV_SCREENMODE_TYPE);
	/**
	 * Overloaded by the next line with a page, an animation index and a skip switch; a single int
	 * selects this one.
	 */
	public abstract void ISlideShowPlay(int a_PlayType);
	public abstract void ISlideShowPlay(int a_PlayType, int nPage, int nAnimationIndex, boolean bIsSkipEffect);
	public abstract void ISlideShowPlayAsync(int _EV_SLIDE_TYPE_PLAY_ASYNC, int nPage, int nAnimationIndex, boolean isSkipEffect);
	public abstract void ISlideNoteInput(int _nSlidePage, String str, int a_nLen);
	public abstract int ISlideObjStartEx(int nWidth, int nHeight, float thumbnail, int a_PageNum);
	public abstract String IGetSlideNoteString_Editor(int a_nPageNum);
	public abstract boolean IIsNoneEffect(int a_PlayType, int a_nPage);
	public abstract boolean IIsNextEffect();
	/**
	 * Overloaded by the next line with a stop type; the no-argument form passes none.
	 */
	public abstract void IStopSlideEffect();
	public abstract void IStopSlideEffect(int nStopType);
	public abstract boolean IIsSlideShow();
	public abstract boolean IIsSlideShowing();
	public abstract boolean IIsWaiting();
	public abstract boolean IIsWaitingStatus();
	public abstract boolean IGetIsSlideHide(int a_nPage);
	public abstract void ISetSlideHide(int a_nPage, boolean a_bHide);
	public abstract int IGetSlideLayout(int a_nPage);
	public abstract EV.SLIDE_TRANSITION_INFO IGetSlideShowEffect(int a_nPage);
	public abstract void ISetSlideShowEffect(int a_nPage, int a_nEffectType, int a_nOptionType, int a_nDuration, int a_bAdvClick, int a_bAdvTime, int a_nAdvTime);
	/**
	 * Overloaded further down with twelve ints. Java picks by argument count, so fifteen ints call
	 * this one; ISetSlideAnimation follows the same pattern.
	 */
	public abstract void ISetSlideAnimationAdd(int a_nPageNum, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle);
	public abstract void ISetSlideAnimation(int a_nIndex, int a_nAnimationType, int a_nDirectionType, int a_nShapesType, int a_nSpokesType, int a_nVanishingPointType, int a_nPresetType, int a_nTriggerType, int a_nDuration, int a_nDelay, int a_nColor, int a_nTransparency, int a_nScaleX, int a_nScaleY, int a_nAngle);
	public abstract int IGetSlideAnimationList_Count();
	public abstract EV.SLIDE_ANIMATION_INFO IGetAnimationInfo(int a_nIndex);
	public abstract void ISetSlideAnimationMove(int a_nIndex, int a_nMIndex);
	public abstract void ISetSlideAnimationDelete(int a_nIndex);
	public abstract int IIsSlideAnimation(int a_nPageNum);
	public abstract int IGetAnimationSeqCount();
	public abstract EV.ANIMATION_INFO[] IGetAnimationList(int a_nSeqIndex);
	public abstract EV.SLIDE_SHOW_SETTING IGetSlideShowSetting();
	public abstract void ISetSlideShowSetting(EV.SLIDE_SHOW_SETTING a_pSlideShowSetting);
	public abstract void IGetVideoRect(Rect rcVideo);
	/**
	 * Overloaded by the next line, which takes coordinates and a Rect and returns a String instead
	 * of MEDIA_INFO.
	 */
	public abstract EV.MEDIA_INFO IGetSlideShowVideoInfo();
	public abstract String IGetSlideShowVideoInfo(int a_nX, int a_nY, Rect rcVideo, boolean a_bIsExport);
	public abstract void IGetSlideAreaForSlideShow(Rect a_info);
	public abstract String IGetVideoPath(boolean a_nIsImageExist);
	public abstract String IGetMarkString();
	public abstract String IGetTouchString(int a_nSx, int a_nSy);
	public abstract void IGetTextToSpeachString(int a_nType);
	/**
	 * Overloaded by the next line with a page number.
	 */
	public abstract int IIsPenDataForSlideShow();
	public abstract int IIsPenDataForSlideShow(int a_nPage);
	public abstract void IDeletePenDataForSlideShow();
	public abstract EV.DUALVIEW_POS IGetDualViewPosForSlideShow(int a_nXPos, int a_nYPos);
	public abstract void ISetMultiObjectAlign(int a_Align, int aSubAlign);
	public abstract EV.SHAPE_FILL IGetSlideBackgroundColor(int nPage);
	public abstract void ISetSlideBackgroundColor(EV.SHAPE_FILL color);
	public abstract boolean IGetPPTChartBorder(int a_nType);
	public abstract void ISetPPTChartEffect(int a_nEffect);
	public abstract int IIsLastSlideShow(boolean a_bWithAnimation);
	public abstract int IIsContinuePageView_Editor();
	public abstract void ISetPPTSlideGLSync(boolean a_bInt);
	public abstract int IGetPPTMasterCount();
	public abstract int IGetPPTLayoutCount(int nMasterIndex);
	public abstract int IGetPPTMasterPageInfo(int nMasterIndex, int nWidth, int nHeight);
	public abstract int IGetPPTLayoutPageInfo(int nMasterIndex, int nLayoutPageNum, int nWidth, int nHeight);
	public abstract EV.PAPER_INFO IGetPPTPaperInfo();
	public abstract int IGetSlideFrameAnimation_Count();
	public abstract int IGetSlideFrameAnimation_Index(int nCount);
	public abstract void ISetSlideAnimationFrameSelect(int a_nIndex);
	public abstract void ISetMasterLayoutFunc(int nFunc, int nIndex);
	/**
	 * Same arity as the ISetSlideAnimationPreview declared further down, which takes fourteen
	 * ints; only the last parameter differs, long here. A call whose last argument is 0 picks the
	 * all-int overload, while 0L picks this one.
	 */
	public abstract void ISetSlideAnimationPreview(int i, int j, int nOType, int nAnimID, int nAniCombineType, int nAttrID, int nACIndex, int nTime, int nDelay, int nAlpha, int PageWidth, int PageHeight, int nAngle, long MAColor);
	public abstract boolean IIsPPTMasterMode();
	public abstract boolean IIsMasterLayoutPageModified(int a_nMasterIndex, int a_nLayoutIndex);
	public abstract void ISetPathAnimationHide(boolean bShow, int nIndex);
	public abstract int IGetPPTMasterPageElement();
	public abstract void ISetInsertPlaceHolderType(int nMaxValue, int nEvdeviceID, int nID, int nIndex, int nCount);
	public abstract void ISetMasterLayoutMode();
	public abstract void ISetReadingHighlight(String a_sFind, int a_bSet, int a_nMarkingColor, boolean a_bMatchWord, boolean a_bCase, boolean a_bHalfFullWidth);
	/**
	 * The four-int form of IChangeScreen; the extra int comes last.
	 */
	public abstract void IChangeScreen(int a_bLandScape, int a_nWidth, int a_nHeight, int a_bFocusActiveCell);
	/**
	 * Border and fill colours are long. An int colour with its top bit set is sign-extended:
	 * 0xFF0000FF as an int is -16776961, which becomes 0xFFFFFFFFFF0000FF as a long.
	 */
	public abstract void ISetCellProperty(int a_nMask, int a_nBorderStyle, int a_nBorderThickness, long a_nBorderColor, long a_nFillColor, boolean a_bUndo);
	public abstract void ISheetDrawFormulaRange(boolean a_bSelectRect, boolean a_bSelectIcon);
	public abstract void ISheetSetFormulaRangeColor(int[] a_nFormulaRangeColors);
	public abstract void ISheetSetAutoFormula(int a_nFunction);
	public abstract boolean ISheetIsWholeCols();
	public abstract boolean ISheetIsWholeRows();
	/**
	 * Same long colour typing as ISetCellProperty; mask with 0xFFFFFFFFL to pass an int colour as
	 * an unsigned 32-bit value.
	 */
	public abstract void ISheetSetColor(long a_lColor, boolean a_bUndo);
	public abstract void ISheetSetAlignment(int a_nHAlignment, int a_nVAlignment, int a_nIndentSize, boolean a_bUndo);
	public abstract void ISheetFormat(EV.SHEET_FORMAT info);
	public abstract void ISheetFunction(int a_nFunctionIndex);
	public abstract void ISheetCalculateNow();
	public abstract void ISheetEdit(int a_nMode, String a_szSheetName, int a_nSheetIndex, int a_nSheets, int a_nMoveIndex, int a_bCopy, int a_nScale);
	public abstract void ISheetFixFrame();
	public abstract void ISetSheetProtection(EV.SHEET_PROTECT_OPTION nOption);
	public abstract EV.SHEET_PROTECT_OPTION IGetSheetProtection();
	public abstract void ISheetInsertRows(int a_bInsert, int a_nCount, int a_bAutoFit);
	public abstract void ISheetInsertColumns(int bInsert, int nCount, int bAutoFit);
	public abstract void ISheetClear(int nClearFlag);
	public abstract void ISheetShowHideRowCol(int bRow, int bShow, int isUndo);
	public abstract void ISheetSetRowColSize(int bRow, int nPos, int nSize);
	public abstract void ISheetInsertCell(int bInsert, int nEEV);
	public abstract void ISheetFindReplace(String a_pszFindText, String a_pszReplaceText, int a_nFlag);
	public abstract void ISheetFocus();
	public abstract void ISheetInputField(int bCancel);
	public abstract void ISheetMerge();
	public abstract void ISheetWrap(boolean a_bUndo);
	public abstract void ISheetFilter();
	/**
	 * Takes a String array with no count, unlike ISheetFilterCommand, which passes its command
	 * count separately.
	 */
	public abstract void ISetAutofilterButtonConfigurationEx(String[] szArrButtonConfigurations);
	public abstract boolean ISheetFilterIsRunning();
	public abstract void ISheetFilterCommand(int a_nHandleId, int a_nIndexOfIndexCell, boolean a_nFixedItem, String[] a_szCommandStrings, int a_nCommandCount);
	public abstract void ISheetSetTextboxText(String strText, int a_nLength);
	public abstract String ISheetGetTextBoxText();
	public abstract boolean ISheetIsTextBox();
	public abstract int IGetSheetTextboxRectInfo(int[] a_rect);
	public abstract void ISheetSetTextboxEditMode(int bTextEdit);
	public abstract void ISheetRemoveHyperlink(short a_nRemoveType);
	public abstract void ISheetGoToCell(String a_pszGoToCellText, boolean a_bUseList);
	public abstract boolean ISheetIsObjClicked();
	/**
	 * The fourteen-parameter overload of IChartCreateModify, with a char switch for the plot
	 * setting and two booleans for undo and redo.
	 */
	public abstract void IChartCreateModify(int a_nMainType, int a_nSubType, EV.RANGE a_tRange, int a_nSeriesIn, String a_szTitle, String a_szXAxis, String a_szYAxis, int a_nLegend, int a_nChartStyle, int a_bExternData, char a_bPlotVisOnly, int a_nModifyMask, boolean isUndo, boolean isRedo);
	public abstract void IChartTitleModify(EV.CHART_TITLE a_pTitle);
	/**
	 * Uses char arrays for the axis flags, an int array for the info fields and a double array for
	 * log bases, so the arrays must line up by axis index.
	 */
	public abstract void IChartAxesModify(int a_nChartType, char[] a_bExistAxes, int[] a_bAxesInfo, int[] a_nAlignment, char[] a_bScaleInfo, double[] a_dLogBase, int[] a_nUnitIndex, char a_nHasMinusValue);
	public abstract void IChartFontModify(String a_fName, float a_fRatio);
	public abstract void IChartDataLabelModify(int a_nFlag, int a_nLabelPos, int a_bEnableNumFmt, int a_nDecPlaces, int a_nNegativeType, int a_nShowOption, int a_nSeperatePos);
	public abstract void IChartStyleInfo(int a_nChartStyle, int a_nCharteffect);
	public abstract void IChartPlotVisModify(boolean a_bVisible);
	public abstract void IChartDataRangeModify(boolean a_bIsUndo);
	public abstract void IChartDataRangeEnd();
	public abstract void IChartLegendModify(int a_nAlign);
	public abstract void IChartDataBorderModify();
	public abstract void ISetChartBorder(int nType, boolean b, boolean isRedrawAfterModify);
	public abstract boolean IGetChartBorder(int nType);
	public abstract void IChartThumbnail(int a_nTotalStyleNum, int a_nWidth, int a_nHeight);
	public abstract EV.CELL_PROPERTY IGetCellProperty_Editor();
	public abstract void ISheetBorder(EV.SHEET_FORMAT_INFO a_pInfo);
	public abstract int IGetSheetCount();
	public abstract int IGetCurrentSheetIndex();
	public abstract String[] IGetSheetNameList();
	public abstract int IGetSortRange(EV.RANGE a_pRange, int a_bExtendRange);
	public abstract EV.SHEET_CELL_INFO IGetCellInfo();
	public abstract EV.SHEET_FORMAT_INFO IGetFormatInfo();
	/**
	 * Takes the SHEET_INFO to use and a sheet index, and returns nothing.
	 */
	public abstract void IGetSheetInfo(EV.SHEET_INFO a_pSheetInfo, int a_nIndex);
	public abstract void ISetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR a_Info);
	public abstract EV.HYPER_LINK_EDITOR IGetSheetHyperLinkInfo();
	public abstract EV.CHART_DATA IGetChartInfo(boolean a_bWordPPT);
	public abstract String IGetCommentText();
	public abstract void ISheetInsertCommentText(String a_pszComment);
	public abstract void ISheetDeleteCommentText();
	public abstract void IGetPrevCommentText();
	public abstract void IGetNextCommentText();
	public abstract void ICharInput();
	public abstract EV.CHART_TITLE IGetChartTitleInfo();
	public abstract EV.CHART_AXES IGetChartAxesInfo();
	public abstract EV.CHART_FONT IGetChartFontData();
	public abstract EV.CHART_DATALABEL IGetChartDataLabelInfo();
	public abstract int IGetChartStyleInfo();
	public abstract EV.CHART_STYLE_LIST_INFO IGetChartStyleListInfo();
	public abstract int IGetCellType();
	public abstract int IGetBWPCellStatusInfo();
	public abstract int IGetApplyCellCount();
	public abstract void ISetMultiSelect(int bMulti);
	public abstract void ISetSheetEditCF(EV.SHEET_EDIT_CFS_INFO a_sheetEditCF);
	public abstract EV.SHEET_EDIT_CFS_INFO IGetSheetEditCF();
	public abstract void IInsertTable(String a_pTableSpec, boolean a_bActiveCell, int a_nColumnResizeType);
	public abstract void IGetFirstCommentText();
	public abstract void IGetLastCommentText();
	public abstract void ICellStyle(int a_nStyleID);
	public abstract int IGetCellStyleInfo(EV.SHEET_CELL_STYLE a_pStyleInfo);
	public abstract boolean IIsPossibleToDeleteRow();
	public abstract void IInsertTableRowCol(int a_nLeft, int a_nRight);
	public abstract void IDeleteTableRowCol(int a_nLeft, int a_nRight);
	public abstract void ISetTableSelection(int a_nLeft, int a_nRight);
	public abstract void IRangeInputStart(boolean a_bRangeInputMode);
	public abstract void IRangeInputStop();
	public abstract void IRangeInputStartSetRange(boolean a_bRangeInputMode, String a_strInitRange);
	public abstract int IGetTableCntInSelection();
	public abstract void IResizeTable(int a_nKind, String a_strSize);
	public abstract void ISheetSortExtend(EV.SORTING_INFO sortingInfo);
	public abstract boolean ISheetGetSortKeyInfoExtend(EV.SORTING_INFO sortingInfo);
	public abstract void ISheetSetColumnDefaultWidth(int px);
	public abstract int ISheetGetColumnDefaultWidth();
	public abstract boolean ISheetIsExistFilterState();
	public abstract void ISheetHyperLinkRun();
	public abstract void IGetPPTScrollInfo_Editor(EV.PPT_SCROLLINFO_EDITOR info);
	public abstract void IGetSheetScrollInfo_Editor(EV.SHEET_SCROLLINFO_EDITOR info);
	public abstract int ISheetGetPrintTotalPage(int nSheetIndex);
	public abstract void ISheetPivotItemFilterCommand(int a_nPivotFieldIndex, boolean[] a_ppVisibleArray);
	public abstract void ISheetTableTotalsRow(int type);
	public abstract boolean ISheetFilterStateIsChangedByCommand();
	/**
	 * PDF bookmarks are addressed by long items: the count, list, goto and IPDFBmkCmd calls all
	 * take or return a long.
	 */
	public abstract int IGetPDFBookmarkCount(long a_item);
	public abstract void IGetPDFBookmarkList(long a_item, int a_nIndex, EV.PDF_BOOKMARK_LIST_ITEM[] a_list);
	public abstract void IGetPDFAnnotationCount();
	public abstract void IGetPDFAnnotationListItem(int a_nIndex, EV.PDF_ANNOT_ITEM a_item);
	public abstract void IGotoPDFBookmark(long a_item);
	public abstract void IAnnotationShow(boolean a_bEnable);
	public abstract void IGotoAnnotation(int a_nAction, int a_nAnnotType, int a_nPageNum, int a_nAnnotIndex, float a_left, float a_top, float a_right, float a_bottom, boolean a_bClicked);
	public abstract boolean IHasPDFAnnots();
	public abstract String IGetPDFAuthor();
	public abstract String IGetPDFTitle();
	/**
	 * Annotations are addressed by long items here and in the removal calls; the plural removal
	 * passes the item count apart from the array.
	 */
	public abstract void IModifyPDFAnnotation(long a_pAnnot, String a_pText, long a_color, long a_fillcolor);
	public abstract void IModifyPDFTextWidgetAnnotation(String a_pText, int a_idx);
	public abstract void IRemovePDFAnnotation(long a_AnnotItem);
	public abstract void IRemovePDFAnnotations(long[] a_AnnotItem, int a_iItemSize);
	public abstract void ICreatePDFStickyNote(int x, int y);
	public abstract boolean IPDFUpdated();
	/**
	 * Takes four page-rectangle ints and an int array; only the array can carry results back.
	 */
	public abstract void IPDFMapRectToView(int nPageNum, int pageRectLeft, int pageRectTop, int pageRectRight, int pageRectBottom, int nTemp, int[] pTmpObj);
	public abstract void IPDFMapRectToViewEX(long a_AnnotItem, int[] pTmpRect);
	/**
	 * Takes the colour as an int, unlike the long colours of the sheet and table setters.
	 */
	public abstract boolean ISetPDFBgColor(int nColor);
	public abstract void ISetPageMode(int bOnePageMode);
	public abstract boolean IIsPDFSaveAble();
	public abstract boolean IIsPDFAddnoteAble();
	public abstract boolean IIsPDFPrintAble();
	public abstract void IPDFApplySlideAnnot();
	/**
	 * Takes a command, a long item, a list item and a long parameter, and returns a long.
	 */
	public abstract long IPDFBmkCmd(int a_nCmd, long a_item, EV.PDF_BOOKMARK_LIST_ITEM a_pListItem, long a_para);
	public abstract boolean IGetPDFAnnotationShow();
	public abstract void IRemoveAllPDFAnnotationForSlide(int a_nPageIndex);
	public abstract int IGetPDFAnnotCountForSlide(int a_nPageIndex);
	/**
	 * Declared next to IPDFGetExtBitmap, which takes a TOUCH_INFO and returns a boolean.
	 */
	public abstract void IDrawExtBitmap(int a_nWidth, int a_nHeight, int a_nRotateType);
	public abstract boolean IPDFGetExtBitmap(EV.TOUCH_INFO a_TouchInfo);
	public abstract int IGetSheetTimeFormatCodeCount(int a_nIndex);
	public abstract int IGetSheetDateFormatCodeCount(int a_nKind, int a_nIndex);
	/**
	 * The time list takes one index and the date list a kind and an index, matching the two count
	 * calls above them.
	 */
	public abstract String[] IGetSheetTimeFormatCodeList(int a_nIndex);
	public abstract String[] IGetSheetDateFormatCodeList(int a_nKind, int a_nIndex);
	public abstract void IChartRowColChange();
	public abstract void ISetDocumentPassword(String a_password, String a_backgroundPassword);
	public abstract String IGetPDFListWidgetString(long nAnnot, int nIndex);
	/**
	 * Returns an int, whereas the getter above it returns the widget's string for a long
	 * annotation and an index.
	 */
	public abstract int ISetPDFListWidgetAnnotation(long pAnnot, int nIndex);
	public abstract EV.ANIMATION_INFO IGetAnimationExtInfo(int nIndex);
	/**
	 * The all-int preview overload; see the long-ending version declared earlier. With both at
	 * fourteen parameters, the type of the last argument decides which one is called.
	 */
	public abstract void ISetSlideAnimationPreview(int nPageNum, int nIndex, int nMoveIndex, int nPresetClass, int nPresetID, int nSubType, int nTimingType, int nDuration, int nDelay, int nColor, int nTransparency, int nScaleX, int nScaleY, int nAngle);
	public abstract int IGetAnimationSeqTotalCount();
	public abstract int IGetFrameAnimation_Count();
	public abstract int IGetFrameAnimation_Index(int nPageNum, int nFrameAnimationIndex, int nIndex);
	public abstract void ISetSlideAnimation(int nIndex, int nPresetClass, int nPresetID, int nSubType, int nTimingType, int nDuration, int nDelay, int nColor, int nTransparency, int nScaleX, int nScaleY, int nAngle);
	public abstract void ISetSlideAnimationAdd(int nPageNum, int nPresetClass, int nPresetID, int nSubType, int nTimingType, int nDuration, int nDelay, int nColor, int nTransparency, int nScaleX, int nScaleY, int nAngle);
	public abstract void ISheetDataValidationAnswerError(short a_nAnswer);
	public abstract boolean IHasPDFAnnotsForPage(int a_nPageNumber);
	public abstract void ISheetDataValidationDropDownInput(String a_szInput);
	public abstract int ICheckSelectionBeforeDataValidation();
	public abstract boolean IIsExtractPDFEmbeddedFiles(String a_szResultPath);
	public abstract void ISetPDFWidgetOnOff(boolean a_bFlag);
	/**
	 * The single-listener overload of ISetListener.
	 */
	public abstract void ISetListener(EvListener.ViewerListener a_McListener);
	public abstract void IGetImgToPDF(String[] a_szImgFile, String a_szPDFFile);
	public abstract void IGetPageToBitmap(int a_nPageNum, int a_nResolution, int a_nRotation);
	public abstract void ISetPrintWaterMarkForViewEx(boolean nVisible, String metrics, int red, int green, int blue, int alpha);
	public abstract void IGetTouchInfo(EV.TOUCH_INFO a_tRet);
	public abstract void ISetPDFAnnotationMovable(boolean a_bFlag);
	/**
	 * Takes four caller-supplied objects: two full-line and two dot structures, for row, column
	 * and the two fixed axes.
	 */
	public abstract void IGetOutlineGroupInfo(EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE a_tRow, EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE a_tCol, EV.SHEET_OUTLINE_GRP_RENDERING_DOT a_tFixX, EV.SHEET_OUTLINE_GRP_RENDERING_DOT a_tFixY);
	public abstract void ISheetHideShowOutlineGroup(int a_nSheet, int a_nIndex, int a_nPos, boolean a_bGrpRowCol, boolean a_bHideShow);
	public abstract int IGetSheetEditorMode();
	/**
	 * Returns an int and takes source and destination paths, each with its own password.
	 */
	public abstract int ICryptoSaveAs(String a_pSrcPath, String a_pDstPath, String a_pSrcPassword, String a_pDstPassword);
	public abstract void ISetZipPassword(String a_pSrcZipPassword, String a_pDstZipPassword);
	/**
	 * Five booleans in a fixed order; a swapped pair still compiles, so match the parameter names
	 * when calling.
	 */
	public abstract void ISetTdeskFlag(boolean a_bSupportOnlyGotoPage, boolean a_bUseTdeskUI, boolean a_bHorizontalFlickMovePage, boolean a_bUsePdfCompleteBitmap, boolean a_bPdfNotScrollMotion);
	public abstract int[] IGetMemoIDArray();
	public abstract boolean IIsLockTrackChanges();
	public abstract int IGetTrackChangeInfoFromDoc();
	public abstract void ISelectAnimationMode(boolean a_bAnimation);
	public abstract void IGetFrameAnimationInfo(int a_nIdx, EV.ANIMATION_OBJECT a_tInfo);
	public abstract void IDefineSheetColorSet(int a_nType, int a_nColor);
	public abstract boolean IIsSheetEditingCell();
	public abstract boolean IIsNeedToEndEditAtChangeSheet();
	/**
	 * Returns a Rect, while IGetVideoRect and IGetSlideAreaForSlideShow take a caller-supplied
	 * Rect instead.
	 */
	public abstract Rect IGetSheetEditingCellRect();
	public abstract boolean IIsSheetEditingObject();
	public abstract void ISheetCaretMove(int a_nStartCaret, int a_nEndCaret, boolean a_bCaretScroll);
	/**
	 * Takes a SHEET_ALIGNMENT object and a boolean, unlike ISheetSetAlignment, which passes
	 * separate ints.
	 */
	public abstract void ISheetSetAlignmentEx(EV.SHEET_ALIGNMENT a_nType, boolean a_bHAlignmentIndentFlag);
	public abstract void ISheetInputFuncStr(String a_szText);
	public abstract int ICanExtendSortRange();
	public abstract boolean IIsExistComment();
	public abstract int IGetSortKeyInfoCount();
	public abstract void ISetSheetIndicatorDraw(boolean a_bDraw);
	public abstract void ISetSheetHeaderResizeSelectRange(int nLeft, int nRight, int nTop, int nBottom);
	public abstract boolean IGetTextFlowInfo(EV.TEXT_FLOW a_Ret);
	/**
	 * Both memo geometry calls take the same boolean; one returns an array of Rect and the other a
	 * single Rect.
	 */
	public abstract Rect[] IGetMemoTextRectInfo(boolean a_bIsFirst);
	public abstract Rect IGetMemoFrameRect(boolean a_bIsFirst);
	public abstract EV.HEADER_FOOTER_EDIT IGetHeaderFooterEdit();
	public abstract void ISetMarginForMarkingIndicator(int a_nWidth, int a_nHeight);
	public abstract boolean IChartReadEmbededSheet();
	public abstract EV.CHART_RAW_DATA IGetChartRawData(int a_nRow, int a_nCol);
	public abstract EV.CHART_RAW_DATA_SIZE IGetChartRawDataSize();
	public abstract String IChartGetDataRegion();
	public abstract void IChartBWPSetValue(int a_nRow, int a_nCol, String a_szValue);
	public abstract void IChartModifyDataRange(String a_szRange);
	public abstract void IChartSetDataRange(boolean a_bFirstRow, boolean a_bFirstCol);
	/**
	 * The object-based form of the chart value setter; IChartBWPSetValue passes row, column and a
	 * string instead.
	 */
	public abstract void IChartBWPSetValueEx(EV.CHART_BWP_SET_VALUE a_oValue);
	public abstract boolean IIsWholeSheetSelected();
	public abstract int IGetSheetMultiSelectionCount();
	public abstract boolean IIsSheetPivotHasIntersectionWithSelection();
	public abstract int ISheetIsEnableClearAdvancedFilter(int a_nIndex);
	public abstract boolean IIsAllCommentsDisplayed();
	public abstract void ISetSheetCommentDisplay();
	public abstract void ISetSheetAllCommentDisplay();
	/**
	 * The array-returning form of IGetMultiSelectPointInfo, which takes no arguments.
	 */
	public abstract EV.POINT_INFO[] IGetMultiSelectPointInfoEx();
	/**
	 * The three table pen setters each return an int.
	 */
	public abstract int ISetTablePenType(int a_nType);
	public abstract int ISetTablePenColor(int a_nColor);
	public abstract int ISetTablePenWidth(int a_nWidthIndex);
	/**
	 * Takes the style and colour as ints.
	 */
	public abstract void ICreatePDFAnnotation(int a_nStyle, int a_Color);
	public abstract void ISetPDFAnnotationPenMode(int a_nType);
	public abstract int IGetPDFPenMode();
	public abstract void IRemoveAllPDFAnnotation();
	public abstract void ISetUriPath(String a_strPath, String a_strUri);
	/**
	 * Drawing mode and memo view mode each come as an int setter and getter pair, declared
	 * together at the end of the list.
	 */
	public abstract void ISetCommentDrawingMode(int a_nMode);
	public abstract int IGetCommentDrawingMode();
	public abstract void ISetMemoViewMode(int a_nMode);
	public abstract int IGetMemoViewMode();
}
