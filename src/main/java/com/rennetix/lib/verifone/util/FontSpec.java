/*
 * Holds one piece of printable text with its font size, style bits, an extra integer and a font
 * file path. Every constructor goes through setValues, which also blanks the font file, so
 * constructors that take a font file assign it only after that call.
 */
package com.rennetix.lib.verifone.util;

import com.rennetix.lib.verifone.basic.FontConstants;

/**
 * 字符串信息
 *
 */
public class FontSpec {
/**
 * 文本
 */
public String text;

public int value;

public int size;
/**
 * font style(definitions can be found from {@link FontConstants}).
 */
public int style;

public String fontFile;

private static final int DEFAULT_FONT_SIZE = 24;

public FontSpec() {
    // Defaults are empty text, size 24, style -1 (every bit set), value 0 and an empty font file.
    this.setValues("", DEFAULT_FONT_SIZE, -1, 0);
}

public FontSpec(String sValue) {
    this.setValues(sValue, DEFAULT_FONT_SIZE, -1, 0);
}

public FontSpec(String sValue, String fontFile) {
    this.setValues(sValue, DEFAULT_FONT_SIZE, -1, 0);
    this.fontFile = fontFile;
}

public FontSpec(String sValue, int size) {
    this.setValues(sValue, size, -1, 0);
}

public FontSpec(String sValue, int size, String fontFile) {
    this.setValues(sValue, size, -1, 0);
    this.fontFile = fontFile;
}

public FontSpec(String sValue, int size, int style) {
    this.setValues(sValue, size, style, 0);
}

public FontSpec(String sValue, int size, int style, int iValue) {
    this.setValues(sValue, size, style, iValue);
}

public FontSpec(String sValue, int size, int style, String fontFile) {
    this.setValues(sValue, size, style, 0);
    this.fontFile = fontFile;
}

public FontSpec(String sValue, int size, int style, int iValue, String fontFile) {
    this.setValues(sValue, size, style, iValue);
    this.fontFile = fontFile;
}

public FontSpec(FontSpec pe) {
    // pe must be non-null; fontFile is copied after setValues because setValues has just reset it
    // to an empty string.
    this.setValues(pe.text, pe.size, pe.style, pe.value);
    this.fontFile = pe.fontFile;
}

public void setValues(String sValue, int size, int style, int iValue) {
    this.text = sValue;
    this.size = size;
    this.style = style;
    this.value = iValue;
    this.fontFile = "";
}

/**
 * Clears every style bit that is zero in FontConstants.STYLE_MASK_INVERSE, then ORs alignment in,
 * so a second call replaces the first alignment as long as alignment only uses those cleared bits.
 */
public void setAlignment(int alignment) {
    this.style &= FontConstants.STYLE_MASK_INVERSE;
    this.style |= alignment;
}
}
