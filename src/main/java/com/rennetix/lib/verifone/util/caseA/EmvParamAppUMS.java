package com.rennetix.lib.verifone.util.caseA;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One EMV application (AID) record for the device service: the operation and AID type it is sent
 * with, and its parameters as tag/value pairs that toParamString writes out as BER-TLV hex.
 */
public class EmvParamAppUMS {
    public static final String TAG_AID = "9F06";
    public static final String TAG_APP_VERSION = "9F09";
    public static final String TAG_REFERENCE_CURRENCY_EXPONENT = "9F3D";
    public static final String TAG_FLOOR_LIMIT = "9F1B";
    public static final String TAG_TDOL = "97";
    public static final String TAG_COUNTRY_CODE = "9F1A";
    public static final String TAG_CURRENCY_CODE = "5F2A";
    public static final String TAG_TERMINAL_CAPABILITIES = "9F33";
    public static final String TAG_ADDITIONAL_TERMINAL_CAPABILITIES = "9F40";
    // Terminal parameters that have no EMV tag of their own take tags of the private class.
    public static final String TAG_APP_SELECT_INDICATOR = "DF01";
    public static final String TAG_APP_CAPABILITIES = "DF02";
    public static final String TAG_DDOL = "DF03";
    public static final String TAG_THRESHOLD_VALUE = "DF04";
    public static final String TAG_OFFLINE_THRESHOLD = "DF05";
    public static final String TAG_TAC_DENIAL = "DF06";
    public static final String TAG_TAC_ONLINE = "DF07";
    public static final String TAG_TAC_DEFAULT = "DF08";
    public static final String TAG_AMOUNT_REFERENCE = "DF09";
    public static final String TAG_AMOUNT_TARGET = "DF0A";
    public static final String TAG_MAX_TARGET_PERCENTAGE = "DF0B";
    public static final String TAG_OPTION_FLAG = "DF0C";
    public static final String TAG_DEFAULT_TDOL = "DF0D";
    public static final String TAG_APP_BEHAVIOR = "DF0E";
    public static final String TAG_RECOMMENDED_AMOUNT = "DF0F";
    public static final String TAG_TARGET_PERCENTAGE = "DF10";
    public static final String TAG_CTLS_FLOOR_LIMIT = "DF11";

    /** 1 adds the application, 3 clears the stored ones. */
    public int operation;
    /** 1 smart card (contact) application, 2 contactless. */
    public int aidType;
    private String comment;
    /**
     * Linked, so toParamString writes the tags in the order they were first appended.
     */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    /** A tag appended again keeps its first place and takes the new value. */
    public void append(String tag, String hexValue) {
        values.put(tag, hexValue);
    }

    /** The tags in the order appended, each as tag, BER length and value; the comment is left out. */
    public String toParamString() {
        StringBuilder tlv = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Two hex characters per byte: "ABCD" is 2 bytes.
            int length = entry.getValue().length() / 2;
            // Lengths up to 127 take one byte, e.g. 9F1A with "ABCD" gives 9F1A02ABCD. Lengths of
            // 128 to 255 are preceded by 81, so 200 bytes gives 81C8.
            tlv.append(entry.getKey()).append(length > 0x7F ? "81" : "")
                    .append(String.format("%02X", length)).append(entry.getValue().toUpperCase());
        }
        return tlv.toString();
    }
}
