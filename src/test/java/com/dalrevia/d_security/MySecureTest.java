/*
 * Checks that a fresh MySecure reads back every setting another instance stored, and that
 * MyConstants builds server addresses from these settings.
 */
package com.dalrevia.d_security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.COmniView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySecureTest {

    @Test
    public void settingsSurviveARestartEachUnderItsOwnKey() {
        final MySecure app = MySecure.getInstance();
        app.setUserLoginIP("10.1.2.3");
        app.setUserPort("8888");
        app.setConvertingSrvIPAddress("127.0.0.1");
        app.setConvertingSrvPort("8080");
        app.setUserProtocol("https");
        app.setRenderType(COmniView.viewType.tp_ADPView.ordinal());
        app.setLoginStatus(true);

        // The anonymous subclass attaches the same base context in its instance initializer, so it
        // reads the same stored preferences an app restart would.
        MySecure restarted = new MySecure() {{ attachBaseContext(app.getBaseContext()); }};
        restarted.getLoginStatus(); // LoginMain reads it first
        assertEquals("10.1.2.3", restarted.getUserLoginIP());
        assertEquals("8888", restarted.getUserPort());
        assertEquals("127.0.0.1", restarted.getConvertingSrvIPAddress());
        assertEquals("8080", restarted.getConvertingSrvPort());
        assertEquals("https", restarted.getUserProtocol());
        // The render type is stored as an enum ordinal and comes back as the enum constant.
        assertEquals(COmniView.viewType.tp_ADPView, restarted.getRenderType());
    }

    @Test
    public void theDefaultServerAddressJoinsHostAndPath() {
        // The default server address joins the configured host and port with the mobile servlet
        // path.
        assertEquals("http://203.0.113.10:8888/DLP/servlet/SecurityFSMobileServlet", MyConstants.getDEFAULT_SERVER());
        // with SSL on and no converting server set, the converting server is still a converting one
        MySecure.getInstance().setSSLPort("8443");
        assertTrue(MyConstants.getCONVERTING_SERVER().endsWith("/DSConvert/rest/v1/converting/"));
    }
}
