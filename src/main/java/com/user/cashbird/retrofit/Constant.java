/*
 * Holds the app's shared string constants: key names and operator or biller type codes kept as
 * strings. Util uses UNIQUE_ID as a preferences key for the latest request UUID.
 */
package com.user.cashbird.retrofit;

public class Constant {
    public static final String Mobile_Number="mobile_number";
    public static final String Password="password";
    public static final String Unique_Number_of_User="unique_number";
    public static final String Consumer_Number="consumer_number";
    public static final String Operator_Type="operator_type";
    public static final String User_Type="user_type";
    public static final String OPERATOR="operator";
    public static final String STATE="state";
    public static final String NUMBER="number";
    public static final String NAME="name";
    public static final String TITLE="title";
    /**
     * This key contains a space, unlike the underscored keys above it.
     */
    public static final String UNIQUE_ID="unique id";
    public static final String AVAILABLE="available";
    public static final String TOTAL_LIMIT="total_limit";
    public static final String BeneficiaryId="BeneficiaryId";
    public static final String MasterTransactionId="MasterTransactionId";
    public static final String SENDERID="senderid";
    /**
     * Codes are strings, so compare them with equals. They are not unique: PRE_PAID and
     * GAS_OPERATOR are both "2", and BBPS_POSTPAID_OPE repeats the "6" used below, so a code alone
     * cannot tell those apart.
     */
    public static final String PRE_PAID = "2";
    public static final String POST_PAID = "3";
    public static final String GAS_OPERATOR="2";
    public static final String LPG_OPERATOR="0";
    public static final String DTH = "4";
    public static final String LIFEINSURANCE_OPERATOR="11";
    public static final String FASTTAG_OPERATOR="12";
    public static final String HEALTHINSURANCE_OPERATOR="14";
    public static final String MUNICIPALTYTAXES_OPERATOR="16";
    public static final String INSURANCE_OPERATOR="19";
    public static final String SUBSCRIPTIONFEES_OPERATOR="21";
    public static final String WATER_OPERATOR="9";
    public static final String BROADBAND_OPERATOR="7";
    public static final String PAYTMWALLETLOAD="6";
    /**
     * This one is not final, so any code can reassign it at run time, unlike every other constant
     * here.
     */
    public static String strAEPSAgentId="strAEPSAgentId";
    public static final String RemitterMobile="strRemitterMobile";
    public static final String BBPS_POSTPAID_OPE="6";
    public static final String CREDITCARD_OPERATOR = "22";
}
