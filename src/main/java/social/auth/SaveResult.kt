/*
 * Outcomes of saving a credential: Idle, Disabled, a ResolvableApiException that needs user
 * action, the saved credential on success, or a nullable error.
 */
package social.auth

import com.google.android.gms.common.api.ResolvableApiException

sealed class SaveResult {
    object Idle : SaveResult()
    object Disabled : SaveResult()
    data class SavingRequiresUserAction(val apiException: ResolvableApiException) : SaveResult()
    data class Successful(val credential: SCSmartLockCredentialModel) : SaveResult()
    data class UnknownException(val exception: Exception?) : SaveResult()
}
