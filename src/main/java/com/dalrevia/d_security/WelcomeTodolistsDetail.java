/*
 * Shows one pending request picked from the to-do list and sends the manager's decision on it.
 * onCreate decodes the JSON list passed in the intent into the model type named by DETAIL_TYPE,
 * takes the entry at DETAIL_POSITION, and keeps its taskID and the matching operation type in
 * fields. Both buttons call review(), which reads those fields, wraps one
 * ReviewMultiFormsDataModel in a JSON array and posts it through ReviewSubmit. On success,
 * ReviewSubmit raises the refresh flag in MySecure and closes the screen.
 */
package com.dalrevia.d_security;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.d_security.adapter.WelcomeTodolistsDetailAdapter;
import com.dalrevia.d_security.datamodel.GetTodoDecDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFreeDataModel;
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

/**
 * One request of the to-do list (DETAIL_TYPE, DETAIL_LISTS, DETAIL_POSITION from
 * WelcomeTodolistsMaster): requester, time and files, approved or rejected on its own.
 */
public class WelcomeTodolistsDetail extends AppCompatActivity {
    public static String TAG = "WelcomeTodolistsDetail";

    /**
     * Set in onCreate from the selected entry and read by review() for every decision.
     */
    private String taskID;
    /**
     * One of the MANAGER_REVIEW_OPERATION constants, matching the branch taken in onCreate.
     */
    private int operationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_todolists_detail);

        Intent intent = getIntent();
        String detailType = intent.getStringExtra("DETAIL_TYPE");
        String lists = intent.getStringExtra("DETAIL_LISTS");
        // The position defaults to 0, and it indexes the decoded list directly, so a position
        // outside the list makes get() throw.
        int position = intent.getIntExtra("DETAIL_POSITION", 0);
        Gson gson = new Gson();
        ListView listViewFiles = (ListView) findViewById(R.id.listViewFiles);
        String user, requestTime;

        // The constant is on the left of equals, so a missing (null) or unknown DETAIL_TYPE never
        // throws and falls through to the offline branch.
        if (MyConstants.DETAIL_TYPE_DECRYPT.equals(detailType)) {
            // The TypeToken carries the generic element type, so Gson builds GetTodoDecDataModel
            // objects instead of untyped maps.
            List<GetTodoDecDataModel> todoLists = gson.fromJson(lists, new TypeToken<List<GetTodoDecDataModel>>(){}.getType());
            GetTodoDecDataModel todo = todoLists.get(position);
            taskID = todo.getTaskID();
            user = todo.getUserAccountID() + "(" + todo.getUserName() + ")";
            requestTime = todo.getRequestTime();
            operationType = MyConstants.MANAGER_REVIEW_OPERATION_DECRYPT;
            // The adapter is given the whole request so it can list its files.
            listViewFiles.setAdapter(new WelcomeTodolistsDetailAdapter(this, detailType, todo));
        } else if (MyConstants.DETAIL_TYPE_FREEVIEW.equals(detailType)) {
            List<GetTodoFreeDataModel> todoLists = gson.fromJson(lists, new TypeToken<List<GetTodoFreeDataModel>>(){}.getType());
            GetTodoFreeDataModel todo = todoLists.get(position);
            taskID = todo.getTaskID();
            user = todo.getUserAccountID() + "(" + todo.getUserName() + ")";
            requestTime = todo.getRequestTime();
            operationType = MyConstants.MANAGER_REVIEW_OPERATION_FREEVIEWER;
            listViewFiles.setAdapter(new WelcomeTodolistsDetailAdapter(this, detailType, todo));
        } else {
            // An offline request has no files.
            List<GetTodoOfflineDataModel> todoLists = gson.fromJson(lists, new TypeToken<List<GetTodoOfflineDataModel>>(){}.getType());
            GetTodoOfflineDataModel todo = todoLists.get(position);
            taskID = todo.getTaskID();
            user = todo.getUserAccountID() + "(" + todo.getUserName() + ")";
            requestTime = todo.getRequestTime();
            // No adapter is set in this branch, so the file list stays empty.
            operationType = MyConstants.MANAGER_REVIEW_OPERATION_OFFLINEAGENT;
        }
        ((TextView) findViewById(R.id.textViewUser)).setText(user);
        ((TextView) findViewById(R.id.textViewRequestTime)).setText(requestTime);

        findViewById(R.id.buttonConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string is sent to the server unchanged.
                review("approve");
            }
        });
        findViewById(R.id.buttonReject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                review("reject");
            }
        });
    }

    private void review(String actionType) {
        ReviewMultiFormsDataModel reviewMultiFormsDataModel = new ReviewMultiFormsDataModel();
        reviewMultiFormsDataModel.setTaskID(taskID);
        reviewMultiFormsDataModel.setActionType(actionType);
        reviewMultiFormsDataModel.setOperationType(operationType);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
        // The brackets make the value a JSON array of one decision, e.g.
        // [{"taskID":"T1","actionType":"approve","operationType":2}].
        params.add(new BasicNameValuePair("review_multiforms", "[" + new Gson().toJson(reviewMultiFormsDataModel) + "]"));
        params.add(new BasicNameValuePair("method", "ReviewMultiForms"));
        new ReviewSubmit(params).execute(MyConstants.getDEFAULT_SERVER());
    }

    /**
     * Posts the decision; on return code 1 the master is told to reload and this screen closes.
     */
    private class ReviewSubmit extends AsyncTask<String, Integer, RequestRegMobileUserDataModel> {
        private List<NameValuePair> params;

        ReviewSubmit(List<NameValuePair> params) {
            this.params = params;
        }

        @Override
        protected RequestRegMobileUserDataModel doInBackground(String... url) {
            try {
                // A failed POST or a reply that cannot be parsed yields null here. An empty reply
                // also parses to null.
                return new Gson().fromJson(HttpUtils.doPostResponse(url[0], params), RequestRegMobileUserDataModel.class);
            } catch (Exception exx) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(RequestRegMobileUserDataModel result) {
            // Only return code 1 counts as success. A null result and every other code show the
            // error dialog.
            if (result != null && result.getReturnCode() == 1) {
                // The flag is set before finishing, so it is already in MySecure when the previous
                // screen runs again.
                MySecure.getInstance().setRefresh(true);
                finish();
            } else {
                AlertDialog.Builder alertDialog = new WnjAlertDialog(WelcomeTodolistsDetail.this);
                alertDialog.setTitle(R.string.alert_title_data_transfer_error);
                // The error text is the shared network-error string with "(M)" appended.
                alertDialog.setMessage(getString(R.string.alert_network_error) + "(M)");
                // A null listener leaves the button to dismiss the dialog only.
                alertDialog.setPositiveButton(R.string.confirm, null);
                alertDialog.show();
            }
        }
    }
}
