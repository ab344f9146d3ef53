package com.dalrevia.d_security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrevia.d_security.DlpTestServer;
import com.dalrevia.d_security.MySecure;
import com.dalrevia.omniview.WnJViewerActivity;
import com.dalrevia.omniview.dataModel.MobileClientInfoDataModel;
import com.dalrevia.omniview.service.DSViewerLogService;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import dlp.DlpServer;

@RunWith(RobolectricTestRunner.class)
public class LogSendBackServiceTest {

    @Test
    public void theViewersOpenAndCloseAreLoggedAndSentToTheServer() throws Exception {
        DlpServer dlp = DlpTestServer.start();
        MySecure app = MySecure.getInstance();
        // The client info JSON carries the device ID and the account; the account reappears in the
        // first log line.
        app.setMobileClientInfo(new Gson().toJson(new MobileClientInfoDataModel(app.getDeviceID(), "Android", "alice", "127.0.0.1")));
        app.setLoginStatus(true);

        Intent open = new Intent(app, WnJViewerActivity.class)
                .putExtra(WnJViewerActivity.EXTRA_PATH, "/data/files/report.pdf")
                .putExtra(WnJViewerActivity.EXTRA_URL, "http://127.0.0.1:" + dlp.port() + "/DLP/adp/files/report.pdf");
        // Setting up and then destroying the activity yields the two log requests the loop below
        // expects, the open event first.
        Robolectric.buildActivity(WnJViewerActivity.class, open).setup().destroy();
        // the system runs the log service for each line
        for (int i = 0; i < 2; i++) {
            Intent line = shadowOf(app).getNextStartedService();
            assertEquals(DSViewerLogService.class.getName(), line.getComponent().getClassName());
            // handleIntent runs the IntentService's work on the test thread, so each line is
            // written before the next intent is taken.
            Robolectric.buildIntentService(DSViewerLogService.class, line).create().handleIntent();
        }
        File log = new File(app.getCacheDir(), "Log/" + DSViewerLogService.DSViewerLogFilename);
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(2, lines.size());
        // The first line is the open event, type 5203, with the file name taken from the path and
        // the account taken from the client info.
        assertTrue(lines.get(0), lines.get(0).contains("\"filename\":\"report.pdf\"") && lines.get(0).contains("\"type\":5203") && lines.get(0).contains("\"account\":\"alice\""));
        // The close event carries type 520399.
        assertTrue(lines.get(1), lines.get(1).contains("\"type\":520399"));

        // startCommand with flags 0 and start ID 1 begins the upload, which runs off the test
        // thread.
        ServiceController<LogSendBackService> sender = Robolectric.buildService(LogSendBackService.class).create().startCommand(0, 1);
        File received = new File(dlp.adpDir.getParentFile(), "mobile-client-ios.log");
        DlpTestServer.waitFor(() -> new File(log.getParentFile(), "log.bak").exists());
        sender.destroy();
        dlp.stop();

        // The server should receive the lines as one JSON array, joined by commas and ended with a
        // newline, and the log itself should be gone.
        assertEquals("[" + String.join(",", lines) + "]\n", new String(Files.readAllBytes(received.toPath()), StandardCharsets.UTF_8));
        assertTrue(!log.exists());
    }
}
