package com.rennetix.lib.verifone.util;

/**
 * Byte conversions for card data.
 */
public class ByteUtils {
    /** Packs decimal digits two to a byte, high nibble first: "240315" gives 24 03 15. */
    public static byte[] stringToBcd(String digits) {
        // An odd count gets a leading zero, so "123" packs as 01 23.
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] bcd = new byte[digits.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            bcd[i] = (byte) (Character.digit(digits.charAt(2 * i), 10) << 4 | Character.digit(digits.charAt(2 * i + 1), 10));
        }
        return bcd;
    }
}
