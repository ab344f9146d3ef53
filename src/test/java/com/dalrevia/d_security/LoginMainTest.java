/*
 * Tests LoginMain's routing and the activation flow against a DlpServer. The tests cover which
 * layout or next activity each stored MySecure state produces, the server's refusal of a wrong
 * password, the suspended state after a new device registers, and the refusal of an approved
 * device that has no licence. submit() fills the form and presses login. register() runs a
 * successful activation and opens the LoginSuspend it hands over to. dialogMessage() reads the
 * newest shown dialog that is not a progress dialog, and WelcomeTodolistsTest reuses it. The
 * @After stops a server only if the test started one.
 */
package com.dalrevia.d_security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import dlp.DlpServer;

@RunWith(RobolectricTestRunner.class)
public class LoginMainTest {
    private DlpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void routesEachStateToItsScreen() {
        MySecure app = MySecure.getInstance();
        // With fresh-install defaults the server fields are shown. After setFirstInstall(false) a
        // new LoginMain hides the same layout as GONE.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(LoginMain.class).setup().get().findViewById(R.id.layoutServer).getVisibility());
        app.setFirstInstall(false);
        assertEquals(View.GONE, Robolectric.buildActivity(LoginMain.class).setup().get().findViewById(R.id.layoutServer).getVisibility());

        // With a file URI as launch data, a logged-in state passes it to WelcomeUserInfos as the
        // parcelable extra fileIIntent. A suspended state passes it to LoginSuspend as the
        // intent's data. Login stays true during the second check, so suspension wins over login.
        Uri file = Uri.parse("file:///sdcard/report.pdf");
        app.setLoginStatus(true);
        Intent next = launch(file);
        assertEquals(WelcomeUserInfos.class.getName(), next.getComponent().getClassName());
        assertEquals(file, next.getParcelableExtra("fileIIntent"));
        app.setSuspendStatus(true);
        next = launch(file);
        assertEquals(LoginSuspend.class.getName(), next.getComponent().getClassName());
        assertEquals(file, next.getData());
    }

    @Test
    public void activationWithAWrongPasswordShowsTheServersRefusal() throws Exception {
        server = DlpTestServer.start();
        submit(Robolectric.buildActivity(LoginMain.class).setup().get(), "alice", "wrong");
        DlpTestServer.waitFor(() -> dialogMessage() != null);
        // The text is the server's reply, compared verbatim. A refusal must leave the device
        // unsuspended.
        assertEquals("帳號或密碼錯誤。", dialogMessage());
        assertFalse(MySecure.getInstance().getSuspendStatus());
    }

    @Test
    public void registrationSuspendsTheDeviceAndRefreshReportsPending() throws Exception {
        server = DlpTestServer.start();
        LoginSuspend suspend = register();
        // A successful activation of an unregistered device leaves the suspend flag set, and
        // refresh then reports the request as pending.
        assertTrue(MySecure.getInstance().getSuspendStatus());
        suspend.findViewById(R.id.btnRefresh).performClick();
        DlpTestServer.waitFor(() -> dialogMessage() != null);
        assertEquals(suspend.getString(R.string.info_pending_notify), dialogMessage());
    }

    @Test
    public void anApprovedDeviceIsRefusedItsLicence() throws Exception {
        server = DlpTestServer.start();
        LoginSuspend suspend = register();
        // Marking the recorded request approved in the server's in-memory data before refresh
        // leads to the case where an approved device has no licence. The test expects the login
        // status to be cleared.
        server.request("alice", MySecure.getInstance().getDeviceID()).addProperty("state", "approved");
        suspend.findViewById(R.id.btnRefresh).performClick();
        DlpTestServer.waitFor(() -> dialogMessage() != null);
        assertEquals("此裝置沒有可用的授權。", dialogMessage());
        assertFalse(MySecure.getInstance().getLoginStatus());
    }

    /**
     * When LoginMain routes elsewhere it finishes at once, and its started intent is read from its
     * shadow.
     */
    private static Intent launch(Uri data) {
        LoginMain main = Robolectric.buildActivity(LoginMain.class, new Intent(Intent.ACTION_VIEW, data)).setup().get();
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    private void submit(LoginMain main, String account, String password) {
        ((EditText) main.findViewById(R.id.etServerIP)).setText("127.0.0.1");
        ((EditText) main.findViewById(R.id.etServerPort)).setText(String.valueOf(server.port()));
        ((EditText) main.findViewById(R.id.etAccount)).setText(account);
        ((EditText) main.findViewById(R.id.etPassword)).setText(password);
        // Clicking login starts an asynchronous request, so callers must pump the looper before
        // they read the result.
        main.findViewById(R.id.btnLogin).performClick();
    }

    /** Activation of an unregistered device: the server records its request and LoginMain hands on to LoginSuspend. */
    private LoginSuspend register() throws Exception {
        LoginMain main = Robolectric.buildActivity(LoginMain.class).setup().get();
        submit(main, "alice", "alice-secret");
        // Waits until the activation reply makes LoginMain finish. Only after that is the next
        // intent queued.
        DlpTestServer.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginSuspend.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginSuspend.class, next).setup().get();
    }

    /** The message of the dialog on screen, or null while none but the progress dialog shows. */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it is filtered out, as is a dialog that has
        // already been dismissed. A null result means callers keep waiting.
        if (dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing()) return null;
        return shadowOf(dialog).getMessage().toString();
    }
}
