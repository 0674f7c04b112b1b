/*
 * Logs the user out by ending the remote and social session when one is active, then wiping local
 * account state: preferences keys, the persisted session, applications, web view cookies,
 * favourites, saved jobs, attachments and the cached user. logOut is the single entry point,
 * reached directly or through execute, and runs its steps in a fixed order on the calling thread.
 * The only exception is the sign-out request, which is launched on an IO coroutine and not
 * awaited. The session check comes before setLoggedIn(false), so tracking and the remote steps run
 * once per logged-in session, while the local clean-up repeats on every call.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import error.WrappedException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.listing2.LogoutDetailsTrackingInfo
import app.data.repository.ListingTracker
import app.data.repository.PreferencesStorage
import app.data.repository.SessionCookieStore
import app.data.repository.UserRepository
import app.account.ClearSavedJobsUseCase
import app.strings.StringIds
import app.cleanup.ActivationListener
import app.function.Executable

class SCLogOutUseCase @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val deleteAllApplicationsUseCase: SCDeleteAllApplicationsUseCase,
    private val deleteAttachmentsDirectoryUseCase: SCDeleteAttachmentsDirectoryUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val skillsClearAllUseCase: ClearSavedJobsUseCase,
    private val preferencesRepository: PreferencesStorage,
    private val eventTrackingRepository: ListingTracker,
    private val socialSessionRepository: SessionCookieStore,
    private val webViewUtil: SCWebViewUtil,
    private val signOutUseCase: SignOutUseCase,
    private val timestampOfTokenRefreshHolder: ActivationListener,
    private val toastUtil: SCToastUtil,
    private val authorisationProgressState: AuthorisationProgressState
    ) : Executable<Unit, SCLogOutUseCase.LogoutParams> {

    /**
     * Throws IllegalArgumentException from requireNotNull when params is null, before any step
     * runs.
     */
    fun logOut(params: LogoutParams?) {
        requireNotNull(params) { "No logout params provided!" }

        // When the user is already logged out this block is skipped but everything after it still
        // runs, so a second call wipes local data again without tracking another logout.
        if (isSessionValid()) {
            trackLogout(params)
            sendSignOutRequest()
            clearSocialSession()
            sessionUtil.setLoggedIn(false)
        }

        // This is signalled on both paths, before any local data is cleared.
        authorisationProgressState.signalComplete()
        clearLoginType()
        clearPersistence()
        deleteAllApplications()
        clearWebViewData()
        removeFavouritesAndNotify(params.isNeedToOpenLogin)
        clearTrackingStepstoneId()
        clearSkills()
        clearUserStatus()
        deleteAttachments()
        clearUserData()
    }

    private fun isSessionValid(): Boolean {
        return sessionUtil.isLoggedIn()
    }

    private fun sendSignOutRequest() {
        // A new scope on Dispatchers.IO is launched and never joined, so logOut returns without
        // waiting for signOut, and the outcome of signOut does not affect the local clean-up.
        CoroutineScope(Dispatchers.IO).launch { signOutUseCase.signOut() }
    }

    private fun clearSocialSession() {
        socialSessionRepository.logOut()
    }

    private fun removeFavouritesAndNotify(shouldForceLogoutFavourites: Boolean) {
        removeFavouritesOnLogoutUseCase.execute(params = shouldForceLogoutFavourites)
        toastUtil.showToast(StringIds.login_logout_succeed, 0)
    }

    /**
     * A WrappedException from clearSession is only logged, so onActivated and the remaining logOut
     * steps still run; any other exception propagates out of logOut and skips every step after
     * clearPersistence.
     */
    private fun clearPersistence() {
        try {
            sessionUtil.clearSession()
        } catch (exception: WrappedException) {
            Timber.e(exception, "Cannot update persistence")
        }
        timestampOfTokenRefreshHolder.onActivated()
    }

    private fun clearLoginType() = preferencesRepository.removePreference("loginType")

    private fun deleteAllApplications() = deleteAllApplicationsUseCase.execute()

    private fun clearSkills() = skillsClearAllUseCase.execute()

    private fun clearTrackingStepstoneId() =
        preferencesRepository.removePreference("trackingMyStepstoneId")

    private fun clearUserStatus() = preferencesRepository.removePreference("userStatus")

    private fun deleteAttachments() = deleteAttachmentsDirectoryUseCase.execute()

    /**
     * Both the user and the registration are overwritten with null; this is the last step of
     * logOut.
     */
    private fun clearUserData() {
        userRepository.saveUser(null)
        userRepository.saveRegistration(null)
    }

    private fun clearWebViewData() = webViewUtil.clearCookies()

    private fun trackLogout(params: LogoutParams) = eventTrackingRepository.trackLogout(
        params.logoutDetails.logoutMethod,
        params.logoutDetails.userJourneyPoint
    )

    override fun execute(params: LogoutParams?) = logOut(params)

    /**
     * isNeedToOpenLogin is passed to the favourites removal use case, while logoutDetails feeds
     * only trackLogout and is therefore not read when no session is active.
     */
    data class LogoutParams(
        val isNeedToOpenLogin: Boolean,
        val logoutDetails: LogoutDetailsTrackingInfo
    )
}
