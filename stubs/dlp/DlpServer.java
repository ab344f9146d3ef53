/*
 * Stand-in for the DLP management server, which can't be had: a small working replacement on the
 * JDK's com.sun.net.httpserver, started on a loopback port by the app's start and by the tests.
 * It keeps its accounts, their ACLs, the devices' registration requests and the requests waiting
 * for a manager's approval ("forms") in a JSON data file
 * (dlp-data.json beside this file; run it on a copy, it writes the file) and answers each
 * servlet's form methods as the app's Gson models (datamodel/) read the replies.
 * As a licence server it always refuses: RegMobileUserWithReturnCode never answers 1 or 11.
 * More methods or servlets: servlet(path, field).put(name, handler), one handler per method.
 * AdpServlets adds what wnjp:// links and the ADP view ask (private key, OnlineADPServlet, adp/).
 */
package dlp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DlpServer {
    /** One method of a servlet: the request's form fields in, the reply body out. */
    public interface Method {
        String answer(Map<String, String> form) throws IOException;
    }

    public static final String MOBILE_SERVLET = "/DLP/servlet/SecurityFSMobileServlet";
    /** The refusal of every licence (MyConstants.MOBILE_RETURN_CODE_DEVICE_NO_LICENSE). */
    static final int NO_LICENSE = 6;

    public final HttpServer http;
    /** The files of wnjp:// links and the ADP view, and repo.properties (AdpServlets). */
    public final File adpDir;
    private final File dataFile;
    private JsonObject data;

    public DlpServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Map<String, Method> mobile = servlet(MOBILE_SERVLET, "method");
        mobile.put("RequestRegMobileUser", this::requestRegMobileUser);
        mobile.put("IsRequestRegMobileUser", this::isRequestRegMobileUser);
        mobile.put("RegMobileUserWithReturnCode", this::regMobileUserWithReturnCode);
        mobile.put("GetMobileUserACL", this::getMobileUserACL);
        mobile.put("LogMobileClientIOs", this::logMobileClientIOs);
        mobile.put("GetChecklist", this::getChecklist);
        mobile.put("ReviewMultiForms", this::reviewMultiForms);
        adpDir = new File(dataFile.getParentFile(), "adp");
        AdpServlets.register(this, adpDir);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The data file's content; handlers change it and call save(). */
    public synchronized JsonObject data() {
        return data;
    }

    public synchronized void save() throws IOException {
        Files.writeString(dataFile.toPath(), data.toString());
    }

    /** Serves path; each request goes to the method named by its form field (query or url-encoded body). */
    public Map<String, Method> servlet(String path, String field) {
        Map<String, Method> methods = new ConcurrentHashMap<>();
        http.createContext(path, exchange -> {
            int status = 200;
            byte[] body;
            try {
                Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
                form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Method method = methods.get(form.get(field));
                if (method == null) {
                    status = 404;
                    body = ("no " + field + " " + form.get(field)).getBytes(StandardCharsets.UTF_8);
                } else {
                    synchronized (this) {
                        body = method.answer(form).getBytes(StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return methods;
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return form;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The account of that name, or null. */
    public JsonObject account(String name) {
        for (JsonElement account : data.getAsJsonArray("accounts"))
            if (account.getAsJsonObject().get("account").getAsString().equals(name)) return account.getAsJsonObject();
        return null;
    }

    /** The device's registration request for that account, or null. */
    public JsonObject request(String account, String deviceId) {
        for (JsonElement request : data.getAsJsonArray("requests")) {
            JsonObject r = request.getAsJsonObject();
            if (r.get("account").getAsString().equals(account) && r.get("deviceId").getAsString().equals(deviceId)) return r;
        }
        return null;
    }

    static JsonObject clientInfo(Map<String, String> form) {
        return JsonParser.parseString(form.get("mobile_client_info")).getAsJsonObject();
    }

    static String code(int returnCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("returnCode", returnCode);
        return reply.toString();
    }

    /** The code with its messages (returnMessage_en, _cn, _tw) from the data file's "messages". */
    String message(int returnCode) {
        JsonObject reply = data.getAsJsonObject("messages").getAsJsonObject(String.valueOf(returnCode)).deepCopy();
        reply.addProperty("returnCode", returnCode);
        return reply.toString();
    }

    /** A wrong password or unknown account gives wrong, a disabled one disabled, else null. */
    static Integer refusal(JsonObject account, String password, int wrong, int disabled) {
        if (account == null || !account.get("password").getAsString().equals(password)) return wrong;
        if (account.get("disabled").getAsBoolean()) return disabled;
        return null;
    }

    /** Records a registration request for the device (pending until approved in the data file). */
    String requestRegMobileUser(Map<String, String> form) throws IOException {
        Integer refused = refusal(account(form.get("account")), form.get("password"), 11, 12);
        if (refused != null) return code(refused);
        String deviceId = clientInfo(form).get("deviceId").getAsString();
        if (request(form.get("account"), deviceId) == null) {
            JsonObject request = new JsonObject();
            request.addProperty("account", form.get("account"));
            request.addProperty("deviceId", deviceId);
            request.addProperty("state", "pending");
            data.getAsJsonArray("requests").add(request);
            save();
        }
        return code(1);
    }

    /** 2 approved, 3 pending, 4 no request. */
    String isRequestRegMobileUser(Map<String, String> form) {
        JsonObject info = clientInfo(form);
        JsonObject request = request(info.get("account").getAsString(), info.get("deviceId").getAsString());
        if (request == null) return code(4);
        return code(request.get("state").getAsString().equals("approved") ? 2 : 3);
    }

    /** 2 wrong account or password, 5 disabled, 4 device not registered for the account, else the licence refusal. */
    String regMobileUserWithReturnCode(Map<String, String> form) {
        Integer refused = refusal(account(form.get("account")), form.get("password"), 2, 5);
        if (refused != null) return message(refused);
        JsonObject request = request(form.get("account"), clientInfo(form).get("deviceId").getAsString());
        if (request == null || !request.get("state").getAsString().equals("approved")) return message(4);
        return message(NO_LICENSE);
    }

    /** The account's ACL, end date, rights and watermark flag, for a registered device. */
    String getMobileUserACL(Map<String, String> form) {
        JsonObject info = clientInfo(form);
        JsonObject account = account(info.get("account").getAsString());
        JsonObject request = request(info.get("account").getAsString(), info.get("deviceId").getAsString());
        if (account == null || request == null || !request.get("state").getAsString().equals("approved")) return "{}";
        return account.getAsJsonObject("acl").toString();
    }

    /** Appends the log lines it gets to mobile-client-ios.log beside the data file. */
    String logMobileClientIOs(Map<String, String> form) throws IOException {
        Files.writeString(new File(dataFile.getParentFile(), "mobile-client-ios.log").toPath(), form.get("log_infos") + "\n",
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return "";
    }

    /** The groups of GetChecklist's reply, in the order of ReviewMultiForms' operationType (0, 1, 2). */
    static final String[] FORM_GROUPS = {"OfflineAgentForms", "DecryptionForms", "FreeViewerForms"};

    /** The requests still pending for the manager of mobile_client_info, in their three groups. */
    String getChecklist(Map<String, String> form) {
        String manager = clientInfo(form).get("account").getAsString();
        JsonObject reply = new JsonObject();
        for (String group : FORM_GROUPS) reply.add(group, new JsonArray());
        for (JsonElement element : data.getAsJsonArray("forms")) {
            JsonObject f = element.getAsJsonObject();
            if (f.get("manager").getAsString().equals(manager) && f.get("state").getAsString().equals("pending"))
                reply.getAsJsonArray(f.get("group").getAsString()).add(f.get("item"));
        }
        return reply.toString();
    }

    /**
     * Records each decision of review_multiforms ({taskID, actionType, operationType}) on the
     * manager's pending request of that group: 1 when all were found, else 0 and nothing recorded.
     */
    String reviewMultiForms(Map<String, String> form) throws IOException {
        String manager = clientInfo(form).get("account").getAsString();
        Map<JsonObject, String> decisions = new HashMap<>();
        for (JsonElement element : JsonParser.parseString(form.get("review_multiforms")).getAsJsonArray()) {
            JsonObject review = element.getAsJsonObject();
            JsonObject found = null;
            for (JsonElement candidate : data.getAsJsonArray("forms")) {
                JsonObject f = candidate.getAsJsonObject();
                if (f.get("manager").getAsString().equals(manager) && f.get("state").getAsString().equals("pending")
                        && f.get("group").getAsString().equals(FORM_GROUPS[review.get("operationType").getAsInt()])
                        && f.getAsJsonObject("item").get("taskID").equals(review.get("taskID")))
                    found = f;
            }
            String action = review.get("actionType").getAsString();
            if (found == null || !(action.equals("approve") || action.equals("reject"))) return code(0);
            decisions.put(found, action.equals("approve") ? "approved" : "rejected");
        }
        for (Map.Entry<JsonObject, String> decision : decisions.entrySet())
            decision.getKey().addProperty("state", decision.getValue());
        save();
        return code(1);
    }
}
