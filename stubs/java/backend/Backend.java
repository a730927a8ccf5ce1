package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's backend (the main API, the second payments server and the AEPS servers):
 * a small HTTP server on 127.0.0.1 with in-memory state, seeded with one demo agent account.
 * Each answer is computed from the request and that state. Each area registers its paths with
 * {@link #route}; this class holds the agent's account and answers the account paths.
 */
public class Backend {
    public static final String LOGIN = "9876543210";
    public static final String AGENT_ID = "AG1001";

    /** A handler for one path: gets the request, returns the object written back as JSON. */
    public interface Route {
        Object answer(Request request);
    }

    /** One request: its JSON body (empty for a GET) and its headers. */
    public static class Request {
        public final JsonObject body;
        public final Map<String, String> headers = new HashMap<>();

        Request(JsonObject body) {
            this.body = body;
        }

        /** A body value as text, or "" when it is missing or null. */
        public String get(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        /** A header, matched without regard to case, or "" when it is missing. */
        public String header(String name) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return "";
        }
    }

    /** A reply sent with an HTTP status other than 200, e.g. an error body with 400. */
    public static class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** One movement of the agent's wallet. */
    public static class Entry {
        public final String what;
        public final BigDecimal amount;
        public final boolean debit;
        public final Date time = new Date();

        Entry(String what, BigDecimal amount, boolean debit) {
            this.what = what;
            this.amount = amount;
            this.debit = debit;
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private int busy;
    private long lastActivity;

    public String password = "demo1234";
    public BigDecimal balance = new BigDecimal("10000.00");
    public final List<Entry> ledger = new ArrayList<>();
    public final AepsRoutes aeps;

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        route("login.ashx", request -> {
            Map<String, Object> refused = refuse(request);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> reply = ok("Login successful");
            reply.put("strAEPSAgentId", AGENT_ID);
            reply.put("strCompanyName", "Demo Retail");
            reply.put("CustomerType", 1);
            return reply;
        });
        route("forgotPassword.ashx", request -> LOGIN.equals(request.get("strLoginId"))
                ? ok("Your password has been sent to your registered mobile number")
                : error("1", "Mobile number is not registered"));
        route("dashboard.ashx", request -> {
            Map<String, Object> reply = refuse(request);
            if (reply == null) {
                reply = ok("Success");
                reply.put("iDebitCount", String.valueOf(debitsToday()));
            }
            return reply;
        });
        route("getBalance.ashx", request -> {
            Map<String, Object> reply = refuse(request);
            if (reply == null) {
                reply = ok("Success");
                reply.put("decBalance", money(balance));
            }
            return reply;
        });
        route("changePassword.ashx", request -> {
            Map<String, Object> refused = refuse(request);
            if (refused != null) {
                return error("1", "Old password is wrong");
            }
            password = request.get("strNewPassword");
            return ok("Password changed successfully");
        });
        // Each area's paths.
        new RechargeRoutes(this);
        new MoneyRoutes(this);
        new DmrRoutes(this);
        aeps = new AepsRoutes(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL every setting of the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ----- the agent's account, shared by every area -----

    /** The error reply for a request whose login id or password is wrong, or null. */
    public Map<String, Object> refuse(Request request) {
        if (LOGIN.equals(request.get("strLoginId")) && password.equals(request.get("strPassword"))) {
            return null;
        }
        return error("2", "Invalid login id or password");
    }

    /** Takes the amount from the wallet; false, and nothing taken, when the balance is short. */
    public synchronized boolean debit(BigDecimal amount, String what) {
        if (amount.signum() <= 0 || balance.compareTo(amount) < 0) {
            return false;
        }
        balance = balance.subtract(amount);
        ledger.add(new Entry(what, amount, true));
        return true;
    }

    public synchronized void credit(BigDecimal amount, String what) {
        balance = balance.add(amount);
        ledger.add(new Entry(what, amount, false));
    }

    synchronized int debitsToday() {
        String today = day(new Date());
        int count = 0;
        for (Entry entry : ledger) {
            if (entry.debit && day(entry.time).equals(today)) {
                count++;
            }
        }
        return count;
    }

    // ----- reply helpers -----

    public static Map<String, Object> ok(String message) {
        return error("0", message);
    }

    public static Map<String, Object> error(String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ErrorCode", code);
        reply.put("Status", "0".equals(code) ? "Success" : "Failed");
        reply.put("Message", message);
        return reply;
    }

    public static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The day of a date as the app writes it in its searches, d/M/yyyy. */
    public static String day(Date date) {
        return new SimpleDateFormat("d/M/yyyy", Locale.US).format(date);
    }

    /** True when no request has been in hand for the given time (the tests wait for this). */
    public synchronized boolean quietFor(long millis) {
        return busy == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private synchronized void activity(int change) {
        busy += change;
        lastActivity = System.currentTimeMillis();
    }

    private void handle(HttpExchange exchange) throws IOException {
        activity(1);
        try {
            answer(exchange);
        } finally {
            activity(-1);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(path);
        byte[] answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            String text = read(exchange.getRequestBody());
            JsonElement body = text.trim().isEmpty() ? null : JsonParser.parseString(text);
            Request request = new Request(body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                request.headers.put(header.getKey(), header.getValue().get(0));
            }
            // The query's values (a GET's parameters) join the body's.
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] value = pair.split("=", 2);
                request.body.addProperty(URLDecoder.decode(value[0], StandardCharsets.UTF_8),
                        value.length < 2 ? "" : URLDecoder.decode(value[1], StandardCharsets.UTF_8));
            }
            Object reply;
            synchronized (this) {
                reply = route.answer(request);
            }
            if (reply instanceof Status) {
                status = ((Status) reply).code;
                reply = ((Status) reply).body;
            }
            answer = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
