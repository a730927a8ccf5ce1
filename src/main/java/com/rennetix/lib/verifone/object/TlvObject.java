package com.rennetix.lib.verifone.object;

/**
 * One entry of a data object list (such as a PDOL): a tag and the length of the value asked for.
 */
public class TlvObject {
    private final byte[] tag;
    private final int length;

    public TlvObject(byte[] tag, byte length) {
        this.tag = tag;
        // & 0xFF stops sign extension: a length byte of (byte) 0x80 gives 128, not -128.
        this.length = length & 0xFF;
    }

    public byte[] getTag() {
        return tag;
    }

    /** The length byte read as unsigned, 0 to 255. */
    public int getLength() {
        return length;
    }
}
