/*
 * Deletes the account on the device side. It first clears the stored credentials through
 * CredentialStore and then runs the shared logout use case. The logout does not open the login
 * screen afterwards.
 */
package com.stepstone.installed.harmonizedappadapters

import account.AccountDeletionRepository
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import app.auth.CredentialStore
import app.listing2.LogoutDetailsTrackingInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAccountDeletionLocalRepository @Inject constructor(
    private val smartLockRepository: CredentialStore,
    private val logOutUseCase: SCLogOutUseCase
) : AccountDeletionRepository {
    override fun deleteAccount() {
        smartLockRepository.logout()

        // The logout details carry "account deletion" as the logout method, so logout tracking can
        // tell this path apart from other logouts.
        logOutUseCase.logOut(
            SCLogOutUseCase.LogoutParams(
                isNeedToOpenLogin = false,
                logoutDetails = LogoutDetailsTrackingInfo(logoutMethod = "account deletion")
            )
        )
    }
}
