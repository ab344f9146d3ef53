package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.util.PVLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 *
 * E.V Native Class.
 */
public class EvNative implements E.EV_GUI_EVENT{


	//-----------------------------------------------------------------------
	//		Variables.
	//-----------------------------------------------------------------------
	private String LOG_CAT = "EvNative";
	private static EvNative	m_oInstance	= null;	// Singleton Pattern
	private static EvInterface		mInterface = null;
	private String[] mSystemFontFilePaths = null;
	private static EvInterfacePrev	mInterfacePrev = null;

	/**
	 * This is static and assigned only by the first getInstance(EvInterface, Context, EV) call,
	 * before the constructor runs. The preview overload never sets it, so custom fonts are skipped
	 * when that overload creates the instance.
	 */
	private static Context mContext = null;  //B2BConfig.getCustomFont()를 사용하기 위해 context 필요
	private EvListener.ViewerListener mViewerListener = null;
	private EvListener.PrintListener mPrintListener = null;
	private EvListener.WordEditorListener mEvWordListener = null;
	private EvListener.PptEditorListener mEvPptListener = null;
	private EvListener.PdfViewerListener mEvPdfViewerListener = null;
	private EvListener.PdfAnnotListener mEvPdfAnnotListener = null;
	private EvListener.PdfWidgetListener mEvPdfWidgetListener = null;
	private EvListener.PreviewListener mPvListener = null;

	private EngineListener.EngineEditListener mEditListener;
	private EngineListener.EngineSheetListener mSheetListener;
	private EngineListener.EngineWordListener mWordListener;
	private EngineListener.EngineViewListener mViewListener;
	private EngineListener.EngineDrawListener mDrawListener;
	private EngineListener.EngineBaseListener mBaseListener;
	private EngineListener.EngineMobileViewListener mMobileViewListener;
	
	/**
	 * The weak reference keeps queued messages from holding EvNative alive. Once it is collected,
	 * messages are dropped.
	 */
	protected static class WeakRefSecureOpenHandler extends Handler {
		private final WeakReference<EvNative> ref;
		private WeakRefSecureOpenHandler(EvNative context) {
			ref = new WeakReference< EvNative >(context);
		}
		@Override
		public void handleMessage(Message msg) {
			EvNative context = ref.get();
			if (context != null)
				context.evNativeHandleMessage(msg);
		}
	}
	protected WeakRefSecureOpenHandler mSecureOpenHandler = new WeakRefSecureOpenHandler(this);
	protected EV Ev = null;
	
	
	//-----------------------------------------------------------------------
	//		Constructor.
	//-----------------------------------------------------------------------
	/**
	 * Private constructor(Singleton Pattern).
	 * @param lib_Interface
	 * @param lib_interfacePrev
	 */
	private EvNative(EvInterface lib_Interface, EvInterfacePrev lib_interfacePrev, EV ev)
	{
		Ev = ev;
		mInterface = lib_Interface;
		mInterfacePrev = lib_interfacePrev;

		// The font list is built before IBeginNative, so the field is already filled when native
		// startup runs.
		MakeSystemFontFileNames();

		//	IBeginNative 호출이 실패 할 경우 에러정보 로그를 출력
		int result = IBeginNative(ev);
		// A result of 0 is only logged. Construction continues and the native API checks still
		// run.
		if( result == 0 )
		{
			PVLog.e("fail IBeginNative");
		}

		CheckNativeAPI();
	}

	/*
	 * 시스템 글꼴 폴더와 사용자 지정 글꼴에서 엔진에 전달할 글꼴 파일 경로 목록을 만든다
	 */
	private void MakeSystemFontFileNames()
	{
		String[] fontKeywords = {"roboto-regular", "samsung", "sec", "notosans", "nanum", "hanumannew", "udgothic-regular",
				"udgothic-italic", "lohit", "thai", "gp", "arab", "mtlmr3m", "droids", "droidnask"};
		List<String> fontPaths = new ArrayList<>();
		List<String> emojiPaths = new ArrayList<>();
		// listFiles returns null when the folder cannot be listed. The method then returns before
		// custom fonts are read, so mSystemFontFilePaths stays null.
		File[] files = new File("/system/fonts/").listFiles();
		if (files == null) {
			PVLog.e("font list is null");
			return;
		}
		ArrayList<File> systemFonts = new ArrayList<>(Arrays.asList(files));
		ArrayList<File> removeFonts = new ArrayList<>();
		long maxEmojiLength = 0L;
		PVLog.d("system Size : " + systemFonts.size());
		Iterator<File> iterator = systemFonts.iterator();
		while (iterator.hasNext()) {
			File file = iterator.next();
			String name = file.getName().toLowerCase();
			String absolutePath = file.getAbsolutePath();
			// 굵은 글꼴 및 일부 글꼴은 제외
			if (name.contains("bold") || name.contains("lindseyforsamsung-regular")
					|| name.contains("notosansmongolian-regular")) {
				// Removal is collected and applied after the loop so that systemFonts is not
				// changed while it is being iterated.
				removeFonts.add(file);
				continue;
			}
			// emoji 글꼴은 따로 모으고, 가장 큰 파일을 맨 앞에 둔다
			if (name.contains("emoji")) {
				long length = file.length();
				// Only a running maximum is tracked, so the largest emoji file ends up first but
				// the rest are not sorted. Lengths 10, 30, 20 give the order 30, 10, 20.
				if (maxEmojiLength < length) {
					emojiPaths.add(0, absolutePath);
					maxEmojiLength = length;
				} else {
					emojiPaths.add(absolutePath);
				}
				removeFonts.add(file);
			}
		}
		if (!removeFonts.isEmpty()) {
			systemFonts.removeAll(removeFonts);
			removeFonts.clear();
		}
		String[] customFont = B2BConfig.getCustomFont();
		// Custom fonts go in before any system font, so they keep the lowest indexes. Only
		// non-empty paths to existing files are kept, and only when mContext was set before
		// construction.
		if (customFont != null && mContext != null) {
			for (String path : customFont) {
				if (!TextUtils.isEmpty(path) && new File(path).exists()) {
					fontPaths.add(path);
				}
			}
		}
		PVLog.d("system Size : " + systemFonts.size() + ", extFontList Size : "
				+ (customFont != null ? customFont.length : 0));
		// Keyword order sets font priority. A file matched by an earlier keyword is removed from
		// systemFonts, so later keywords cannot add it again. Files that match no keyword are
		// never passed to the engine.
		for (String keyword : fontKeywords) {
			for (File file : systemFonts) {
				String name = file.getName().toLowerCase();
				String absolutePath = file.getAbsolutePath();
				// Each keyword is used inside a regular expression, so a keyword with regex
				// metacharacters would change what matches.
				if (name.matches("(?i).*" + keyword + ".*")) {
					if (!fontPaths.contains(absolutePath)) {
						fontPaths.add(absolutePath);
					}
					removeFonts.add(file);
				}
			}
			if (!removeFonts.isEmpty()) {
				systemFonts.removeAll(removeFonts);
				removeFonts.clear();
			}
		}
		PVLog.d("system Size : " + systemFonts.size() + ", Font Size : " + fontPaths.size());
		if (!emojiPaths.isEmpty()) {
			// Emoji fonts always come after every keyword-matched font.
			fontPaths.addAll(emojiPaths);
		}
		PVLog.d("system Size : " + systemFonts.size() + ", Font Size : " + fontPaths.size() + ", emojiPaths Size : " + emojiPaths.size());
		int size = fontPaths.size();
		// With a minimized list only the first 5 entries survive. Custom fonts come first, so
		// trailing system and emoji fonts are the ones dropped. For example, 3 custom fonts and 40
		// system fonts leave the 3 custom fonts plus 2 system fonts.
		if (B2BConfig.minimizeFontList()) {
			size = Math.min(5, size);
		}
		mSystemFontFilePaths = new String[size];
		for (int i = 0; i < size; i++) {
			mSystemFontFilePaths[i] = fontPaths.get(i);
		}
	}

	/*
	 * CPU 정보에 neon 지원이 있는지 확인
	 */
	static boolean getInfo()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("abi: ");
		builder.append(Build.CPU_ABI);
		builder.append("\n");
		// Everything read from /proc/cpuinfo is appended after the ABI. The result is true if
		// "neon" appears anywhere, case-sensitive. A read error keeps whatever was read before it.
		if (new File("/proc/cpuinfo").exists()) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
				while (true) {
					String line = reader.readLine();
					if (line == null) {
						break;
					}
					builder.append(line);
					builder.append("\n");
				}
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return builder.toString().contains("neon");
	}
	
	/*
	 * native 메소드 지원여부 미리 확인
	 */
	private void CheckNativeAPI()
	{
		ICheckNativeApi("IChartReadEmbededSheet", true);
		ICheckNativeApi("IGetChartRawData", true);
		ICheckNativeApi("IGetChartRawDataSize", true);
		ICheckNativeApi("IChartGetDataRegion", true);
		ICheckNativeApi("ISetPrintWaterMarkForViewEx", true);
		ICheckNativeApi("IChartBWPSetValue", true);
		ICheckNativeApi("IChartModifyDataRange", true);
		ICheckNativeApi("IChartSetDataRange", true);
		
		ICheckNativeApi("IChartBWPSetValueEx", true);
		ICheckNativeApi("IGetMultiSelectPointInfoEx", true);
		ICheckNativeApi("GetPrimitiveArrayElements", true);
		ICheckNativeApi("GetIntArrayElements", true);

		ICheckNativeApi("ISetUriPath", true);

		ICheckNativeApi("ISetCommentDrawingMode", true);
		ICheckNativeApi("IGetCommentDrawingMode", true);
		ICheckNativeApi("ISetMemoViewMode", true);
		ICheckNativeApi("IGetMemoViewMode", true);
		
	}
	
	//-----------------------------------------------------------------------
	//		Public Method.
	//-----------------------------------------------------------------------
	/**
	 * Static Method to get single instance of native class.
	 * @param lib_Interface
	 * @param context
	 * @return
	 */
	static EvNative getInstance(EvInterface lib_Interface, Context context, EV ev)
	{
		// Only the first call creates the instance. Later calls replace only mInterface, and their
		// context and ev arguments are ignored.
		if( m_oInstance == null ) {
			mContext = context;  //B2BConfig.getCustomFont()를 사용하기 위해 context 필요
			m_oInstance	= new EvNative(lib_Interface, null, ev);
		} else
			mInterface = lib_Interface;


		return m_oInstance;
	}

	/**
	 * Static Method to get single instance of native class.
	 * @param lib_interfacePrev
	 * @return EvNative instance
	 */
	static EvNative getInstance(EvInterfacePrev lib_interfacePrev, EV ev)
	{
		// An instance created here has a null mInterface until the other getInstance overload
		// supplies one. Later calls replace only mInterfacePrev.
		if (m_oInstance == null)
			m_oInstance	= new EvNative(null, lib_interfacePrev, ev);
		else
			mInterfacePrev = lib_interfacePrev;
		return m_oInstance;
	}

	
	/**
	 * Method to set listener for app to get events actually not connected to UI layer.
	 * @param viewevent
	 */
	public void setViewListener(EvListener.ViewerListener viewevent) { mViewerListener = viewevent; }
	public void setViewListener(EngineListener.EngineBaseListener base, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view){
		mBaseListener = base;
		mDrawListener = draw;
		mViewListener = view;
		// The edit listener is taken from the view listener only when it also implements
		// EngineEditListener. Otherwise it is reset to null, and edit callbacks do nothing.
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	public void setViewListener(EngineListener.EngineBaseListener base, EngineListener.EngineDrawListener draw, EngineListener.EngineViewExtListener view){
		mBaseListener = base;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	public void setSheetListener(EngineListener.EngineSheetListener sheet, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view){
		mSheetListener = sheet;
		// The sheet listener also becomes the base listener, replacing any earlier one.
		mBaseListener = sheet;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	
	public void setWordListener(EngineListener.EngineWordListener word, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view) {
		mWordListener = word;
		// The word listener also becomes the base listener, replacing any earlier one.
		mBaseListener = word;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	
	public void setMobileViewListener(EngineListener.EngineMobileViewListener mobile) { mMobileViewListener = mobile; }
	
	void SetListener(EvListener.WordEditorListener word, EvListener.PptEditorListener power, EvListener.PdfViewerListener pdf){
		mEvWordListener =word;
		mEvPptListener = power;
		mEvPdfViewerListener = pdf;
	}

	void SetPrintListener(EvListener.PrintListener printevent){ mPrintListener = printevent;}
	void SetPdfAnnotListener(EvListener.PdfAnnotListener event) {mEvPdfAnnotListener= event;}
	/**
	 * Print, annotation, preview and engine listeners are left in place.
	 */
	public void setClearListener() {
		mMobileViewListener = null;
		mEvWordListener = null;
		mEvPptListener = null;
		mEvPdfViewerListener = null;
		mEvPdfWidgetListener = null;
		mViewerListener = null;
	}

	EvListener.WordEditorListener GetEvWListener() { return mEvWordListener; }


	EvListener.PptEditorListener GetEvPListener() {return mEvPptListener;}
	EvListener.PdfViewerListener GetEvPDFListener() {return mEvPdfViewerListener;}

	EvListener.PrintListener GetEvPrintListener() {	return mPrintListener; }
	EvListener.PdfAnnotListener GetEvPdfAnnotListener() {	return mEvPdfAnnotListener; }

	void SetPreViewListener(EvListener.PreviewListener previewEvent){ mPvListener = previewEvent;}

	//-----------------------------------------------------------------------
	//		Listener Method.
	//-----------------------------------------------------------------------
	/**
	 * Method to return bitmap to native side during callback.
	 * @return
	 */
	private Bitmap GetBitmap(int width, int height, final int nBitmapConfig, boolean bFullDraw)
	{
		Bitmap bitmap = null;

		if(mViewerListener != null) {
			// The config code is converted to a Bitmap config first. The result is null when no
			// viewer listener is set.
			bitmap = mViewerListener.GetBitmap(width, height, EV.getBitmapConfig(nBitmapConfig), false);
		}

		return bitmap;
	}


	private void OnDrawBitmap(int nPageNo, int nPageCount, int nFullDraw, int nWidth, int nHeight, int[] ptr)
	{
		// Config, screen, scroll and caret state are refreshed from native before the listener is
		// notified, even when no listener is set. Page number 0xffff is never forwarded.
		IGetConfig(mInterface.EV().getConfigInfo());
		IGetScreenPos(mInterface.EV().getScreenInfo());
		IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
		IGetCaretInfo(mInterface.EV().getCaretInfoEvent());

		if (mViewerListener != null && nPageNo != 0xffff)
			mViewerListener.OnDrawBitmap(nPageNo, nPageCount, nWidth, nHeight, ptr);
	}

	
	//[MobileViewMode]
	private Bitmap GetBitmapForMobileViewMode(int nWidth, int nHeight, int nBitmapConfig)
	{
		Bitmap bitmap = null;
		
		if(mMobileViewListener != null)
		{
			bitmap = mMobileViewListener.getBitmapForMobileViewMode(nWidth, nHeight);
		}
		return bitmap;
	}
	
	private void OnDrawBitmapForMobileViewMode()
	{
		if(mMobileViewListener != null)
			mMobileViewListener.OnDrawBitmapForMobileViewMode();
	}


	private void OnPrintMode(final String strDocPath)
	{
		if( mViewerListener != null )
			mViewerListener.OnPrintMode(strDocPath);
	}


	private void OnPrintedCount(int nPage)
	{
		if( mViewerListener != null )
			mViewerListener.OnPrintedCount(nPage);
	}


	private String OnGetResStringID(int resId, final int nRetType)
	{
		// Returns an empty string when no base listener is set. nRetType is not used.
		if (mBaseListener != null) {
			return mBaseListener.onGetResId(resId);
		}
		return "";
	}


	private void OnLoadFail(int nErrorType)
	{
		if( mViewerListener != null )
			mViewerListener.OnLoadFail(nErrorType);
	}

	private void OnCloseDoc()
	{
		if( mViewerListener != null )
			mViewerListener.OnCloseDoc();
	}

	private void OnTerminate()
	{
		if( mViewerListener != null )
			mViewerListener.OnTerminate();
	}




	//-----------------------------------------------------------------------
	private void OnSearchMode(int nPageNo, int nTotalCount, int nCurSel, int EvErrSrch)
	{
		if( mViewerListener != null )
			mViewerListener.OnSearchMode(nPageNo, nTotalCount, nCurSel, EvErrSrch);
	}

	//-----------------------------------------------------------------------

	private void OnCoreNotify(int nCommand)
	{
		if( mViewerListener != null )
			mViewerListener.OnCoreNotify(nCommand);
	}



	private IntBuffer GetObjectPointBuffer(int nBufSize)
	{
		IntBuffer intBuffer = null;
		// The buffer is returned only while a viewer listener is set; otherwise the result is
		// null.
		if( mViewerListener != null )
			return mInterface.Ev.getEditorObjectPointArray().GetObjectPointBuffer(nBufSize);
		return intBuffer;
	}

	private void OnObjectPoints(int[] value)
	{
		if( mViewerListener != null )
		{
			// A null array means the existing point data is parsed instead of replaced.
			if (value == null) {
				mViewerListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().parseObjectPoint());
			}
			else {
				mViewerListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().setValue(value));
			}
		}
	}

	private void OnTotalLoadComplete()
	{
		if( mViewerListener != null )
			mViewerListener.OnTotalLoadComplete();
	}

	private void OnPageMove(int nPageNo, int nY, int EvPageMove)
	{
		// The config is refreshed before the page move is reported.
		IGetConfig(mInterface.EV().getConfigInfo());

		if(mViewerListener != null)
			mViewerListener.OnPageMove(nPageNo, nY, EvPageMove);
	}

	private void OnEditCopyCut(EV.EDIT edit)
	{
		short nPrimaryKey = edit.nPrimaryKey;
		short nDataType = edit.nDataType;
		short nResultType = edit.nResultType;
		String pText = edit.pText;
		String pData = edit.pHTML;
		int nRetMode = edit.nRetMode;

		// HTML 데이터가 있으면 1, 이미지 경로가 있으면 2
		if(pData != null && !"".equals(pData))
			nDataType = 1;
		if(edit.pImagePath != null && !"".equals(edit.pImagePath))
		{
			pData = edit.pImagePath;
			nDataType = 2;
		}

		if(mEvPdfViewerListener != null){
			mEvPdfViewerListener.onEditCopyCut(edit.nPrimaryKey, nDataType,edit.nResultType,edit.pText, pData, nRetMode);
		}
		if(mViewerListener != null)
			mViewerListener.OnEditCopyCut(nPrimaryKey, nDataType, nResultType, pText, pData, nRetMode);
	}

	private void OnDrawGetPageThumbnail(int nPageNO)
	{
		// This cast holds only when the view listener was set through the EngineViewExtListener
		// overload. Any other view listener throws ClassCastException here.
		if(mViewListener != null)
			((EngineListener.EngineViewExtListener) mViewListener).onDrawGetPageThumbnail(nPageNO);
	}

	private void OnNewDoc(int param) {
		IGetConfig(mInterface.EV().getConfigInfo());
		if (mEditListener != null)
			mEditListener.onNewDoc(param);
	}

	private void OnUndoOrRedo(boolean isDone, int wordCount, int[] param) {
		if (mEditListener != null) {
			int param1 = 0, param2 = 0;
			// A null array reports 0 for both values. Otherwise these are the first and last
			// elements, which are equal for a one-element array.
			if (param != null) {
				param1 = param[0];
				param2 = param[param.length-1];
			}
			mEditListener.onUndoOrRedo(isDone, wordCount, param1, param2);
		}
	}

	private void OnInsertFreeformShapes() {
		if (mEditListener != null)
			mEditListener.onInsertFreeformShapes();
	}

	private void OnOLEFormatInfo(int info, String text) {
		if (mEditListener != null)
			mEditListener.OnOLEFormatInfo(info, text);
	}

	private EV.SHEET_CELL_MULTIFORMAT[] OnGetTextFontList() {
		if (mSheetListener != null)
			 return mSheetListener.onGetTextFontList();
		return null;
	}

	private void OnFlick(int param) {
		if (mSheetListener != null)
			mSheetListener.onFlick(param);
	}

	private void OnSheetPartialLoad(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetPartialLoad(param);
	}

	private void OnSheetFunction(int param1, int param2, int param3) {
		if (mSheetListener != null)
			mSheetListener.onSheetFunction(param1, param2, param3);
	}

	private void OnSheetEdit(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetEdit(param1, param2);
	}

	private void OnSheetProtection(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetProtection(param);
	}

	private void OnSheetSort(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetSort(param);
	}

	private void OnSheetFocus() {
		if (mSheetListener != null)
			mSheetListener.onSheetFocus();
	}

	private void OnSheetInputField(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetInputField(param1, param2);
	}

	private void OnSheetChart(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetChart(param1, param2);
	}

	private void OnSetNameBoxText(String text) {
		if (mSheetListener != null)
			mSheetListener.onSetNameBoxText(text);
	}

	private void OnSheetMemoNavigate(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetMemoNavigate(param);
	}

	private String OnGetFormulaFieldText() {
		if (mSheetListener != null)
			return mSheetListener.onGetFormulaFieldText();
		return null;
	}

	/**
	 * The short date format comes from the viewer listener, while the long date and time formats
	 * come from the sheet listener.
	 */
	private String OnGetShortDateFormatString() {
		if (mViewerListener != null)
			return mViewerListener.OnGetShortDateFormatString();
		return null;
	}

	/*sheet-date-format*/
	private String OnGetLongDateFormatString() {
		if (mSheetListener != null)
			return mSheetListener.OnGetLongDateFormatString();
		return null;
	}

	private String OnGetTimeFormatString() {
		if (mSheetListener != null)
			return mSheetListener.OnGetTimeFormatString();
		return null;
	}

	private void OnSetFormulaFieldText(String text, boolean param) {
		// The boolean argument is not forwarded.
		if (mSheetListener != null)
			mSheetListener.onSetFormulaFieldText(text);
	}

	private void OnSetRangeInputFieldText(String text) {
		if (mSheetListener != null)
			mSheetListener.onSetRangeInputFieldText(text);
	}

	private int[] OnGetFormulaFieldSelection() {
		if (mSheetListener != null)
			return mSheetListener.onGetFormulaFieldSelection();
		return null;
	}

	//-----------------------------------------------------------------------

	
}
