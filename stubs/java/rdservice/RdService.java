package rdservice;

import android.content.Intent;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the fingerprint RD-service apps (UIDAI RD API: the capture intent
 * in.gov.uidai.rdservice.fp.CAPTURE of com.scl.rdservice, com.mantra.rdservice and
 * com.acpl.registersdk) with a scanner attached. It builds the PID_DATA answer from the
 * PID_OPTIONS it gets: a finger is always read, and the PID block, which a real device encrypts
 * for UIDAI, is only Base64-encoded. Under Robolectric no other app runs, so whoever runs the app
 * hands the capture intent to {@link #capture} and returns its answer as the activity result.
 */
public class RdService {

    private static final Pattern OPTIONS = Pattern.compile("<PidOptions[^>]*>\\s*<Opts\\s([^>]*)>");
    private static final String INVALID = "<PidData><Resp errCode=\"100\" errInfo=\"Invalid PID_OPTIONS\" fCount=\"0\"/></PidData>";
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The RESULT_OK answer to a capture intent: PID_DATA, with errCode "0" for a good capture. */
    public static Intent capture(Intent request) {
        String options = request.getStringExtra("PID_OPTIONS");
        Matcher opts = OPTIONS.matcher(options == null ? "" : options);
        if (!opts.find()) {
            return answer(INVALID);
        }
        String fCount = "", fType = "", format = "", wadh = "";
        for (Matcher attribute = ATTRIBUTE.matcher(opts.group(1)); attribute.find(); ) {
            String value = attribute.group(2);
            switch (attribute.group(1)) {
                case "fCount": fCount = value; break;
                case "fType": fType = value; break;
                case "format": format = value; break;
                case "wadh": wadh = value; break;
            }
        }
        if (!fCount.matches("[1-9]") || !format.matches("[01]")) {
            return answer(INVALID);
        }
        StringBuilder bios = new StringBuilder();
        for (int i = 0; i < Integer.parseInt(fCount); i++) {
            bios.append("<Bio type=\"FMR\" posh=\"UNKNOWN\">").append(random(64)).append("</Bio>");
        }
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String pid = "<Pid ts=\"" + ts + "\" ver=\"2.0\" wadh=\"" + wadh + "\"><Bios>" + bios + "</Bios></Pid>";
        // The block stays XML even when format 1 asks for protobuf, which a real RD service would
        // send.
        String data = Base64.encodeToString(pid.getBytes(), Base64.NO_WRAP);
        String device = request.getPackage() == null ? "rdservice" : request.getPackage();
        // Skey is random bytes and Hmac an unencrypted SHA-256 here, whereas a real device
        // encrypts both.
        return answer("<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" nmPoints=\"" + (30 + RANDOM.nextInt(20)) + "\" qScore=\"" + (60 + RANDOM.nextInt(40)) + "\"/>"
                + "<DeviceInfo dpId=\"" + device + "\" rdsId=\"" + device + ".RDS\" rdsVer=\"1.0\" mi=\"FP1\" mc=\"\" dc=\"" + random(9) + "\"/>"
                + "<Skey ci=\"" + ts.substring(0, 10).replace("-", "") + "\">" + random(256) + "</Skey>"
                + "<Hmac>" + Base64.encodeToString(sha256(pid), Base64.NO_WRAP) + "</Hmac>"
                + "<Data type=\"" + ("0".equals(format) ? "X" : "P") + "\">" + data + "</Data>"
                + "</PidData>");
    }

    private static Intent answer(String pidData) {
        return new Intent().putExtra("PID_DATA", pidData);
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
