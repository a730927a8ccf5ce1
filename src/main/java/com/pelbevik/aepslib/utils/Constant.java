package com.pelbevik.aepslib.utils;

/**
 * Stores all the constant fields which are used across the AEPS library.
 */
public interface Constant {

    /**
     * These must be the exact Android permission names.
     */
    String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    String INVALID_AMOUNT = "Invalid amount.";
    String INVALID_ADHAAR = "Invalid ADHAAR No.";
    String INVALID_MOBILE = "Invalid Mobile No.";

    /**
     * This text mirrors the inclusive 100–10000 range in Validator.amountValidate, so change both
     * together.
     */
    String ERROR_AMOUNT = "Amount must be 100 to 10000 Rs.";
    String PERMISSION_ALLOWED = "Please allow permissions.";


    /**
     * The result code for the KYC screen. It must not clash with other request codes used by the
     * same activity.
     */
    int REQUEST_CODE_KYC = 120;

    /** The status the AEPS server answers while the agent's eKYC is not done. */
    String EKYC_PENDING = "2";

    String BASEURL = "https://cms.example:8443/CMS/customer/";
    String AEPSFino = "https://aeps.example/AEPSAPI/customer/";
    String AEPSICICI = "https://aeps.example/AEPSAPI/customer/";



    String SOMETHING_WENT_WRONG = "Something went wrong due to some technical issue.Please try Again";

    /**
     * 1000 * 150 = 150000 ms. With 0 retries, the backoff multiplier never applies.
     */
    int VOLLEY_TIMEOUT_MS = 1000 * 150;          // Volley timeout 150 sec
    int VOLLEY_MAX_RETRIES = 0;                  // Volley Number of retries
    float VOLLEY_BACKOFF_MULT = (float) 1.0;    // Volley Back off multipliers

    String FILTER_ACTION_KEY_FOREGROUND = "FOREGROUND_RECEIVER_ACTION";

    String MORPHO_LINK = "https://portal.example:9090/Demo/APK/morpho.apk";
    String MANTRA_LINK = "https://portal.example:9090/Demo/APK/mantra.apk";

    String CHECK_AGENT = "Please check agent consent clause.";
    String CHECK_CUSTOMER = "Please customer agent consent clause.";
    /**
     * A response code compared as the string "1", not as a number.
     */
    String FAILURE_CODE = "1";
    String INVALID_EMAIL = "Please enter valid email address";
    String INVALID_PAN = "Please enter valid Pancard number";
    String SELECT_BIOMETRIC_DEVICE = "Please select any biometric device.";
    String SELECT_BANK_NAME = "Please select bank name.";
}
