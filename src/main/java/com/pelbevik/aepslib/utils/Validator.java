package com.pelbevik.aepslib.utils;

/*This class use to validate the data.*/
public class Validator {

    /*This method used to validate data.*/
    public static boolean commonValidate(String data) {
        try {
            // Only null and "" fail. A string of spaces passes.
            return data != null && data.length() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * This method used to validate aeps cash withdrawal amount.
     *
     * @param data transaction amount.
     * @return true if condition get success else false.
     */
    public static boolean amountValidate(String data) {
        try {
            // The range is inclusive: "100" and "10000" pass. "99", "100.5", " 100" or a value
            // beyond int range fail, because parseInt throws and the exception is caught.
            return data != null && data.length() > 0 && (Integer.parseInt(data) >= 100 && Integer.parseInt(data) <= 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean mobileValidate(String mobile) {
        try {
            // Only the length and the first character (6–9) are checked. For example, "9876543210"
            // passes and "5876543210" fails.
            return (mobile != null && mobile.length() == 10)
                    && (mobile.startsWith("9")
                    || mobile.startsWith("8")
                    || mobile.startsWith("7")
                    || mobile.startsWith("6"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean aadhaarValidate(String aadhaarNo) {
        try {
            // Any exception thrown by the checksum check counts as invalid.
            return VerhoeffAlgorithm.validateVerhoeff(aadhaarNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
