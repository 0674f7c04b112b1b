/*
 * Declares loading, storing and clearing saved login credentials, plus a login call whose result
 * arrives as an RxJava Single.
 */
package app.auth

import io.reactivex.Single
import social.auth.CredentialResult
import social.auth.SaveResult
import social.auth.SmartLockCredentialModel

interface CredentialStore {
    fun loadCredentials(): Single<CredentialResult>
    fun storeCredentials(credential: SmartLockCredentialModel)
    fun login(credentialModel: SmartLockCredentialModel): Single<SaveResult>
    fun logout()
}
