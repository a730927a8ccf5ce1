/*
 * Holds, as byte arrays, the EMV tags and the command header that the verifone helpers use to
 * build or read TLV data.
 */
package com.rennetix.lib.verifone.helper;

/**
 * EMV tags as bytes, and the class and instruction bytes of the GET PROCESSING OPTIONS command.
 */
public class TlvTags {
    /**
     * These are only the first two bytes; the rest of the command must follow them.
     */
    public static final byte[] COMMAND_HEADER = {(byte) 0x80, (byte) 0xA8};

    /**
     * Tags here are one or two bytes long, so a tag must be matched on its whole array, not on its
     * first byte.
     */
    public static final byte[] TAG_TTQ = {(byte) 0x9F, 0x66};
    public static final byte[] TAG_AMOUNT_AUTHORISED = {(byte) 0x9F, 0x02};
    public static final byte[] TAG_AMOUNT_OTHER = {(byte) 0x9F, 0x03};
    public static final byte[] TAG_TERMINAL_COUNTRY_CODE = {(byte) 0x9F, 0x1A};
    public static final byte[] TAG_TRANSACTION_CURRENCY_CODE = {0x5F, 0x2A};
    public static final byte[] TAG_TVR = {(byte) 0x95};
    public static final byte[] TAG_TRANSACTION_DATE = {(byte) 0x9A};
    public static final byte[] TAG_TRANSACTION_TYPE = {(byte) 0x9C};
    public static final byte[] TAG_TRANSACTION_TIME = {(byte) 0x9F, 0x21};
    public static final byte[] TAG_UN = {(byte) 0x9F, 0x37};
}
