package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the AEPS servers (the .../CMS/customer/ hosts of the AEPS library, also asked for
 * the agent's onboarding details): the bank list of each bank vendor, balance enquiry, mini
 * statement, and the agent's eKYC (a session, then the submit). Seeded with customers whose
 * Aadhaar numbers are linked to bank accounts. Answers take the library's shape: status "0" with
 * message and data, status "2" while the agent's eKYC is not done; a refused request gets HTTP 401
 * (developer credentials, agent id) or 400 with {status "1", message}.
 */
public class AepsRoutes {
    public static final String DEVELOPER_ID = "DEV7001";
    private static final String BASE = "CMS/customer/";

    /** The agent's eKYC; a new agent has none, and his transactions answer status "2". */
    public boolean ekycDone;
    private final Backend backend;
    private final String developerPassword = "aeps-7001";
    private final String vendor = "ICICI";
    /** Bank vendor type, then bank IIN to bank name. */
    private final Map<String, Map<String, String>> banks = new HashMap<>();
    /** Aadhaar number + "/" + bank IIN to the customer's account there. */
    private final Map<String, Account> accounts = new HashMap<>();
    private String sessionid = "";
    private String wadh = "";
    private int serial;

    static class Account {
        BigDecimal balance;
        final List<Map<String, String>> rows = new ArrayList<>();
    }

    AepsRoutes(Backend backend) {
        this.backend = backend;
        banks.put("ICICI", banks("508534", "ICICI Bank", "607094", "State Bank of India", "607152", "HDFC Bank"));
        banks.put("FINO", banks("608001", "Fino Payments Bank", "607094", "State Bank of India", "607027", "Punjab National Bank"));
        banks.put("YES", banks("607618", "Yes Bank", "607094", "State Bank of India", "606985", "Bank of Baroda"));
        account("234567890124", "607094", "5230.50", "05/03/2025", "Dr", "2500.00", "ATM WDL",
                "01/03/2025", "Cr", "12000.00", "SALARY MAR", "24/02/2025", "Dr", "769.50", "UPI BILLPAY");
        account("234567890124", "508534", "1200.00", "10/02/2025", "Cr", "1200.00", "CASH DEP");
        account("345678901238", "607152", "800.00");

        backend.route(BASE + "onboarddetails", this::onboard);
        backend.route(BASE + "v1/banklist", this::bankList);
        backend.route(BASE + "v1/balanceenquiry", request -> transaction(request, false));
        backend.route(BASE + "v1/ministatement", request -> transaction(request, true));
        backend.route(BASE + "ekyc", this::ekycLogin);
        backend.route(BASE + "postkyc", this::postKyc);
    }

    private static Map<String, String> banks(String... iinAndName) {
        Map<String, String> banks = new LinkedHashMap<>();
        for (int i = 0; i < iinAndName.length; i += 2) {
            banks.put(iinAndName[i], iinAndName[i + 1]);
        }
        return banks;
    }

    /** Rows come newest first, four values each: date, Cr/Dr, amount, narration. */
    private void account(String aadhaar, String iin, String balance, String... rows) {
        Account account = new Account();
        account.balance = new BigDecimal(balance);
        for (int i = 0; i < rows.length; i += 4) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("date", rows[i]);
            row.put("txnType", rows[i + 1]);
            row.put("amount", rows[i + 2]);
            row.put("narration", rows[i + 3]);
            account.rows.add(row);
        }
        accounts.put(aadhaar + "/" + iin, account);
    }

    /** The app's call: its login in the Basic credentials, the agent's AEPS id in Agent_id. */
    private Object onboard(Backend.Request request) {
        String[] login = basic(request).split(":", 2);
        JsonObject body = new JsonObject();
        body.addProperty("strLoginId", login[0]);
        body.addProperty("strPassword", login.length > 1 ? login[1] : "");
        Map<String, Object> reply = backend.refuse(new Backend.Request(body));
        if (reply != null) {
            return reply;
        }
        if (!Backend.AGENT_ID.equals(request.header("Agent_id"))) {
            return Backend.error("1", "This agent is not onboarded for AEPS");
        }
        reply = Backend.ok("Onboarding details");
        reply.put("strDeveloperId", DEVELOPER_ID);
        reply.put("strPassword", developerPassword);
        reply.put("strBankVendorType", vendor);
        return reply;
    }

    private Object bankList(Backend.Request request) {
        Object refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        Map<String, String> list = banks.get(request.get("bankVendorType"));
        if (list == null) {
            return refused(400, "Unknown bank vendor type " + request.get("bankVendorType"));
        }
        JsonArray array = new JsonArray();
        for (Map.Entry<String, String> bank : list.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("bankIIN", bank.getKey());
            row.addProperty("bankName", bank.getValue());
            array.add(row);
        }
        Map<String, Object> reply = reply("0", "Success");
        reply.put("url", "v1/");
        reply.put("pidoption", "0");
        reply.put("bankList", array.toString());
        return reply;
    }

    private Object transaction(Backend.Request request, boolean statement) {
        Object refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        if (!ekycDone) {
            Map<String, Object> reply = reply("2", "The agent's eKYC is not done");
            reply.put("closeScreen", false);
            return reply;
        }
        String aadhaar = decode(request.get("uidNumber"));
        String bank = banks.getOrDefault(request.get("bankVendorType"), Collections.emptyMap()).get(request.get("bankIIN"));
        Account account = accounts.get(aadhaar + "/" + request.get("bankIIN"));
        if (!captured(request.get("pidData"))) {
            return refused(400, "The fingerprint data is missing or was not captured");
        } else if (!aadhaar.matches("\\d{12}") || bank == null) {
            return refused(400, "Invalid Aadhaar number or bank");
        } else if (account == null) {
            return refused(400, "No account at " + bank + " is linked to this Aadhaar number");
        }
        Date now = new Date();
        serial++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transactionId", "AEPS" + (100000 + serial));
        data.put("bankrefrenceNo", new SimpleDateFormat("yyDDDHH", Locale.US).format(now) + String.format("%05d", serial));
        data.put("dateOfTransaction", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(now));
        data.put("uidNo", "XXXXXXXX" + aadhaar.substring(8));
        data.put("bankName", bank);
        data.put("balance", Backend.money(account.balance));
        data.put("transactionAmount", "0");
        data.put("service", statement ? "MINI STATEMENT" : "BALANCE ENQUIRY");
        if (statement) {
            data.put("ministatement", account.rows);
        }
        Map<String, Object> reply = reply("0", (statement ? "Mini statement" : "Balance enquiry")
                + " successful. Available balance Rs " + Backend.money(account.balance));
        reply.put("data", data);
        reply.put("closeScreen", false);
        return reply;
    }

    /** Starts the eKYC session: its id, and the wadh the capture must carry. */
    private Object ekycLogin(Backend.Request request) {
        Object refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        if (ekycDone) {
            return reply("1", "The agent's eKYC is already done");
        }
        sessionid = "KYC" + System.currentTimeMillis() + (++serial);
        wadh = Base64.getEncoder().encodeToString(sha256("2.5FYNNN" + sessionid));
        Map<String, Object> reply = reply("0", "eKYC session started");
        reply.put("sessionid", sessionid);
        reply.put("wadh", wadh);
        return reply;
    }

    private Object postKyc(Backend.Request request) {
        Object refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        String pid = decode(request.get("pidData"));
        Matcher data = Pattern.compile("<Data[^>]*>([^<]*)</Data>").matcher(pid);
        if (sessionid.isEmpty() || !sessionid.equals(request.get("sessionid")) || !wadh.equals(request.get("wadh"))) {
            return refused(400, "The eKYC session has expired, please open eKYC again");
        } else if (!captured(pid) || !data.find() || !decode(data.group(1)).contains("wadh=\"" + wadh + "\"")) {
            return refused(400, "The fingerprint was not captured for this eKYC");
        } else if (!decode(request.get("uidNumber")).matches("\\d{12}")) {
            return refused(400, "Invalid Aadhaar number");
        }
        ekycDone = true;
        sessionid = "";
        Map<String, Object> reply = reply("0", "eKYC completed successfully");
        reply.put("closeScreen", false);
        return reply;
    }

    /** The 401 reply when the developer credentials or the agent id are wrong, else null. */
    private Object refuse(Backend.Request request) {
        if (basic(request).equals(DEVELOPER_ID + ":" + developerPassword)
                && Backend.AGENT_ID.equals(request.header("agent_id"))) {
            return null;
        }
        return refused(401, "Invalid developer credentials or agent id");
    }

    private static Backend.Status refused(int code, String message) {
        return new Backend.Status(code, reply("1", message));
    }

    private static Map<String, Object> reply(String status, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        return reply;
    }

    /** A PID block whose capture succeeded. */
    private static boolean captured(String pid) {
        return pid.startsWith("<PidData") && pid.matches("(?s).*<Resp[^>]*errCode=\"0\".*");
    }

    private static String basic(Backend.Request request) {
        String auth = request.header("Authorization");
        return auth.startsWith("Basic ") ? decode(auth.substring(6)) : "";
    }

    /** Base64 text, line breaks allowed, or "" when it is not Base64. */
    private static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
