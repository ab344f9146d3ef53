package com.dalrevia.omniview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.privenex.office.baseframe.EvViewerBaseView;
import com.privenex.viewer.api.PolarisViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WnJViewerActivityPolarisTest {
	private File doc;

	@Before
	public void setUp() throws Exception {
		COmniView.DSRenderInfo.isPolarisOfficialVersion = false;
		COmniView.DSRenderInfo.waterMarkInform = new CWaterMarkInform();
		doc = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "report.docx");
		Files.write(doc.toPath(), new byte[2500]);
	}

	@After
	public void tearDown() {
		ReflectionHelpers.setStaticField(PolarisViewer.class, "sThis", null);
	}

	/** The viewer's surface appears, as the window system would make it. */
	static void showSurface(Activity activity) {
		EvViewerBaseView docView = activity.findViewById(R.id.viewer_docview);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(docView)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 480);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void comniViewOpensTheFileAndPagesThroughIt() {
		Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
		new COmniView(COmniView.viewType.tp_polarisView, launcher, doc.getPath(), false, null);
		Intent started = shadowOf(launcher).getNextStartedActivity();
		ActivityController<WnJViewerActivityPolaris> controller = Robolectric.buildActivity(WnJViewerActivityPolaris.class, started).setup();
		WnJViewerActivityPolaris activity = controller.get();
		showSurface(activity);

		TextView label = activity.findViewById(R.id.page_label);
		assertEquals("1 / 3", label.getText().toString());
		activity.findViewById(R.id.next_page_botton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2 / 3", label.getText().toString());
		activity.findViewById(R.id.previous_page_botton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1 / 3", label.getText().toString());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
