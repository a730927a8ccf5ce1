/*
 * Holds paths to two system font files and integer bit flags for print styles. STYLE_MASK_INVERSE
 * is the complement of FLAG_256 | FLAG_512 | FLAG_1024 (0x700), so ANDing a style with it clears
 * those three bits.
 */
package com.rennetix.lib.verifone.util;

/**
 * 打印常量
 */
public class PrintConstants {

    /**
     * 默认等宽字库(bitmap)
     */
    public static final String FONT_MONO_PATH = "/system/fonts/DroidSansMono.ttf";

    /**
     * 默认加粗字库(bitmap)
     */
    public static final String FONT_BOLD_PATH = "/system/fonts/DroidSans-Bold.ttf";

    public static int FLAG_256 = 0x100;

    public static int FLAG_512 = 0x200;

    public static int FLAG_1024 = 0x400;

    public static int STYLE_MASK_INVERSE = 0xFFFFF8FF; // ~0x700

    public static int FLAG_4096 = 0x1000;

    public static int FLAG_8192 = 0x2000;

    public static int FLAG_16384 = 0x4000;

    public static int FLAG_32768 = 0x8000;

    public static int FLAG_268435456 = 0x10000000;

    public static int FLAG_536870912 = 0x20000000;
}
