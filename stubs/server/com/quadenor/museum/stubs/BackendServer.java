// Stand-in for the museum's backend, for runs and tests: a small in-process HTTP server on a
// loopback port that keeps users, favourites, social bindings and e-paper subscriptions in memory
// and serves each language's data set from the class path (/data/<LANGUAGE>.json).
package com.quadenor.museum.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String ROOT = "/api/gallery/";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private static class User {
        String firebaseToken;
        String language;
        String socialType;
        String socialId;
        String socialName;
        String socialImage;
        String socialEmail;
        String email;
        final Set<String> favourites = new LinkedHashSet<>();
    }

    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, JsonObject> mDataSets = new HashMap<>();
    private String mAppVersion;
    private HttpServer mServer;

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the port. */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext(ROOT, this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + ROOT;
    }

    public void stop() {
        if (mServer != null) mServer.stop(0);
        mServer = null;
    }

    /** Overrides android_app_version in every data answer; null serves the files' value again. */
    public synchronized void setAppVersion(String version) {
        mAppVersion = version;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(ROOT.length());
            String method = ex.getRequestMethod();
            if (path.startsWith("data/") && method.equals("GET")) {
                send(ex, 200, data(path.substring("data/".length())));
                return;
            }
            if (!method.equals("POST")) {
                send(ex, 404, error("no such endpoint: " + method + " " + path));
                return;
            }
            JsonElement body = JsonParser.parseString(readBody(ex));
            if (!body.isJsonObject()) {
                send(ex, 400, error("the body is not a JSON object"));
                return;
            }
            JsonObject req = body.getAsJsonObject();
            switch (path) {
                case "register": send(ex, 200, register(req)); break;
                case "social/binding": send(ex, 200, binding(req)); break;
                case "email/subscribe": send(ex, 200, subscribe(req)); break;
                case "email/cancelSubscribe": send(ex, 200, cancelSubscribe(req)); break;
                case "collection": {
                    String problem = checkCollection(req);
                    if (problem != null) send(ex, 400, error(problem));
                    else send(ex, 200, collection(req));
                    break;
                }
                default: send(ex, 404, error("no such endpoint: POST " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    // GET data/{language}: the language's data set; a language without a data file gets an empty
    // data set (no exhibitions), so the app shows its no-exhibitions alert.
    private synchronized JsonObject data(String language) {
        JsonObject data = dataSet(language);
        if (data == null) {
            data = new JsonObject();
            data.add("exhibitions", new JsonArray());
            data.addProperty("android_app_version", "3.1.3");
        } else {
            data = data.deepCopy();
        }
        if (mAppVersion != null) data.addProperty("android_app_version", mAppVersion);
        return data;
    }

    private synchronized JsonObject register(JsonObject req) {
        String userId = str(req, "user_id");
        User user = userId == null ? null : mUsers.get(userId);
        if (user == null) {
            userId = UUID.randomUUID().toString();
            user = new User();
            mUsers.put(userId, user);
        }
        String token = str(req, "firebase_token");
        if (token != null) user.firebaseToken = token;
        String language = str(req, "language");
        if (language != null) user.language = language;

        JsonObject res = new JsonObject();
        res.addProperty("user_id", userId);
        res.addProperty("social_type", user.socialType);
        res.add("collections", favourites(user, language));
        res.addProperty("subscribe", user.email != null);
        return res;
    }

    private synchronized JsonObject binding(JsonObject req) {
        String userId = str(req, "user_id");
        User user = userId == null ? null : mUsers.get(userId);
        if (user != null) {
            user.socialType = str(req, "social_type");
            user.socialId = str(req, "social_id");
            user.socialName = str(req, "social_name");
            user.socialImage = str(req, "social_image");
            user.socialEmail = str(req, "social_email");
        }
        JsonObject res = new JsonObject();
        res.addProperty("user_id", user == null ? null : userId);
        for (String key : new String[]{"social_type", "social_id", "social_name", "social_image", "social_email"}) {
            res.addProperty(key, str(req, key));
        }
        return res;
    }

    private synchronized JsonObject subscribe(JsonObject req) {
        String userId = str(req, "user_id");
        User user = userId == null ? null : mUsers.get(userId);
        String language = str(req, "language");
        if (language == null && user != null) language = user.language;
        boolean zh = !"EN".equals(language);
        String email = str(req, "email");
        if (user == null) return result(false, zh ? "找不到使用者，請重新開啟 App" : "Unknown user, please restart the app");
        if (email == null || email.trim().isEmpty()) return result(false, zh ? "請輸入電子郵件" : "Please enter an e-mail address");
        if (!EMAIL.matcher(email.trim()).matches()) return result(false, zh ? "電子郵件格式不正確" : "The e-mail address is not valid");
        user.email = email.trim();
        return result(true, zh ? "訂閱成功" : "Subscribed");
    }

    private synchronized JsonObject cancelSubscribe(JsonObject req) {
        String userId = str(req, "user_id");
        User user = userId == null ? null : mUsers.get(userId);
        boolean zh = user == null || !"EN".equals(user.language);
        if (user == null || user.email == null) return result(false, zh ? "尚未訂閱電子報" : "Not subscribed");
        user.email = null;
        return result(true, zh ? "已取消訂閱" : "Unsubscribed");
    }

    // POST collection problems answered with 400: unknown user, collection or action.
    private synchronized String checkCollection(JsonObject req) {
        String userId = str(req, "user_id");
        if (userId == null || !mUsers.containsKey(userId)) return "unknown user: " + userId;
        String collectionId = str(req, "collection_id");
        if (findCollection("ZH_TW", collectionId) == null) return "unknown collection: " + collectionId;
        String action = str(req, "action");
        if (!"CREATE".equals(action) && !"DELETE".equals(action)) return "unknown action: " + action;
        return null;
    }

    private synchronized JsonObject collection(JsonObject req) {
        User user = mUsers.get(str(req, "user_id"));
        String collectionId = str(req, "collection_id");
        if ("CREATE".equals(str(req, "action"))) user.favourites.add(collectionId);
        else user.favourites.remove(collectionId);
        String language = str(req, "language");
        JsonObject res = new JsonObject();
        res.addProperty("isCollection", user.favourites.contains(collectionId));
        res.add("collections", favourites(user, language == null ? user.language : language));
        return res;
    }

    private JsonArray favourites(User user, String language) {
        JsonArray list = new JsonArray();
        for (String id : user.favourites) {
            JsonObject item = findCollection(language, id);
            if (item != null) list.add(item.deepCopy());
        }
        return list;
    }

    private JsonObject findCollection(String language, String collectionId) {
        JsonObject data = dataSet(language);
        if (data == null || collectionId == null || !data.has("collections")) return null;
        for (JsonElement e : data.getAsJsonArray("collections")) {
            JsonObject item = e.getAsJsonObject();
            if (collectionId.equals(str(item, "collection_id"))) return item;
        }
        return null;
    }

    // Data sets are read once from the class path as /data/<LANGUAGE>.json; null when absent.
    private JsonObject dataSet(String language) {
        if (language == null || !language.matches("[A-Za-z_]+")) return null;
        if (!mDataSets.containsKey(language)) {
            JsonObject data = null;
            try (InputStream in = BackendServer.class.getResourceAsStream("/data/" + language + ".json")) {
                if (in != null) {
                    data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            mDataSets.put(language, data);
        }
        return mDataSets.get(language);
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject res = new JsonObject();
        res.addProperty("success", success);
        res.addProperty("message", message);
        return res;
    }

    static JsonObject error(String message) {
        JsonObject res = new JsonObject();
        res.addProperty("message", message);
        return res;
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Decodes a query string or a form body ("a=1&b=2"). */
    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hand runs: java -cp <classes>:stubs:<gson.jar> com.quadenor.museum.stubs.BackendServer [port] */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.baseUrl());
    }
}
