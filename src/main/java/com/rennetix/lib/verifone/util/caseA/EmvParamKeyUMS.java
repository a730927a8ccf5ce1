package com.rennetix.lib.verifone.util.caseA;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A CA public key record (RID 9F06, index 9F22, modulus, exponent, checksum, expiry) as the BER-TLV
 * hex string the device service takes.
 */
public class EmvParamKeyUMS {

    /**
     * Reads the record's fields into a map from tag to value, both as hex, in record order.
     * Returns null if the string is not well-formed BER-TLV; it throws nothing.
     */
    public Map<String, String> parse(String tlvHex) {
        // Only whole bytes of hex digits pass. An empty string passes too and gives an empty map.
        if (tlvHex == null || !tlvHex.matches("([0-9A-Fa-f]{2})*")) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<String, String>();
        int end = tlvHex.length() / 2;
        int i = 0;
        while (i < end) {
            int tagStart = i;
            // Low five bits all set means the tag goes on. Each following byte with its high bit
            // set is followed by one more, so 9F22 is two bytes and DF8101 three.
            if ((readByte(tlvHex, i++) & 0x1F) == 0x1F) {
                while (i < end && (readByte(tlvHex, i) & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            // A tag with no length byte after it is malformed.
            if (i >= end) {
                return null;
            }
            String tag = tlvHex.substring(tagStart * 2, i * 2).toUpperCase();
            int length = readByte(tlvHex, i++);
            // 0x80 is the indefinite length form, which is refused.
            if (length == 0x80) {
                return null;
            }
            if (length > 0x80) {
                int count = length - 0x80;
                // At most two length bytes, so a value can be up to 65535 bytes long.
                if (count > 2 || i + count > end) {
                    return null;
                }
                length = 0;
                for (int n = 0; n < count; n++) {
                    length = (length << 8) | readByte(tlvHex, i++);
                }
            }
            if (i + length > end) {
                return null;
            }
            // A repeated tag keeps its first place and takes the last value.
            fields.put(tag, tlvHex.substring(i * 2, (i + length) * 2).toUpperCase());
            i += length;
        }
        return fields;
    }

    private static int readByte(String hex, int index) {
        return Integer.parseInt(hex.substring(index * 2, index * 2 + 2), 16);
    }
}
