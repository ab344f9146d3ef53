package com.dalrevia.d_security;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import dlp.DlpServer;

/** Shared by the tests and the start: the DLP stand-in on a free loopback port, on a temp copy of its data. */
public final class DlpTestServer {

    /** Starts the stand-in and points the app's server setting (MySecure) at it. */
    public static DlpServer start() throws IOException {
        Path dir = Files.createTempDirectory("dlp");
        Path data = Files.copy(Paths.get("stubs/dlp/dlp-data.json"), dir.resolve("dlp-data.json"));
        Path adp = Paths.get("stubs/dlp/adp");
        try (Stream<Path> files = Files.walk(adp)) {
            for (Path p : (Iterable<Path>) files::iterator) Files.copy(p, dir.resolve("adp").resolve(adp.relativize(p).toString()));
        }
        DlpServer server = new DlpServer(data.toFile());
        MySecure.getInstance().setUserIPAddress("127.0.0.1");
        MySecure.getInstance().setUserPort(String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until done holds: the app's AsyncTasks reply on it from their threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
