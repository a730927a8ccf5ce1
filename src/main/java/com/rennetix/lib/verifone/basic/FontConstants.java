package com.rennetix.lib.verifone.basic;

/**
 * Font style bits for printing.
 */
public class FontConstants {
    /** Clears the alignment field, bits 8 to 10, when ANDed with a style. */
    public static final int STYLE_MASK_INVERSE = 0xFFFFF8FF;
}
