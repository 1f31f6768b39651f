// Stand-in for Instagram sign-in, for runs and tests: an in-process HTTP server on a loopback port
// with the OAuth token exchange (oauth/access_token) and the Graph calls the app makes
// (graph/access_token for the long token, graph/{user_id} for the user name). Each distinct code
// is one user; tokens are kept in memory.
package com.quadenor.museum.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Imitates Instagram sign-in on loopback: oauth turns a code into a short token, graph trades that
 * for a long token and answers the user's id and name, all from in-memory maps.
 */
public class InstagramServer {

    private final Map<String, String> mUserByCode = new HashMap<>();
    private final Map<String, String> mUserByShortToken = new HashMap<>();
    private final Map<String, String> mUserByLongToken = new HashMap<>();
    private long mNextUserId = 17841400000000001L;
    private HttpServer mServer;

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the port. */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/oauth/", this::oauth);
        mServer.createContext("/graph/", this::graph);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public String oauthBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/oauth/";
    }

    public String graphBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/graph/";
    }

    public void stop() {
        if (mServer != null) mServer.stop(0);
        mServer = null;
    }

    /** The user name the Graph call answers for a user id. */
    public static String usernameOf(String userId) {
        return "visitor_" + userId.substring(userId.length() - 4);
    }

    // POST oauth/access_token (form: code, client_id, client_secret, redirect_uri, grant_type).
    private synchronized void oauth(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.equals("/oauth/access_token") || !ex.getRequestMethod().equals("POST")) {
            BackendServer.send(ex, 404, BackendServer.error("no such endpoint"));
            return;
        }
        // Unlike Instagram, which checks client_id, client_secret and redirect_uri and accepts a
        // code only once, this stub reads only code and maps a repeated code to the same user.
        String code = BackendServer.parseForm(BackendServer.readBody(ex)).get("code");
        if (code == null || code.isEmpty()) {
            BackendServer.send(ex, 400, BackendServer.error("Missing required field code"));
            return;
        }
        String userId = mUserByCode.computeIfAbsent(code, c -> String.valueOf(mNextUserId++));
        String token = "short-" + UUID.randomUUID();
        mUserByShortToken.put(token, userId);
        JsonObject res = new JsonObject();
        res.addProperty("access_token", token);
        res.addProperty("user_id", userId);
        BackendServer.send(ex, 200, res);
    }

    // GET graph/access_token?access_token=SHORT&client_secret=&grant_type=ig_exchange_token
    // GET graph/{user_id}?access_token=LONG&fields=
    private synchronized void graph(HttpExchange ex) throws IOException {
        String rest = ex.getRequestURI().getPath().substring("/graph/".length());
        Map<String, String> query = BackendServer.parseForm(ex.getRequestURI().getRawQuery());
        String token = query.get("access_token");
        if (!ex.getRequestMethod().equals("GET") || rest.isEmpty() || rest.contains("/")) {
            BackendServer.send(ex, 404, BackendServer.error("no such endpoint"));
        } else if (rest.equals("access_token")) {
            String userId = token == null ? null : mUserByShortToken.get(token);
            if (userId == null || !"ig_exchange_token".equals(query.get("grant_type"))) {
                BackendServer.send(ex, 400, BackendServer.error("Invalid OAuth access token"));
                return;
            }
            String longToken = "long-" + UUID.randomUUID();
            mUserByLongToken.put(longToken, userId);
            JsonObject res = new JsonObject();
            // Instagram also returns token_type and expires_in; this stub returns only the token,
            // which never expires.
            res.addProperty("access_token", longToken);
            BackendServer.send(ex, 200, res);
        } else {
            String userId = token == null ? null : mUserByLongToken.get(token);
            if (userId == null || !userId.equals(rest)) {
                BackendServer.send(ex, 400, BackendServer.error("Invalid OAuth access token"));
                return;
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", userId);
            res.addProperty("username", usernameOf(userId));
            BackendServer.send(ex, 200, res);
        }
    }

    /** Hand runs: java -cp <classes>:<gson.jar> com.quadenor.museum.stubs.InstagramServer [port] */
    public static void main(String[] args) throws IOException {
        InstagramServer server = new InstagramServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("Instagram stand-in: " + server.oauthBaseUrl() + " and " + server.graphBaseUrl());
    }
}
