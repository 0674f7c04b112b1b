/*
 * Checked exception carrying an HTTP-style status, a message and an error code, with Lombok
 * supplying accessors, equals and toString. Its predicates classify it by comparing status with
 * GCApiData response codes and matching exact, case-sensitive text.
 */
package co.solmetro.android.core.api.rx.exception;

import co.solmetro.android.core.api.client.impl.GCApiData;
import lombok.Data;

@Data
public class NetworkException extends Exception {

    private int status;
    private String message = "";
    private String code = "";
    private boolean causedByNoInternet = false;

    /**
     * Leaves status at 0 and both strings empty, so none of the predicates below match.
     */
    public NetworkException() {
    }

    public NetworkException(int status, String message, String code) {
        this.status = status;
        this.message = message;
        this.code = code;
    }

    /**
     * Matches on message, not code, unlike the two checks below.
     */
    public boolean isUserDeletedError() {
        return status == GCApiData.RESPONSE_CODE_NOT_FOUND && "Not Found".equals(message);  // 404 "Not Found" was returned
    }

    public boolean isPrivateAccountError () {

        return status == GCApiData.RESPONSE_CODE_FORBIDDEN && "access denied to user profile".equals(code);
    }

    public boolean isOldPasswordNotMatch() {
        return status == GCApiData.RESPONSE_CODE_BAD_REQUEST && "old password does not match our records".equals(code);
    }

    public boolean isNotFound() {
        return status == GCApiData.RESPONSE_CODE_NOT_FOUND;
    }

}
