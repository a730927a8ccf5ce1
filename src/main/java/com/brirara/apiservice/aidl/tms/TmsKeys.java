package com.brirara.apiservice.aidl.tms;

/**
 * Interface chứa các key dùng cho TMS.
 */

public interface TmsKeys {

    /**
     * Interface fields are implicitly public static final, so these key strings are constants
     * shared by all implementers.
     */
    String filePathKey = "filePath";

    String packageNamesKey = "packageNames";

    String errorMessageKey = "errorMessage";

}
