package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend's money-transfer (DMR) and Paytm wallet paths: remitters with their
 * monthly limit, beneficiaries per remitter, banks with their branches (IFSC codes) and the
 * accounts they hold, credit-card banks, generated and executed transfers, and wallet loads. A
 * transfer is split into parts of at most 5000, each with a charge; executing it takes amount and
 * charges from the agent's wallet and lowers the remitter's limit. The stand-in cannot send an
 * SMS: each OTP it makes (remitter registration, wallet load) is printed on the console and kept
 * in {@link #otp}.
 */
public class DmrRoutes {
    static final BigDecimal MONTHLY_LIMIT = new BigDecimal("25000");
    static final BigDecimal PART = new BigDecimal("5000");
    static final String PLACEHOLDER = "Select Bank Name";

    /** The OTP made last, as the SMS would have carried it. */
    public static volatile String otp;

    static class Bank {
        final int id;
        final String name, ifsc; // ifsc: the bank's universal code, for accounts added without one

        Bank(int id, String name, String ifsc) {
            this.id = id;
            this.name = name;
            this.ifsc = ifsc;
        }
    }

    static class Remitter {
        final String id, mobile, name;
        BigDecimal limit = MONTHLY_LIMIT;

        Remitter(String id, String mobile, String name) {
            this.id = id;
            this.mobile = mobile;
            this.name = name;
        }
    }

    static class Beneficiary {
        final String id, name, bankName, ifsc, account;
        final Remitter remitter;
        final Bank bank; // null for a credit card
        boolean validated;

        Beneficiary(String id, Remitter remitter, String name, Bank bank, String bankName, String ifsc, String account) {
            this.id = id;
            this.remitter = remitter;
            this.name = name;
            this.bank = bank;
            this.bankName = bankName;
            this.ifsc = ifsc;
            this.account = account;
        }
    }

    static class Transfer {
        final String id, mode;
        final Remitter remitter;
        final Beneficiary beneficiary;
        final List<BigDecimal> parts = new ArrayList<>();
        final List<String> utrs = new ArrayList<>();
        Date executed;

        Transfer(String id, Remitter remitter, Beneficiary beneficiary, String mode) {
            this.id = id;
            this.remitter = remitter;
            this.beneficiary = beneficiary;
            this.mode = mode;
        }
    }

    static class Load {
        final String mobile, otp;
        final BigDecimal amount;
        boolean done;

        Load(String mobile, BigDecimal amount, String otp) {
            this.mobile = mobile;
            this.amount = amount;
            this.otp = otp;
        }
    }

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Bank> banks = new LinkedHashMap<>();
    /** Branches by IFSC code: {bank id, branch, city}. */
    private final Map<String, String[]> branches = new HashMap<>();
    /** Accounts the banks hold, by bank id and account number, with the holder's name. */
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> cardBanks = new LinkedHashMap<>();
    private final Map<String, Remitter> remitters = new LinkedHashMap<>();
    private final Map<String, Beneficiary> beneficiaries = new LinkedHashMap<>();
    private final Map<String, Transfer> transfers = new LinkedHashMap<>();
    /** Registrations waiting for their OTP, by the state reference sent with the 1032 answer. */
    private final Map<String, String[]> registrations = new HashMap<>(); // {mobile, otp}
    private final Map<String, Load> loads = new HashMap<>();
    private int sequence = 500;

    public DmrRoutes(Backend backend) {
        this.backend = backend;
        bank(1, "State Bank of India", "SBIN0000001");
        bank(2, "HDFC Bank", "HDFC0000001");
        bank(3, "ICICI Bank", "ICIC0000001");
        bank(4, "Punjab National Bank", "PUNB0000100");
        branches.put("SBIN0000691", new String[]{"1", "New Delhi Main", "New Delhi"});
        branches.put("SBIN0001234", new String[]{"1", "Andheri East", "Mumbai"});
        branches.put("HDFC0000123", new String[]{"2", "Fort", "Mumbai"});
        branches.put("ICIC0000104", new String[]{"3", "MG Road", "Bengaluru"});
        branches.put("PUNB0112000", new String[]{"4", "Civil Lines", "Jaipur"});
        accounts.put("1:30012345678", "Ravi Kumar");
        accounts.put("2:50100234567890", "Anita Sharma");
        accounts.put("3:123456789012", "Suresh Patel");
        cardBanks.put(PLACEHOLDER, "");
        cardBanks.put("HDFC Bank Credit Card", "HDFC0000128");
        cardBanks.put("SBI Card", "SBIN00CARDS");
        cardBanks.put("ICICI Bank Credit Card", "ICIC0000103");

        Remitter amit = new Remitter(next(), "9123456789", "Amit Verma");
        remitters.put(amit.mobile, amit);
        Beneficiary ravi = add(amit, "Ravi Kumar", banks.get(1), banks.get(1).name, "SBIN0000691", "30012345678");
        ravi.validated = true;
        Transfer earlier = new Transfer(next(), amit, ravi, "IMPS");
        earlier.parts.add(new BigDecimal("1500"));
        earlier.utrs.add(utr());
        earlier.executed = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        transfers.put(earlier.id, earlier);
        amit.limit = amit.limit.subtract(new BigDecimal("1500"));

        backend.route("dmr/verifySenderMobile.ashx", this::verifySender);
        backend.route("dmr/remitterRegistration.ashx", this::register);
        backend.route("dmr/listBeneficiary.ashx", this::listBeneficiaries);
        backend.route("dmr/reloadBeneficiary.ashx", request -> answer(request, () -> {
            remitter(request.get("strRemitterMobile"));
            return Backend.ok("Beneficiary list reloaded");
        }));
        backend.route("dmr/deleteBeneficiary.ashx", request -> answer(request, () -> {
            beneficiaries.remove(beneficiary(request.get("iBeneficiaryID"), request.get("strRemitterMobile")).id);
            return Backend.ok("Beneficiary deleted successfully");
        }));
        backend.route("dmr/validateBeneficiary.ashx", request -> answer(request, () -> {
            Beneficiary bene = beneficiary(request.get("iBeneficiaryID"), request.get("strRemitterMobile"));
            String holder = bene.bank == null ? null : accounts.get(bene.bank.id + ":" + bene.account);
            bene.validated |= holder != null;
            return validation(holder, bene.name, bene.bankName);
        }));
        backend.route("dmr/validateBeneBeforeRegistration.ashx", request -> answer(request, () -> {
            remitter(request.get("strRemitterMobile"));
            Bank bank = bank(request.get("strIFSCCode"), request.get("strBankId"));
            String holder = accounts.get(bank.id + ":" + request.get("strAccountNo"));
            return validation(holder, request.get("strBeneficiaryName"), bank.name);
        }));
        backend.route("dmr/bankList.ashx", request -> answer(request, () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(row("iBankId", 0, "strBankName", PLACEHOLDER));
            for (Bank bank : banks.values()) {
                list.add(row("iBankId", bank.id, "strBankName", bank.name));
            }
            return reply("Success", "listBank", list);
        }));
        backend.route("dmr/GetBankDetailByIFSCCode.ashx", request -> answer(request, () -> {
            String ifsc = ifsc(request.get("strIFScCode"));
            List<Map<String, Object>> list = new ArrayList<>();
            String[] branch = branches.get(ifsc);
            if (branch != null) {
                Map<String, Object> row = row("strBankName", banks.get(Integer.valueOf(branch[0])).name, "iBankId", branch[0]);
                row.put("BranchName", branch[1]);
                row.put("City", branch[2]);
                list.add(row);
            }
            return reply("Success", "listBank", list);
        }));
        backend.route("dmr/addBeneficiary.ashx", request -> answer(request, () -> {
            Remitter remitter = sender(request.get("iSenderId"));
            String given = request.get("strIFSCCode");
            Bank bank = bank(given, request.get("iBankId"));
            Beneficiary bene = add(remitter, name(request.get("strBeneName")), bank, bank.name,
                    given.isEmpty() ? bank.ifsc : given.toUpperCase(Locale.ROOT), digits(request.get("strBeneAccountNo"), 9, 18, "account"));
            bene.validated = "1".equals(request.get("tIsBeneAccountValidated"));
            Map<String, Object> reply = Backend.ok("Beneficiary added successfully");
            reply.put("beneficiaryId", bene.id);
            return reply;
        }));
        backend.route("listCreditCards.ashx", request -> answer(request, () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> card : cardBanks.entrySet()) {
                list.add(row("bankname", card.getKey(), "IFSCCode", card.getValue()));
            }
            return reply("Success", "listCreditCardBanks", list);
        }));
        backend.route("dmr/addBeneficiaryCreditCard.ashx", request -> answer(request, () -> {
            Remitter remitter = sender(request.get("iSenderId"));
            String bankName = request.get("bankname");
            if (!cardBanks.containsKey(bankName) || PLACEHOLDER.equals(bankName)) {
                throw new Refusal("Please select the card's bank");
            }
            add(remitter, name(request.get("strBeneName")), null, bankName, cardBanks.get(bankName),
                    digits(request.get("strBeneAccountNo"), 15, 16, "credit card"));
            return Backend.ok("Credit card added as beneficiary");
        }));
        backend.route("dmr/generateDMRTransaction.ashx", this::generate);
        backend.route("dmr/getDMRTransactions.ashx", request -> answer(request, () -> {
            Transfer transfer = transfer(request);
            Map<String, Object> reply = Backend.ok("Success");
            reply.put("objSenderDetail", row("iSenderId", transfer.remitter.id, "strSenderName", transfer.remitter.name,
                    "strSenderMobile", transfer.remitter.mobile));
            Beneficiary bene = transfer.beneficiary;
            Map<String, Object> detail = row("iBeneficiaryId", bene.id, "strBeneName", bene.name,
                    "strBeneAccountNo", bene.account, "strBeneBankName", bene.bankName);
            detail.put("strtIsAccountValidated", bene.validated ? "True" : "False");
            reply.put("objBeneficiaryDetail", detail);
            List<Map<String, Object>> parts = new ArrayList<>();
            for (int i = 0; i < transfer.parts.size(); i++) {
                BigDecimal part = transfer.parts.get(i);
                parts.add(row("iAmount", Backend.money(part), "decCharges", Backend.money(charge(part)),
                        "iTransactionId", transfer.id + "-" + (i + 1)));
            }
            reply.put("listGeneratedTransaction", parts);
            return reply;
        }));
        backend.route("dmr/executePaytmTransaction.ashx", this::execute);
        backend.route("dmr/listdmrtransactions.ashx", this::listTransfers);
        backend.route("verifyPaytmWallet.ashx", request -> answer(request, () -> {
            String mobile = mobile(request.get("strVerifyMobileNo"));
            BigDecimal amount = amount(request.get("iAmount"), BigDecimal.ONE, new BigDecimal("10000"));
            String id = "PTM" + next();
            loads.put(id, new Load(mobile, amount, otp(mobile)));
            Map<String, Object> reply = Backend.ok("OTP sent to " + mobile);
            reply.put("strTransactionId", id);
            return reply;
        }));
        backend.route("LoadPaytmWallet.ashx", request -> answer(request, () -> {
            Load load = loads.get(request.get("strTransactionId"));
            if (load == null || load.done || !load.mobile.equals(request.get("strVerifyMobileNo"))
                    || load.amount.compareTo(amount(request.get("iAmount"), BigDecimal.ONE, new BigDecimal("10000"))) != 0) {
                throw new Refusal("Please verify the mobile number and amount again");
            }
            if (!load.otp.equals(request.get("strOTP"))) {
                throw new Refusal("Invalid OTP");
            }
            if (!backend.debit(load.amount, "Paytm wallet load " + load.mobile)) {
                throw new Refusal("Insufficient balance in your wallet");
            }
            load.done = true;
            return Backend.ok("Rs " + Backend.money(load.amount) + " loaded to Paytm wallet " + load.mobile);
        }));
    }

    // ----- remitters -----

    private Object verifySender(Backend.Request request) {
        return answer(request, () -> {
            String mobile = mobile(request.get("strRemitterMobile"));
            Remitter remitter = remitters.get(mobile);
            if (remitter == null) {
                String state = "REG" + next();
                registrations.put(state, new String[]{mobile, otp(mobile)});
                Map<String, Object> reply = Backend.error("1032", "Sender not registered. OTP sent to " + mobile);
                reply.put("state", state);
                return reply;
            }
            Map<String, Object> reply = Backend.ok("Sender verified");
            reply.put("iDMRSenderID", remitter.id);
            reply.put("iCanExecuteTransaction", 1);
            reply.put("QueryDMRSenderDetail", row("Name", remitter.name, "Mobile", remitter.mobile,
                    "AvailLimit", remitter.limit.intValue()));
            return reply;
        });
    }

    private Object register(Backend.Request request) {
        return answer(request, () -> {
            String mobile = mobile(request.get("strRemitterMobile"));
            String[] pending = registrations.get(request.get("strState"));
            if (pending == null || !pending[0].equals(mobile)) {
                throw new Refusal("Please verify the sender mobile number again");
            }
            if (!pending[1].equals(request.get("strOTP"))) {
                throw new Refusal("Invalid OTP");
            }
            String name = (name(request.get("strFirstName")) + " " + name(request.get("strLastName")));
            registrations.remove(request.get("strState"));
            Remitter remitter = new Remitter(next(), mobile, name);
            remitters.put(mobile, remitter);
            Map<String, Object> reply = Backend.ok("Remitter registered successfully");
            reply.put("iDMRSenderID", remitter.id);
            return reply;
        });
    }

    private Object listBeneficiaries(Backend.Request request) {
        return answer(request, () -> {
            Remitter remitter = sender(request.get("iSenderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Beneficiary bene : beneficiaries.values()) {
                if (bene.remitter == remitter) {
                    Map<String, Object> row = row("iBeneficiaryId", bene.id, "strBeneficiaryName", bene.name,
                            "strBeneBankName", bene.bankName);
                    row.put("strBankName", bene.bankName);
                    row.put("strIFSCCode", bene.ifsc);
                    row.put("strAccountNo", bene.account);
                    row.put("tIsAccountValidated", bene.validated ? "True" : "False");
                    list.add(row);
                }
            }
            Map<String, Object> reply = reply("Success", "listBeneficiary", list);
            reply.put("iDMRSenderID", remitter.id);
            return reply;
        });
    }

    // ----- transfers -----

    private Object generate(Backend.Request request) {
        return answer(request, () -> {
            Remitter remitter = sender(request.get("iSenderId"));
            Beneficiary bene = beneficiary(request.get("iBeneficiaryID"), remitter.mobile);
            String mode = request.get("strTransactionType");
            if (!mode.equals("IMPS") && !mode.equals("NEFT")) {
                throw new Refusal("Please select IMPS or NEFT");
            }
            BigDecimal amount = amount(request.get("iAmount"), new BigDecimal("100"), MONTHLY_LIMIT);
            if (amount.compareTo(remitter.limit) > 0) {
                throw new Refusal("Amount exceeds the sender's available limit of Rs " + Backend.money(remitter.limit));
            }
            Transfer transfer = new Transfer(next(), remitter, bene, mode);
            for (BigDecimal left = amount; left.signum() > 0; left = left.subtract(PART)) {
                transfer.parts.add(left.min(PART));
            }
            transfers.put(transfer.id, transfer);
            Map<String, Object> reply = Backend.ok("Transaction generated");
            reply.put("iMasterTransactionId", transfer.id);
            return reply;
        });
    }

    private Object execute(Backend.Request request) {
        return answer(request, () -> {
            Transfer transfer = transfer(request);
            if (transfer.executed != null) {
                throw new Refusal("Transaction already executed");
            }
            BigDecimal amount = BigDecimal.ZERO, charges = BigDecimal.ZERO;
            for (BigDecimal part : transfer.parts) {
                amount = amount.add(part);
                charges = charges.add(charge(part));
            }
            if (amount.compareTo(transfer.remitter.limit) > 0) {
                throw new Refusal("Amount exceeds the sender's available limit of Rs " + Backend.money(transfer.remitter.limit));
            }
            if (!backend.debit(amount.add(charges), "DMR " + transfer.beneficiary.account)) {
                throw new Refusal("Insufficient balance in your wallet");
            }
            transfer.remitter.limit = transfer.remitter.limit.subtract(amount);
            for (BigDecimal ignored : transfer.parts) {
                transfer.utrs.add(utr());
            }
            transfer.executed = new Date();
            Map<String, Object> reply = Backend.ok("Transaction successful");
            reply.put("strUTRNo", String.join(",", transfer.utrs));
            reply.put("strTardRefNo", "TRD" + transfer.id);
            reply.put("strServiceProviderRefNo", "SP" + transfer.id);
            return reply;
        });
    }

    private Object listTransfers(Backend.Request request) {
        return answer(request, () -> {
            String mobile = request.get("strRemitterMobile"), id = request.get("iDMRMasterTransactionId"),
                    date = request.get("strDate");
            SimpleDateFormat time = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Transfer transfer : transfers.values()) {
                if (transfer.executed == null || !mobile.isEmpty() && !mobile.equals(transfer.remitter.mobile)
                        || !id.isEmpty() && !id.equals(transfer.id) || !date.isEmpty() && !date.equals(Backend.day(transfer.executed))) {
                    continue;
                }
                for (int i = 0; i < transfer.parts.size(); i++) {
                    Beneficiary bene = transfer.beneficiary;
                    Map<String, Object> row = row("iDMRId", transfer.id + "-" + (i + 1), "strSenderMobile", transfer.remitter.mobile,
                            "strSenderName", transfer.remitter.name);
                    row.put("iAmount", Backend.money(transfer.parts.get(i)));
                    row.put("strStatus", "Success");
                    row.put("strTransactionMode", transfer.mode);
                    row.put("strBeneficiaryName", bene.name);
                    row.put("strBeneBankName", bene.bankName);
                    row.put("strACNo", bene.account);
                    row.put("strTransactionDateTime", time.format(transfer.executed));
                    row.put("strUTRNo", transfer.utrs.get(i));
                    list.add(row);
                }
            }
            return reply("Success", "listDMRTransaction", list);
        });
    }

    // ----- helpers -----

    /** A refused request: its message goes back with ErrorCode "1". */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    interface Answer {
        Map<String, Object> get();
    }

    private Object answer(Backend.Request request, Answer answer) {
        Map<String, Object> refused = backend.refuse(request);
        if (refused != null) {
            return refused;
        }
        try {
            return answer.get();
        } catch (Refusal refusal) {
            return Backend.error("1", refusal.getMessage());
        }
    }

    private void bank(int id, String name, String ifsc) {
        banks.put(id, new Bank(id, name, ifsc));
        branches.put(ifsc, new String[]{String.valueOf(id), "Head Office", "Mumbai"});
    }

    /** The bank of an IFSC code when one is given, else the bank with the given id. */
    private Bank bank(String ifsc, String id) {
        if (!ifsc.isEmpty()) {
            String[] branch = branches.get(ifsc(ifsc));
            if (branch == null) {
                throw new Refusal("No bank branch has the IFSC code " + ifsc);
            }
            return banks.get(Integer.valueOf(branch[0]));
        }
        Bank bank = id.matches("\\d{1,6}") ? banks.get(Integer.valueOf(id)) : null;
        if (bank == null) {
            throw new Refusal("Please select Bank");
        }
        return bank;
    }

    private Beneficiary add(Remitter remitter, String name, Bank bank, String bankName, String ifsc, String account) {
        for (Beneficiary bene : beneficiaries.values()) {
            if (bene.remitter == remitter && bene.account.equals(account) && bene.ifsc.equals(ifsc)) {
                throw new Refusal("This beneficiary is already added");
            }
        }
        Beneficiary bene = new Beneficiary(next(), remitter, name, bank, bankName, ifsc, account);
        beneficiaries.put(bene.id, bene);
        return bene;
    }

    private Map<String, Object> validation(String holder, String name, String bankName) {
        Map<String, Object> reply = Backend.ok(holder == null ? "No account with this number at " + bankName
                : "Account validated with " + bankName);
        reply.put("Status", holder == null ? "Failed" : "Success");
        reply.put("strBeneBankName", holder == null ? name : holder);
        return reply;
    }

    private Remitter remitter(String mobile) {
        Remitter remitter = remitters.get(mobile);
        if (remitter == null) {
            throw new Refusal("Sender not registered");
        }
        return remitter;
    }

    private Remitter sender(String id) {
        for (Remitter remitter : remitters.values()) {
            if (remitter.id.equals(id)) {
                return remitter;
            }
        }
        throw new Refusal("Sender not found, please verify the sender again");
    }

    private Beneficiary beneficiary(String id, String mobile) {
        Beneficiary bene = beneficiaries.get(id);
        if (bene == null || !bene.remitter.mobile.equals(mobile)) {
            throw new Refusal("Beneficiary not found");
        }
        return bene;
    }

    private Transfer transfer(Backend.Request request) {
        Transfer transfer = transfers.get(request.get("iMasterTransactionId"));
        if (transfer == null || !transfer.remitter.id.equals(request.get("iSenderId"))
                || !transfer.beneficiary.id.equals(request.get("iBeneficiaryId"))) {
            throw new Refusal("Transaction not found");
        }
        return transfer;
    }

    /** The charge on one part of a transfer: 1%, at least 10. */
    static BigDecimal charge(BigDecimal part) {
        return part.multiply(new BigDecimal("0.01")).max(BigDecimal.TEN);
    }

    private static String mobile(String mobile) {
        if (!mobile.matches("[6-9]\\d{9}")) {
            throw new Refusal("Please enter a valid 10 digit mobile number");
        }
        return mobile;
    }

    private static String ifsc(String ifsc) {
        String code = ifsc.trim().toUpperCase(Locale.ROOT);
        if (!code.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new Refusal("Invalid IFSC code");
        }
        return code;
    }

    private static String name(String name) {
        if (name.trim().isEmpty()) {
            throw new Refusal("Please enter Name");
        }
        return name.trim();
    }

    private static String digits(String number, int min, int max, String what) {
        if (!number.matches("\\d{" + min + "," + max + "}")) {
            throw new Refusal("Invalid " + what + " number");
        }
        return number;
    }

    private static BigDecimal amount(String text, BigDecimal min, BigDecimal max) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.compareTo(min) >= 0 && amount.compareTo(max) <= 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal("Amount must be between " + min.toPlainString() + " and " + max.toPlainString());
    }

    private String otp(String mobile) {
        otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        System.out.println("[backend] SMS to " + mobile + ": your OTP is " + otp);
        return otp;
    }

    private String utr() {
        return String.format(Locale.ROOT, "%012d", 400000000000L + random.nextInt(100000000));
    }

    private String next() {
        return String.valueOf(++sequence);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static Map<String, Object> reply(String message, String listKey, List<Map<String, Object>> list) {
        Map<String, Object> reply = Backend.ok(message);
        reply.put(listKey, list);
        return reply;
    }
}
