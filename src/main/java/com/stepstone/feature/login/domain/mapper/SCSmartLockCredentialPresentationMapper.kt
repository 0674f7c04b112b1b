/*
 * Copies a Play Services Credential's id, password and name into a SmartLockCredentialModel, in
 * that constructor order.
 */
package com.stepstone.feature.login.domain.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton
import social.auth.SmartLockCredentialModel

@Singleton
class SCSmartLockCredentialPresentationMapper {
    fun map(credential: Credential): SmartLockCredentialModel =
        SmartLockCredentialModel(
            credential.id,
            credential.password,
            credential.name
        )
}
