package com.dalrevia.d_security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalrevia.d_security.datamodel.GetTodoGroupHeaderDataModel;
import com.dalrevia.d_security.service.TodolistUpdateService;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.dataModel.MobileClientInfoDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;

import dlp.DlpServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTodolistsTest {
    private DlpServer server;
    private ServiceController<TodolistUpdateService> service;

    /** The session as sign-in leaves it for the manager alice. */
    @Before
    public void signIn() throws Exception {
        // The state sign-in leaves behind is set directly: the account, a
        // MobileClientInfoDataModel serialised by Gson from the device id, and a login status of
        // true.
        server = DlpTestServer.start();
        MySecure app = MySecure.getInstance();
        app.setUserAccount("alice");
        app.setMobileClientInfo(new Gson().toJson(new MobileClientInfoDataModel(app.getDeviceID(), MyConstants.DEVICE_OS, "alice", "127.0.0.1")));
        app.setLoginStatus(true);
    }

    @After
    public void stop() {
        // A service a test left running is destroyed before the server it polls is stopped.
        if (service != null) service.destroy();
        server.stop();
    }

    @Test
    public void theMasterListsThePendingTasksAndRejectsNothingWithoutASelection() throws Exception {
        WelcomeTodolistsMaster master = openMaster().get();
        // The server's seed data holds two offline tasks, one decryption task and one free-view
        // task, in that group order.
        assertEquals("Offline[OFF-1, OFF-2] Decrypt[DEC-1] Free view[FV-1]", tasks(master));

        // Reject with nothing checked must show a snackbar and no confirmation dialog. The
        // snackbar's text view is found through Material's id once it is attached.
        shadowOf(master).clickMenuItem(R.id.action_reject);
        DlpTestServer.waitFor(() -> master.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("No request selected", ((TextView) master.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void selectedTasksAreSentAndGoneAfterTheReload() throws Exception {
        WelcomeTodolistsMaster master = openMaster().get();
        ExpandableListView list = master.findViewById(R.id.expandableListView1);
        // Group 0 is Offline and group 1 is Decrypt, so this checks OFF-1 and DEC-1. After
        // confirming, the reload drops both, and Decrypt remains as an empty group.
        clickCheckBox(list, 0, 0);
        clickCheckBox(list, 1, 0);
        submit(master, R.id.action_confirm);
        DlpTestServer.waitFor(() -> tasks(master).equals("Offline[OFF-2] Decrypt[] Free view[FV-1]"));
        assertEquals("approved", state("OFF-1"));
        assertEquals("approved", state("DEC-1"));

        // Group 2, Free view, still holds only FV-1. Rejecting it empties that group, and the
        // server records rejected.
        clickCheckBox(list, 2, 0);
        submit(master, R.id.action_reject);
        DlpTestServer.waitFor(() -> tasks(master).equals("Offline[OFF-2] Decrypt[] Free view[]"));
        assertEquals("rejected", state("FV-1"));
    }

    @Test
    public void theDetailShowsATasksFilesAndItsApproveRemovesIt() throws Exception {
        ActivityController<WelcomeTodolistsMaster> controller = openMaster();
        ExpandableListView list = controller.get().findViewById(R.id.expandableListView1);
        // getPackedPositionForChild(1, 0) packs group 1, child 0, which is DEC-1, and
        // getFlatListPosition turns it into the list position that performItemClick expects. The
        // click starts the detail activity.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        WelcomeTodolistsDetail detail = Robolectric.buildActivity(WelcomeTodolistsDetail.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // The master is paused while the detail is in front, so resume() below triggers the reload
        // the last wait checks.
        controller.pause();

        assertEquals("carol(Carol Chen)", ((TextView) detail.findViewById(R.id.textViewUser)).getText().toString());
        ListView files = detail.findViewById(R.id.listViewFiles);
        ListAdapter adapter = files.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("plan.docx", ((TextView) adapter.getView(0, null, files).findViewById(R.id.textViewFilename)).getText().toString());
        assertEquals("budget.xlsx", ((TextView) adapter.getView(1, null, files).findViewById(R.id.textViewFilename)).getText().toString());

        // Confirm in the detail approves the task and finishes the activity, which the wait relies
        // on.
        detail.findViewById(R.id.buttonConfirm).performClick();
        DlpTestServer.waitFor(detail::isFinishing);
        assertEquals("approved", state("DEC-1"));
        controller.resume();
        DlpTestServer.waitFor(() -> tasks(controller.get()).equals("Offline[OFF-1, OFF-2] Decrypt[] Free view[FV-1]"));
    }

    @Test
    public void aGroupMissingFromALaterReplyIsNotCountedOnApprove() throws Exception {
        // No service runs in this test. Replies are broadcast by hand, and the second reply lacks
        // the offline and free-view groups.
        WelcomeTodolistsMaster master = Robolectric.buildActivity(WelcomeTodolistsMaster.class).setup().get();
        reply(master, "{\"OfflineAgentForms\":[{\"taskID\":\"OFF-1\"}],\"DecryptionForms\":[{\"taskID\":\"DEC-1\"}],\"FreeViewerForms\":[]}");
        reply(master, "{\"DecryptionForms\":[{\"taskID\":\"DEC-1\"}]}");
        // The later reply replaces the list, so only the decryption group is on screen.
        assertEquals("Decrypt[DEC-1]", tasks(master));

        ExpandableListView list = master.findViewById(R.id.expandableListView1);
        // chkBoxSelectAll in group 0's header selects every row of that group, which is here the
        // Decrypt group.
        list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.chkBoxSelectAll).performClick();
        shadowOf(master).clickMenuItem(R.id.action_confirm);
        String message = LoginMainTest.dialogMessage();
        // The confirmation must count only what the latest reply holds: 0 offline requests, even
        // though the first reply had one, and 1 decrypt request.
        assertTrue(message, message.contains("0 offline request(s)") && message.contains("1 decrypt request(s)"));
    }

    @Test
    public void theServiceNotifiesANewTaskIdOnlyOnce() throws Exception {
        NotificationManager notifications = (NotificationManager) MySecure.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service polls the server and posts one notification whose text counts the four seed
        // tasks. Its content intent opens LoginMain.
        service = Robolectric.buildService(TodolistUpdateService.class).create().startCommand(0, 1);
        DlpTestServer.waitFor(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getNotification(TodolistUpdateService.NOTIFICATION_ID);
        assertEquals("To-do list: 4", shadowOf(notification).getContentText().toString());
        assertEquals(LoginMain.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing the notifications first gives the final size check meaning. A second service
        // sees the same ids, so it only logs that nothing is new and posts nothing.
        notifications.cancelAll();
        service.destroy();
        service = Robolectric.buildService(TodolistUpdateService.class).create().startCommand(0, 1);
        DlpTestServer.waitFor(() -> ShadowLog.getLogsForTag(TodolistUpdateService.TAG).stream()
                .anyMatch(log -> log.msg.equals("no new todolist item!")));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void theServiceGoesOnAfterAReplyThatIsNotJson() throws Exception {
        // The servlet context is replaced, so each request gets an HTML page with status 200. The
        // test passes once the service logs that it got no list.
        server.http.removeContext(DlpServer.MOBILE_SERVLET);
        server.http.createContext(DlpServer.MOBILE_SERVLET, exchange -> {
            byte[] page = "<html>Service Unavailable</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        service = Robolectric.buildService(TodolistUpdateService.class).create().startCommand(0, 1);
        DlpTestServer.waitFor(() -> ShadowLog.getLogsForTag(TodolistUpdateService.TAG).stream()
                .anyMatch(log -> log.msg.equals("todolist is null!")));
    }

    /** WelcomeUserInfos' to-do menu item opens the master; the service is the one WelcomeUserInfos starts. */
    private ActivityController<WelcomeTodolistsMaster> openMaster() throws Exception {
        // The to-do menu item starts both the service and the master. Building each from the
        // intent WelcomeUserInfos started tests that hand-off.
        WelcomeUserInfos welcome = Robolectric.buildActivity(WelcomeUserInfos.class).setup().get();
        shadowOf(welcome).clickMenuItem(R.id.action_todolists);
        service = Robolectric.buildService(TodolistUpdateService.class, shadowOf(welcome).getNextStartedService()).create().startCommand(0, 1);
        ActivityController<WelcomeTodolistsMaster> controller =
                Robolectric.buildActivity(WelcomeTodolistsMaster.class, shadowOf(welcome).getNextStartedActivity()).setup();
        // The master counts as ready once any group is on screen.
        DlpTestServer.waitFor(() -> !tasks(controller.get()).isEmpty());
        return controller;
    }

    /** The groups on screen with the task ids of their rows, e.g. "Offline[OFF-1] Decrypt[]". */
    private static String tasks(WelcomeTodolistsMaster master) {
        ExpandableListAdapter adapter = ((ExpandableListView) master.findViewById(R.id.expandableListView1)).getExpandableListAdapter();
        StringBuilder groups = new StringBuilder();
        // The adapter is null before the first reply arrives, and the result is then empty, which
        // is what openMaster waits on.
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            groups.append(g > 0 ? " " : "").append(((GetTodoGroupHeaderDataModel) adapter.getGroup(g)).getTitle()).append("[");
            for (int c = 0; c < adapter.getChildrenCount(g); c++)
                groups.append(c > 0 ? ", " : "").append(new Gson().toJsonTree(adapter.getChild(g, c)).getAsJsonObject().get("taskID").getAsString());
            groups.append("]");
        }
        return groups.toString();
    }

    private static void clickCheckBox(ExpandableListView list, int group, int child) {
        // getChildView builds a new row view for that child, and clicking its checkbox is what the
        // tests rely on to select the task.
        list.getExpandableListAdapter().getChildView(group, child, false, null, list).findViewById(R.id.chkBoxSelectItem).performClick();
    }

    /** A menu action and the OK of its confirmation dialog. */
    private static void submit(WelcomeTodolistsMaster master, int action) {
        shadowOf(master).clickMenuItem(action);
        // The positive button of the newest dialog is the confirmation's OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The decision the stand-in recorded for that task. */
    private String state(String taskID) {
        // The server keeps each decision in its forms array as a state next to the item. A null
        // result means no form has that task id.
        for (JsonElement form : server.data().getAsJsonArray("forms"))
            if (form.getAsJsonObject().getAsJsonObject("item").get("taskID").getAsString().equals(taskID))
                return form.getAsJsonObject().get("state").getAsString();
        return null;
    }

    /** A reply of TodolistUpdateService to the master, as the service broadcasts it. */
    private static void reply(WelcomeTodolistsMaster master, String checklist) {
        // setPackage keeps the broadcast within the app. Idling the main looper delivers it to the
        // master's receiver before the method returns.
        master.sendBroadcast(new Intent(TodolistUpdateService.UPDATE_CLIENT_ACTION).setPackage(master.getPackageName())
                .putExtra(TodolistUpdateService.INTENT_CMD_STRING, TodolistUpdateService.CMD_NEWDATA)
                .putExtra(TodolistUpdateService.INTENT_RESULT_STRING, checklist));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
