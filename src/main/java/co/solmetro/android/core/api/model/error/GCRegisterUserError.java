package co.solmetro.android.core.api.model.error;

import org.apache.commons.lang3.StringUtils;

/**
 * Enum containing the different errors that can get sent from the server when registering
 * user accounts
 */

public enum GCRegisterUserError {
    /*
     * Unknown or that the api didn't send an error
     */
    UNKNOWN(""),
    /*
     * Email is already in use
     */
    EMAIL_IS_IN_USE("email in use"),
    /*
     * Email is not valid
     */
    EMAIL_INVALID("ActiveRecord::RecordInvalid: email"),
    /*
     * Password is not valid
     */
    PASSWORD_INVALID("ActiveRecord::RecordInvalid: password");

    private final String errorCode;

    GCRegisterUserError(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Null or empty input returns UNKNOWN before the loop, and UNKNOWN is also the fallback when
     * no code matches.
     */
    public static GCRegisterUserError findErrorType(String apiError) {
        if (apiError == null || apiError.length() == 0) {
            return UNKNOWN;
        }

        // Constants are tried in declaration order and the first match wins, so UNKNOWN is checked
        // first against its empty code.
        for (GCRegisterUserError value :
                values()) {
            if (StringUtils.equals(value.errorCode, apiError)) {
                return value;
            }
        }

        return UNKNOWN;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
