/*
 * Stand-in for the native document engine (a renderer that can't be had here): a Robolectric
 * shadow of EvNative, registered in robolectric.properties. It implements only the natives the
 * viewer's jobs reach and answers through EvNative's own callbacks, so the Java layer runs as it
 * does over the real engine. A document has one page per started kilobyte of its file (a sheet
 * file: one sheet per page, "Sheet1"...), and each page is drawn as a plain white sheet with a
 * frame and its number. A search looks for the text in the file's bytes and goes to its page. A
 * slide show is only a showing flag, and freeze panes a flag per sheet that ISheetFixFrame
 * toggles. Pen strokes only mark their page (and the document as modified); a save writes the document's
 * bytes back, an export to PDF writes a PDF of as many blank pages, each through the same route
 * the document came by (file, memory or the app's ISecureFile). The licence check refuses.
 * Every other native keeps Robolectric's default (nothing done, 0 / false / null returned).
 * As in one app process, EvNative and EvInterface are singletons: they and this engine's state
 * (initialised or not, the open document) carry over from test to test within one sandbox.
 */
package com.privenex.office.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

@Implements(value = EvNative.class, isInAndroidSdk = false)
public class ShadowEvNative {
	static final int PAGE_BYTES = 1024;
	static final int LOAD_FAIL = -1;
	private static final int ZOOM_MIN = 25, ZOOM_MAX = 400, ZOOM_FIT = 100;

	@RealObject private EvNative real;

	private long nextHandle = 1, handle;
	private int width, height;
	private int totalPages, curPage, zoom = ZOOM_FIT;
	private byte[] memoryFile, document;
	private boolean fromMemory, fromSecureFile, modified, continuous, slideShowing;
	private final Set<Integer> penPages = new TreeSet<>(), frozenSheets = new TreeSet<>();

	@Implementation
	protected int IBeginNative(EV ev) {
		return 1;
	}

	@Implementation
	protected long IInitInterfaceHandle() {
		return nextHandle++;
	}

	@Implementation
	protected long IGetInterfaceHandleValue() {
		return handle;
	}

	@Implementation
	protected boolean ISetInterfaceHandle(long handle) {
		this.handle = handle;
		return true;
	}

	@Implementation
	protected void IDeleteInterfaceHandle(long handle) {
		if (this.handle == handle)
			this.handle = 0;
	}

	@Implementation
	protected void IInitialize(int width, int height, int dpi, int docType, int locale, int flags, int mode, int reserved) {
		this.width = width;
		this.height = height;
		callback("OnInitComplete", ClassParameter.from(int.class, 1));
	}

	@Implementation
	protected void IFinalize() {
		callback("OnFinalizeComplete");
	}

	@Implementation
	protected int ICheckLicense(String license) {
		return 0;
	}

	/** An ISecureFile open: the document's bytes are read through EvNative's buffer-file calls. */
	@Implementation
	protected void IAllocMemoryFile(String path) {
		callback("OpenBufferFile", ClassParameter.from(String.class, path));
		ByteArrayOutputStream read = new ByteArrayOutputStream();
		for (byte[] chunk; (chunk = callback("ReadBufferFile", ClassParameter.from(String.class, path))) != null; )
			read.write(chunk, 0, chunk.length);
		memoryFile = read.toByteArray();
		callback("CloseBufferFile", ClassParameter.from(String.class, path), ClassParameter.from(boolean.class, true));
	}

	@Implementation
	protected void IFreeMemoryFile() {
		memoryFile = null;
	}

	@Implementation
	protected void IOpen(EV.OPEN open) {
		if (open.nWidth > 0 && open.nHeight > 0) {
			width = open.nWidth;
			height = open.nHeight;
		}
		load(open.szFilePath, open.bByteBuffer ? memoryFile : open.pFileData, open.bByteBuffer);
	}

	@Implementation
	protected void IOpenEx(EV.OPEN_EX open) {
		load(open.szFilePath, open.bByteBuffer ? memoryFile : open.pFileData, open.bByteBuffer);
	}

	private void load(String path, byte[] data, boolean secure) {
		try {
			document = data != null ? data : Files.readAllBytes(new File(path).toPath());
		} catch (IOException | RuntimeException e) {
			callback("OnLoadFail", ClassParameter.from(int.class, LOAD_FAIL));
			return;
		}
		fromSecureFile = secure;
		fromMemory = data != null && !secure;
		totalPages = Math.max(1, (document.length + PAGE_BYTES - 1) / PAGE_BYTES);
		curPage = 1;
		zoom = ZOOM_FIT;
		modified = false;
		slideShowing = false;
		penPages.clear();
		frozenSheets.clear();
		callback("OnProgressStart", ClassParameter.from(int.class, 0));
		drawPage();
		callback("OnOpenComplete");
		callback("OnPageMove", ClassParameter.from(int.class, curPage), ClassParameter.from(int.class, totalPages),
				ClassParameter.from(int.class, 0));
		onDrawBitmap();
		callback("OnTotalLoadComplete");
	}

	@Implementation
	protected void IClose() {
		totalPages = curPage = 0;
		document = null;
		callback("OnCloseDoc");
	}

	@Implementation
	protected void IGetConfig(EV.CONFIG_INFO config) {
		config.nCurPage = curPage;
		config.nCurCenterPage = curPage;
		config.nTotalPages = totalPages;
		config.nZoomRatio = zoom;
		config.nMinZoom = ZOOM_MIN;
		config.nMaxZoom = ZOOM_MAX;
		config.nFitToWidthZoomValue = ZOOM_FIT;
		config.nFitToHeightZoomValue = ZOOM_FIT;
	}

	@Implementation
	protected void IGetScreenPos(EV.SCREEN_INFO screen) {
		screen.nX = 0;
		screen.nY = 0;
		screen.nWidth = width * zoom / ZOOM_FIT;
		screen.nHeight = height * zoom / ZOOM_FIT;
	}

	@Implementation
	protected void IGetScrollInfo_Editor(EV.SCROLLINFO_EDITOR scroll) {
		scroll.nCurPosX = 0;
		scroll.nCurPosY = 0;
		scroll.nWidth = width * zoom / ZOOM_FIT;
		scroll.nHeight = height * zoom / ZOOM_FIT;
	}

	/** Move types: 0 first, 1 and 2 previous, 3 and 4 next, 5 last, 6 the given page. */
	@Implementation
	protected void IMovePage(int type, int page) {
		moveTo(type, page);
	}

	private void moveTo(int type, int page) {
		if (totalPages == 0)
			return;
		int target;
		switch (type) {
			case 0: target = 1; break;
			case 1: case 2: target = curPage - 1; break;
			case 3: case 4: target = curPage + 1; break;
			case 5: target = totalPages; break;
			case 6: target = page; break;
			default: return;
		}
		if (target < 1 || target > totalPages || target == curPage)
			return;
		curPage = target;
		drawPage();
		callback("OnPageMove", ClassParameter.from(int.class, curPage), ClassParameter.from(int.class, totalPages),
				ClassParameter.from(int.class, 0));
		onDrawBitmap();
	}

	@Implementation
	protected void ISetZoom(int zoomType, EV.SET_ZOOM setZoom) {
		if (totalPages == 0)
			return;
		zoom = Math.max(ZOOM_MIN, Math.min(ZOOM_MAX, setZoom.nScale));
		drawPage();
		onDrawBitmap();
	}

	@Implementation
	protected void IReDraw() {
		if (totalPages == 0)
			return;
		drawPage();
		onDrawBitmap();
	}

	@Implementation
	protected void IGetPageThumbnail(int saveMode, int page, int width, int height, String filePath, boolean flag) {
		if (page < 1 || page > totalPages)
			return;
		Bitmap bitmap = callback("GetThumbnailBitmap", ClassParameter.from(int.class, page),
				ClassParameter.from(int.class, width), ClassParameter.from(int.class, height), ClassParameter.from(int.class, 0));
		if (bitmap == null)
			return;
		paint(bitmap, page);
		callback("OnDrawThumbnailBitmap", ClassParameter.from(int.class, page));
	}

	/** Finds text in the document's bytes (ignoring case) and goes to its page; else type 2, no result. */
	@Implementation
	protected void ISearchStart(String text, boolean colorToFront, boolean ignorePronunciation, boolean allowOverlapped,
			boolean caseSensitive, boolean formula, int style, int background, int foreground) {
		search(text);
	}

	/** A sheet file's search: the same byte search. */
	@Implementation
	protected void ISheetFindReplace(String find, String replace, EV.SHEET_FORMAT_INFO findFormat,
			EV.SHEET_REPLACE_FORMAT_INFO replaceFormat, int option) {
		search(find);
	}

	private void search(String text) {
		if (document == null || text == null || text.isEmpty())
			return;
		String content = new String(document, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
		int at = content.indexOf(new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT));
		if (at < 0) {
			callback("OnSearchMode", ClassParameter.from(int.class, 2), ClassParameter.from(int.class, 0),
					ClassParameter.from(int.class, 0), ClassParameter.from(int.class, totalPages));
			return;
		}
		if (at / PAGE_BYTES + 1 == curPage)
			IReDraw();
		else
			moveTo(6, at / PAGE_BYTES + 1);
	}

	@Implementation
	protected String[] IGetSheetNameList(boolean includeHidden, boolean includeChart) {
		String[] names = new String[totalPages];
		for (int i = 0; i < names.length; i++)
			names[i] = "Sheet" + (i + 1);
		return names;
	}

	/** Sheet indexes are zero-based: sheet 0 is page 1. */
	@Implementation
	protected void ISheetFixFrame(int mode) {
		if (!frozenSheets.remove(curPage - 1))
			frozenSheets.add(curPage - 1);
	}

	@Implementation
	protected void IGetSheetInfo(EV.SHEET_INFO info, int index) {
		info.bFreeze = frozenSheets.contains(index) ? 1 : 0;
	}

	@Implementation
	protected void ISlideShowStart(EV.PPTSLIDE_PAGE_IMAGE image) {
		slideShowing = true;
	}

	@Implementation
	protected void ISlideShowEnd(EV.PPTSLIDE_PAGE_IMAGE image) {
		slideShowing = false;
	}

	@Implementation
	protected boolean IIsSlideShowing() {
		return slideShowing;
	}

	/** PDF page modes: 131073 continuous, others one page at a time. */
	@Implementation
	protected void ISetPageMode(int mode) {
		setContinuous(mode == 131073);
	}

	/** Screen modes: 0 continuous, others one page at a time. */
	@Implementation
	protected void ISetScreenMode(int mode) {
		setContinuous(mode == 0);
	}

	private void setContinuous(boolean continuous) {
		this.continuous = continuous;
		IReDraw();
	}

	@Implementation
	protected int IIsContinuePageView_Editor() {
		return continuous ? 1 : 0;
	}

	@Implementation
	protected void ISetPenPosition(int[] xs, int[] ys, int[] times, int[] pressures, int count) {
		if (totalPages > 0 && count > 0) {
			penPages.add(curPage);
			modified = true;
		}
	}

	/** The pages with pen strokes (all of them), or whether the page has any. */
	@Implementation
	protected int IExistPenData(int page, boolean all) {
		return all ? penPages.size() : penPages.contains(page) ? 1 : 0;
	}

	@Implementation
	protected void IInfraPenAllErase(int page, boolean allPages) {
		if (allPages)
			penPages.clear();
		else
			penPages.remove(page);
		IReDraw();
	}

	@Implementation
	protected void ISetForceDocumentModified(boolean modified) {
		this.modified = modified;
	}

	@Implementation
	protected boolean IDocumentModified() {
		return modified;
	}

	@Implementation
	protected boolean IPDFUpdated() {
		return modified;
	}

	@Implementation
	protected void ISaveDocument(EV.SAVE_EVENT event) {
		if (document != null && deliver(event.szFilePath, document))
			modified = false;
	}

	@Implementation
	protected void IExportPDF(EV.SAVE_EVENT event, int option) {
		if (document != null)
			deliver(event.szFilePath, blankPdf(totalPages));
	}

	/** Hands saved bytes back the way the document came, then OnSaveDoc with 1 (done) or 0. */
	private boolean deliver(String path, byte[] bytes) {
		boolean done = true;
		if (fromSecureFile) {
			callback("CreateBufferFile", ClassParameter.from(String.class, path), ClassParameter.from(int.class, 0),
					ClassParameter.from(boolean.class, false));
			done = (int) callback("WriteBufferFile", ClassParameter.from(String.class, path), ClassParameter.from(byte[].class, bytes),
					ClassParameter.from(boolean.class, false)) == bytes.length;
			callback("CloseBufferFile", ClassParameter.from(String.class, path), ClassParameter.from(boolean.class, false));
		} else if (!fromMemory) {
			try {
				Files.write(new File(path).toPath(), bytes);
			} catch (IOException | RuntimeException e) {
				done = false;
			}
		}
		callback("OnSaveDoc", ClassParameter.from(int.class, done ? 1 : 0), ClassParameter.from(java.nio.ByteBuffer.class, null),
				ClassParameter.from(byte[].class, done && fromMemory ? bytes : null), ClassParameter.from(String.class, path));
		return done;
	}

	/** A PDF of pages blank A4 pages. */
	static byte[] blankPdf(int pages) {
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder kids = new StringBuilder();
		for (int i = 0; i < pages; i++)
			kids.append(3 + i).append(" 0 R ");
		int[] offsets = new int[pages + 3];
		offsets[1] = pdf.length();
		pdf.append("1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
		offsets[2] = pdf.length();
		pdf.append("2 0 obj << /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >> endobj\n");
		for (int i = 0; i < pages; i++) {
			offsets[3 + i] = pdf.length();
			pdf.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n");
		}
		int xref = pdf.length();
		pdf.append("xref\n0 ").append(pages + 3).append("\n0000000000 65535 f \n");
		for (int i = 1; i < offsets.length; i++)
			pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offsets[i]));
		pdf.append("trailer << /Size ").append(pages + 3).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private void drawPage() {
		if (width <= 0 || height <= 0)
			return;
		Bitmap bitmap = callback("GetBitmap", ClassParameter.from(int.class, width), ClassParameter.from(int.class, height),
				ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, true));
		if (bitmap != null)
			paint(bitmap, curPage);
	}

	private void onDrawBitmap() {
		callback("OnDrawBitmap", ClassParameter.from(int.class, curPage), ClassParameter.from(int.class, totalPages),
				ClassParameter.from(int.class, 1), ClassParameter.from(int.class, width), ClassParameter.from(int.class, height),
				ClassParameter.from(int[].class, new int[] { 0, 0, width, height }));
	}

	/** A plain page: white, framed, with its number. */
	private void paint(Bitmap bitmap, int page) {
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.DKGRAY);
		canvas.drawRect(1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(Math.max(8, bitmap.getHeight() / 20f));
		canvas.drawText(page + " / " + totalPages, bitmap.getWidth() / 10f, bitmap.getHeight() / 10f, paint);
	}

	private <T> T callback(String name, ClassParameter<?>... parameters) {
		return ReflectionHelpers.callInstanceMethod(real, name, parameters);
	}
}
