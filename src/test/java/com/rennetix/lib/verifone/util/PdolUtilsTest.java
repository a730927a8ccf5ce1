/*
 * Tests how PdolUtils turns a PDOL into the 0x83-tagged data block and wraps that block in a GPO
 * command, and tests its APDU header check.
 */
package com.rennetix.lib.verifone.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PdolUtilsTest {
    private final PdolUtils pdolUtils = new PdolUtils();

    /**
     * Casts each int to a byte so values such as 0xA8 need no casts at the call site; values above
     * 127 wrap to negative bytes.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void pdolIsWorkedThroughToItsGpoCommand() {
        // TTQ, country code, currency code in a 3-byte slot, transaction date, unpredictable number
        byte[] data = pdolUtils.generatePdolData(bytes(0x9F, 0x66, 0x04, 0x9F, 0x1A, 0x02, 0x5F, 0x2A, 0x03, 0x9A, 0x03, 0x9F, 0x37, 0x04));
        String today = new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());

        // The slots add up to 4+2+3+3+4 = 16 bytes, plus the 0x83 tag and its length byte.
        assertEquals(2 + 16, data.length);
        assertArrayEquals(bytes(0x83, 16, 0x20, 0, 0, 0, 0x01, 0x00, 0x09, 0x75, 0x00), Arrays.copyOf(data, 11));
        // The date slot holds today as BCD yyMMdd, and the last four bytes, the unpredictable
        // number, are not compared.
        assertArrayEquals(ByteUtils.stringToBcd(today), Arrays.copyOfRange(data, 11, 14));

        byte[] gpo = pdolUtils.buildGpoCommand(data);
        // Header 80 A8 00 00, then Lc 18 (the whole block), then the 18 data bytes and a zero Le,
        // making 5+18+1 = 24 bytes.
        assertArrayEquals(bytes(0x80, 0xA8, 0x00, 0x00, 18), Arrays.copyOf(gpo, 5));
        assertArrayEquals(data, Arrays.copyOfRange(gpo, 5, 23));
        assertEquals(24, gpo.length);
        assertEquals(0, gpo[23]);
    }

    @Test
    public void cutOffOrMissingPdolEntriesAreLeftOut() {
        // Null and a lone tag byte both give an empty block; in the third case the TTQ entry is
        // whole and filled, while 9F 1A without its length byte is dropped, leaving length 4.
        assertArrayEquals(bytes(0x83, 0x00), pdolUtils.generatePdolData(null));
        assertArrayEquals(bytes(0x83, 0x00), pdolUtils.generatePdolData(bytes(0x9F)));
        assertArrayEquals(bytes(0x83, 0x04, 0x20, 0, 0, 0), pdolUtils.generatePdolData(bytes(0x9F, 0x66, 0x04, 0x9F, 0x1A)));
    }

    @Test
    public void apduHeaderThatIsNotValidIsRejected() {
        // Each header differs from the GPO header above in one way: no length byte, another class
        // and instruction, or P1 set to 1.
        assertFalse(PdolUtils.isValidApduHeader(bytes(0x80, 0xA8, 0x00, 0x00)));
        assertFalse(PdolUtils.isValidApduHeader(bytes(0x00, 0xA4, 0x00, 0x00, 0x02)));
        assertFalse(PdolUtils.isValidApduHeader(bytes(0x80, 0xA8, 0x01, 0x00, 0x02)));
    }
}
