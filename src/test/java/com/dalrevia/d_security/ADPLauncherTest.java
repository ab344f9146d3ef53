package com.dalrevia.d_security;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalrevia.dsecurity.dsfs.FileFormat;
import com.dalrevia.omniview.WnJViewerActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import converter.ConvertingServer;
import dlp.DlpServer;

@RunWith(RobolectricTestRunner.class)
public class ADPLauncherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private DlpServer dlp;
    private ConvertingServer converter;

    @Before
    public void startStandIns() throws Exception {
        // DlpTestServer.start already points MySecure's user address at the DLP server. The
        // converter settings are set here so the launcher's conversion goes to the local
        // ConvertingServer.
        dlp = DlpTestServer.start();
        converter = new ConvertingServer(tmp.newFolder("converter"));
        MySecure.getInstance().setConvertingSrvIPAddress("127.0.0.1");
        MySecure.getInstance().setConvertingSrvPort(String.valueOf(converter.port()));
    }

    @After
    public void stopStandIns() {
        dlp.stop();
        converter.stop();
    }

    /** Opens a wnjp:// link to the file repoparam of the stand-in's repository DOCS, as a browser would. */
    private ADPLauncher open(String cmd, String repoparam) {
        // viewerURL and dsServerPort both use the DLP server's port, so the download and the key
        // request go to the same server. For example, onlineview with sample.txt gives
        // {"cmd":"onlineview","reponame":"DOCS","repoparam":"sample.txt","config":{...}}.
        String json = "{\"cmd\":\"" + cmd + "\",\"reponame\":\"DOCS\",\"repoparam\":\"" + repoparam + "\",\"config\":{\"viewerURL\":\"http://127.0.0.1:"
                + dlp.port() + "/DLP\",\"dsServerIP\":\"127.0.0.1\",\"dsServerPort\":" + dlp.port() + ",\"appName\":\"DLP\"}}";
        // The JSON follows ap=1 in the query, encoded with the standard Base64 alphabet rather
        // than the URL-safe one.
        return open("wnjp://127.0.0.1:" + dlp.port() + "/DLP?ap=1&" + Base64.getEncoder().encodeToString(json.getBytes(UTF_8)));
    }

    private ADPLauncher open(String link) {
        return Robolectric.buildActivity(ADPLauncher.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    private static String console(ADPLauncher launcher) {
        return ((TextView) launcher.findViewById(R.id.consoleTextBox)).getText().toString();
    }

    /** The viewer that the launcher's COmniView starts, after the download and the conversion. */
    private static Intent viewer() throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity takes that
        // same intent once the wait ends.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        DlpTestServer.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent viewer = app.getNextStartedActivity();
        assertEquals(WnJViewerActivity.class.getName(), viewer.getComponent().getClassName());
        return viewer;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void anEncryptedFileIsDecryptedWithTheServersKeyAndOpensConverted() throws Exception {
        // The buffer is two times 4096 plus 321, which is 8513 bytes. Seed 5 gives the same bytes
        // on every run.
        byte[] original = new byte[2 * 4096 + 321];
        new Random(5).nextBytes(original);
        File plain = tmp.newFile("secret.txt");
        Files.write(plain.toPath(), original);
        // The key comes from the DLP server's own data, so the ciphertext placed in its files
        // directory can only be opened with the key that server hands out.
        String key = dlp.data().get("privateKey").getAsString();
        assertTrue(FileFormat.encryptFileEx(key, plain.getPath(), new File(dlp.adpDir, "files/secret.txt").getPath(), 7));

        ADPLauncher launcher = open("onlineviewwithencrypt", "secret.txt");
        Intent viewer = viewer();

        // Passing the console text as the assertion message prints the whole log when the check
        // fails.
        assertTrue(console(launcher), console(launcher).contains("Handle encrypt-file finished."));
        // The decrypted copy lands in the launcher's files directory under the same name and must
        // match the plaintext byte for byte.
        assertArrayEquals(original, Files.readAllBytes(new File(launcher.getFilesDir(), "secret.txt").toPath()));
        String url = viewer.getStringExtra(WnJViewerActivity.EXTRA_URL);
        // The viewer URL must point at the ConvertingServer's port, so fetching it reads the
        // converted output, which must again equal the plaintext.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + converter.port() + "/"));
        assertArrayEquals(original, fetch(url));
        // the key is kept for a day
        assertEquals("DSCLIMSG$" + key, new String(Files.readAllBytes(new File(launcher.getFilesDir(), "127.0.0.1_" + dlp.port()).toPath()), UTF_8));
    }

    @Test
    public void aPlainFileOpensAsItIs() throws Exception {
        ADPLauncher launcher = open("onlineview", "sample.txt");
        Intent viewer = viewer();

        // With onlineview the launcher treats the file as plain, and the viewer serves exactly the
        // repository's bytes.
        assertTrue(console(launcher), console(launcher).contains("I think it's a plain file."));
        assertArrayEquals(Files.readAllBytes(new File(dlp.adpDir, "files/sample.txt").toPath()), fetch(viewer.getStringExtra(WnJViewerActivity.EXTRA_URL)));
    }

    @Test
    public void brokenLinksParametersAndFilesShowTheirErrors() throws Exception {
        // A link with no port is rejected before any request is made, so the console can be read
        // right after setup. Each console line ends in CRLF.
        assertTrue(console(open("wnjp://127.0.0.1/no-port")).endsWith("error: broken url.\r\n"));
        // An unknown command is refused while the parameters are checked, also without a wait.
        assertTrue(console(open("print", "sample.txt")).contains("error: incorrect parameter(s)! (method[print] doesn't support yet.)"));

        // A file missing from the repository fails only after the background download. The test
        // waits for the first "error: " text, then also expects ERROR in textView9.
        ADPLauncher missing = open("onlineview", "none.txt");
        DlpTestServer.waitFor(() -> console(missing).contains("error: "));
        assertTrue(console(missing), console(missing).contains("error: java.io.FileNotFoundException (DOWNLOAD_FILE)"));
        assertEquals("ERROR", ((TextView) missing.findViewById(R.id.textView9)).getText().toString());
    }
}
