/*
 * Tests EvInterface under Robolectric by opening documents through IOpen and checking the listener
 * callbacks, which a dynamic proxy records in order as method name plus arguments, together with
 * what IGetConfig reports afterwards. setUp writes a 2500-byte report.pdf, gets the interface,
 * installs the recording listener and initialises it, so every recorded list starts with
 * OnInitComplete unless a test clears it. tearDown clears the app's ISecureFile, so the handler
 * set by the secure-file test does not reach later tests.
 */
package com.privenex.office.evengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.privenex.office.sdkapi.InterfaceManager;
import com.privenex.viewer.api.ISecureFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EvInterfaceTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> calls = new ArrayList<>();
	private EvInterface ev;
	private File doc;

	@Before
	public void setUp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		doc = folder.newFile("report.pdf");
		// 2500 zero bytes make a three-page document here: 2500 / 1024 rounded up is 3.
		Files.write(doc.toPath(), new byte[2500]);
		ev = EvInterface.getInterface(context);
		// GetBitmap must return a real bitmap of the requested size and config, because the engine
		// paints the page into it. Every other callback gets null, so only callbacks returning
		// void or an object may pass through this proxy; null for a primitive return type throws
		// NullPointerException.
		ev.ISetListener((EvListener.ViewerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { EvListener.ViewerListener.class }, (proxy, method, args) -> {
					calls.add(method.getName() + (args == null ? "" : Arrays.deepToString(args)));
					return method.getName().equals("GetBitmap")
							? Bitmap.createBitmap((int) args[0], (int) args[1], (Bitmap.Config) args[2]) : null;
				}));
		ev.IInitialize(320, 480, 160);
	}

	@After
	public void tearDown() {
		InterfaceManager.getInstance().setISecureFileIMP(null);
	}

	private void open(String path) {
		ev.IOpen(path, null, 320, 480, 1024, 0, 0, folder.getRoot().getPath(), null, false, -1);
	}

	@Test
	public void openReportsLoadPagesAndDraw() {
		assertTrue(ev.isInit());
		open(doc.getPath());

		// OnInitComplete comes from setUp. Open then requests a 320x480 bitmap, reports page 1 of
		// 3, and draws it before the total load completes.
		assertEquals(Arrays.asList("OnInitComplete[1]", "OnProgressStart[0]",
				"GetBitmap[320, 480, ARGB_8888, false]", "OnOpenComplete", "OnPageMove[1, 3, 0]",
				"OnDrawBitmap[1, 3, 320, 480, [0, 0, 320, 480]]", "OnTotalLoadComplete"), calls);
		assertEquals(3, ev.IGetConfig().nTotalPages);
		// 12 is the PDF type, as in documentTypesFollowTheExtension.
		assertEquals(12, ev.getDocFileExtentionTypeForMeeting(doc.getPath()));
	}

	@Test
	public void pageMovesReachOnPageMoveWithinTheDocument() {
		open(doc.getPath());
		calls.clear();

		// From page 1, next gives 2 and last gives 3. Next past page 3 makes no OnPageMove, and
		// moving to page 1 gives 1, so three events are expected.
		ev.IMovePage(3, ev.IGetConfig().nCurPage);
		ev.IMovePage(5, 0);
		ev.IMovePage(4, ev.IGetConfig().nCurPage);
		ev.IMovePage(6, 1);

		assertEquals(Arrays.asList("OnPageMove[2, 3, 0]", "OnPageMove[3, 3, 0]", "OnPageMove[1, 3, 0]"),
				calls.stream().filter(c -> c.startsWith("OnPageMove")).collect(java.util.stream.Collectors.toList()));
		assertEquals(1, ev.IGetConfig().nCurPage);
	}

	@Test
	public void closeAndFinalizeEndTheDocumentAndTheEngine() {
		open(doc.getPath());
		ev.IClose();
		ev.IFinalize();

		// IFinalize adds no recorded callback after OnCloseDoc.
		assertEquals("OnCloseDoc", calls.get(calls.size() - 1));
		assertFalse(ev.isInit());
		assertTrue(ev.CheckOpenedFileList(new File(folder.getRoot(), "other.pdf").getPath()));
		assertFalse(ev.CheckOpenedFileList(doc.getPath()));
	}

	@Test
	public void missingFileFailsToLoad() {
		open(new File(folder.getRoot(), "gone.docx").getPath());

		assertEquals("OnLoadFail[-1]", calls.get(calls.size() - 1));
	}

	@Test
	public void secureFileIsReadAndSavedThroughTheAppsISecureFile() throws Exception {
		List<String> transfers = new ArrayList<>();
		InterfaceManager.getInstance().setISecureFileIMP(new ISecureFile() {
			// readFileData returns 5000 bytes on the first call and null on the second, which ends
			// the read. That is why "read" is expected twice, and 5000 bytes give 5 pages.
			public int prepareFileTransfer(IFT_MODE mode, String fileName) { transfers.add("prepare " + mode); return 1; }
			public byte[] readFileData(String fileName) { transfers.add("read"); return Collections.frequency(transfers, "read") == 1 ? new byte[5000] : null; }
			// Returning the result of ArrayList.add reports every save as successful.
			public boolean saveFileData(String fileName, byte[] data, boolean isTemp) { return transfers.add("save " + data.length); }
			public void endFileTransfer(IFT_MODE mode, String fileName) { transfers.add("end " + mode); }
			public long length(String filePath) { return 5000; }
			public void onError(String message) { }
		});
		open("/secure/store/plan.hwp");
		// The secure load is not finished when open returns. The loop polls up to 100 times, every
		// 20 ms, and idles the main looper so posted callbacks run, until OnTotalLoadComplete is
		// recorded.
		for (int i = 0; i < 100 && !calls.contains("OnTotalLoadComplete"); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ev.ISaveDocument("/secure/store/plan.hwp", 0);

		assertEquals(Arrays.asList("prepare READ", "read", "read", "end READ", "prepare SAVE", "save 5000", "end SAVE"), transfers);
		assertEquals(5, ev.IGetConfig().nTotalPages);
		// 1 reports a completed save; no buffer or bytes are handed back for a secure-file
		// document.
		assertEquals("OnSaveDoc[1, null, null, /secure/store/plan.hwp]", calls.get(calls.size() - 1));
	}

	@Test
	public void searchGoesToThePageOfTheTextOrReportsNoResult() throws Exception {
		byte[] content = new byte[2500];
		// "Budget" at byte 2100 lies on page 3, since 2100 / 1024 + 1 = 3. The lowercase search
		// "budget" still finds it.
		System.arraycopy("Budget".getBytes(), 0, content, 2100, 6);
		Files.write(doc.toPath(), content);
		open(doc.getPath());
		calls.clear();

		ev.ISearchStart("budget", false, false, false, false, false, 0, 0, 16);
		ev.ISearchStart("missing", false, false, false, false, false, 0, 0, 16);

		// Index 1, because the bitmap request for the new page comes first.
		assertEquals("OnPageMove[3, 3, 0]", calls.get(1));
		// With no match, OnSearchMode reports type 2 with the page count 3.
		assertEquals("OnSearchMode[2, 0, 0, 3]", calls.get(calls.size() - 1));
	}

	@Test
	public void documentTypesFollowTheExtension() {
		String[] names = { "a.HWP", "a.docx", "a.csv", "a.ppsx", "a.pdf", "a.txt", "a.jpeg", "a.png", "a.gif", "a.bmp",
				"a.tiff", "a.zip", "noextension" };
		// "a.HWP" gives 2, so the extension is matched without case. An unknown extension or none
		// gives 255.
		int[] types = { 2, 3, 10, 11, 12, 160, 161, 162, 163, 164, 165, 255, 255 };
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], types[i], ev.getDocFileExtentionTypeForMeeting("/docs/" + names[i]));
	}
}
