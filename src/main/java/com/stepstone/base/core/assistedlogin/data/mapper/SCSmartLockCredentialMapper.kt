/*
 * Converts between the app's SmartLockCredentialModel and the Play Services Credential in both
 * directions. Login becomes the credential id, the password carries over, and the name is
 * optional.
 */
package com.stepstone.base.core.assistedlogin.data.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton
import social.auth.SmartLockCredentialModel

@Singleton
class SCSmartLockCredentialMapper {
    fun toSmartLockCredential(credential: SmartLockCredentialModel): Credential =
        Credential.Builder(credential.login).apply {
            // setName is only called when a name is present, so a null name never reaches the
            // builder.
            credential.name?.let { setName(it) }
            setPassword(credential.password)
        }.build()

    fun toCredentialModel(credential: Credential): SmartLockCredentialModel =
        SmartLockCredentialModel(credential.id, credential.password, credential.name)
}
