/*
 * Opens the signed-in home screen. It fills the account, name and end date from MySecure, then
 * copies server addresses, device and user data into the static fields of COmniView.DSRenderInfo,
 * which the viewers read later. It starts the to-do update and log-return services, and, if the
 * intent carries "fileIIntent", opens that file through a new COmniView. The menu leads to the
 * to-do list or to the viewer screen.
 */
package com.dalrevia.d_security;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dalrevia.d_security.service.LogSendBackService;
import com.dalrevia.d_security.service.TodolistUpdateService;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.COmniView;
import com.dalrevia.omniview.WnJViewerActivityPolaris;

/**
 * The screen after sign-in: the user's infos, the viewers' settings (COmniView.DSRenderInfo), the
 * background services, and the file the app was launched with ("fileIIntent").
 */
public class WelcomeUserInfos extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_user_infos);
        MySecure mySecure = MySecure.getInstance();
        ((TextView) findViewById(R.id.txtAccount)).setText(mySecure.getUserAccount());
        ((TextView) findViewById(R.id.txtUserName)).setText(mySecure.getUserName());
        ((TextView) findViewById(R.id.txtEndDate)).setText(mySecure.getUserEndDate());

        // These are static fields, so they must be filled before the COmniView below is created or
        // a viewer screen is opened from the menu.
        COmniView.DSRenderInfo.CONVERTING_SERVER = MyConstants.getCONVERTING_SERVER();
        COmniView.DSRenderInfo.ADP_SERVER = MyConstants.getADP_SERVER();
        COmniView.DSRenderInfo.mDeviceId = mySecure.getDeviceID();
        COmniView.DSRenderInfo.isPolarisOfficialVersion = mySecure.isOfficialVersion();
        COmniView.DSRenderInfo.waterMarkInform = mySecure.getWaterMarkInform();
        COmniView.DSRenderInfo.UserAccount = mySecure.getUserAccount();
        COmniView.DSRenderInfo.UserLoginIP = mySecure.getUserLoginIP();
        COmniView.DSRenderInfo.deviceOS = MyConstants.DEVICE_OS;

        // Both services are started on every onCreate; a service that is already running gets
        // another onStartCommand rather than a second instance.
        startService(new Intent(this, TodolistUpdateService.class));
        startService(new Intent(this, LogSendBackService.class));

        // The Uri is put here by LoginMain.route() or handed on by LoginSuspend; it is absent on
        // an ordinary launch.
        Uri file = getIntent().getParcelableExtra("fileIIntent");
        if (file != null) {
            COmniView.DSRenderInfo.dsUrlPath = file.getPath();
            COmniView.DSRenderInfo.dsUrlFileName = file.getLastPathSegment();
            // The file is opened only on first creation, so recreating the activity, e.g. on
            // rotation, does not open it again. The path fields above are still refreshed each
            // time.
            if (savedInstanceState == null) {
                // The COmniView is constructed for its effect only; the reference is not kept.
                new COmniView(mySecure.getRenderType(), this, file.getPath(), false, new COmniView.DSRenderInfo());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_welcome_user_infos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_todolists) {
            // Opens the pending requests that this user can approve or reject.
            startActivity(new Intent(this, WelcomeTodolistsMaster.class));
            return true;
        }
        // Started without a path, the viewer screen shows the file list.
        if (item.getItemId() == R.id.action_filelist) {
            startActivity(new Intent(this, WnJViewerActivityPolaris.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
