package com.rennetix.lib.verifone.basic;

import android.os.RemoteException;
import android.util.Log;

import com.rennetix.lib.verifone.util.caseA.EmvParamAppUMS;
import com.rennetix.lib.verifone.util.caseA.EmvParamKeyUMS;
import com.vfi.smartpos.deviceservice.aidl.IEMV;

/**
 * Pushes a fixed EMV application (AID) list and a fixed CA public key (RID) list to the device
 * service through the injected service. It also offers a clear-only mode for each list.
 */
public class EmvAidRidUpdater {
    private static final String TAG = "EMV-SetAidRid";
    IEMV service;

    /**
     * The service is kept as given and is used by every call. A null service would fail with a
     * NullPointerException on the first update.
     */
    public EmvAidRidUpdater(IEMV service) {
        this.service = service;
    }

    /**
     * Any type other than 3 loads the built-in list. Values such as 1 or 2 are not told apart, so
     * every non-3 value gives the same full load.
     */
    public void updateAids(int type) {
        // type 3 clears the stored smart card and contactless AIDs instead of loading new ones
        if (type == 3) {
            try {
                // Arguments are operation 3, aidType 1, no parameter string. These are the same
                // operation and aidType fields that each list entry carries below.
                boolean isSuccess = service.updateAID(3, 1, null);
                Log.d(TAG, "Clear AID (smart AID):" + isSuccess);
                // This runs after the first call even when that call returned false. Only a
                // RemoteException skips it.
                isSuccess = service.updateAID(3, 2, null);
                Log.d(TAG, "Clear AID (CTLS):" + isSuccess);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Returning here keeps clear mode from also reloading the list, so after type 3 no
            // AIDs are added by this method.
            return;
        }

        // The size must match the number of entries filled below, indices 0 to 8. An unfilled slot
        // stays null and the send loop skips it.
        EmvParamAppUMS[] emvParamAppUMSList = new EmvParamAppUMS[9];

        emvParamAppUMSList[0] = new EmvParamAppUMS();
        emvParamAppUMSList[0].setComment("Amex");
        // operation and aidType are passed to the service unchanged as the first two arguments of
        // each send.
        emvParamAppUMSList[0].operation = 1;/* ADD a new application */
        emvParamAppUMSList[0].aidType = 1;/* smart card application */
        // Index 0 and index 1 carry the same AID. One is stored with aidType 1 and the other with
        // aidType 2, so the contact and contactless sets each get their own record.
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_AID, "A00000002501"); /* AID */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_APP_VERSION, "0001"); /* Application version no. */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_APP_CAPABILITIES, "F200F0A001"); /* Application Capabilities */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_TAC_DENIAL, "DC50FC9800"); /* TAC-Denial */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0010000000"); /* TAC-Online */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "DE00FC9800"); /* TAC-DEFAULT */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        // Amount fields here are 12 hex digits each, for example "000000000015".
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000000000015"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000000010"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_TDOL, "001234567890"); /* TDOL */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356"); /* Currency code: INR */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */
        emvParamAppUMSList[0].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "3600C000");/* Application behavior */
        // Only this entry is logged before sending. The others appear in the log only through the
        // result lines in the send loop.
        Log.d(TAG, emvParamAppUMSList[0].toParamString());


        emvParamAppUMSList[1] = new EmvParamAppUMS();
        emvParamAppUMSList[1].setComment("Amex");
        emvParamAppUMSList[1].operation = 1;/* ADD a new application */
        // This contactless entry carries contactless-only fields, such as the contactless floor
        // limit and the recommended amount, that the smart card entries lack.
        emvParamAppUMSList[1].aidType = 2;/* contactless application */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_AID, "A00000002501"); /* AID */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* UN: Addtional Data element: DDOL -- Default DDOL */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TAC_DENIAL, "DC50FC9800"); /* TAC-Denial */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "DE00FC9800"); /* TAC-DEFAULT */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0010000000"); /* TAC-Online */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Additional Data Element: Offline Threshold Value  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "01");/* Addtional Data Element: Terminal FLoor Limit  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "0001");/* Additional Data Element: Threshold Value for Biased Random Selection  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TARGET_PERCENTAGE, "00");/* Additional Data Element: Target Percentage to be used for Bised RAndiON SELECTION  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000");/* Additional Data Element: Amount Reference per Transaction */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000000000015"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000000010");/* Addtional Data Element: Maximum Target Percentage to be used for Biased Random Selection  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_RECOMMENDED_AMOUNT, "000000100000");/* Additional Data Element: Recommended Value for Transaction Amouont/Currency Code/Date/Tyep/Other Amount  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_APP_VERSION, "0001"); /* Application version no. */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_CTLS_FLOOR_LIMIT, "000000000000"); /* FloorLimit  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_APP_CAPABILITIES, "F200F0A001"); /* Application Capabilities */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "3600C000");/* Application behavior */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_TARGET_PERCENTAGE, "01");/* Additional Data Element: Target Percentage to be used for Bised RAndiON SELECTION  */
        emvParamAppUMSList[1].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */

        // Indices 2, 3 and 4 hold three different AIDs that share the same TAC, behavior and DDOL
        // values. A change meant for all of them has to be made in each entry.
        emvParamAppUMSList[2] = new EmvParamAppUMS();
        emvParamAppUMSList[2].setComment("visa");
        emvParamAppUMSList[2].operation = 1;/* ADD a new application */
        emvParamAppUMSList[2].aidType = 1;/* smart card application */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_AID, "A0000000031010"); /* AID */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_APP_VERSION, "008C"); /* Application version no. */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "B6004000");/* Application behavior */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_TAC_DENIAL, "DC4000A800"); /* TAC-Denial */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0010000000"); /* TAC-Online */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "DC4004F800"); /* TAC-DEFAULT */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_TDOL, "001234567890"); /* TDOL */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[2].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        // This entry appends fewer tags than its neighbours. Tags left out here are not sent for
        // this AID.
        emvParamAppUMSList[3] = new EmvParamAppUMS();
        emvParamAppUMSList[3].setComment("Visa");
        emvParamAppUMSList[3].operation = 1;/* ADD a new application */
        emvParamAppUMSList[3].aidType = 1;/* smart card application */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_AID, "A0000000032010"); /* AID */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_APP_VERSION, "008C"); /* Application version no. */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "B6004000");/* Application behavior */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_TAC_DENIAL, "DC4000A800"); /* TAC-Denial */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0010000000"); /* TAC-Online */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "DC4004F800"); /* TAC-DEFAULT */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[3].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */

        emvParamAppUMSList[4] = new EmvParamAppUMS();
        emvParamAppUMSList[4].setComment("visa");
        emvParamAppUMSList[4].operation = 1;/* ADD a new application */
        emvParamAppUMSList[4].aidType = 1;/* smart card application */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_AID, "A0000000033010"); /* AID */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_APP_VERSION, "008C"); /* Application version no. */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "B6004000");/* Application behavior */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_TAC_DENIAL, "DC4000A800"); /* TAC-Denial */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0010000000"); /* TAC-Online */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "DC4004F800"); /* TAC-DEFAULT */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[4].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        // From here on, the entries use the TAC set that starts FC50. TAC-Online is all zeros,
        // unlike the entries above.
        emvParamAppUMSList[5] = new EmvParamAppUMS();
        emvParamAppUMSList[5].setComment("mastercard");
        emvParamAppUMSList[5].operation = 1;/* ADD a new application */
        emvParamAppUMSList[5].aidType = 1;/* smart card application */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_AID, "A0000000041010"); /* AID */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_APP_VERSION, "0002"); /* Application version no. */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_APP_BEHAVIOR, "B6004000");/* Application behavior */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_TAC_DENIAL, "FC50BCA000"); /* TAC-Denial */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0000000000"); /* TAC-Online */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "FC50BCF800"); /* TAC-DEFAULT */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "999999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200000"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_RECOMMENDED_AMOUNT, "000000002000");/* Additional Data Element: Recommended Value for Transaction Amouont/Currency Code/Date/Tyep/Other Amount  */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[5].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        // Indices 6, 7 and 8 share one comment string. A failure log line, which prints only the
        // comment, cannot tell these three apart.
        emvParamAppUMSList[6] = new EmvParamAppUMS();
        emvParamAppUMSList[6].setComment("maestro");
        emvParamAppUMSList[6].operation = 1;/* ADD a new application */
        emvParamAppUMSList[6].aidType = 1;/* smart card application */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_AID, "A0000000043060"); /* AID */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_APP_VERSION, "0002"); /* Application version no. */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "6C00000000000000");
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_TAC_DENIAL, "FC50BCA000"); /* TAC-Denial */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0000000000"); /* TAC-Online */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "FC50BCF800"); /* TAC-DEFAULT */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_RECOMMENDED_AMOUNT, "000000002000");/* Additional Data Element: Recommended Value for Transaction Amouont/Currency Code/Date/Tyep/Other Amount  */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[6].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        emvParamAppUMSList[7] = new EmvParamAppUMS();
        emvParamAppUMSList[7].setComment("maestro");
        emvParamAppUMSList[7].operation = 1;/* ADD a new application */
        emvParamAppUMSList[7].aidType = 1;/* smart card application */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_AID, "A0000000042203"); /* AID */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_APP_VERSION, "0002"); /* Application version no. */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_TAC_DENIAL, "FC50BCA000"); /* TAC-Denial */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0000000000"); /* TAC-Online */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "FC50BCF800"); /* TAC-DEFAULT */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_RECOMMENDED_AMOUNT, "000000002000");/* Additional Data Element: Recommended Value for Transaction Amouont/Currency Code/Date/Tyep/Other Amount  */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[7].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        emvParamAppUMSList[8] = new EmvParamAppUMS();
        emvParamAppUMSList[8].setComment("maestro");
        emvParamAppUMSList[8].operation = 1;/* ADD a new application */
        emvParamAppUMSList[8].aidType = 1;/* smart card application */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_AID, "A0000000101030"); /* AID */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_APP_SELECT_INDICATOR, "00"); /* Application Selection Indicator, 00: select by DF name  */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_APP_VERSION, "0002"); /* Application version no. */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_REFERENCE_CURRENCY_EXPONENT, "00000000"); /* Referrence currency exponent */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_DDOL, "9F3704"); /* DDOL */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_FLOOR_LIMIT, "00"); /* Terminal FLoor Limit */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_THRESHOLD_VALUE, "00"); /* Threshold Value for Biased Random Selection */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_OFFLINE_THRESHOLD, "00000000"); /* Offline Threshold Value */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_TAC_DENIAL, "FC50BCA000"); /* TAC-Denial */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_TAC_ONLINE, "0000000000"); /* TAC-Online */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_TAC_DEFAULT, "FC50BCF800"); /* TAC-DEFAULT */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_AMOUNT_REFERENCE, "000000000000"); /* Amount Reference per Transaction */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_AMOUNT_TARGET, "000999999999"); /* Amount Target Per Consecutive Transactions */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_MAX_TARGET_PERCENTAGE, "000000200001"); /* Maximum Target Percentage to be used for Biased Random Selection */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_RECOMMENDED_AMOUNT, "000000002000");/* Additional Data Element: Recommended Value for Transaction Amouont/Currency Code/Date/Tyep/Other Amount  */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_OPTION_FLAG, "02");
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_DEFAULT_TDOL, "001234567890"); /* Default TDOL */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_COUNTRY_CODE, "0356"); /* Country code: India */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_CURRENCY_CODE, "0356");
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_TERMINAL_CAPABILITIES, "E0F8C8");/* Terminal capabilities: Stand for terminal capabilities */
        emvParamAppUMSList[8].append(EmvParamAppUMS.TAG_ADDITIONAL_TERMINAL_CAPABILITIES, "22");/* Additional terminal capabilities */

        try {
            // Entries are sent one at a time in index order. Each send carries that entry's own
            // serialized tag string.
            for (int i = 0; i < emvParamAppUMSList.length; i++) {
                if (emvParamAppUMSList[i] != null) {
                    // The parameter string is built again for the success log below. Any change to
                    // toParamString shows in both places.
                    boolean isSuccess = service.updateAID(emvParamAppUMSList[i].operation, emvParamAppUMSList[i].aidType, emvParamAppUMSList[i].toParamString());
                    Log.d(TAG, "" + isSuccess);
                    if (isSuccess) {
                        Log.d(TAG, "update AID success:" + emvParamAppUMSList[i].toParamString());
                    } else {
                        // A false result is only logged, and the loop moves on to the next entry.
                        Log.e(TAG, "updateAID false:" + emvParamAppUMSList[i].getComment());
                    }
                }
            }
        } catch (android.os.RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * As with updateAids, only type 3 is special. Every other value loads the 23 built-in key
     * records.
     */
    public void updateRids(int type) {
        // type 3 clears the stored RIDs instead of loading new ones
        if (type == 3) {
            try {
                // Arguments are operation 3 with no key string, matching the operation code 1 used
                // for each key in the loop below.
                boolean isSuccess = service.updateRID(3, null);
                Log.d(TAG, "Clear RID :" + isSuccess);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }

        EmvParamKeyUMS emvParamKeyUMS = new EmvParamKeyUMS();
        // There must be exactly 23 slots, all filled. A null slot would throw a
        // NullPointerException at rid.length(), which the RemoteException catch does not handle.
        String[] ridList = new String[23];

        // Each entry is a hex string of concatenated tag-length-value fields. Editing one by hand
        // means keeping every length byte consistent with its value.
        ridList[0] = "9F0605A0000000259F220162DF0260BA29DE83090D8D5F4DFFCEB98918995A768F41D0183E1ACA3EF8D5ED9062853E4080E0D289A5CEDD4DD96B1FEA2C53428436CE15A2A1BFE69D46197D3F5A79BCF8F4858BFFA04EDB07FC5BE8560D9CE38F5C3CA3C742EDFDBAE3B5E6DDA45557DF0314CCC7303FF295A9F35BA61BD31E27EABD59658265DF0403000003DF050420311214DF060101DF070101";
        ridList[1] = "9F0605A0000000259F2201C1DF028190E69E319C34D1B4FB43AED4BD8BBA6F7A8B763F2F6EE5DDF7C92579A984F89C4A9C15B27037764C58AC7E45EFBC34E138E56BA38F76E803129A8DDEB5E1CC8C6B30CF634A9C9C1224BF1F0A9A18D79ED41EBCF1BE78087AE8B7D2F896B1DE8B7E784161A138A0F2169AD33E146D1B16AB595F9D7D98BE671062D217F44EB68C68640C7D57465A063F6BAC776D3E2DAC61DF0314DC79D6B5FC879362299BC5A637DAD2E0D99656B8DF0403000003DF050420311214DF060101DF070101";
        ridList[2] = "9F0605A0000000259F2201C2DF0281B0B875002F38BA26D61167C5D440367604AD38DF2E93D8EE8DA0E8D9C0CF4CC5788D11DEA689E5F41D23A3DA3E0B1FA5875AE25620F5A6BCCEE098C1B35C691889D7D0EF670EB8312E7123FCC5DC7D2F0719CC80E1A93017F944D097330EDF945762FEE62B7B0BA0348228DBF38D4216E5A67A7EF74F5D3111C44AA31320F623CB3C53E60966D6920067C9E082B746117E48E4F00E110950CA54DA3E38E5453BD5544E3A6760E3A6A42766AD2284E0C9AFDF03148E748296359A7428F536ADDA8E2C037E2B697EF6DF0403000003DF050420311214DF060101DF070101";
        ridList[3] = "9F0605A0000000259F2201C3DF0281F8B93182ABE343DFBF388C71C4D6747DCDEC60367FE63CFAA942D7D323E688D0832836548BF0EDFF1EDEEB882C75099FF81A93FA525C32425B36023EA02A8899B9BF7D7934E86F997891823006CEAA93091A73C1FDE18ABD4F87A22308640C064C8C027685F1B2DB7B741B67AB0DE05E870481C5F972508C17F57E4F833D63220F6EA2CFBB878728AA5887DE407D10C6B8F58D46779ECEC1E2155487D52C78A5C03897F2BB580E0A2BBDE8EA2E1C18F6AAF3EB3D04C3477DEAB88F150C8810FD1EF8EB0596866336FE2C1FBC6BEC22B4FE5D885647726DB59709A505F75C49E0D8D71BF51E4181212BE2142AB2A1E8C0D3B7136CD7B7708E4DDF031412F1790CB0273DC73C6E70784BC24C12E8DB71F6DF0403000003DF050420311214DF060101DF070101";
        ridList[4] = "9F0605A0000000259F2201C8DF028190BF0CFCED708FB6B048E3014336EA24AA007D7967B8AA4E613D26D015C4FE7805D9DB131CED0D2A8ED504C3B5CCD48C33199E5A5BF644DA043B54DBF60276F05B1750FAB39098C7511D04BABC649482DDCF7CC42C8C435BAB8DD0EB1A620C31111D1AAAF9AF6571EEBD4CF5A08496D57E7ABDBB5180E0A42DA869AB95FB620EFF2641C3702AF3BE0B0C138EAEF202E21DDF031433BD7A059FAB094939B90A8F35845C9DC779BD50DF0403000003DF050420311214DF060101DF070101";
        ridList[5] = "9F0605A0000000259F2201C9DF0281B0B362DB5733C15B8797B8ECEE55CB1A371F760E0BEDD3715BB270424FD4EA26062C38C3F4AAA3732A83D36EA8E9602F6683EECC6BAFF63DD2D49014BDE4D6D603CD744206B05B4BAD0C64C63AB3976B5C8CAAF8539549F5921C0B700D5B0F83C4E7E946068BAAAB5463544DB18C63801118F2182EFCC8A1E85E53C2A7AE839A5C6A3CABE73762B70D170AB64AFC6CA482944902611FB0061E09A67ACB77E493D998A0CCF93D81A4F6C0DC6B7DF22E62DBDF03148E8DFF443D78CD91DE88821D70C98F0638E51E49DF0403000003DF050420311214DF060101DF070101";
        ridList[6] = "9F0605A0000000259F2201CADF0281F8C23ECBD7119F479C2EE546C123A585D697A7D10B55C2D28BEF0D299C01DC65420A03FE5227ECDECB8025FBC86EEBC1935298C1753AB849936749719591758C315FA150400789BB14FADD6EAE2AD617DA38163199D1BAD5D3F8F6A7A20AEF420ADFE2404D30B219359C6A4952565CCCA6F11EC5BE564B49B0EA5BF5B3DC8C5C6401208D0029C3957A8C5922CBDE39D3A564C6DEBB6BD2AEF91FC27BB3D3892BEB9646DCE2E1EF8581EFFA712158AAEC541C0BBB4B3E279D7DA54E45A0ACC3570E712C9F7CDF985CFAFD382AE13A3B214A9E8E1E71AB1EA707895112ABC3A97D0FCB0AE2EE5C85492B6CFD54885CDD6337E895CC70FB3255E3DF03146BDA32B1AA171444C7E8F88075A74FBFE845765FDF0403000003DF050420311214DF060101DF070101";
        ridList[7] = "9F0605A0000000039F220199DF050420251231DF028180AB79FCC9520896967E776E64444E5DCDD6E13611874F3985722520425295EEA4BD0C2781DE7F31CD3D041F565F747306EED62954B17EDABA3A6C5B85A1DE1BEB9A34141AF38FCF8279C9DEA0D5A6710D08DB4124F041945587E20359BAB47B7575AD94262D4B25F264AF33DEDCF28E09615E937DE32EDC03C54445FE7E382777DF040103DF03144ABFFD6B1C51212D05552E431C5B17007D2F5E6DDF070101";
        ridList[8] = "9F0605A0000000039F220195DF050420251231DF028190BE9E1FA5E9A803852999C4AB432DB28600DCD9DAB76DFAAA47355A0FE37B1508AC6BF38860D3C6C2E5B12A3CAAF2A7005A7241EBAA7771112C74CF9A0634652FBCA0E5980C54A64761EA101A114E0F0B5572ADD57D010B7C9C887E104CA4EE1272DA66D997B9A90B5A6D624AB6C57E73C8F919000EB5F684898EF8C3DBEFB330C62660BED88EA78E909AFF05F6DA627BDF040103DF0314EE1511CEC71020A9B90443B37B1D5F6E703030F6DF070101";
        ridList[9] = "9F0605A0000000039F220192DF050420251231DF0281B0996AF56F569187D09293C14810450ED8EE3357397B18A2458EFAA92DA3B6DF6514EC060195318FD43BE9B8F0CC669E3F844057CBDDF8BDA191BB64473BC8DC9A730DB8F6B4EDE3924186FFD9B8C7735789C23A36BA0B8AF65372EB57EA5D89E7D14E9C7B6B557460F10885DA16AC923F15AF3758F0F03EBD3C5C2C949CBA306DB44E6A2C076C5F67E281D7EF56785DC4D75945E491F01918800A9E2DC66F60080566CE0DAF8D17EAD46AD8E30A247C9FDF040103DF0314429C954A3859CEF91295F663C963E582ED6EB253DF070101";
        ridList[10] = "9F0605A0000000039F220190DF050420251231DF0240C26B3CB3833E42D8270DC10C8999B2DA18106838650DA0DBF154EFD51100AD144741B2A87D6881F8630E3348DEA3F78038E9B21A697EB2A6716D32CBF26086F1DF040103DF0314B3AE2BC3CAFC05EEEFAA46A2A47ED51DE679F823DF070101";
        ridList[11] = "9F0605A0000000039F220194DF050420251231DF0281F8ACD2B12302EE644F3F835ABD1FC7A6F62CCE48FFEC622AA8EF062BEF6FB8BA8BC68BBF6AB5870EED579BC3973E121303D34841A796D6DCBC41DBF9E52C4609795C0CCF7EE86FA1D5CB041071ED2C51D2202F63F1156C58A92D38BC60BDF424E1776E2BC9648078A03B36FB554375FC53D57C73F5160EA59F3AFC5398EC7B67758D65C9BFF7828B6B82D4BE124A416AB7301914311EA462C19F771F31B3B57336000DFF732D3B83DE07052D730354D297BEC72871DCCF0E193F171ABA27EE464C6A97690943D59BDABB2A27EB71CEEBDAFA1176046478FD62FEC452D5CA393296530AA3F41927ADFE434A2DF2AE3054F8840657A26E0FC617DF040103DF0314C4A3C43CCF87327D136B804160E47D43B60E6E0FDF070101";
        ridList[12] = "9F0605A0000000039F220196DF050420251231DF028180B74586D19A207BE6627C5B0AAFBC44A2ECF5A2942D3A26CE19C4FFAEEE920521868922E893E7838225A3947A2614796FB2C0628CE8C11E3825A56D3B1BBAEF783A5C6A81F36F8625395126FA983C5216D3166D48ACDE8A431212FF763A7F79D9EDB7FED76B485DE45BEB829A3D4730848A366D3324C3027032FF8D16A1E44D8DDF040103DF03147616E9AC8BE014AF88CA11A8FB17967B7394030EDF070101";
        ridList[13] = "9F0605A0000000039F220197DF050420251231DF0260AF0754EAED977043AB6F41D6312AB1E22A6809175BEB28E70D5F99B2DF18CAE73519341BBBD327D0B8BE9D4D0E15F07D36EA3E3A05C892F5B19A3E9D3413B0D97E7AD10A5F5DE8E38860C0AD004B1E06F4040C295ACB457A788551B6127C0B29DF040103DF03148001CA76C1203955E2C62841CD6F201087E564BFDF070101";
        ridList[14] = "9F0605A0000000039F220198DF050420251231DF0270CA026E52A695E72BD30AF928196EEDC9FAF4A619F2492E3FB31169789C276FFBB7D43116647BA9E0D106A3542E3965292CF77823DD34CA8EEC7DE367E08070895077C7EFAD939924CB187067DBF92CB1E785917BD38BACE0C194CA12DF0CE5B7A50275AC61BE7C3B436887CA98C9FD39DF040103DF0314E7AC9AA8EED1B5FF1BD532CF1489A3E5557572C1DF070101";
        ridList[15] = "9F0605A0000000049F2201EFDF050420251231DF0281F8A191CB87473F29349B5D60A88B3EAEE0973AA6F1A082F358D849FDDFF9C091F899EDA9792CAF09EF28F5D22404B88A2293EEBBC1949C43BEA4D60CFD879A1539544E09E0F09F60F065B2BF2A13ECC705F3D468B9D33AE77AD9D3F19CA40F23DCF5EB7C04DC8F69EBA565B1EBCB4686CD274785530FF6F6E9EE43AA43FDB02CE00DAEC15C7B8FD6A9B394BABA419D3F6DC85E16569BE8E76989688EFEA2DF22FF7D35C043338DEAA982A02B866DE5328519EBBCD6F03CDD686673847F84DB651AB86C28CF1462562C577B853564A290C8556D818531268D25CC98A4CC6A0BDFFFDA2DCCA3A94C998559E307FDDF915006D9A987B07DDAEB3BDF040103DF031421766EBB0EE122AFB65D7845B73DB46BAB65427ADF070101";
        ridList[16] = "9F0605A0000000049F2201FADF050420251231DF028190A90FCD55AA2D5D9963E35ED0F440177699832F49C6BAB15CDAE5794BE93F934D4462D5D12762E48C38BA83D8445DEAA74195A301A102B2F114EADA0D180EE5E7A5C73E0C4E11F67A43DDAB5D55683B1474CC0627F44B8D3088A492FFAADAD4F42422D0E7013536C3C49AD3D0FAE96459B0F6B1B6056538A3D6D44640F94467B108867DEC40FAAECD740C00E2B7A8852DDF040103DF03145BED4068D96EA16D2D77E03D6036FC7A160EA99CDF070101";
        ridList[17] = "9F0605A0000000049F2201F0DF050420251231DF0281D0999EA2D430D60614E100706C7DA213E1C77AD18C11BD70BC42CEBD80A3C94EC5E736D345EA7ADE2B9E0BC8816E567D39412EB728C2B2CCE73DEBC9FA25D4919BF5420C986083FBC0750895AFBA6B9DAA62B1B7D8439CF29E720D085D5D0962A9443B1F738E6560EF0EED7572815EA87A1B07570F119867DD6CC5D4DE06AA5373847D17A610ECF932FA2C94234E68AF84A9E0DAA18116B326016B70136F493482FEAE98E4AE682BF96C59279752248DEC915ED6F9BB73F9206155D961B50865E1CA6D47322FCE22DCF1957182B6E99CBBDF040103DF0314B8EA49169B54F3B7FF0DF3A8B6388C82A1DBE730DF070101";
        ridList[18] = "9F0605A0000000049F2201F3DF050420251231DF02819098F0C770F23864C2E766DF02D1E833DFF4FFE92D696E1642F0A88C5694C6479D16DB1537BFE29E4FDC6E6E8AFD1B0EB7EA0124723C333179BF19E93F10658B2F776E829E87DAEDA9C94A8B3382199A350C077977C97AFF08FD11310AC950A72C3CA5002EF513FCCC286E646E3C5387535D509514B3B326E1234F9CB48C36DDD44B416D23654034A66F403BA511C5EFA3DF040103DF0314A69AC7603DAF566E972DEDC2CB433E07E8B01A9ADF070101";
        ridList[19] = "9F0605A0000000049F2201F4DF050420251231DF02709CFAD54B40297C1CDE23FCB3EF68D318341A4727AE1DAA2BEBE35872EF3DC90746297B066ED1CE3C07C1F234FF5490425E8B14674CC57E4397A51584FF5EBA6B5D54D99D2C9FC99D5E4CACB3487ABA790F28E304987AFA7F5F92E22D89FF510C1B581941166C7CCB11EFB08DE607460DDF040103DF031498CEB9E0E8ED52ABDD8549FD50ACECA3BF51A786DF070101";
        ridList[20] = "9F0605A0000000049F2201F1DF050420251231DF0281B0A0DCF4BDE19C3546B4B6F0414D174DDE294AABBB828C5A834D73AAE27C99B0B053A90278007239B6459FF0BBCD7B4B9C6C50AC02CE91368DA1BD21AAEADBC65347337D89B68F5C99A09D05BE02DD1F8C5BA20E2F13FB2A27C41D3F85CAD5CF6668E75851EC66EDBF98851FD4E42C44C1D59F5984703B27D5B9F21B8FA0D93279FBBF69E090642909C9EA27F898959541AA6757F5F624104F6E1D3A9532F2A6E51515AEAD1B43B3D7835088A2FAFA7BE7DF040103DF0314D8E68DA167AB5A85D8C3D55ECB9B0517A1A5B4BBDF070101";
        ridList[21] = "9F0605A0000000049F2201F8DF050420251231DF028180A1F5E1C9BD8650BD43AB6EE56B891EF7459C0A24FA84F9127D1A6C79D4930F6DB1852E2510F18B61CD354DB83A356BD190B88AB8DF04284D02A4204A7B6CB7C5551977A9B36379CA3DE1A08E69F301C95CC1C20506959275F41723DD5D2925290579E5A95B0DF6323FC8E9273D6F849198C4996209166D9BFC973C361CC826E1DF040103DF0314F06ECC6D2AAEBF259B7E755A38D9A9B24E2FF3DDDF070101";
        ridList[22] = "9F0605A0000000049F2201FEDF050420251231DF028180A653EAC1C0F786C8724F737F172997D63D1C3251C44402049B865BAE877D0F398CBFBE8A6035E24AFA086BEFDE9351E54B95708EE672F0968BCD50DCE40F783322B2ABA04EF137EF18ABF03C7DBC5813AEAEF3AA7797BA15DF7D5BA1CBAF7FD520B5A482D8D3FEE105077871113E23A49AF3926554A70FE10ED728CF793B62A1DF040103DF03149A295B05FB390EF7923F57618A9FDA2941FC34E0DF070101";

        // Keys are sent in list order, one service call each.
        for (String rid : ridList) {
            try {
                // An empty string is skipped and is not sent.
                if (rid.length() != 0) {
                    // A fresh object is made for each record, so no parse state carries over from
                    // the previous key.
                    emvParamKeyUMS = new EmvParamKeyUMS();
                    emvParamKeyUMS.parse(rid);
                    // The raw hex string is what gets sent, with operation 1.
                    boolean bRet = service.updateRID(1, rid);
                    if (bRet) {
                        Log.d(TAG, "update RID success ");
                        Log.d(TAG, "update RID success for::: " + rid);
                    } else {
                        Log.e(TAG, "update RID fails ");
                        Log.d(TAG, "update RID fails for::: " + rid);
                    }
                }

            } catch (RemoteException e) {
                Log.e(TAG, "update RID exception!");
                e.printStackTrace();
            }
        }
    }
}
