/*
 * Checks the screen shown after sign-in. With the session values LoginSuspend would leave in
 * MySecure, a VIEW intent for a file sent to LoginMain is forwarded to WelcomeUserInfos. That
 * screen shows the account, name and end date, fills the static COmniView.DSRenderInfo fields,
 * starts two services and opens the file in the Polaris viewer. Recreating the activity at the end
 * checks that the launch file is not opened a second time.
 */
package com.dalrevia.d_security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalrevia.d_security.service.LogSendBackService;
import com.dalrevia.d_security.service.TodolistUpdateService;
import com.dalrevia.omniview.COmniView;
import com.dalrevia.omniview.WnJViewerActivityPolaris;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeUserInfosTest {

    @Test
    public void aSignedInSessionShowsTheUserAndOpensTheLaunchFile() {
        // the session as LoginSuspend's sign-in leaves it
        MySecure app = MySecure.getInstance();
        app.setUserAccount("alice");
        app.setUserName("Alice Lin");
        app.setUserEndDate("2099/12/31");
        app.setConvertingSrvIPAddress("127.0.0.1");
        app.setConvertingSrvPort("8093");
        // The render type is stored as the enum ordinal; tp_polarisView is what leads the welcome
        // screen to start WnJViewerActivityPolaris below.
        app.setRenderType(COmniView.viewType.tp_polarisView.ordinal());
        app.setLoginStatus(true);

        Uri file = Uri.parse("file:///sdcard/report.pdf");
        // LoginMain only serves to build the forwarding intent: once the session is marked signed
        // in, its next started activity becomes the launch intent for WelcomeUserInfos.
        Intent next = shadowOf(Robolectric.buildActivity(LoginMain.class, new Intent(Intent.ACTION_VIEW, file)).setup().get()).getNextStartedActivity();
        ActivityController<WelcomeUserInfos> controller = Robolectric.buildActivity(WelcomeUserInfos.class, next).setup();
        WelcomeUserInfos welcome = controller.get();

        assertEquals("alice", ((TextView) welcome.findViewById(R.id.txtAccount)).getText().toString());
        assertEquals("Alice Lin", ((TextView) welcome.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("2099/12/31", ((TextView) welcome.findViewById(R.id.txtEndDate)).getText().toString());
        assertEquals("http://127.0.0.1:8093/DSConvert/rest/v1/converting/", COmniView.DSRenderInfo.CONVERTING_SERVER);
        assertEquals(app.getDeviceID(), COmniView.DSRenderInfo.mDeviceId);

        ShadowActivity shadow = shadowOf(welcome);
        assertEquals(TodolistUpdateService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertEquals(LogSendBackService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        Intent viewer = shadow.getNextStartedActivity();
        assertEquals(WnJViewerActivityPolaris.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the file URI's path without the file scheme.
        assertEquals("/sdcard/report.pdf", viewer.getStringExtra(WnJViewerActivityPolaris.EXTRA_PATH));

        // a rotation recreates the screen; the file is not opened again
        controller.recreate();
        // A null here means the recreated activity started nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
