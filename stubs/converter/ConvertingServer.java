/*
 * Stand-in for the document converting server (the converter can't be had): a small HTTP server on
 * loopback that keeps the uploaded files in a folder and serves them as they are, unconverted.
 * - POST /DSConvert/rest/v1/converting/uploadDoc (multipart: file, deviceId) stores the file under
 *   its SHA-256 and answers fileState 201 (uploaded).
 * - POST /DSConvert/rest/v1/converting/checkingDocReadyService (JSON {deviceId, sha256}, sha256 in
 *   Base64) answers fileState 301 with a viewUrl serving the stored file, or 1 if it holds none.
 * - GET /DSConvert/view/<hex sha256> serves the stored file.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

public class ConvertingServer {
    public static final String PATH = "/DSConvert/rest/v1/converting/";
    private static final String VIEW_PATH = "/DSConvert/view/";

    private final HttpServer server;
    private final File store;

    /** Starts on a free loopback port, keeping the files in store. */
    public ConvertingServer(File store) throws IOException {
        this.store = store;
        store.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH + "checkingDocReadyService", this::checkingDocReady);
        server.createContext(PATH + "uploadDoc", this::uploadDoc);
        server.createContext(VIEW_PATH, this::view);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void checkingDocReady(HttpExchange ex) throws IOException {
        JsonObject req = new Gson().fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        String sha256 = req.get("sha256").getAsString();
        String hex;
        try {
            hex = HexFormat.of().formatHex(Base64.getDecoder().decode(sha256));
        } catch (IllegalArgumentException e) {
            hex = "";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.addProperty("sha256", sha256);
        if (!hex.isEmpty() && new File(store, hex).isFile()) {
            reply.addProperty("fileState", 301);
            reply.addProperty("viewUrl", "http://127.0.0.1:" + port() + VIEW_PATH + hex);
        } else {
            reply.addProperty("fileState", 1);
        }
        send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void uploadDoc(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = type == null ? null : multipartPart(ex.getRequestBody().readAllBytes(), type, "file");
        if (file == null) {
            send(ex, 400, "no file part".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(file);
        } catch (Exception e) {
            throw new IOException(e);
        }
        Files.write(new File(store, HexFormat.of().formatHex(digest)).toPath(), file);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.addProperty("fileState", 201);
        reply.addProperty("sha256", Base64.getEncoder().encodeToString(digest));
        send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void view(HttpExchange ex) throws IOException {
        File f = new File(store, ex.getRequestURI().getPath().substring(VIEW_PATH.length()));
        if (!f.getParentFile().equals(store) || !f.isFile()) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        send(ex, 200, Files.readAllBytes(f.toPath()), "application/octet-stream");
    }

    /** The content of the multipart/form-data part called name, or null. */
    private static byte[] multipartPart(byte[] body, String contentType, String name) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] delim = ("\r\n--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delim, 0);
        while (start >= 0) {
            int headersStart = start + delim.length + 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(data, delim, headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(data, headersEnd + 4, next);
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
