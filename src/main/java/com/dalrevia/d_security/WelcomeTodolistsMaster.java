/*
 * Shows pending to-do items in three groups (offline, decrypt, free-view) in an expandable list,
 * and lets the user approve or reject the checked items in one batch. Data arrives asynchronously:
 * requestUpdate broadcasts a request on a service action limited to this package, and
 * UpdateReceiver takes the JSON reply on a client action and hands it to updateListUI.
 * updateListUI parses the reply, replaces the three lists and their counts, and rebuilds the
 * adapter. The accept and reject menu actions read the checked flags from those same lists and
 * build a batch of review entries into strReviewMultiForms. After the user confirms,
 * ReviewMultiFormsSubmit posts the batch and asks for another refresh when the server returns code
 * 1.
 */
package com.dalrevia.d_security;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.d_security.adapter.WelcomeTodolistsMasterAdapter;
import com.dalrevia.d_security.datamodel.GetTodoDataModel;
import com.dalrevia.d_security.datamodel.GetTodoDecDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFileDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFreeDataModel;
import com.dalrevia.d_security.datamodel.GetTodoGroupHeaderDataModel;
import com.dalrevia.d_security.datamodel.GetTodoOfflineDataModel;
import com.dalrevia.d_security.datamodel.RequestRegMobileUserDataModel;
import com.dalrevia.d_security.datamodel.ReviewMultiFormsDataModel;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.d_security.wnjview.WnjAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WelcomeTodolistsMaster extends AppCompatActivity {
    /**
     * Log tag; the receiver appends ":UpdateReceiver" to it so its lines can be told apart.
     */
    public static String TAG = "WelcomeTodolistsMaster";

    // ui元件
    private CoordinatorLayout todolistMasterContainer = null;
    /**
     * Shared by both AsyncTask classes; it is set to null after a successful dismiss, so a later
     * onPreExecute only dismisses a dialog that is still on screen.
     */
    private ProgressDialog progressDlg = null;

    /**
     * Its spinner is switched on before each update request and switched off when the receiver
     * handles a reply.
     */
    private SwipeRefreshLayout swipeLayout= null;
    private ExpandableListView exList = null;
    private Context mContext = null;

    // 資料儲存區
    private String strReviewMultiForms;

    /**
     * These three lists are replaced wholesale on each update. The same list objects are passed to
     * the adapter and are read by the menu handlers for their isChecked flags.
     */
    private List<GetTodoDecDataModel> todoDecLists;
    private List<GetTodoFreeDataModel> todoFreeLists;
    private List<GetTodoOfflineDataModel> todoOfflineLists;
    private List<GetTodoFileDataModel> todoFreeFileLists;
    private List<GetTodoFileDataModel> todoDecFileLists;

    /**
     * Each count mirrors the size of its list and stays zero when that list is null, so the menu
     * loops never index a null list. For example, an offline list of 3 gives offlineCounts 3, and
     * the loop visits i = 0..2.
     */
    private int decryptCounts = 0, freeViewCounts = 0, offlineCounts = 0;
    /**
     * Created and registered in setSystemServices; onDestroy unregisters it only when it is
     * non-null.
     */
    private UpdateReceiver receiver = null;

    /**
     * Re-applies the group indicator bounds on every focus change. Below API 18 (JELLY_BEAN_MR2)
     * it uses the absolute setter, and on newer versions the relative one. It needs exList, which
     * findViews sets during onCreate.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        Log.d(TAG, "onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            exList.setIndicatorBounds(0, 60);
        }
        else {
            exList.setIndicatorBoundsRelative(0, 60);
        }
    }

    /**
     * The order matters. The layout must be set before findViews looks up views, and the receiver
     * must be registered before initData sends the first request, or the reply broadcast could
     * arrive with nobody listening. setLinstener and initData use swipeLayout without a null
     * check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        defaultSetting();
        findViews();
        setSystemServices();
        initData();
        setLinstener();
    }

    /**
     * onResume also runs right after onCreate, so when the shared refresh flag is still set, a
     * second request follows the one from initData. updateListUI clears the flag, so once a reply
     * is processed, later resumes stop refreshing.
     */
    @Override
    protected void onResume(){
        super.onResume();
        MySecure mySecure = MySecure.getInstance();
        if (mySecure.isRefresh()) {
            requestUpdate();
            swipeLayout.setRefreshing(true);
        }
    }

    /**
     * Stores the new intent so that later getIntent calls return the latest one instead of the
     * launching intent.
     */
    @Override
    protected void onNewIntent(Intent newIntent){
        super.onNewIntent(newIntent);
        setIntent(newIntent);
    }

    @Override
    public void onDestroy(){
        Log.d(TAG, "onDestroy");
        if(receiver != null){
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * If a parent activity is declared, it is started with the popup animation; this activity
     * finishes in either case. The toolbar home button is routed here as well.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        if (getSupportParentActivityIntent() != null) {
            startActivity(getSupportParentActivityIntent());
            overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
        }
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_todolistmaster, menu);
        return true;
    }

    /**
     * Handles confirm, reject and home; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.action_confirm:
                menu_AcceptClick();
                return true;

            case R.id.action_reject:
                menu_RejectClick();
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void defaultSetting() {
        mContext = this;
        setContentView(R.layout.activity_welcome_todolists_master);
    }

    /**
     * Only the colour setup is guarded against a missing swipe layout; later methods assume it
     * exists.
     */
    private void findViews(){
        todolistMasterContainer = (CoordinatorLayout) findViewById(R.id.todolistmaster_container);
        exList = (ExpandableListView) findViewById(R.id.expandableListView1);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        if(swipeLayout != null){
            swipeLayout.setColorSchemeResources(
                    R.color.wnj_blue);
        }
    }

    /**
     * Posting defers setRefreshing to the view's message queue, so it runs after the view is
     * attached. requestUpdate is sent straight away without waiting for that.
     */
    private void initData(){
        // 將refreshing 移到主執行緒執行
        swipeLayout.post(new Runnable(){
            @Override
            public void run(){
                swipeLayout.setRefreshing(true);
            }
        });
        requestUpdate();
    }

    /**
     * Listens for replies on the client action. RECEIVER_NOT_EXPORTED keeps broadcasts from other
     * apps from reaching this receiver.
     */
    private void setSystemServices(){
        receiver = new UpdateReceiver();
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction("android.intent.action.wnjviewerupdate.client");
        ContextCompat.registerReceiver(this, receiver, myFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Collects every checked item from the offline, decrypt and free-view lists, in that order, as
     * "approve" entries with operation type 0, 1 or 2 respectively. Example: the second of two
     * offline items and the only decrypt item are checked. The counts become 1, 1, 0, and
     * strReviewMultiForms becomes "{offline entry},{decrypt entry}". Nothing is sent until the
     * dialog's confirm button is pressed.
     */
    private void menu_AcceptClick(){
        /** 確認 **/
        strReviewMultiForms = "";

        Gson gson = new Gson();

        String message;
        // Per-group tallies of checked items, shown in the confirmation message and used to detect
        // an empty selection.
        int OFFLINE_CONFIRM = 0, DECRYPT_CONFIRM = 0, FREEVIEW_CONFIRM = 0;

        if (offlineCounts > 0){
            for (int i = 0; i < offlineCounts; i++){
                if (todoOfflineLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoOfflineLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("approve");
                    reviewMultiFormsDataModel.setOperationType(0);

                    // The comma goes in front of each entry except the first, so the string never
                    // starts with a separator.
                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    OFFLINE_CONFIRM ++;
                }
            }
        }

        if (decryptCounts > 0){
            for (int i = 0; i < decryptCounts; i++){
                if (todoDecLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoDecLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("approve");
                    reviewMultiFormsDataModel.setOperationType(1);

                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    DECRYPT_CONFIRM ++;
                }
            }
        }

        if (freeViewCounts > 0){
            for (int i = 0; i < freeViewCounts; i++){
                if (todoFreeLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoFreeLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("approve");
                    reviewMultiFormsDataModel.setOperationType(2);

                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    FREEVIEW_CONFIRM ++;
                }
            }
        }

        // With nothing checked, the user only sees a snackbar: no dialog is shown and no request
        // is built.
        if (OFFLINE_CONFIRM + DECRYPT_CONFIRM + FREEVIEW_CONFIRM == 0) {
            Snackbar.make(todolistMasterContainer
                    , R.string.alert_activity_welcome_todolisits_submit_no_select
                    , Snackbar.LENGTH_LONG).show();
        } else {
            // Builds a header line plus one indented line per group, each showing its tally
            // followed by that group's label, then the accept question.
            message = getString(R.string.alert_activity_welcome_todolisits_submit_select) +
                    "\n\t\t" + OFFLINE_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_offline_counts) +
                    "\n\t\t" + DECRYPT_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_decrypt_counts) +
                    "\n\t\t" + FREEVIEW_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_freeview_counts);

            message += "\n\n" + getString(R.string.alert_activity_welcome_todolisits_submit_sure_accept);

            AlertDialog.Builder alertDialog = new WnjAlertDialog(this);
            alertDialog.setTitle(R.string.ic_menu_todolists);
            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            // The request carries three form fields: client info from MySecure,
                            // the entries wrapped in brackets as a JSON array, and the method
                            // name.
                            List<NameValuePair> params = new ArrayList<>();

                            String value = MySecure.getInstance().getMobileClientInfo();
                            params.add(new BasicNameValuePair("mobile_client_info", value));

                            value = "[" + strReviewMultiForms + "]";
                            params.add(new BasicNameValuePair("review_multiforms", value));

                            value = "ReviewMultiForms";
                            params.add(new BasicNameValuePair("method", value));

                            // The server URL is passed to execute, so it arrives as params[0] in
                            // doInBackground; the form fields travel through the task's
                            // constructor.
                            value = MyConstants.getDEFAULT_SERVER();

                            ReviewMultiFormsSubmit reviewMultiFormsSubmit =
                                    new ReviewMultiFormsSubmit(mContext, params);
                            reviewMultiFormsSubmit.execute(value);

                        } // onClick
                    } // DialogInterface
            ).setNegativeButton(R.string.cancel, null);
            alertDialog.show();
        }
        requestUpdate(false);
    }

    /**
     * Builds the batch the same way as menu_AcceptClick, with the same group order and operation
     * types 0, 1 and 2, but marks each entry "reject". Here the message starts from the header
     * string fetched up front, and the tallies are appended to it.
     */
    private void menu_RejectClick(){
        strReviewMultiForms = "";

        Gson gson = new Gson();

        String message = getString(R.string.alert_activity_welcome_todolisits_submit_select);
        int OFFLINE_CONFIRM = 0, DECRYPT_CONFIRM = 0, FREEVIEW_CONFIRM = 0;

        if (offlineCounts > 0){
            for (int i = 0; i < offlineCounts; i++){
                if (todoOfflineLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoOfflineLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("reject");
                    reviewMultiFormsDataModel.setOperationType(0);

                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    OFFLINE_CONFIRM ++;
                }
            }
        }

        if (decryptCounts > 0){
            for (int i = 0; i < decryptCounts; i++){
                if (todoDecLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoDecLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("reject");
                    reviewMultiFormsDataModel.setOperationType(1);

                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    DECRYPT_CONFIRM ++;
                }
            }
        }

        if (freeViewCounts > 0){
            for (int i = 0; i < freeViewCounts; i++){
                if (todoFreeLists.get(i).isChecked()){
                    ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
                    reviewMultiFormsDataModel.setTaskID(todoFreeLists.get(i).getTaskID());
                    reviewMultiFormsDataModel.setActionType("reject");
                    reviewMultiFormsDataModel.setOperationType(2);

                    if (!strReviewMultiForms.equalsIgnoreCase("")){
                        strReviewMultiForms += "," + gson.toJson(reviewMultiFormsDataModel);
                    } else {
                        strReviewMultiForms += gson.toJson(reviewMultiFormsDataModel);
                    }
                    FREEVIEW_CONFIRM ++;
                }
            }
        }

        if (OFFLINE_CONFIRM + DECRYPT_CONFIRM + FREEVIEW_CONFIRM == 0) {
            Snackbar.make(todolistMasterContainer
                    , R.string.alert_activity_welcome_todolisits_submit_no_select
                    , Snackbar.LENGTH_LONG).show();
        } else {
            // Appended to the header fetched at the start of the method, so the text matches the
            // accept dialog except for the closing question.
            message += "\n\t\t" + OFFLINE_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_offline_counts) +
                    "\n\t\t" + DECRYPT_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_decrypt_counts) +
                    "\n\t\t" + FREEVIEW_CONFIRM + getString(R.string.alert_activity_welcome_todolisits_submit_freeview_counts);

            message += "\n\n" + getString(R.string.alert_activity_welcome_todolisits_submit_sure_reject);

            AlertDialog.Builder alertDialog = new WnjAlertDialog(this);
            alertDialog.setTitle(R.string.ic_menu_todolists);
            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<NameValuePair> params = new ArrayList<>();

                            String value = MySecure.getInstance().getMobileClientInfo();
                            params.add(new BasicNameValuePair("mobile_client_info", value));

                            value = "[" + strReviewMultiForms + "]";
                            params.add(new BasicNameValuePair("review_multiforms", value));

                            value = "ReviewMultiForms";
                            params.add(new BasicNameValuePair("method", value));

                            value = MyConstants.getDEFAULT_SERVER();

                            ReviewMultiFormsSubmit reviewMultiFormsSubmit =
                                    new ReviewMultiFormsSubmit(mContext, params);
                            reviewMultiFormsSubmit.execute(value);
                        } // onClick
                    } // DialogInterface
            ).setNegativeButton(R.string.cancel, null);
            alertDialog.show();
        }
        requestUpdate(false);
    }

    /**
     * A pull-to-refresh sends the request with the refresher flag. The receiver shows the success
     * snackbar only when the reply intent carries ATTR_STRING equal to 1.
     */
    private void setLinstener(){
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh(){
                requestUpdate(true);
            }
        });
    }

    /**
     * Clears the shared refresh flag first, even if parsing later fails. An empty string yields
     * three empty lists with zero counts. A parse exception returns early and leaves the previous
     * lists, counts and adapter untouched. A group missing from the JSON stays null, keeps a count
     * of zero and is passed to the adapter as null.
     */
    private void updateListUI(String lists){
        Gson gson = new Gson();
        MySecure mySecure = MySecure.getInstance();
        mySecure.setRefresh(false);

        if (!lists.equals("")){
            GetTodoDataModel getTodoDataModel;
            try {
                getTodoDataModel = gson.fromJson(lists, new TypeToken<GetTodoDataModel>(){}.getType());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            todoDecLists = getTodoDataModel.getTodoDecLists();
            todoFreeLists = getTodoDataModel.getTodoFreeLists();
            todoOfflineLists = getTodoDataModel.getTodoOfflineLists();
            // Counts are reset before being derived again, so a group that is absent from the new
            // data does not keep its old size.
            offlineCounts = decryptCounts = freeViewCounts = 0;

            if (todoOfflineLists != null){
                offlineCounts = todoOfflineLists.size();
            }

            if (todoDecLists != null){
                decryptCounts = todoDecLists.size();
            }

            if (todoFreeLists != null){
                freeViewCounts = todoFreeLists.size();
            }
        }
        else {
            todoDecLists = new ArrayList<>();
            todoFreeLists = new ArrayList<>();
            todoOfflineLists = new ArrayList<>();
            offlineCounts = decryptCounts = freeViewCounts = 0;
        }

        int totalCounts = offlineCounts + decryptCounts + freeViewCounts;

        if (totalCounts >= 0) {
            // A new adapter is built on every successful update, so list and expansion state start
            // fresh each time.
            final WelcomeTodolistsMasterAdapter exAdpt = new WelcomeTodolistsMasterAdapter(mContext, todoDecLists, todoFreeLists, todoOfflineLists);

            // 4.3以前的版本使用setIndicatorBounds設定指示器位置
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
                exList.setIndicatorBounds(0, 60);
            }
            else {
                exList.setIndicatorBoundsRelative(0, 60);
            }

            exList.setAdapter(exAdpt);

            // 預設展開
            for (int i = 0; i < exAdpt.getGroupCount(); i++) {
                exList.expandGroup(i);
            }

            exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    Intent intent = new Intent();
                    if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle()
                            .equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_offline))) {
                        intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_OFFLINE");
                        intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoOfflineLists));
                    } else if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle()
                            .equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_decrypt))) {
                        intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_DECRYPT");
                        intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoDecLists));
                    } else if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle()
                            .equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_freeview))) {
                        intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_FREEVIEW");
                        intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoFreeLists));
                    }
                    intent.putExtra("DETAIL_POSITION", childPosition);
                    intent.setClass(mContext, WelcomeTodolistsDetail.class);
                    mContext.startActivity(intent);
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                    return true;
                }
            });
        }
    }

    /**
     * Shorthand for a request that does not come from the swipe gesture, so no success snackbar
     * follows the reply.
     */
    private void requestUpdate(){
        requestUpdate(false);
    }

    /**
     * Sends command 2 on the service action. setPackage limits delivery to components of this app.
     * ATTR_STRING 1 is added only for swipe-triggered requests.
     */
    private void requestUpdate(boolean isUpdateByRefresher){
        Intent updateRequestIntent = new Intent();
        updateRequestIntent.setAction("android.intent.action.wnjviewerupdate.service");
        updateRequestIntent.setPackage(getPackageName());
        updateRequestIntent.putExtra(
                "TodolistUpdate_CMD",
                2);
        if(isUpdateByRefresher){
            updateRequestIntent.putExtra(
                    "ATTR_STRING",
                    1);
        }
        sendBroadcast(updateRequestIntent);
    }

    /**
     * Posts a review batch on a worker thread and parses the reply into a model that carries a
     * return code.
     */
    private class ReviewMultiFormsSubmit extends AsyncTask<String, Integer, RequestRegMobileUserDataModel>
    {
        private List<NameValuePair> params = null;
        private Context context = null;

        public ReviewMultiFormsSubmit(Context context, List<NameValuePair> params)
        {
            this.context = context;
            this.params = params;
        }

        /**
         * Replaces any dialog still showing with a new one that is indeterminate and
         * non-cancelable, so the user cannot act while the post is in flight.
         */
        @Override
        protected void onPreExecute() {
            if(progressDlg != null){
                if(progressDlg.isShowing()){
                    progressDlg.dismiss();
                }
            }
            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.alert_checklist_downloading));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        /**
         * The outer params[0] is the URL given to execute, and this.params holds the form fields.
         * Any network or parse exception is turned into a null result.
         */
        @Override
        protected RequestRegMobileUserDataModel doInBackground(String... params)
        {
            String response = "";
            try
            {
                response = HttpUtils.doPostResponse(params[0], this.params);
                Gson gson = new Gson();
                RequestRegMobileUserDataModel requestRegMobileUserDataModel = gson.fromJson(response, new TypeToken<RequestRegMobileUserDataModel>(){}.getType());
                return requestRegMobileUserDataModel;
            }
            catch (Exception exx){
                return null;
            }
        }

        /**
         * A null result is turned into an exception, so the "(M)" network error dialog is shown.
         * Return code 1 starts the spinner and requests a fresh list. Any other code only closes
         * the progress dialog.
         */
        @Override
        protected void onPostExecute(RequestRegMobileUserDataModel result)
        {
            try{
                if (result == null) throw new Exception();
                if(result.getReturnCode() == 1){
                    swipeLayout.setRefreshing(true);
                    requestUpdate();
                }
            }catch(Exception ex){
                AlertDialog.Builder alertDialog = new WnjAlertDialog(WelcomeTodolistsMaster.this);
                alertDialog.setTitle(R.string.alert_title_data_transfer_error);
                alertDialog.setMessage(getString(R.string.alert_network_error) + "(M)");
                alertDialog.setPositiveButton(R.string.confirm, null);
                alertDialog.show();
            }finally{
                // Runs on every path. Any error from dismiss is ignored, and the field is cleared
                // only after a successful dismiss.
                if(progressDlg != null){
                    if(progressDlg.isShowing()){
                        try{
                            progressDlg.dismiss();
                            progressDlg = null;
                        }catch(Exception exx){}
                    }
                }
            }
        }
    }

    /**
     * Fetches the to-do data over HTTP itself, rather than through the broadcast, and renders it
     * much like updateListUI. It differs in three ways: parsing happens off the main thread, the
     * adapter is replaced only when at least one item exists, and failures show an "(N)" dialog.
     */
    private class GetChecklistLoading_ extends AsyncTask<String, Integer, GetTodoDataModel> {
        private List<NameValuePair> params = null;
        private Context context = null;

        public GetChecklistLoading_(Context context, List<NameValuePair> params) {
            this.context = context;
            this.params = params;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * params[0] is the URL, and the form fields come from the constructor. Any exception,
         * including malformed JSON, yields null, which onPostExecute treats as an error.
         */
        @Override
        protected GetTodoDataModel doInBackground(String... params) {
            String response = "";
            try {
                response = HttpUtils.doPostResponse(params[0], this.params);

                Gson gson = new Gson();
                GetTodoDataModel getTodoDataModel =
                        gson.fromJson(response, new TypeToken<GetTodoDataModel>() {
                        }.getType());
                return getTodoDataModel;
            } catch (Exception exx) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(GetTodoDataModel result) {
            // A null result jumps straight to the error dialog, leaving the current lists and
            // refresh flag as they were.
            try {
                if (result == null) throw new Exception();
                MySecure.getInstance().setRefresh(false);
                todoDecLists = result.getTodoDecLists();
                todoFreeLists = result.getTodoFreeLists();
                todoOfflineLists = result.getTodoOfflineLists();

                if (todoOfflineLists != null) {
                    offlineCounts = todoOfflineLists.size();
                }

                if (todoDecLists != null) {
                    decryptCounts = todoDecLists.size();
                }

                if (todoFreeLists != null) {
                    freeViewCounts = todoFreeLists.size();
                }

                int totalCounts = offlineCounts + decryptCounts + freeViewCounts;

                // With a total of zero, the previous adapter and list contents stay on screen.
                if (totalCounts > 0) {
                    final WelcomeTodolistsMasterAdapter exAdpt =
                            new WelcomeTodolistsMasterAdapter(mContext, todoDecLists, todoFreeLists, todoOfflineLists);

                    // 4.3以前的版本使用setIndicatorBounds設定指示器位置
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
                        exList.setIndicatorBounds(0, 60);
                    }
                    else {
                        exList.setIndicatorBoundsRelative(0, 60);
                    }
                    exList.setAdapter(exAdpt);

                    // 預設展開
                    for (int i = 0; i < exAdpt.getGroupCount(); i++) {
                        exList.expandGroup(i);
                    }

                    exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            Intent intent = new Intent();

                            if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle().equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_offline))) {
                                intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_OFFLINE");
                                intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoOfflineLists));
                            } else if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle().equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_decrypt))) {
                                intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_DECRYPT");
                                intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoDecLists));
                            } else if (((GetTodoGroupHeaderDataModel) exAdpt.getGroup(groupPosition)).getTitle().equalsIgnoreCase(mContext.getString(R.string.activity_welcome_todolisits_freeview))) {
                                intent.putExtra("DETAIL_TYPE", "DETAIL_TYPE_FREEVIEW");
                                intent.putExtra("DETAIL_LISTS", new Gson().toJson(todoFreeLists));
                            }
                            intent.putExtra("DETAIL_POSITION", childPosition);
                            intent.setClass(mContext, WelcomeTodolistsDetail.class);
                            mContext.startActivity(intent);
                            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                            return true;
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();


                AlertDialog.Builder alertDialog = new WnjAlertDialog(WelcomeTodolistsMaster.this);
                alertDialog.setTitle(R.string.alert_title_data_transfer_error);
                alertDialog.setMessage(getString(R.string.alert_network_error) + "(N)");
                alertDialog.setPositiveButton(R.string.confirm, null);
                alertDialog.show();
            } finally {
                // Cleanup runs whether the update succeeded or not, so the progress dialog and the
                // swipe spinner are always closed.
                if (progressDlg != null) {
                    if (progressDlg.isShowing()) {
                        try {
                            progressDlg.dismiss();
                            progressDlg = null;
                        } catch (Exception exx) {
                        }
                    }
                }

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
        } // onPostExecute
    } // GetChecklistLoading_

    /**
     * Handles only command 1, the update reply; any other value, including the default 0 when the
     * extra is missing, is ignored.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra("TodolistUpdate_CMD", 0);
            Log.d(TAG + ":UpdateReceiver", "action=>" + action);
            switch (action) {
                case 1:
                    String result = intent.getStringExtra("TodolistUpdate_RESULT");
                    // A missing result leaves the current lists in place and shows an "(O)"
                    // network error snackbar.
                    if (result == null) {
                        Snackbar.make(todolistMasterContainer, getString(R.string.alert_network_error) + "(O)", Snackbar.LENGTH_LONG).show();
                    } else {
                        updateListUI(result);
                        // The success snackbar is shown only when the reply marks the request as
                        // coming from the swipe gesture.
                        if (intent.getIntExtra("ATTR_STRING", 0)
                                == 1) {
                            Snackbar.make(
                                            todolistMasterContainer,
                                            R.string.updated_successfully,
                                            Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    }

                    // Refresher結束
                    if(swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    }
}
