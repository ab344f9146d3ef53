package com.dalrevia.omniview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrevia.d_security.DlpTestServer;
import com.dalrevia.omniview.Polaris.FileListFragment;
import com.dalrevia.omniview.Polaris.SampleISecureFileIMP;
import com.dalrevia.omniview.Polaris.ViewerFragment;
import com.privenex.office.baseframe.EvViewerBaseView;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.license.LicenseServerStub;
import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.office.sdkapi.InterfaceManager;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.DrawingView;
import com.privenex.viewer.api.PolarisViewer;
import com.privenex.viewer.slideshow.SlideShowGLRenderer;
import com.privenex.viewer.slideshow.SlideShowGLSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import graphics.ShadowMeasuringPaint;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The viewer screen as the app joins it, over the stand-in engine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMeasuringPaint.class)
public class WnJViewerActivityPolarisTest {
	/**
	 * Files written here are the ones the viewer opens by path in most tests.
	 */
	private final File dir = RuntimeEnvironment.getApplication().getFilesDir();

	@Before
	public void setUp() {
		COmniView.DSRenderInfo.isPolarisOfficialVersion = false;
		COmniView.DSRenderInfo.waterMarkInform = new CWaterMarkInform();
	}

	@After
	public void tearDown() {
		// Drops the static PolarisViewer reference so the next test does not start from this
		// test's instance.
		ReflectionHelpers.setStaticField(PolarisViewer.class, "sThis", null);
		OfficeLicenseManager.getInstance().setLicenseKey(null);
		// The secure-file test installs SampleISecureFileIMP here; clearing it keeps that
		// implementation from leaking into later tests.
		InterfaceManager.getInstance().setISecureFileIMP(null);
	}

	private static void idle() {
		// Runs every task queued on the main looper, so posted UI updates land before the next
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static File write(File folder, String name, byte[] content) throws Exception {
		File file = new File(folder, name);
		Files.write(file.toPath(), content);
		return file;
	}

	/** The viewer's surface appears, as the window system would make it. */
	private static void showSurface(Activity activity) {
		EvViewerBaseView docView = activity.findViewById(R.id.viewer_docview);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(docView)).getFakeSurfaceHolder();
		// No window system delivers a surface in a test, so each callback on Robolectric's fake
		// holder is told of a 320 by 480 RGBA surface; the looper is then drained so work posted
		// from those callbacks runs.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 480);
		idle();
	}

	private static String label(Activity activity) {
		return ((TextView) activity.findViewById(R.id.page_label)).getText().toString();
	}

	private static ViewerFragment viewer(WnJViewerActivityPolaris activity) {
		// The same container holds a FileListFragment before any document is opened, so this cast
		// only holds after an open.
		return (ViewerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.viewer_fragment_container);
	}

	private WnJViewerActivityPolaris open(File file) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WnJViewerActivityPolaris.class)
				.putExtra(WnJViewerActivityPolaris.EXTRA_PATH, file.getPath());
		WnJViewerActivityPolaris activity = Robolectric.buildActivity(WnJViewerActivityPolaris.class, intent).setup().get();
		showSurface(activity);
		return activity;
	}

	@Test
	public void comniViewOpensTheFileWithItsWatermarkAndPagesThroughIt() throws Exception {
		// "%N%" in the watermark text becomes a line break, as the assertion on waterMark1 below
		// shows.
		COmniView.DSRenderInfo.waterMarkInform.SetText("Secret%N%alice");
		Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
		new COmniView(COmniView.viewType.tp_polarisView, launcher, write(dir, "report.docx", new byte[2500]).getPath(), false, null);
		// COmniView starts the viewer from the launcher activity; the test builds the viewer from
		// that recorded intent.
		Intent started = shadowOf(launcher).getNextStartedActivity();
		WnJViewerActivityPolaris activity = Robolectric.buildActivity(WnJViewerActivityPolaris.class, started).setup().get();
		showSurface(activity);

		assertEquals("Secret\nalice", ((TextView) activity.findViewById(R.id.waterMark1)).getText().toString());
		assertEquals("1 / 3", label(activity));
		activity.findViewById(R.id.next_page_botton).performClick();
		idle();
		assertEquals("2 / 3", label(activity));
		activity.findViewById(R.id.previous_page_botton).performClick();
		idle();
		assertEquals("1 / 3", label(activity));

		activity.onBackPressed();
		idle();
		assertTrue(activity.isFinishing());
		// Leaving the viewer starts two log services in order: the open event, type 5303, then the
		// close event, type 530399.
		assertTrue(shadowOf(activity).getNextStartedService().getStringExtra("logLine").contains("\"filename\":\"report.docx\",\"type\":5303"));
		assertTrue(shadowOf(activity).getNextStartedService().getStringExtra("logLine").contains("\"filename\":\"report.docx\",\"type\":530399"));
	}

	private static View row(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh from the adapter with no recycled view; null is returned
			// when no row has that name.
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row.findViewById(R.id.sample_file_list_textview)).getText().toString().equals(name))
				return row;
		}
		return null;
	}

	@Test
	public void theFileListShowsAFoldersFilesAndATapOpensOne() throws Exception {
		// The list starts at external storage, where the docs folder is created.
		File root = Environment.getExternalStorageDirectory();
		File docs = new File(root, "docs");
		docs.mkdirs();
		write(docs, "b.pdf", new byte[100]);
		write(docs, "a.docx", new byte[1500]);
		WnJViewerActivityPolaris activity = Robolectric.buildActivity(WnJViewerActivityPolaris.class).setup().get();
		ListView list = activity.findViewById(R.id.sample_list);

		list.performItemClick(row(list, "docs"), 0, 0);
		// Three entries: the Up Folder row plus the two files.
		assertEquals(3, list.getAdapter().getCount());
		assertNotNull(row(list, "Up Folder"));
		View a = row(list, "a.docx");
		// a.docx is at position 1, after Up Folder, although b.pdf was written first.
		assertEquals("a.docx", ((File) list.getAdapter().getItem(1)).getName());

		list.performItemClick(a, 1, 0);
		idle();
		showSurface(activity);
		assertEquals("1 / 2", label(activity));

		// Going back from a document opened from the list returns to the list instead of finishing
		// the activity.
		activity.onBackPressed();
		idle();
		assertFalse(activity.isFinishing());
		assertNotNull(activity.findViewById(R.id.sample_list));
	}

	@Test
	public void theSecureFileMenuOpensTheWholeFileThroughSampleISecureFileAndExportsBesideIt() throws Exception {
		write(Environment.getExternalStorageDirectory(), "memo.docx", new byte[70000]);
		WnJViewerActivityPolaris activity = Robolectric.buildActivity(WnJViewerActivityPolaris.class).setup().get();
		FileListFragment files = (FileListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.viewer_fragment_container);
		final View row = row((ListView) activity.findViewById(R.id.sample_list), "memo.docx");

		// The menu item is given the row at position 0 as its context-menu info, which is how a
		// long press would describe the chosen file.
		files.onContextItemSelected(new RoboMenuItem(R.id.sample_menu_secure) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(row, 0, 0);
			}
		});
		idle();
		// Choosing the secure menu installs SampleISecureFileIMP as the secure-file source before
		// the document opens.
		assertTrue(B2BConfig.getISecureFile() instanceof SampleISecureFileIMP);
		showSurface(activity);
		// the engine reads the file on its own thread
		DlpTestServer.waitFor(() -> !label(activity).isEmpty());
		// The 70000-byte file opens with 69 pages.
		assertEquals("1 / 69", label(activity));

		viewer(activity).testExportToPDF();
		idle();
		File pdf = new File(Environment.getExternalStorageDirectory(), "memo.pdf");
		// ISO-8859-1 maps each byte to one character, so the binary PDF can be searched as text;
		// "/Count 69" is the page count in its page tree.
		assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("/Count 69"));

		// a folder in the PDF's place: the write fails, and the export says so
		assertTrue(pdf.delete() && pdf.mkdir());
		viewer(activity).testExportToPDF();
		idle();
		assertEquals("Failed to Save", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withALicenceKeyTheRefusedCheckShowsTheLicenceDialog() throws Exception {
		LicenseServerStub server = LicenseServerStub.start();
		try {
			// The official-version flag makes opening start a licence check against the stub
			// server.
			COmniView.DSRenderInfo.isPolarisOfficialVersion = true;
			WnJViewerActivityPolaris activity = open(write(dir, "report.docx", new byte[100]));
			String checking = activity.getString(R.string.license_checking);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Polls up to 200 times, 50 ms apart and with the looper drained each time, for about
			// ten seconds in all, while the latest dialog still shows the checking message; the
			// dialog is fetched again each round because the result may arrive in a new one.
			for (int i = 0; i < 200 && checking.equals(shadowOf(dialog).getMessage().toString()); i++) {
				Thread.sleep(50);
				idle();
				dialog = ShadowAlertDialog.getLatestAlertDialog();
			}
			// The refusal shows the failure string followed by the stub's refused basecode in
			// parentheses.
			assertEquals(activity.getString(R.string.license_fail) + " (" + LicenseServerStub.REFUSED_BASECODE + ")",
					shadowOf(dialog).getMessage().toString());
			// The first request the stub saw was the basecode check.
			assertEquals("/license/basecode", server.requests.get(0));
			// An empty page label shows that no page was laid out after the refusal.
			assertEquals("", label(activity));
		} finally {
			server.stop();
			// The system property is cleared so that later tests do not see it.
			System.clearProperty("license.server");
		}
	}

	@Test
	public void aThumbnailRequestReachesOnThumbnail() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "report.docx", new byte[2500]));
		viewer(activity).testThumbnail();
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("response width : "));
	}

	@Test
	public void aSearchGoesToTheTextsPageOrReportsNoResult() throws Exception {
		byte[] content = new byte[2500];
		// "needle" is placed at byte 1500 of a 2500-byte file, and the search moves to page 2 of
		// 3.
		System.arraycopy("needle".getBytes(StandardCharsets.US_ASCII), 0, content, 1500, 6);
		WnJViewerActivityPolaris activity = open(write(dir, "report.docx", content));
		viewer(activity).testSearchStart("needle", false, false);
		idle();
		assertEquals("2 / 3", label(activity));
		// The first search is stopped before the second one starts.
		viewer(activity).testSearchStop();
		viewer(activity).testSearchStart("absent", false, false);
		idle();
		// A search with no match leaves a toast instead of moving.
		assertEquals("No search result", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPenStrokeModifiesTheDocumentAndClosingSavesBeforeItCloses() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "report.docx", new byte[2500]));
		DrawingView pen = activity.findViewById(R.id.drawingview);
		// The pen is bound to the engine interface and the document view before it draws.
		pen.setInit(EvInterface.getInterface(), (EvViewerBaseView) activity.findViewById(R.id.viewer_docview));
		pen.setViewerMode(3, true);
		pen.drawAction(0, 0xFF000000, 100);
		long t = SystemClock.uptimeMillis();
		// Down, move and up, 10 ms apart, make one stroke from (10,10) to (90,90).
		pen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 60, 0));
		pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 90, 0));

		viewer(activity).testClickedCloseButton();
		// Closing after the stroke asks whether to save, with the save string as the message.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.save), shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(activity.isFinishing());
		// A total page count of 0 after the neutral button shows that the engine's document closed
		// along with the activity.
		assertEquals(0, EvInterface.getInterface().IGetConfig().nTotalPages);
	}

	@Test
	public void exportToPdfWritesThePdfBesideTheDocument() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "report.docx", new byte[2500]));
		viewer(activity).testExportToPDF();
		idle();
		// The PDF takes the document's base name, so report.pdf sits beside report.docx and holds
		// the same three pages.
		assertTrue(new String(Files.readAllBytes(new File(dir, "report.pdf").toPath()), StandardCharsets.ISO_8859_1).contains("/Count 3"));
	}

	@Test
	public void aSearchInASheetFileGoesToTheTextsPage() throws Exception {
		byte[] content = new byte[2500];
		// In the sheet file, the text at byte 2100 is found on page 3.
		System.arraycopy("needle".getBytes(StandardCharsets.US_ASCII), 0, content, 2100, 6);
		WnJViewerActivityPolaris activity = open(write(dir, "book.xlsx", content));
		viewer(activity).testSearchStart("needle", false, false);
		idle();
		assertEquals("3 / 3", label(activity));
	}

	@Test
	public void freezePanesOnIsThenReportedOn() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "book.xlsx", new byte[2500]));
		viewer(activity).testSheetFreezePanes(true);
		// The freeze-panes hook reports the new state in a toast.
		assertEquals("Sheet Freeze Panes true", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void slideShowOnThenOffLeavesNoShowOnScreen() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "deck.pptx", new byte[2500]));
		viewer(activity).testSlideShowOn();
		idle();
		View show = activity.findViewById(R.id.viewer_slideshow_view);
		assertEquals(View.VISIBLE, show.getVisibility());
		// the renderer's first frame starts the show, as the GL thread would
		SlideShowGLRenderer renderer = ((SlideShowGLSurfaceView) show).myRenderer;
		((SlideShowGLRenderer.SlideShowGLRendererListener) ReflectionHelpers.getField(renderer, "mListener")).onStart(320, 480);

		// Turning the show off hides both the show view and its close button.
		viewer(activity).testSlideShowOff();
		assertEquals(View.GONE, show.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.viewer_slideshow_close).getVisibility());
	}

	@Test
	public void aPdfOpensInContinuousPageModeAndOnePageModeCanBeChosen() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "paper.pdf", new byte[2500]));
		// 1 means continuous page view is on for the PDF, and testPageMode(false) switches it to
		// 0.
		assertEquals(1, EvInterface.getInterface().IIsContinuePageView_Editor());
		viewer(activity).testPageMode(false);
		assertEquals(0, EvInterface.getInterface().IIsContinuePageView_Editor());
	}

	@Test
	public void aSheetFilesNamesShowAsTabsThatMoveToTheirSheet() throws Exception {
		WnJViewerActivityPolaris activity = open(write(dir, "book.xlsx", new byte[2500]));
		viewer(activity).testSheetName();
		ViewGroup root = (ViewGroup) viewer(activity).getView();
		// The sheet tabs are the last child of the fragment's root view.
		ViewGroup tabs = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
		// The tab at index 1 names the second sheet, and tapping it moves to page 2.
		assertEquals("Sheet2", ((TextView) tabs.getChildAt(1)).getText().toString());
		tabs.getChildAt(1).performClick();
		idle();
		assertEquals("2 / 3", label(activity));
	}
}
