/*
 * Signs the user in, or on first install activates the device, against the server and hands on to
 * the next screen. A tap on btnLogin copies the form into the MySecure singleton, builds a
 * parameter list whose fourth entry names the server method, and posts it with ServerLoading. When
 * the reply comes back, that method name decides which reply model is parsed and whether
 * onRegMobileUser or onRequestRegMobileUser handles it. A device that does not match the account
 * is sent a second request over the same list with only the method swapped. A successful
 * registration request marks the device suspended and re-runs route().
 */
package com.dalrevia.d_security;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.dalrevia.d_security.datamodel.RegMobileUserWithReturnCodeDataModel;
import com.dalrevia.d_security.datamodel.RequestRegMobileUserDataModel;
import com.dalrevia.d_security.util.AlertDialogFactory;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.d_security.util.IPositiveButtonAlertDialog;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.dataModel.MobileClientInfoDataModel;
import com.dalrevia.omniview.network.GetDeviceInfos;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The launcher: routes a suspended device to LoginSuspend and a signed-in one to WelcomeUserInfos,
 * else shows its form, in activation mode (server, account, password) on first install and in login
 * mode (account, password) afterwards.
 */
public class LoginMain extends Activity {
    /**
     * The activity itself, used for intents, dialogs and the device IP lookup, including from
     * inside ServerLoading.
     */
    private Context mContext;
    /**
     * Shared by every ServerLoading: onPreExecute replaces it with a new dialog and onPostExecute
     * dismisses it.
     */
    private ProgressDialog progressDlg;

    /**
     * Holds the server IP and port fields; route() shows it only while the device is on its first
     * install.
     */
    private View layoutServer;
    private EditText etServerIP;
    private EditText etServerPort;
    private EditText etAccount;
    private EditText etPassword;
    private Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.setContentView(R.layout.activity_login_main);
        findViews();
        setLinstener();
        // Views and the listener are set up before routing, because when route() neither forwards
        // nor finishes, it only sets the form's mode and leaves it usable.
        route();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes route() and the later getIntent().getData() calls use
        // the new launch data instead of the data that first started the activity.
        setIntent(intent);
        route();
    }

    private void findViews() {
        this.layoutServer = this.findViewById(R.id.layoutServer);
        this.etServerIP = (EditText) this.findViewById(R.id.etServerIP);
        this.etServerPort = (EditText) this.findViewById(R.id.etServerPort);
        this.etAccount = (EditText) this.findViewById(R.id.etAccount);
        this.etPassword = (EditText) this.findViewById(R.id.etPassword);
        this.btnLogin = (Button) this.findViewById(R.id.btnLogin);
    }

    private void setLinstener() {
        this.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    /**
     * The launch data goes on to the next screen: LoginSuspend keeps it as its data, and
     * WelcomeUserInfos gets it as "fileIIntent", as LoginSuspend hands it on.
     */
    private void route() {
        Intent next = new Intent();
        if (MySecure.getInstance().getSuspendStatus()) {
            next.setClass(mContext, LoginSuspend.class);
            next.setData(getIntent().getData());
        } else if (MySecure.getInstance().getLoginStatus()) {
            next.setClass(mContext, WelcomeUserInfos.class);
            next.putExtra("fileIIntent", getIntent().getData());
        } else {
            // With neither status set, the activity stays open: e.g. on first install the server
            // fields are shown, and afterwards they are hidden. The early return skips
            // startActivity.
            this.layoutServer.setVisibility(MySecure.getInstance().isFirstInstall() ? View.VISIBLE : View.GONE);
            return;
        }
        startActivity(next);
        // Finishing keeps this screen out of the back stack, so Back from the next screen does not
        // return to the form.
        finish();
    }

    private void login() {
        MySecure mySecure = MySecure.getInstance();
        // Server address and port are read only on first install; later logins leave the values
        // stored in MySecure as they are.
        if (mySecure.isFirstInstall()) {
            mySecure.setUserIPAddress(etServerIP.getText().toString().trim());
            mySecure.setUserPort(etServerPort.getText().toString().trim());
        }
        mySecure.setUserAccount(etAccount.getText().toString().trim());
        // The account is trimmed but the password is not, so leading or trailing spaces stay part
        // of the password.
        mySecure.setUserPassword(etPassword.getText().toString());
        mySecure.setUserLoginIP(GetDeviceInfos.getIpAddress(mContext));
        // The client info JSON is stored in MySecure as well as sent, because later requests and
        // the viewer's logging read it back from there.
        mySecure.setMobileClientInfo(new Gson().toJson(new MobileClientInfoDataModel(mySecure.getDeviceID(),
                MyConstants.DEVICE_OS, mySecure.getUserAccount(), mySecure.getUserLoginIP())));

        List<NameValuePair> urlParamsList = new ArrayList<NameValuePair>();
        urlParamsList.add(new BasicNameValuePair("mobile_client_info", mySecure.getMobileClientInfo()));
        urlParamsList.add(new BasicNameValuePair("account", mySecure.getUserAccount()));
        urlParamsList.add(new BasicNameValuePair("password", mySecure.getUserPassword()));
        // The method entry must stay at index 3: onPostExecute reads it to choose the reply model,
        // and onRegMobileUser overwrites it there for the follow-up request.
        urlParamsList.add(new BasicNameValuePair("method", "RegMobileUserWithReturnCode"));
        (new ServerLoading(urlParamsList)).execute(MyConstants.getDEFAULT_SERVER());
    }

    /**
     * 1 and 11 run LoginSuspend's sign-in chain (private key, ACL, end date); 4 asks the server to
     * register this device; any other code shows the server's message.
     */
    private void onRegMobileUser(RegMobileUserWithReturnCodeDataModel result, List<NameValuePair> params) {
        int returnCode = result.getReturnCode();
        // Both return codes count as success and take the same path.
        if (returnCode == MyConstants.MOBILE_RETURN_CODE_SUCCESS || returnCode == MyConstants.MOBILE_RETURN_CODE_SUCCESS_TRIAL) {
            // Clearing first install means the next launch shows the form without the server
            // fields.
            MySecure.getInstance().setFirstInstall(false);
            Intent signIn = new Intent(mContext, LoginSuspend.class);
            signIn.putExtra(LoginSuspend.EXTRA_SIGN_IN, true);
            signIn.setData(getIntent().getData());
            startActivity(signIn);
            finish();
        } else if (returnCode == MyConstants.MOBILE_RETURN_CODE_ACCOUNT_DEVICEID_NOT_MATCH) {
            // The same list is re-sent with account, password and client info unchanged, and only
            // index 3 is replaced. The reply is then parsed as RequestRegMobileUserDataModel,
            // because the method no longer equals "RegMobileUserWithReturnCode".
            params.set(3, new BasicNameValuePair("method", "RequestRegMobileUser"));
            (new ServerLoading(params)).execute(MyConstants.getDEFAULT_SERVER());
        } else {
            showDialog(getString(R.string.alert_title_verified_error), result.getReturnMessage_tw());
        }
    }

    private void onRequestRegMobileUser(RequestRegMobileUserDataModel result) {
        switch (result.getReturnCode()) {
            case MyConstants.MOBILE_REQUEST_REG_RETURN_CODE_SUCCESS:
                MySecure.getInstance().setFirstInstall(false);
                // With the suspend status set, route() takes its first branch and opens
                // LoginSuspend with the launch data.
                MySecure.getInstance().setSuspendStatus(true);
                route();
                break;
            case MyConstants.MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_PASSWORD_FAIL:
                showDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_account_password_error));
                break;
            case MyConstants.MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_DISABLED:
                showDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_account_disabled));
                break;
            default:
                showDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_activity_suspend_unknow_error));
                break;
        }
    }

    private void showDialog(String title, String message) {
        // The empty callback leaves the button only to close the dialog. The factory makes the
        // dialog non-cancelable, so that button is the only way to dismiss it.
        AlertDialogFactory.getDialog(title, message, mContext, new IPositiveButtonAlertDialog() {
            @Override
            public void PositiveMethod(DialogInterface dialog, int which) {
            }
        }).show();
    }

    private class ServerLoading extends AsyncTask<String, Integer, String> {
        private List<NameValuePair> params;

        public ServerLoading(List<NameValuePair> alParams) {
            params = alParams;
        }

        @Override
        protected void onPreExecute() {
            progressDlg = new ProgressDialog(mContext);
            progressDlg.setMessage(getString(R.string.alert_data_veryfying));
            // A non-cancelable dialog keeps the user from using the form again while the request
            // is running.
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                // Any failure of the POST becomes a null result, and onPostExecute's catch turns
                // that into the transfer-error dialog.
                return HttpUtils.doPostResponse(url[0], params);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog may already be gone, for example if the activity window was torn down, so
            // it is checked before dismissing.
            if (progressDlg != null && progressDlg.isShowing()) {
                progressDlg.dismiss();
            }
            try {
                // A failed request (null), an empty or a malformed reply ends in the transfer-error dialog.
                Gson gson = new Gson();
                // The request's own method name selects the parser. For example,
                // "RequestRegMobileUser" falls to the else branch.
                if (params.get(3).getValue().equals("RegMobileUserWithReturnCode"))
                    onRegMobileUser(gson.fromJson(result, RegMobileUserWithReturnCodeDataModel.class), params);
                else
                    onRequestRegMobileUser(gson.fromJson(result, RequestRegMobileUserDataModel.class));
            } catch (Exception e) {
                showDialog(getString(R.string.alert_title_data_transfer_error), getString(R.string.alert_network_error));
            }
        }
    }
}
