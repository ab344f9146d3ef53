/*
 * Drives the app from its launcher activity through device activation under Robolectric and prints
 * what each screen shows. start() runs a DlpServer from DlpTestServer, opens the activity the
 * package's launch intent names, and fills the login form with the server's loopback port. It then
 * waits for the form to finish, opens the activity the form started, presses refresh and prints
 * the dialog that replaces the progress dialog. open() turns an intent into a set-up activity, and
 * show() prints the visible text tree through print(). In NATIVE graphics mode show() also saves a
 * PNG of the window's decor view.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevia.d_security.DlpTestServer;
import com.dalrevia.d_security.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowAlertDialog;

import dlp.DlpServer;

/**
 * The app's start (mvn -B test -Dtest=AppStart): the DLP stand-in on a loopback port, the
 * manifest's launcher activity under Robolectric, the device's activation through its form, and
 * what each screen shows. With Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE,
 * where its native runtime is built for the machine) screenshots go to target/appstart-*.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server must be running before the form is filled, because its port is typed into the
        // port field. The finally block stops it even when a wait times out.
        DlpServer server = DlpTestServer.start();
        try {
            // The launcher activity is taken from the manifest through the package manager, so the
            // run starts wherever the manifest points rather than at a named class.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = open(launch);
            show("1-launcher", screen);

            // These values are the server address, the port and the account that activation sends
            // to the DlpServer started above.
            type(screen, R.id.etServerIP, "127.0.0.1");
            type(screen, R.id.etServerPort, String.valueOf(server.port()));
            type(screen, R.id.etAccount, "alice");
            type(screen, R.id.etPassword, "alice-secret");
            screen.findViewById(R.id.btnLogin).performClick();
            // The final copy lets the method reference capture this activity, since screen is
            // reassigned two lines below.
            final Activity form = screen;
            // Activation replies asynchronously, so the main looper is pumped every 20 ms until
            // the form finishes, for up to 500 rounds (about 10 s) before an AssertionError.
            DlpTestServer.waitFor(form::isFinishing);
            // The next activity is the intent the form started, read from its shadow and set up
            // like the first.
            screen = open(shadowOf(form).getNextStartedActivity());
            show("2-after-activation", screen);

            screen.findViewById(R.id.btnRefresh).performClick();
            // Refresh first shows a ProgressDialog, so the wait lasts until the newest dialog is a
            // different one, which carries the reply.
            DlpTestServer.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("[3-refresh] dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
        } finally {
            server.stop();
        }
    }

    /**
     * The intent's component names a class; loading it by name and narrowing it to Activity lets
     * Robolectric build exactly that activity with the intent as its launch intent, and setup()
     * takes it to the resumed, visible state.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Prints the activity's class name and title as a header, then the text of its visible views.
     */
    private static void show(String name, Activity screen) {
        System.out.println("[" + name + "] " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // Outside NATIVE graphics mode the method ends after the text dump, and no file is
        // written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        // Catching Throwable rather than Exception also covers Errors, so a failed screenshot is
        // only printed and the run moves on to the next screen.
        try (OutputStream out = new FileOutputStream("target/appstart-" + name + ".png")) {
            // The bitmap takes the decor view's laid-out width and height, and ARGB_8888 keeps the
            // alpha channel for the PNG.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  screenshot: target/appstart-" + name + ".png");
        } catch (Throwable e) {
            System.out.println("  no screenshot: " + e);
        }
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE is skipped together with
     * everything under it.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is checked before TextView because it is a subclass. Otherwise an empty field
        // would be skipped instead of printing its hint in brackets.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println("  [" + (edit.length() > 0 ? edit.getText() : edit.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
