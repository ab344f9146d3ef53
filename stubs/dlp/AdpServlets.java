/*
 * Part of the DLP server stand-in (see DlpServer): what a wnjp:// link and the ADP view ask of it.
 * - SecurityFSSafeServlet method=GetPrivateKey: "DSCLIMSG$" and the "privateKey" of the data file.
 * - OnlineADPServlet m=initjson (filepath): starts a job for that file of adp/files/ and answers its
 *   jobId; m=check (job): FINISHED_OK and a viewUrl serving the file as it is.
 * - GET /DLP/adp/repo.properties (${server} replaced by the stand-in's address) and
 *   /DLP/adp/files/<name>, from the folder adp/ beside the data file.
 */
package dlp;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdpServlets {
    private final DlpServer dlp;
    private final File adpDir;
    private final File filesDir;
    /** The file of each job; a job's id is its index + 1. */
    private final List<String> jobs = new CopyOnWriteArrayList<>();

    /** Adds the handlers to dlp's server; adpDir holds repo.properties and files/. */
    static void register(DlpServer dlp, File adpDir) {
        AdpServlets adp = new AdpServlets(dlp, adpDir);
        dlp.servlet("/DLP/servlet/SecurityFSSafeServlet", "method").put("GetPrivateKey", adp::getPrivateKey);
        Map<String, DlpServer.Method> online = dlp.servlet("/DLP/servlet/OnlineADPServlet", "m");
        online.put("initjson", adp::initJson);
        online.put("check", adp::check);
        dlp.http.createContext("/DLP/adp/", adp::serve);
    }

    private AdpServlets(DlpServer dlp, File adpDir) {
        this.dlp = dlp;
        this.adpDir = adpDir;
        this.filesDir = new File(adpDir, "files");
    }

    private String server() {
        return "http://127.0.0.1:" + dlp.port();
    }

    String getPrivateKey(Map<String, String> form) {
        return "DSCLIMSG$" + dlp.data().get("privateKey").getAsString();
    }

    String initJson(Map<String, String> form) throws IOException {
        JsonObject reply = new JsonObject();
        String name = fileName(form.get("filepath"));
        if (name == null) {
            reply.addProperty("status", -1);
            reply.addProperty("returnMessage_en", "No such file: " + form.get("filepath"));
        } else {
            jobs.add(name);
            reply.addProperty("status", 0);
            reply.addProperty("jobId", String.valueOf(jobs.size()));
        }
        return reply.toString();
    }

    String check(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        int job = form.get("job") == null || !form.get("job").matches("\\d{1,9}") ? 0 : Integer.parseInt(form.get("job"));
        if (job < 1 || job > jobs.size()) {
            reply.addProperty("status", "FAILED");
            reply.addProperty("returnMessage_en", "No such job: " + form.get("job"));
        } else {
            reply.addProperty("status", "FINISHED_OK");
            reply.addProperty("jobId", String.valueOf(job));
            reply.addProperty("viewUrl", server() + "/DLP/adp/files/" + jobs.get(job - 1));
        }
        return reply.toString();
    }

    /** The name of the file of adp/files/ that path names (its name, or its path), or null. */
    private String fileName(String path) throws IOException {
        if (path == null || path.isEmpty()) return null;
        File f = new File(path).isAbsolute() ? new File(path) : new File(filesDir, path);
        if (!f.isFile() || !f.getCanonicalFile().getParentFile().equals(filesDir.getCanonicalFile())) return null;
        return f.getName();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String rel = exchange.getRequestURI().getPath().substring("/DLP/adp/".length());
        byte[] body;
        if (rel.equals("repo.properties")) {
            body = Files.readString(new File(adpDir, rel).toPath()).replace("${server}", server()).getBytes(StandardCharsets.UTF_8);
        } else {
            String name = rel.startsWith("files/") ? fileName(rel.substring("files/".length())) : null;
            body = name == null ? null : Files.readAllBytes(new File(filesDir, name).toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
