package backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The money area's paths of the backend stand-in: the wallet top-up through the payment gateway
 * (product list, customer refs, access key, the checkout's reply), the add-money report, the AEPS
 * report, MPOS history and the micro ATM settlement. Seeded with a few past top-ups, AEPS and
 * card transactions of the demo agent; each answer is computed from these and the request.
 */
public class MoneyRoutes {
    static final int CUSTOMER_ID = 5001;

    /** One top-up: issued with its access key; credited once the checkout's reply says paid. */
    static class TopUp {
        final Date time;
        final BigDecimal amount;
        final BigDecimal toAgent;
        boolean credited;

        TopUp(Date time, BigDecimal amount, BigDecimal ratePercent) {
            this.time = time;
            this.amount = amount;
            this.toAgent = amount.subtract(percent(amount, ratePercent));
        }
    }

    /** One AEPS transaction of the agent. */
    static class AepsTransaction {
        final Date time;
        final BigDecimal amount;
        final String status;
        final String rrn;

        AepsTransaction(Date time, String amount, String status, String rrn) {
            this.time = time;
            this.amount = new BigDecimal(amount);
            this.status = status;
            this.rrn = rrn;
        }
    }

    /** One card transaction taken on the agent's card reader; charges are its rate of the amount. */
    static class CardTransaction {
        final Date time;
        final String cardType;
        final String consumerNo;
        final BigDecimal amount;
        final BigDecimal charges;
        final String status;
        final String settlement;
        final String rrn;

        CardTransaction(Date time, String cardType, String consumerNo, BigDecimal amount, String ratePercent,
                String status, String settlement, String rrn) {
            this.time = time;
            this.cardType = cardType;
            this.consumerNo = consumerNo;
            this.amount = amount;
            this.charges = "SUCCESS".equals(status) ? percent(amount, new BigDecimal(ratePercent)) : BigDecimal.ZERO;
            this.status = status;
            this.settlement = settlement;
            this.rrn = rrn;
        }
    }

    private final Backend backend;
    /** Each product a top-up can be paid with, and the gateway's charge in percent. */
    private final Map<String, BigDecimal> products = new LinkedHashMap<>();
    private final Map<String, TopUp> topUps = new LinkedHashMap<>();
    private final List<AepsTransaction> aeps = new ArrayList<>();
    private final List<CardTransaction> cards = new ArrayList<>();
    private final Set<String> settled = new HashSet<>();
    private int issued = 0;

    public MoneyRoutes(Backend backend) {
        this.backend = backend;
        products.put("Wallet load - UPI / Debit card", BigDecimal.ZERO);
        products.put("Wallet load - Credit card", new BigDecimal("1.50"));
        seedTopUp(daysAgo(2, 11), "1000", "0");
        seedTopUp(daysAgo(6, 16), "2000", "1.50");
        seedTopUp(daysAgo(15, 10), "500", "0");
        aeps.add(new AepsTransaction(daysAgo(1, 12), "3000", "Success", "412110004521"));
        aeps.add(new AepsTransaction(daysAgo(3, 15), "1500", "Success", "412310007834"));
        aeps.add(new AepsTransaction(daysAgo(3, 10), "2000", "Failed", "412310002210"));
        aeps.add(new AepsTransaction(daysAgo(8, 17), "500", "Success", "411810009917"));
        aeps.add(new AepsTransaction(daysAgo(20, 9), "10000", "Success", "410610003348"));
        cards.add(new CardTransaction(daysAgo(1, 13), "VISA DEBIT", "9812345678", new BigDecimal("2500"), "0.40",
                "SUCCESS", "Settled", "412113006672"));
        cards.add(new CardTransaction(daysAgo(4, 18), "MASTER CREDIT", "9812345678", new BigDecimal("1200"), "1.80",
                "SUCCESS", "Settled", "411418001295"));
        cards.add(new CardTransaction(daysAgo(4, 11), "RUPAY DEBIT", "9700011122", new BigDecimal("800"), "0.40",
                "FAILED", "Not settled", "411411004410"));

        backend.route("onLinePaymentProductList.ashx", request -> {
            Map<String, Object> reply = withMessage(Backend.ok("Success"));
            List<Map<String, String>> list = new ArrayList<>();
            for (String name : products.keySet()) {
                Map<String, String> product = new LinkedHashMap<>();
                product.put("strProductName", name);
                list.add(product);
            }
            reply.put("objBuzzProductList", list);
            return reply;
        });
        backend.route("addMoney.ashx", request -> {
            Map<String, Object> reply = backend.refuse(request);
            if (reply == null) {
                reply = Backend.ok("Success");
                reply.put("strMobile", Backend.LOGIN);
                reply.put("strCustomerId", CUSTOMER_ID);
                reply.put("iPartnerRefId", "PRT" + CUSTOMER_ID);
                reply.put("iRefId", "REF" + CUSTOMER_ID);
            }
            return reply;
        });
        // The app sends no password here: the retailer is the mobile number it tops up.
        backend.route("generateHashForOnlinePayment.ashx", request -> {
            BigDecimal amount = amount(request.get("Amount"));
            BigDecimal rate = products.get(request.get("Productinfo"));
            String refused = !Backend.LOGIN.equals(request.get("RtMobile")) ? "Retailer is not registered"
                    : rate == null ? "Select a product"
                    : amount == null || amount.signum() <= 0 ? "Enter a valid amount" : null;
            if (refused != null) {
                Map<String, Object> reply = Backend.error("1", refused);
                reply.put("ErrorDesc", refused);
                return reply;
            }
            String key = String.format(Locale.US, "TXN%d%04d", System.currentTimeMillis(), ++issued);
            topUps.put(key, new TopUp(new Date(), amount, rate));
            Map<String, Object> reply = Backend.ok("Success");
            reply.put("data", key);
            return reply;
        });
        // The checkout's reply, keyed by the access key it was given: the amount is the one
        // recorded when that key was issued.
        backend.route("onlinePaymentSuccessResp.ashx", request -> {
            TopUp topUp = topUps.get(request.get("txnid"));
            if (topUp == null) {
                return withMessage(Backend.error("1", "Unknown transaction"));
            }
            if (topUp.credited) {
                return withMessage(Backend.error("1", "This payment is already credited"));
            }
            if (!"success".equals(request.get("status"))) {
                return withMessage(Backend.error("1", "Payment not completed"));
            }
            topUp.credited = true;
            backend.credit(topUp.toAgent, "Wallet top-up " + request.get("txnid"));
            return withMessage(Backend.ok("Rs. " + Backend.money(topUp.toAgent) + " added to your wallet"));
        });
        backend.route("PGTransactions.ashx", request -> {
            Map<String, Object> reply = backend.refuse(request);
            if (reply != null) {
                return reply;
            }
            List<Map<String, String>> rows = new ArrayList<>();
            List<TopUp> list = new ArrayList<>(topUps.values());
            list.sort((a, b) -> b.time.compareTo(a.time));
            for (TopUp topUp : list) {
                if (topUp.credited && onDay(topUp.time, request.get("SearchDate"))
                        && !("1".equals(request.get("display2")) && rows.size() == 10)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("decAmount", Backend.money(topUp.amount));
                    row.put("decAmountToRT", Backend.money(topUp.toAgent));
                    row.put("EnterDateTime", time(topUp.time));
                    rows.add(row);
                }
            }
            reply = Backend.ok("Success");
            reply.put("listPGTransactions", rows);
            return reply;
        });
        backend.route("aepsTransactionHistory.ashx", request -> {
            Map<String, Object> reply = backend.refuse(request);
            if (reply != null) {
                return reply;
            }
            Date from;
            Date to;
            try {
                from = parseDay(request.get("SearchDateFrom"));
                to = parseDay(request.get("SearchDateTo"));
            } catch (ParseException e) {
                return Backend.error("1", "Invalid date");
            }
            if (from != null && to != null && from.after(to)) {
                return Backend.error("1", "Date From is after Date To");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            List<AepsTransaction> list = new ArrayList<>(aeps);
            list.sort((a, b) -> b.time.compareTo(a.time));
            for (AepsTransaction transaction : list) {
                Date day = startOfDay(transaction.time);
                if ((from == null || !day.before(from)) && (to == null || !day.after(to))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("dateTimeTransactionDate", time(transaction.time));
                    row.put("decAmount", Backend.money(transaction.amount));
                    row.put("txtStatus", transaction.status);
                    row.put("strrrnNo", transaction.rrn);
                    rows.add(row);
                }
            }
            reply = Backend.ok("Success");
            reply.put("listAEPSTransactions", rows);
            return reply;
        });
        backend.route("mposTransactionHistory.ashx", request -> {
            Map<String, Object> reply = backend.refuse(request);
            if (reply != null) {
                return reply;
            }
            String consumerNo = request.get("strConsumerNo").trim();
            List<Map<String, String>> rows = new ArrayList<>();
            List<CardTransaction> list = new ArrayList<>(cards);
            list.sort((a, b) -> b.time.compareTo(a.time));
            for (CardTransaction card : list) {
                if ((consumerNo.isEmpty() || consumerNo.equals(card.consumerNo)) && onDay(card.time, request.get("SearchDate"))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("paymentCardType", card.cardType);
                    row.put("decTotalAmount", Backend.money(card.amount));
                    row.put("E1", time(card.time));
                    row.put("str_status", card.status);
                    row.put("settlementStatus", card.settlement);
                    row.put("decWLCharges", Backend.money(card.charges));
                    row.put("decWLPayAmount", Backend.money("SUCCESS".equals(card.status) ? card.amount.subtract(card.charges) : BigDecimal.ZERO));
                    row.put("strrrNumber", card.rrn);
                    rows.add(row);
                }
            }
            reply = Backend.ok("Success");
            reply.put("listMposTransactions", rows);
            return reply;
        });
        // Posted to both servers, which are one here: a transaction is settled once, and its
        // second post is answered as already settled.
        backend.route("matmsettlement.ashx", request -> {
            Map<String, Object> reply = backend.refuse(request);
            if (reply != null) {
                return withMessage(reply);
            }
            String id = request.get("transactionId");
            if (id.isEmpty()) {
                return withMessage(Backend.error("1", "Transaction id is missing"));
            }
            if (!settled.add(id)) {
                return withMessage(Backend.ok("Transaction already settled"));
            }
            BigDecimal amount = amount(request.get("amount"));
            if ("CASH WITHDRAWAL".equals(request.get("transType")) && "SUCCESS".equals(request.get("result"))
                    && amount != null && amount.signum() > 0) {
                backend.credit(amount, "Micro ATM cash withdrawal " + id);
                cards.add(new CardTransaction(new Date(), "MICRO ATM " + request.get("creditDebitCardType"),
                        request.get("cardNumber"), amount, "0", "SUCCESS", "Settled",
                        request.get("retrievalReferenceNumber")));
            }
            return withMessage(Backend.ok("Transaction settled"));
        });
    }

    private void seedTopUp(Date time, String amount, String ratePercent) {
        TopUp topUp = new TopUp(time, new BigDecimal(amount), new BigDecimal(ratePercent));
        topUp.credited = true;
        topUps.put("SEED" + topUps.size(), topUp);
    }

    /** The replies read as SendSucModel or OnLinePaymentProductListModel carry their text as strMessage. */
    private static Map<String, Object> withMessage(Map<String, Object> reply) {
        reply.put("strMessage", reply.get("Message"));
        return reply;
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal ratePercent) {
        return amount.multiply(ratePercent).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Date daysAgo(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 15);
        return calendar.getTime();
    }

    private static String time(Date date) {
        return new SimpleDateFormat("d/M/yyyy HH:mm:ss", Locale.US).format(date);
    }

    /** True when no day is asked for, or the date falls on the asked day (d/M/yyyy). */
    private static boolean onDay(Date date, String day) {
        return day.isEmpty() || Backend.day(date).equals(day);
    }

    /** The day d/M/yyyy as a date, or null for an empty text. */
    private static Date parseDay(String day) throws ParseException {
        if (day.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.US);
        format.setLenient(false);
        return format.parse(day);
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
