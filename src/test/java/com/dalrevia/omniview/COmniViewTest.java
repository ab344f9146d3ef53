/*
 * Checks that a cloud-view COmniView whose converting server refuses connections reports a network
 * error as a toast through the activity it was given.
 */
package com.dalrevia.omniview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalrevia.d_security.DlpTestServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class COmniViewTest {

    @Test
    public void theCloudViewReportsAnUnreachableConverterThroughItsContext() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File doc = File.createTempFile("doc", ".pdf");
        Files.write(doc.toPath(), new byte[] {1, 2, 3});
        int closedPort;
        // Binding port 0 picks a free loopback port, and closing the socket at once leaves that
        // port with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        COmniView.DSRenderInfo.CONVERTING_SERVER = "http://127.0.0.1:" + closedPort + "/DSConvert/rest/v1/converting/";

        new COmniView(COmniView.viewType.tp_couldView, activity, doc.getPath(), false, null);
        // The request runs off the test thread, so the toast is polled for rather than read at
        // once.
        DlpTestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.alert_network_error) + "(C)", ShadowToast.getTextOfLatestToast());
    }
}
