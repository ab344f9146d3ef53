package com.dalrevia.omniview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.dalrevia.d_security.DlpTestServer;
import com.dalrevia.d_security.MySecure;
import com.dalrevia.d_security.WelcomeUserInfos;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import dlp.DlpServer;

@RunWith(RobolectricTestRunner.class)
public class RequestADPOnlineInitJsonTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private DlpServer dlp;

    @Before
    public void startStandIn() throws Exception {
        dlp = DlpTestServer.start();
    }

    @After
    public void stopStandIn() {
        dlp.stop();
    }

    /** The screen after sign-in, launched with file, when the sign-in reply chose the ADP view. */
    private static WelcomeUserInfos openAfterSignIn(File file) {
        MySecure.getInstance().setRenderType(COmniView.viewType.tp_ADPView.ordinal());
        // The file reaches the welcome screen as a Uri in the "fileIIntent" extra, not as the
        // intent's data.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WelcomeUserInfos.class).putExtra("fileIIntent", Uri.fromFile(file));
        return Robolectric.buildActivity(WelcomeUserInfos.class, launch).setup().get();
    }

    @Test
    public void theADPViewOpensTheServersViewOnFinishedOk() throws Exception {
        // A file under dlp.adpDir is one the server serves under /DLP/adp/ plus its relative path.
        ShadowActivity welcome = shadowOf(openAfterSignIn(new File(dlp.adpDir, "files/sample.txt")));
        // The job is requested asynchronously, so the viewer's start is polled for with peek,
        // which leaves it queued for the next line.
        DlpTestServer.waitFor(() -> welcome.peekNextStartedActivity() != null);

        Intent viewer = welcome.getNextStartedActivity();
        assertEquals(WnJViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + dlp.port() + "/DLP/adp/files/sample.txt", viewer.getStringExtra(WnJViewerActivity.EXTRA_URL));
        ShadowActivity shown = shadowOf(Robolectric.buildActivity(WnJViewerActivity.class, viewer).setup().get());
        Intent log;
        while (!(log = shown.getNextStartedService()).hasExtra("logLine")) ;
        assertTrue(log.getStringExtra("logLine").contains("\"filename\":\"sample.txt\""));
    }

    @Test
    public void aFileTheServerCannotStartAJobForShowsTheInitError() throws Exception {
        // A temporary file lies outside the server's ADP directory, so no job can be started for
        // it.
        WelcomeUserInfos welcome = openAfterSignIn(tmp.newFile("elsewhere.txt"));
        DlpTestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(welcome.getString(R.string.alert_network_error) + "(D)", shadowOf(dialog).getMessage().toString());
        // No viewer is started when initialisation fails.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }
}
