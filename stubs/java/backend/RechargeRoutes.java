package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's recharge and bill-payment paths: mobile prepaid/postpaid and DTH
 * operators and recharges, the electricity and BBPS billers with their bill parameters, bill
 * fetch and payment, and the recharge report. Recharges and payments are taken from the agent's
 * wallet and kept as transactions that the report lists.
 */
public class RechargeRoutes {
    /** Operator types of the recharge screens: "2" prepaid, "3" postpaid, "4" DTH. */
    private final Map<String, Map<Integer, String>> operators = new HashMap<>();
    /** Billers by id; category "E" is electricity, the others are the BBPS operator types. */
    private final Map<String, Biller> billers = new LinkedHashMap<>();
    /** Consumer numbers the billers know, with the consumer's name. */
    private final Map<String, String> consumers = new HashMap<>();
    /** Bills issued by a fetch, by biller id and consumer number. */
    private final Map<String, Bill> bills = new HashMap<>();
    private final Set<String> transactionIds = new HashSet<>();
    private final List<Transaction> transactions = new ArrayList<>();
    private final Backend backend;
    private int sequence = 1000;

    static class Biller {
        final String category, id, name;
        final String[][] params; // {name, fieldType}

        Biller(String category, String id, String name, String[][] params) {
            this.category = category;
            this.id = id;
            this.name = name;
            this.params = params;
        }
    }

    static class Bill {
        final BigDecimal amount;
        String fetchId;
        boolean paid;

        Bill(BigDecimal amount) {
            this.amount = amount;
        }
    }

    static class Transaction {
        final String id, operator, consumer, utility, status;
        final BigDecimal amount;
        final Date time = new Date();

        Transaction(String id, String operator, BigDecimal amount, String consumer, String utility, String status) {
            this.id = id;
            this.operator = operator;
            this.amount = amount;
            this.consumer = consumer;
            this.utility = utility;
            this.status = status;
        }
    }

    public RechargeRoutes(Backend backend) {
        this.backend = backend;
        operator("2", 1, "Airtel");
        operator("2", 2, "Jio");
        operator("2", 3, "Vi");
        operator("2", 4, "BSNL");
        operator("3", 11, "Airtel Postpaid");
        operator("3", 12, "Jio Postpaid");
        operator("3", 13, "Vi Postpaid");
        operator("4", 21, "Tata Play");
        operator("4", 22, "Dish TV");
        operator("4", 23, "Airtel Digital TV");

        biller("E", "SEB01", "State Electricity Board", "Consumer Number", "NUMERIC");
        biller("E", "CPS02", "City Power Supply", "Consumer Number", "NUMERIC", "Billing Unit", "NUMERIC");
        biller("E", "RPC03", "Rural Power Corporation", "Service Number", "NUMERIC", "District", "TEXT", "Sub Division", "TEXT");
        biller("0", "LPG01", "Home LPG", "LPG Consumer ID", "NUMERIC");
        biller("2", "GAS01", "Metro Piped Gas", "Customer Number", "NUMERIC");
        biller("6", "PMB01", "Postpaid Mobile Bills", "Mobile Number", "NUMERIC");
        biller("7", "FNB01", "Fibre Net Broadband", "Account Number", "NUMERIC");
        biller("9", "CWB01", "City Water Board", "Connection Number", "NUMERIC", "Ward", "TEXT");
        biller("11", "LAC01", "Life Assurance Corporation", "Policy Number", "NUMERIC", "Date of Birth", "TEXT");
        biller("12", "HFT01", "Highway FASTag", "Tag Account Number", "NUMERIC");
        biller("14", "HCI01", "Health Cover Insurance", "Policy Number", "NUMERIC");
        biller("16", "MCT01", "Municipal Corporation Tax", "Property Number", "NUMERIC", "Zone", "TEXT");
        biller("19", "GIC01", "General Insurance Company", "Policy Number", "NUMERIC");
        biller("21", "LSF01", "Learning Subscription Fees", "Subscriber ID", "NUMERIC");
        biller("22", "CCB01", "Card Bank Credit Card", "Card Account Number", "NUMERIC", "Registered Mobile", "NUMERIC");

        consumers.put("1001234567", "Ramesh Kumar");
        consumers.put("2002345678", "Sunita Devi");
        consumers.put("3003456789", "Arjun Mehta");

        backend.route("operatorList.ashx", this::operatorList);
        backend.route("rechargeNow.ashx", this::rechargeNow);
        backend.route("rechargeReport.ashx", this::report);
        backend.route("electricityOperatorList.ashx", request -> billerList(request, "E"));
        backend.route("fetchBillerList.ashx", request -> billerList(request, request.get("strOperatorType")));
        backend.route("eleFetchBillPara.ashx", this::billParameters);
        backend.route("eleFetchBillAmount.ashx", this::fetchBill);
        backend.route("electricityBillPay.ashx", request -> payBill(request, false));
        backend.route("payAllBillsOnline.ashx", request -> payBill(request, true));
    }

    private void operator(String type, int id, String name) {
        operators.computeIfAbsent(type, key -> new LinkedHashMap<>()).put(id, name);
    }

    private void biller(String category, String id, String name, String... params) {
        String[][] pairs = new String[params.length / 2][];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new String[]{params[2 * i], params[2 * i + 1]};
        }
        billers.put(id, new Biller(category, id, name, pairs));
    }

    private Object operatorList(Backend.Request request) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        Map<Integer, String> ofType = operators.get(request.get("iOperatorType"));
        if (ofType == null) {
            return Backend.error("1", "Unknown operator type");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : ofType.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("iOperatorId", entry.getKey());
            item.put("strOperator", entry.getValue());
            list.add(item);
        }
        reply = Backend.ok("Success");
        reply.put("objOperators", list);
        return reply;
    }

    private Object rechargeNow(Backend.Request request) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        String type = request.get("iOperatorType");
        Map<Integer, String> ofType = operators.getOrDefault(type, new HashMap<>());
        String operator = request.get("iOperatorId").matches("\\d{1,9}") ? ofType.get(Integer.valueOf(request.get("iOperatorId"))) : null;
        BigDecimal amount = amount(request.get("iAmount"));
        String consumer = request.get("strConsumerNumber");
        String error = operator == null ? "Please select an operator"
                : amount == null ? "Please enter a valid amount" : unusedId(request.get("strTrnUniqueId"));
        if (error != null) {
            return Backend.error("1", error);
        }
        if (!consumer.matches(type.equals("4") ? "\\d{6,12}" : "\\d{10}")) {
            // The operator declines the number: the request is answered, but nothing is taken.
            transactionIds.add(request.get("strTrnUniqueId"));
            record(operator, amount, consumer, type, "Failure");
            reply = Backend.ok("Invalid number " + consumer + " for " + operator);
            reply.put("strRechargeStatus", "fail");
            return reply;
        }
        if (!backend.debit(amount, "Recharge " + operator + " " + consumer)) {
            return Backend.error("3", "Insufficient balance");
        }
        transactionIds.add(request.get("strTrnUniqueId"));
        record(operator, amount, consumer, type, "Success");
        reply = Backend.ok("Recharge of Rs " + Backend.money(amount) + " for " + consumer + " is successful");
        reply.put("strRechargeStatus", "Success");
        return reply;
    }

    private Object report(Backend.Request request) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        // Newest first; display2 "1" (the recent history of the recharge screens) keeps ten rows.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Transaction t = transactions.get(i);
            if (matches(request.get("strConsumerNo"), t.consumer) && matches(request.get("SearchDate"), Backend.day(t.time))
                    && matches(request.get("UtilityType"), t.utility) && matches(request.get("iTransactionId"), t.id)
                    && !(request.get("display2").equals("1") && list.size() == 10)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("TTID", t.id);
                row.put("stroperatorname", t.operator);
                row.put("iAmount", Backend.money(t.amount));
                row.put("strConsumerNumber", t.consumer);
                row.put("strTransactionStatus", t.status);
                row.put("strIdFromOperator", "OP" + t.id);
                row.put("iUtilityId", t.utility);
                row.put("enterdatetime", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(t.time));
                list.add(row);
            }
        }
        reply = Backend.ok(list.isEmpty() ? "No records found" : "Success");
        reply.put("listUtilityTransaction", list);
        return reply;
    }

    private Object billerList(Backend.Request request, String category) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Biller biller : billers.values()) {
            if (biller.category.equals(category)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("strOperatorId", biller.id);
                item.put("strOperator", biller.name);
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Backend.error("1", "No billers for this category");
        }
        reply = Backend.ok("Success");
        reply.put("objOperators", list);
        return reply;
    }

    private Object billParameters(Backend.Request request) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        Biller biller = billers.get(request.get("strOparatorId"));
        if (biller == null) {
            return Backend.error("1", "Please select a biller");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] param : biller.params) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", param[0]);
            item.put("fieldType", param[1]);
            list.add(item);
        }
        Map<String, Object> para = new LinkedHashMap<>();
        para.put("response", list);
        reply = Backend.ok("Success");
        reply.put("objRootBillerPara", para);
        return reply;
    }

    private Object fetchBill(Backend.Request request) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        Biller biller = billers.get(request.get("strOparatorId"));
        if (biller == null) {
            return Backend.error("1", "Please select a biller");
        }
        String[] values = request.get("strCustomerPara").split("\\|", -1);
        String invalid = invalidParameter(biller, values);
        Map<String, Object> fetched = new LinkedHashMap<>();
        if (invalid != null) {
            fetched.put("responseCode", "BFR001");
            fetched.put("responseMessage", invalid);
        } else if (!consumers.containsKey(values[0])) {
            fetched.put("responseCode", "FA02");
            fetched.put("responseMessage", "No data found for consumer " + values[0]);
        } else {
            Bill bill = bills.computeIfAbsent(biller.id + "|" + values[0], key -> new Bill(
                    BigDecimal.valueOf(5000 + Math.floorMod(key.hashCode(), 75000), 2)));
            if (bill.paid) {
                fetched.put("responseCode", "BFR004");
                fetched.put("responseMessage", "No bill is due for consumer " + values[0]);
            } else {
                bill.fetchId = "BF" + (++sequence);
                long day = 24L * 60 * 60 * 1000;
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                fetched.put("responseCode", "000");
                fetched.put("responseMessage", "Bill fetched");
                fetched.put("customerName", consumers.get(values[0]));
                fetched.put("billAmount", bill.amount.toPlainString());
                fetched.put("billDate", format.format(new Date(System.currentTimeMillis() - 10 * day)));
                fetched.put("billDueDate", format.format(new Date(System.currentTimeMillis() + 5 * day)));
                fetched.put("transactionId", bill.fetchId);
            }
        }
        reply = Backend.ok("Success");
        reply.put("objRootBillFetchRequest", fetched);
        return reply;
    }

    private Object payBill(Backend.Request request, boolean bbps) {
        Map<String, Object> reply = backend.refuse(request);
        if (reply != null) {
            return reply;
        }
        Biller biller = billers.get(request.get("strBillerId"));
        String[] values = request.get("consumerPara").split("\\|", -1);
        Bill bill = biller == null ? null : bills.get(biller.id + "|" + values[0]);
        BigDecimal amount = amount(request.get("iAmount"));
        String id = request.get("strTrnUniqueId");
        // Electricity billers are paid through electricityBillPay, the others through payAllBillsOnline.
        String error = biller == null || bbps == biller.category.equals("E") ? "Please select a biller"
                : invalidParameter(biller, values) != null || bill == null || bill.paid ? "Please fetch the bill first"
                : bbps && !id.equals(bill.fetchId) ? "The bill fetch has expired, please fetch the bill again"
                : amount == null || amount.compareTo(bill.amount) < 0 ? "The amount is less than the bill amount"
                : unusedId(id);
        if (error != null) {
            return Backend.error("1", error);
        }
        if (!backend.debit(amount, "Bill " + biller.name + " " + values[0])) {
            return Backend.error("3", "Insufficient balance");
        }
        transactionIds.add(id);
        bill.paid = true;
        record(biller.name, amount, values[0], bbps ? "BBPS" + biller.category : "ELE", "Success");
        reply = Backend.ok("Bill of Rs " + Backend.money(amount) + " paid to " + biller.name);
        reply.put("strRechargeStatus", "Success");
        return reply;
    }

    /** The reason the parameters don't fit the biller (the count and numeric fields), or null. */
    private static String invalidParameter(Biller biller, String[] values) {
        for (int i = 0; i < Math.max(values.length, biller.params.length); i++) {
            String value = i < values.length ? values[i] : "";
            if (i >= biller.params.length ? !value.isEmpty()
                    : value.isEmpty() || biller.params[i][1].equals("NUMERIC") && !value.matches("\\d+")) {
                return "Invalid Parameter " + (i < biller.params.length ? biller.params[i][0] : String.valueOf(i + 1));
            }
        }
        return null;
    }

    private String unusedId(String id) {
        return id.isEmpty() ? "Transaction id is missing"
                : transactionIds.contains(id) ? "Duplicate transaction id" : null;
    }

    private void record(String operator, BigDecimal amount, String consumer, String utility, String status) {
        transactions.add(new Transaction(String.valueOf(++sequence), operator, amount, consumer, utility, status));
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }
}
