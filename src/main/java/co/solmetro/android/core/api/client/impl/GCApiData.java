package co.solmetro.android.core.api.client.impl;

/**
 * Supporting data for {@code GCApiClient}
 */

public abstract class GCApiData {

    /**
     * Default number of items per page for paged requests.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Error string compared against an authentication error response.
     */
    public static final String INVALID_GRANT_ERROR = "invalid_grant";

    /**
     * Only 200 and 201 count as success in isResponseCodeSuccess.
     */
    public static final int RESPONSE_CODE_SUCCESS = 200;
    public static final int RESPONSE_CODE_SUCCESS_CREATED = 201;
    public static final int RESPONSE_CODE_BAD_REQUEST = 400;
    public static final int RESPONSE_CODE_UNAUTHORISED = 401;
    public static final int RESPONSE_CODE_FORBIDDEN = 403;
    public static final int RESPONSE_CODE_NOT_FOUND = 404;
    public static final int RESPONSE_CODE_CONFLICT = 409;
    public static final int RESPONSE_CODE_UNPROCESSABLE_ENTITY = 422;

    /**
     * @param responseCode The code returned by the API endpoint
     * @return true if {@code responseCode} represents a successful
     * response, otherwise false
     */
    public static boolean isResponseCodeSuccess(int responseCode) {
        // Other 2xx codes, such as 204, are reported as not successful.
        return responseCode == RESPONSE_CODE_SUCCESS ||
                responseCode == RESPONSE_CODE_SUCCESS_CREATED;
    }

    /**
     * @param responseCode The code returned by the API endpoint
     * @return true if {@code responseCode} represents an unauthorised
     * response, otherwise false
     */
    public static boolean isResponseCodeUnauthorised(int responseCode) {
        // Only 401 counts here; 403 is treated separately as forbidden.
        return responseCode == RESPONSE_CODE_UNAUTHORISED;
    }
}
