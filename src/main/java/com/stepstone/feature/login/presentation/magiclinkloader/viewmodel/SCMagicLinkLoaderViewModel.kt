/*
 * Drives magic-link sign-in for the loader screen. logInWithMagicLink hands the link to the login
 * use case, whose success action routes the result into handleLinkResult. A logged-in result
 * passes the same link to the activation use case, pushes the cached user profile for update, then
 * posts Success with a personalized welcome text to state; any other result posts Failure.
 * onCleared disposes the login use case.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase
import app.livedata.SingleEventLiveData
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import app.data.repository.SearchTracker
import app.data.repository.UserRepository
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
internal class SCMagicLinkLoaderViewModel(
        private val logInWithMagicLinkUseCase: SCLogUserInWithMagicLinkUseCase,
        private val activateUserUseCase: SCActivateUserUseCase,
        private val pageViewTrackingRepository: SearchTracker,
        private val textProvider: SCPersonalizedTextProvider,
        private val updateUserProfileUseCase: SCUpdateUserProfileUseCase,
        private val userRepository: UserRepository,
        private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel() {

    sealed class MagicLinkState {
        class Success(val message: String) : MagicLinkState()

        object Failure : MagicLinkState()
    }

    val state = SingleEventLiveData<MagicLinkState>()

    /**
     * Requests the anonymous variant from the text provider, given a personalized string id and a
     * plain logged-in string id.
     */
    private fun buildWelcomeMessage() = textProvider.getAnonymousText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                    StringIds.login_welcome_message_personalized,
                    StringIds.login_logged_in
            )
    )

    private fun activateUser(activationLink: Uri) = activateUserUseCase.execute(params = activationLink)

    fun logInWithMagicLink(magicLink: Uri) {
        // Only the first action is supplied; the third argument is passed as null.
        logInWithMagicLinkUseCase.executeWithActions(magicLink, {
            handleLinkResult(magicLink, it)
        }, null)
    }

    private fun handleLinkResult(magicLink: Uri, result: AssistedLoginUseCase.LoginResult) {
        // Activation and the profile update run before Success is posted, so observers see Success
        // only after both calls have been made.
        if (result.isLoggedIn) {
            activateUser(magicLink)
            maybeUpdateUserProfileInfo()
            state.value = MagicLinkState.Success(buildWelcomeMessage())
        } else {
            state.value = MagicLinkState.Failure
        }
    }

    fun registerLoginSource() = registerLoginSourceRepository.captureSource()

    fun trackPageView() = pageViewTrackingRepository.trackMagicLinkEntryPage()

    /**
     * Does nothing when no user is cached.
     */
    fun maybeUpdateUserProfileInfo() {
        userRepository.getCachedUser()?.let {
            updateUserProfileUseCase.execute(params = it)
        }
    }

    /**
     * Only the login use case is disposed here.
     */
    override fun onCleared() = logInWithMagicLinkUseCase.dispose()
}
