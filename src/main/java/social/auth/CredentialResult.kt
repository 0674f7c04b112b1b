/*
 * Closed set of outcomes for fetching a saved credential: a credential found, a
 * ResolvableApiException that needs user action, or the no-credentials, cancelled, disabled and
 * error cases.
 */
package social.auth

import com.google.android.gms.common.api.ResolvableApiException

sealed class CredentialResult {
    data class CredentialAvailable(val credential: SCSmartLockCredentialModel) : CredentialResult()
    data class CredentialsRequireUserAction(val apiException: ResolvableApiException) : CredentialResult()
    object NoCredentials : CredentialResult()
    object Cancelled : CredentialResult()
    object Disabled : CredentialResult()
    /**
     * exception is nullable, so handlers must also cope with an error that has no cause.
     */
    data class UnknownException(val exception: Exception?) : CredentialResult()
}
