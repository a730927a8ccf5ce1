/*
 * Builds the byte data for a card command. generatePdolData parses a PDOL's tag and length entries
 * and fills a value for each entry. buildGpoCommand wraps given data between the
 * TlvTags.COMMAND_HEADER bytes, two zero bytes and a length byte in front, and one zero byte
 * behind, then checks its own output with isValidApduHeader. No state is kept between calls, and
 * both builders log any exception and return null.
 */
package com.rennetix.lib.verifone.util;

import com.rennetix.lib.verifone.helper.TlvTags;
import com.rennetix.lib.verifone.object.TlvObject;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class PdolUtils {
    private static final String TAG = PdolUtils.class.getName();

    /**
     * Both constants are zero. They fill the two bytes after the header and the trailing byte of a
     * built command, and isValidApduHeader requires bytes 2 and 3 to equal them.
     */
    private static final byte RESERVED_BYTE_A = 0x00;
    private static final byte RESERVED_BYTE_B = 0x00;

    /**
     * True only when the array is longer than 4 bytes, starts with the first two bytes of
     * TlvTags.COMMAND_HEADER and has zero at indexes 2 and 3; a 4-byte array fails even with a
     * matching header, and a null argument throws.
     */
    public static boolean isValidApduHeader(byte[] commandApdu) {
        boolean validHeader = false;
        if ((commandApdu.length > 4) && (commandApdu[0] == TlvTags.COMMAND_HEADER[0]) && (commandApdu[1] == TlvTags.COMMAND_HEADER[1])
                && (commandApdu[2] == RESERVED_BYTE_A) && (commandApdu[3] == RESERVED_BYTE_B)) {
            validHeader = true;
        }
        return validHeader;
    }

    /**
     * Writes header, two zero bytes, the data length, the data, then one zero byte; a null
     * argument throws inside the try and yields null.
     */
    public byte[] buildGpoCommand(byte[] pdolConstructed) {
        byte[] result = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
        } catch (Exception e) {
            Log2.error(TAG, e.getMessage());
            Log2.error(TAG, e.toString());
            e.printStackTrace();
        }
        if (byteArrayOutputStream != null) {
            try {
                byteArrayOutputStream.write(TlvTags.COMMAND_HEADER);
                // The cast keeps only the low 8 bits of the data length, so a length of 300 is
                // written as 44.
                byteArrayOutputStream.write(new byte[]{RESERVED_BYTE_A, RESERVED_BYTE_B, (byte) pdolConstructed.length});
                byteArrayOutputStream.write(pdolConstructed);
                byteArrayOutputStream.write(new byte[]{RESERVED_BYTE_A});
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                // everything written.
                byteArrayOutputStream.close();
                byte[] tempResult = byteArrayOutputStream.toByteArray();
                // If the assembled bytes fail the header check, or any write threw, the method
                // returns null.
                if ((tempResult != null) && (isValidApduHeader(tempResult))) {
                    result = tempResult;
                }
            } catch (Exception e) {
                Log2.error(TAG, e.getMessage());
                Log2.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns 0x83, the total of all entry lengths as one byte, then each entry's value bytes in
     * PDOL order; a null pdol gives just 83 00. Unmatched tags, and the amount and TVR tags, get
     * zero-filled values.
     */
    public byte[] generatePdolData(final byte[] pdol) {
        byte[] result = null;
        int pdolLength = 0;
        final ArrayList<TlvObject> tlvObjectArrayList = new ArrayList<TlvObject>();
        if (pdol != null) {
            TlvObject tlvObj;
            // each PDOL entry is a one- or two-byte tag followed by a one-byte length
            for (int index = 0; index < pdol.length; index += tlvObj.getTag().length + 1) {
                int goNext = index;
                byte[] tlvTag = new byte[1];
                tlvTag[0] = pdol[goNext++];

                // A first byte with its low five bits all set takes one more tag byte: 9A (low
                // bits 0x1A) stays one byte, while 5F (0x5F & 0x1F = 0x1F) pairs with the next
                // byte to make 5F2A. No third tag byte is read.
                if ((tlvTag[0] & 0x1F) == 0x1F) {
                    if (goNext >= pdol.length) {
                        break;
                    }
                    byte[] twoByteTag = new byte[2];
                    twoByteTag[0] = tlvTag[0];
                    twoByteTag[1] = pdol[goNext++];
                    tlvTag = twoByteTag;
                }

                // A PDOL that ends before an entry's second tag byte or its length byte stops
                // parsing here, dropping only that incomplete entry.
                if (goNext >= pdol.length) {
                    break;
                }
                // For input 5F 2A 02 this yields tag 5F2A with length 2, and the index then moves
                // on by 3.
                tlvObj = new TlvObject(tlvTag, pdol[goNext]);
                tlvObjectArrayList.add(tlvObj);
            }
            for (TlvObject tlvObject : tlvObjectArrayList) {
                pdolLength += tlvObject.getLength();
            }
        }

        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
        } catch (Exception e) {
            Log2.error(TAG, e.getMessage());
            Log2.error(TAG, e.toString());
            e.printStackTrace();
        }
        if (byteArrayOutputStream != null) {
            try {
                // The int total is cast to one byte before being written after 0x83.
                byteArrayOutputStream.write(new byte[]{(byte) 0x83, (byte) pdolLength});
                if (pdol != null) {
                    for (TlvObject tlvObject : tlvObjectArrayList) {
                        // Each buffer starts zeroed at the requested size, so a tag with no branch
                        // below, or a branch that fails, contributes that many zero bytes.
                        byte[] generatePdolResult = new byte[tlvObject.getLength()];
                        byte[] resultValue = null;
                        // A new Date is taken for each entry, so date and time entries each read
                        // the clock separately.
                        final Date transactionDate = new Date();
                        if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TTQ)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "TTQ (Terminal Transaction Qualifiers); " + "9F66" + "; " + tlvObject.getLength() + " Byte(s)");
                            // Gives 20 00 00 00, which the copy below cuts or pads to the
                            // requested length, e.g. 20 00 for a length of 2.
                            byte[] terminalTransactionQualifiers = new byte[4];
                            terminalTransactionQualifiers[0] |= (byte) 0x20;
                            resultValue = Arrays.copyOf(terminalTransactionQualifiers, terminalTransactionQualifiers.length);
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_AMOUNT_AUTHORISED)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Amount, Authorised (Numeric); " + "9F02" + "; " + tlvObject.getLength() + " Byte(s)");
                            resultValue = new byte[tlvObject.getLength()];
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_AMOUNT_OTHER)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Amount, Other (Numeric); " + "9F03" + "; " + tlvObject.getLength() + " Byte(s)");
                            resultValue = new byte[tlvObject.getLength()];
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TERMINAL_COUNTRY_CODE)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Terminal Country Code; " + "9F1A" + "; " + tlvObject.getLength() + " Byte(s)");
                            // Fixed bytes; a longer request gets trailing zeros, e.g. 01 00 00 for
                            // a length of 3.
                            resultValue = new byte[]{0x01, 0x00};
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TRANSACTION_CURRENCY_CODE)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Transaction Currency Code; " + "5F2A" + "; " + tlvObject.getLength() + " Byte(s)");
                            resultValue = new byte[]{0x09, 0x75};
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TVR)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "TVR (Transaction Verification Results); " + "95" + "; " + tlvObject.getLength() + " Byte(s)");
                            resultValue = new byte[tlvObject.getLength()];
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TRANSACTION_DATE)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Transaction Date; " + "9A" + "; " + tlvObject.getLength() + " Byte(s)");
                            SimpleDateFormat simpleDateFormat = null;
                            try {
                                // The yyMMdd string goes through ByteUtils.stringToBcd and is then
                                // fitted to the requested length by the copy below; if formatting
                                // fails the value stays zero-filled.
                                simpleDateFormat = new SimpleDateFormat("yyMMdd", Locale.getDefault());
                            } catch (Exception e) {
                                Log2.error(TAG, e.getMessage());
                                Log2.error(TAG, e.toString());
                                e.printStackTrace();
                            }
                            if (simpleDateFormat != null) {
                                String dateFormat = null;
                                try {
                                    dateFormat = simpleDateFormat.format(transactionDate);
                                } catch (Exception e) {
                                    Log2.error(TAG, e.getMessage());
                                    Log2.error(TAG, e.toString());
                                    e.printStackTrace();
                                }
                                if (dateFormat != null) {
                                    resultValue = ByteUtils.stringToBcd(dateFormat);
                                }
                            }
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TRANSACTION_TYPE)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Transaction Type; " + "9C" + "; " + tlvObject.getLength() + " Byte(s)");
                            resultValue = new byte[]{0x00};
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_TRANSACTION_TIME)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "Transaction Time; " + "9F21" + "; " + tlvObject.getLength() + " Byte(s)");
                            SimpleDateFormat simpleDateFormat = null;
                            try {
                                // Same route as the date branch, with an HHmmss string.
                                simpleDateFormat = new SimpleDateFormat("HHmmss", Locale.getDefault());
                            } catch (Exception e) {
                                Log2.error(TAG, e.getMessage());
                                Log2.error(TAG, e.toString());
                                e.printStackTrace();
                            }
                            if (simpleDateFormat != null) {
                                String dateFormat = null;
                                try {
                                    dateFormat = simpleDateFormat.format(transactionDate);
                                } catch (Exception e) {
                                    Log2.error(TAG, e.getMessage());
                                    Log2.error(TAG, e.toString());
                                    e.printStackTrace();
                                }
                                if (dateFormat != null) {
                                    resultValue = ByteUtils.stringToBcd(dateFormat);
                                }
                            }
                        } else if (Arrays.equals(tlvObject.getTag(), TlvTags.TAG_UN)) {
                            Log2.debug(TAG, "Generate PDOL -> " + "UN (Unpredictable Number); " + "9F37" + "; " + tlvObject.getLength() + " Byte(s)");
                            SecureRandom unSecureRandom = null;
                            try {
                                unSecureRandom = new SecureRandom();
                            } catch (Exception e) {
                                Log2.error(TAG, e.getMessage());
                                Log2.error(TAG, e.toString());
                                e.printStackTrace();
                            }
                            if (unSecureRandom != null) {
                                try {
                                    // Random bytes fill the whole buffer directly; resultValue
                                    // stays null, so the copy step is skipped and nothing
                                    // overwrites them.
                                    unSecureRandom.nextBytes(generatePdolResult);
                                } catch (Exception e) {
                                    Log2.error(TAG, e.getMessage());
                                    Log2.error(TAG, e.toString());
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (resultValue != null) {
                            try {
                                // Copies the shorter of the two lengths, so longer values are cut
                                // and shorter ones leave trailing zeros.
                                System.arraycopy(resultValue, 0, generatePdolResult, 0, Math.min(resultValue.length, generatePdolResult.length));
                            } catch (Exception e) {
                                Log2.error(TAG, e.getMessage());
                                Log2.error(TAG, e.toString());
                                e.printStackTrace();
                            }

                        }
                        // Each entry writes exactly its requested length, so the value bytes add
                        // up to pdolLength.
                        byteArrayOutputStream.write(generatePdolResult);
                    }
                }
                byteArrayOutputStream.close();
                result = byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                Log2.error(TAG, e.getMessage());
                Log2.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
        return result;
    }
}
