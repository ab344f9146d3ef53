/*
 * Runs the suspended-account screen: a refresh tap asks the server about the device's registration
 * request, and depending on the return code the screen stays, resets the stored session, or signs
 * in. Sign-in chains tasks: the register call leads to the ACL call, which leads to
 * WelcomeUserInfos, with a log upload started alongside the ACL call. All session state lives in
 * the MySecure singleton. The shared progressDlg field is replaced by each dialog-showing task's
 * onPreExecute. Each onPostExecute that starts the next task first captures the old dialog, so
 * that only the old one is closed.
 */
package com.dalrevia.d_security;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.d_security.datamodel.GetMobileUserACLDataModel;
import com.dalrevia.d_security.datamodel.RegMobileUserWithReturnCodeDataModel;
import com.dalrevia.d_security.datamodel.RequestRegMobileUserDataModel;
import com.dalrevia.d_security.util.AlertDialogFactory;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.d_security.util.IPositiveButtonAlertDialog;
import com.dalrevia.d_security.util.MyConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Starts either idle, waiting for btnRefresh, or by running signIn at once when the boolean extra
 * in onCreate is true.
 */
public class LoginSuspend extends Activity {
    /** Set by LoginMain when the server accepted the device: the sign-in chain runs at once. */
    public static final String EXTRA_SIGN_IN = "signIn";
    /**
     * Set to this activity in defaultSetting; every task receives it and casts it to Activity for
     * setOwnerActivity, so it must stay an Activity.
     */
    private Context mContext;
    //Alert
    private ProgressDialog progressDlg;

    private Button btnRefresh;
    // Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView in defaultSetting, because Android rejects window
        // features requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Loads the layout, which findViews needs before it can look up btnRefresh.
        defaultSetting();
        findViews();
        initData();
        setSystemServices();
        setLinstener();
        // Skips the refresh request and goes straight to the register call that signIn builds from
        // the stored account and password.
        if (getIntent().getBooleanExtra(EXTRA_SIGN_IN, false))
            signIn();
    }

    /**
     * A later intent only replaces getIntent(); unlike onCreate it never checks EXTRA_SIGN_IN, so
     * it does not start signIn.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current so the data URI forwarded to WelcomeUserInfos after a
        // successful ACL check comes from the newest intent.
        setIntent(intent);
    }

    private void defaultSetting() {
        this.mContext = this;
        this.setContentView(R.layout.activity_login_suspend);
    }

    private void findViews() {
        this.btnRefresh = (Button) this.findViewById(R.id.btnRefresh);
    }

    private void setLinstener() {
        // Each tap starts a fresh status request; the non-cancelable progress dialog shown by that
        // task covers the screen until the reply is handled.
        this.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only urlParamsList is sent: the client info plus the method name the server
                // dispatches on.
                List<NameValuePair> postParamsList = new ArrayList<NameValuePair>();
                List<NameValuePair> urlParamsList = new ArrayList<NameValuePair>();
                // For Http Post
                urlParamsList.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
                urlParamsList.add(new BasicNameValuePair("method", "IsRequestRegMobileUser"));
                (new IsRequestRegMobileUserLoading(mContext, urlParamsList)).execute(MyConstants.getDEFAULT_SERVER());
            }
        });
    }

    /**
     * Clears the stored session, including client info, tokens and private key, and also sets the
     * first-install flag. LoginMain therefore restarts activation from scratch. CLEAR_TOP reuses
     * an existing LoginMain in the task and drops the activities above it.
     */
    private void returnToLoginMainActivationMode() {
        MySecure.getInstance().setFirstInstall(true);
        MySecure.getInstance().setSuspendStatus(false);
        MySecure.getInstance().setMobileClientInfo("");
        MySecure.getInstance().setLoginStatus(false);
        MySecure.getInstance().setUserACL("");
        MySecure.getInstance().setUserEndDate("");
        MySecure.getInstance().setUserWriteTokenID("");
        MySecure.getInstance().setUserCanDecryptFiles("");
        MySecure.getInstance().setUserProtocol("");
        MySecure.getInstance().setUserTokenID("");
        MySecure.getInstance().setUserPrivateKey("");
        Intent gotoLoginMainIntent = new Intent();
        gotoLoginMainIntent.setClass(mContext, LoginMain.class);
        gotoLoginMainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(gotoLoginMainIntent);
        this.finish();
    }

    /**
     * Same reset and return as the activation variant, except the first-install flag is left as
     * stored, so LoginMain shows its login form instead of activation.
     */
    private void returnToLoginMainLoginMode() {
        MySecure.getInstance().setSuspendStatus(false);
        MySecure.getInstance().setMobileClientInfo("");
        MySecure.getInstance().setLoginStatus(false);
        MySecure.getInstance().setUserACL("");
        MySecure.getInstance().setUserEndDate("");
        MySecure.getInstance().setUserWriteTokenID("");
        MySecure.getInstance().setUserCanDecryptFiles("");
        MySecure.getInstance().setUserProtocol("");
        MySecure.getInstance().setUserTokenID("");
        MySecure.getInstance().setUserPrivateKey("");
        Intent gotoLoginMainIntent = new Intent();
        gotoLoginMainIntent.setClass(mContext, LoginMain.class);
        gotoLoginMainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(gotoLoginMainIntent);
        this.finish();
    }

    /**
     * Builds the list in a fixed order: 0 client info, 1 account, 2 password, 3 method.
     * RegMobileUserWithReturnCodeLoading later removes indices 3, 2 and 1 by position, so this
     * order must not change.
     */
    private void signIn() {
        List<NameValuePair> postParamsList = new ArrayList<NameValuePair>();
        List<NameValuePair> urlParamsList = new ArrayList<NameValuePair>();
        // For Http Post
        urlParamsList.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
        urlParamsList.add(new BasicNameValuePair("account", MySecure.getInstance().getUserAccount()));
        urlParamsList.add(new BasicNameValuePair("password", MySecure.getInstance().getUserPassword()));
        urlParamsList.add(new BasicNameValuePair("method", "RegMobileUserWithReturnCode"));
        (new RegMobileUserWithReturnCodeLoading(mContext, urlParamsList)).execute(MyConstants.getDEFAULT_SERVER());
    }

    /**
     * Asks the server whether a registration request exists and routes the integer return code to
     * a dialog, a reset, or sign-in.
     */
    private class IsRequestRegMobileUserLoading extends AsyncTask<String, Integer, RequestRegMobileUserDataModel> {
        // Internet Connect
        private Context context;
        private List<NameValuePair> params;

        /**
         * Keeps the caller's context for dialogs and the parameter list that doInBackground posts.
         */
        public IsRequestRegMobileUserLoading(Context activityContext, List<NameValuePair> alParams) {
            // 初始化，外部參數
            context = activityContext;
            params = alParams;
        }

        /**
         * Any dialog still open from an earlier task is closed before the shared field is
         * overwritten, so no dialog is left without a reference.
         */
        @Override
        protected void onPreExecute() {
            // 任務開始, 顯示提示訊息
            if (progressDlg != null && progressDlg.isShowing()) {
                progressDlg.dismiss();
            }
            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.alert_data_veryfying));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected RequestRegMobileUserDataModel doInBackground(String... url) {
            // background method, don't update GUI
            try {
                // url[0] is the default server address passed to execute; the list is posted
                // there.
                String returnString = HttpUtils.doPostResponse(url[0], params);
                // Parse to DTO Start

                Gson gson = new Gson();
                // Any failure, whether network, bad JSON or an unexpected shape, falls into the
                // catch and becomes null, which onPostExecute treats as a transfer error.
                return gson.fromJson(returnString, new TypeToken<RequestRegMobileUserDataModel>() {
                }.getType());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(RequestRegMobileUserDataModel result) {
            // when doInBackground method finish, interact with UI
            final ProgressDialog shownDlg = progressDlg;
            // The dialog is captured first because case 2 calls signIn, whose task runs
            // onPreExecute right away on this thread. That replaces progressDlg with a new dialog
            // after closing the old one. The finally block then sees the captured dialog already
            // hidden and leaves the new dialog showing.
            try {
                // A null result is turned into an exception so the catch shows the data-transfer
                // error; the user stays on this screen and may tap refresh again.
                if (result == null)
                    throw new Exception();
                // Parse to DTO Start
                int return_code = result.getReturnCode();
                // Routes by code: -1, 4 and any unknown value reset to activation mode after an
                // error dialog. 1 and 3 only show the pending notice. 2 starts sign-in. For
                // example, a reply with code 2 skips every dialog and calls signIn, which shows a
                // new progress dialog.
                switch (return_code) {
                    case -1:
                        AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_activity_suspend_unknow_error), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                                returnToLoginMainActivationMode();
                            }
                        });
                        // The dialog factory only receives a Context, so the owner activity is set
                        // here from the activity passed in.
                        dialog.setOwnerActivity((Activity) context);
                        dialog.show();
                        break;
                    case 1:
                        // Acknowledging does nothing, so the device stays suspended here until a
                        // later refresh returns another code.
                        AlertDialog dialog2 = AlertDialogFactory.getDialog("成功申請啟用", getString(R.string.info_pending_notify), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                            }
                        });
                        dialog2.setOwnerActivity((Activity) context);
                        dialog2.show();
                        break;
                    case 2:
                        // Runs on the UI thread, so the next task's progress dialog is already up
                        // before the finally block below runs.
                        signIn();
                        break;
                    case 3:
                        AlertDialog dialog3 = AlertDialogFactory.getDialog("成功申請啟用", getString(R.string.info_pending_notify), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                            }
                        });
                        dialog3.setOwnerActivity((Activity) context);
                        dialog3.show();
                        break;
                    case 4:
                        // Code 4 means the server does not know this registration; the reset
                        // forces the device through activation again.
                        AlertDialog dialog4 = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_activity_suspend_non_register_error), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                                returnToLoginMainActivationMode();
                            }
                        });
                        dialog4.setOwnerActivity((Activity) context);
                        dialog4.show();
                        break;
                    default:
                        AlertDialog dialog5 = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_activity_suspend_unknow_error), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                                returnToLoginMainActivationMode();
                            }
                        });
                        dialog5.setOwnerActivity((Activity) context);
                        dialog5.show();
                        break;
                }
                // Parse to DTO End
            } catch (Exception e) {
                // The title string is also used as the message; the empty handler keeps the user
                // on this screen to retry.
                AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_data_transfer_error), getString(R.string.alert_title_data_transfer_error), context, new IPositiveButtonAlertDialog() {
                    @Override
                    public void PositiveMethod(DialogInterface dialog, int which) {
                    }
                });
                dialog.setOwnerActivity((Activity) context);
                dialog.show();
            } finally {
                // Closes only the dialog this task showed, never one a follow-up task has already
                // put in progressDlg.
                if (shownDlg != null && shownDlg.isShowing()) {
                    shownDlg.dismiss();
                }
            }
        }
    }

    /**
     * Posts account and password with the client info. On code 1 or 11 with a non-empty private
     * key, it stores the server's settings and chains to the ACL request.
     */
    private class RegMobileUserWithReturnCodeLoading extends AsyncTask<String, Integer, RegMobileUserWithReturnCodeDataModel> {
        // Internet Connect
        private Context context;
        private List<NameValuePair> params;

        public RegMobileUserWithReturnCodeLoading(Context activityContext, List<NameValuePair> alParams) {
            // 初始化，外部參數
            context = activityContext;
            params = alParams;
        }

        @Override
        protected void onPreExecute() {
            // 任務開始, 顯示提示訊息
            if (progressDlg != null && progressDlg.isShowing()) {
                progressDlg.dismiss();
            }
            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.alert_data_veryfying));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected RegMobileUserWithReturnCodeDataModel doInBackground(String... url) {
            // background method, don't update GUI
            try {
                String returnString = HttpUtils.doPostResponse(url[0], params);
                // Parse to DTO Start

                Gson gson = new Gson();
                return gson.fromJson(returnString, new TypeToken<RegMobileUserWithReturnCodeDataModel>() {
                }.getType());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(RegMobileUserWithReturnCodeDataModel result) {
            // when doInBackground method finish, interact with UI
            final ProgressDialog shownDlg = progressDlg;
            // The dialog is captured for the same reason as in the status task:
            // GetMobileUserACLLoading is started inside the try and replaces progressDlg.
            try {
                if (result == null)
                    throw new Exception();
                // Parse to DTO Start
                String protocol = result.getProtocol();
                String privateKey = result.getPrivateKey();
                // (1,11)是正常帳號,(2)待申請修改帳密,(3)已申請待通知,(4)非註冊帳號
                int returnCode = result.getReturnCode();
                String returnMessage_tw = result.getReturnMessage_tw();
                // Only 1 and 11 count as success; every other code shows the server's own message,
                // returnMessage_tw, and returns to the login form.
                if (returnCode == 1 || returnCode == 11) {
                    // A missing or empty key stops sign-in even on a success code, marking the
                    // user logged out before the dialog is shown.
                    if (privateKey == null || privateKey.equalsIgnoreCase("")) {
                        // 檢查PrivateKey錯誤
                        MySecure.getInstance().setLoginStatus(false);
                        AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_no_app_right) + getString(R.string.alert_privatekey_error), context, new IPositiveButtonAlertDialog() {
                            @Override
                            public void PositiveMethod(DialogInterface dialog, int which) {
                                returnToLoginMainLoginMode();
                            }
                        });
                        dialog.setOwnerActivity((Activity) context);
                        dialog.show();
                    } else {
                        // 正常執行
                        // 正式版為1     測試版為11
                        if (returnCode == 1)
                            MySecure.getInstance().setOfficiallVersion(true);
                        else if (returnCode == 11)
                            MySecure.getInstance().setOfficiallVersion(false);
                        // keep only mobile_client_info and ask for the ACL
                        params.remove(3);
                        // Removal goes from the highest index down so earlier positions do not
                        // shift. [info, account, password, method] becomes [info, account,
                        // password], then [info, account], then [info], and the ACL method is
                        // appended. The same list object is handed to the ACL task; this task no
                        // longer reads it.
                        params.remove(2);
                        params.remove(1);
                        params.add(new BasicNameValuePair("method", "GetMobileUserACL"));
                        // Stored before the ACL request is sent; the ACL reply later stores its
                        // own protocol value over this one.
                        MySecure.getInstance().setUserProtocol(protocol);
                        MySecure.getInstance().setUserPrivateKey(privateKey);
                        MySecure.getInstance().setConvertingSrvIPAddress(result.getConvertingSrvIPAddress());
                        MySecure.getInstance().setConvertingSrvPort(result.getConvertingSrvPort());
                        MySecure.getInstance().setRenderType(result.getRenderType());
                        (new GetMobileUserACLLoading(mContext, params)).execute(MyConstants.getDEFAULT_SERVER());
                        // Pending client log text is uploaded only after the ACL request has been
                        // started, and only when the stored text is non-empty.
                        String logMobileClientIOsStr = MySecure.getInstance().getLogMobileClientIOs();
                        if (!logMobileClientIOsStr.equalsIgnoreCase("")) {
                            List<NameValuePair> postParamsList = new ArrayList<NameValuePair>();
                            List<NameValuePair> urlParamsList = new ArrayList<NameValuePair>();
                            // For Http Post
                            urlParamsList.add(new BasicNameValuePair("log_infos", "[" + logMobileClientIOsStr + "]"));
                            // The stored log text is wrapped in square brackets and sent as
                            // log_infos with its own method name.
                            urlParamsList.add(new BasicNameValuePair("method", "LogMobileClientIOs"));
                            (new LogMobileClientIOsLoading(mContext, urlParamsList)).execute(MyConstants.getDEFAULT_SERVER());
                        }
                    }
                } else {
                    // The server-supplied text is shown as-is, so a null message yields a dialog
                    // without body text.
                    AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), returnMessage_tw, context, new IPositiveButtonAlertDialog() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int which) {
                            returnToLoginMainLoginMode();
                        }
                    });
                    dialog.setOwnerActivity((Activity) context);
                    dialog.show();
                }
            } catch (Exception e) {
                AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_data_transfer_error), getString(R.string.alert_title_data_transfer_error), context, new IPositiveButtonAlertDialog() {
                    @Override
                    public void PositiveMethod(DialogInterface dialog, int which) {
                    }
                });
                dialog.setOwnerActivity((Activity) context);
                dialog.show();
            } finally {
                if (shownDlg != null && shownDlg.isShowing()) {
                    shownDlg.dismiss();
                }
            }
        }
    }

    /**
     * Checks the user's access list and end date; on success it stores the returned settings,
     * marks the user logged in and opens WelcomeUserInfos.
     */
    private class GetMobileUserACLLoading extends AsyncTask<String, Integer, GetMobileUserACLDataModel> {
        // Internet Connect
        private Context context;
        private List<NameValuePair> params;

        public GetMobileUserACLLoading(Context activityContext, List<NameValuePair> alParams) {
            // 初始化，外部參數
            context = activityContext;
            params = alParams;
        }

        @Override
        protected void onPreExecute() {
            // 任務開始, 顯示提示訊息
            if (progressDlg != null && progressDlg.isShowing()) {
                progressDlg.dismiss();
            }
            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.alert_data_veryfying));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected GetMobileUserACLDataModel doInBackground(String... url) {
            // background method, don't update GUI
            try {
                String returnString = HttpUtils.doPostResponse(url[0], params);
                // Parse to DTO Start

                Gson gson = new Gson();
                return gson.fromJson(returnString, new TypeToken<GetMobileUserACLDataModel>() {
                }.getType());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(GetMobileUserACLDataModel result) {
            // when doInBackground method finish, interact with UI
            try {
                // Null from doInBackground, or any exception while reading the result, ends in the
                // transfer-error dialog with no navigation.
                if (result == null)
                    throw new Exception();
                String protocol = result.getProtocol();
                String acl = result.getAcl();
                String endDate = result.getEndDate();
                String writeTokenID = result.getWriteTokenId();
                String enableWaterMark = result.getEnableWatermark();
                String canDecryptFiles = result.getCanDecryptFiles();
                // An ACL of null or "0" means no rights; the user is marked logged out and sent
                // back to the login form.
                if (acl == null || acl.equalsIgnoreCase("0")) {
                    MySecure.getInstance().setLoginStatus(false);
                    AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_no_app_right) + getString(R.string.alert_acl_error), context, new IPositiveButtonAlertDialog() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int which) {
                            returnToLoginMainLoginMode();
                        }
                    });
                    dialog.setOwnerActivity((Activity) context);
                    dialog.show();
                } else if (!isValidDate(endDate)) {
                    MySecure.getInstance().setLoginStatus(false);
                    AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_verified_error), getString(R.string.alert_no_app_right) + getString(R.string.alert_out_of_enddate), context, new IPositiveButtonAlertDialog() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int which) {
                            returnToLoginMainLoginMode();
                        }
                    });
                    dialog.setOwnerActivity((Activity) context);
                    dialog.show();
                } else {
                    // Every value from the reply is stored before the login flag is set true, so
                    // the next screen sees a complete session.
                    MySecure.getInstance().setUserProtocol(protocol);
                    MySecure.getInstance().setUserACL(acl);
                    MySecure.getInstance().setUserEndDate(endDate);
                    MySecure.getInstance().setUserWriteTokenID(writeTokenID);
                    MySecure.getInstance().setUserCanDecryptFiles(canDecryptFiles);
                    MySecure.getInstance().setEnableWaterMark(enableWaterMark);
                    MySecure.getInstance().setUserName(result.getUserName());
                    // 登入成功
                    MySecure.getInstance().setLoginStatus(true);
                    // 啟動 WelcomeUserInfos
                    Intent gotoWelcomeUserInfosIntent = new Intent();
                    // Forwards the data URI of the current intent, kept fresh by onNewIntent,
                    // under the extra key "fileIIntent".
                    gotoWelcomeUserInfosIntent.putExtra("fileIIntent", LoginSuspend.this.getIntent().getData());
                    gotoWelcomeUserInfosIntent.setClass(mContext, WelcomeUserInfos.class);
                    gotoWelcomeUserInfosIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(gotoWelcomeUserInfosIntent);
                    // The suspend flag is cleared only after the next screen has been requested,
                    // then this activity closes itself.
                    MySecure.getInstance().setSuspendStatus(false);
                    finish();
                }
            } catch (Exception e) {
                AlertDialog dialog = AlertDialogFactory.getDialog(getString(R.string.alert_title_data_transfer_error), getString(R.string.alert_title_data_transfer_error), context, new IPositiveButtonAlertDialog() {
                    @Override
                    public void PositiveMethod(DialogInterface dialog, int which) {
                    }
                });
                dialog.setOwnerActivity((Activity) context);
                dialog.show();
            } finally {
                // No further task is started here, so the field still holds this task's own dialog
                // and is closed directly.
                if (progressDlg != null && progressDlg.isShowing()) {
                    progressDlg.dismiss();
                }
            }
        }

        // Tool method
        private boolean isValidDate(String inDate) {
            // Expects the end date as yyyy/MM/dd; the time part is appended below so the whole end
            // day still counts.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            try {
                // The date is parsed as 23:59:59 of that day and compared with now. An end date of
                // today stays valid until the last second of the day. Null becomes the text "null
                // 23:59:59", fails to parse, and returns false.
                return sdf.parse(inDate + " 23:59:59").compareTo(new Date()) >= 0;
            } catch (Exception pe) {
                return false;
            }
        }

    }

    /**
     * Uploads saved client log entries in the background without any dialog or user feedback.
     */
    private class LogMobileClientIOsLoading extends AsyncTask<String, Integer, String> {
        // Internet Connect
        private Context context;
        private List<NameValuePair> params;

        public LogMobileClientIOsLoading(Context activityContext, List<NameValuePair> alParams) {
            // 初始化，外部參數
            context = activityContext;
            params = alParams;
        }

        /**
         * Left empty so this task never replaces progressDlg, which at this point belongs to the
         * ACL task started just before it.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... url) {
            // background method, don't update GUI
            try {
                // Returns the raw response body; any failure becomes null.
                return HttpUtils.doPostResponse(url[0], params);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // when doInBackground method finish, interact with UI
            if (result != null && result.equalsIgnoreCase("")) {
                // The stored log is cleared only when the server returns an empty body (the
                // case-insensitive check is equality here). A null from a failed post, or any
                // non-empty reply, keeps the log for the next successful sign-in.
                MySecure.getInstance().setLogMobileClientIOs("");
            }
        }
    }

    // Tool Method
    private void setSystemServices() {

    }

    /**
     * Called from onCreate between findViews and setSystemServices; both have empty bodies, so
     * their place in that order has no effect.
     */
    private void initData() {
    }

}
