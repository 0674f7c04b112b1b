/*
 * Drives a first-visit welcome screen: it shows a listing counter, runs assisted login through
 * smart lock and social login delegates, and reports results to the view as one-shot Event values
 * plus a Loading/Idle ScreenState. Construction starts smart lock at once, and
 * onSocialLoginRequested hands a provider and token to the social login delegate. Both delegates
 * call back into this class, which maps each outcome to an event, records it in tracking and
 * returns the screen to Idle. The flags assistedLoginInProgress and shouldGoToNextStep, together
 * with the cached counterText, decide what onNextStep does.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.smartlock.ResolutionListener
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.loginlater.LoginLaterExperiment
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment

import feature.FeatureResolver
import com.stepstone.feature.firstvisit.util.analytics.TrackingValue
import social.auth.SocialUserValidationModel
import app.experiments.FeatureFlag
import login.LoginProvider
import livedata.SingleLiveEvent
import toothpick.InjectConstructor
import app.listing2.ListingState
import xm.R
import app.data.repository.ListingTracker
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository

import java.util.Date

/**
 * Implements both the smart lock and social login listener interfaces, so the same instance is
 * registered with each delegate through setListener and receives all their callbacks.
 */
@InjectConstructor
class FirstVisitWelcomeViewModel(
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureResolver,
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository,
    private val eventTrackingRepository: ListingTracker,
    private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val resourcesRepository: SCResourcesRepository,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository,
    private val loginValuePropositionExperiment: LoginValuePropositionExperiment,
    private val loginLaterExperiment: LoginLaterExperiment,
    private val preferencesRepository: PreferencesRepository
) : ViewModel(), ResolutionListener.SmartLockListener, ResolutionListener, SocialLoginDelegate.SocialLoginListener, SocialLoginDelegate {

    /**
     * One-shot notifications for the view, kept apart from the persistent loading state in
     * screenState.
     */
    val events = SingleLiveEvent<Event>()

    /**
     * Last listing count set by setCounter; it stays null until a fetch finishes, which makes
     * restoreCounter fetch instead of re-emitting.
     */
    internal var counterText: Int? = null
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Read-only view of mutableScreenState; the lazy cast returns the same object, so every write
     * to mutableScreenState reaches observers of screenState.
     */
    val screenState by lazy { mutableScreenState as LiveData<ScreenState> }

    /**
     * Runs after events and mutableScreenState are initialized, because they are declared above
     * it, and smart lock callbacks write to both.
     */
    init {
        startSmartLock()
    }

    /**
     * True from onSocialLoginRequested until a login outcome callback clears it; while it is true,
     * onNextStep does nothing.
     */
    internal var assistedLoginInProgress = false

    /**
     * Chooses the branch in onNextStep: true emits ShowLoginSection, false restores the counter.
     */
    private var shouldGoToNextStep = false

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    sealed class Event {
        data class CounterValue(val counter: Int?) : Event()
        object LoadingCounter : Event()
        data class AuthorizationError(val providerName: String) : Event()
        data class SocialLoginMissingEmailError(val providerName: String) : Event()
        object NewUserNoNative : Event()
        object ResetLoading : Event()
        data class GoToLoginFlow(val userModel: SCSocialLoginUserModel) : Event()
        object MagicLinkSent : Event()
        data class LoginSuccess(val message: String) : Event()
        object TrackedAction : Event()
        object TrackedValue : Event()
        object LoginClicked : Event()
        object SkipClicked : Event()
        object ShowLoginSection : Event()
    }

    /**
     * Used for both the fetched count and the fallback default, so a counter fetch ends in Idle
     * whether it succeeds or fails.
     */
    private fun setCounter(value: Int) {
        counterText = value
        events.value = Event.CounterValue(value)
        mutableScreenState.value = ScreenState.Idle
    }

    /**
     * Fallback count read from resources when the listing count request fails.
     */
    private fun defaultCounterValue() = resourcesRepository.getInteger(R.integer.onboarding_welcome_default_counter_value)

    private fun personalizedWelcomeMessage() =
        textProvider.format(
            SCPersonalizedTextProvider.Request(
                R.string.login_welcome_message_personalized,
                R.string.login_logged_in
            )
        )

    /**
     * With NATIVE_REGISTRATION enabled, the user goes to the login flow in the NewUser state;
     * otherwise NewUserNoNative is emitted. The screen state is left as it is.
     */
    private fun handleNewUser(model: SCUserRegisterModel) {
        events.value = if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            Event.GoToLoginFlow(
                SCSocialLoginUserModel(
                    model,
                    ListingState.NewUser
                )
            )
        } else {
            Event.NewUserNoNative
        }
        assistedLoginInProgress = false
    }

    /**
     * With MAGIC_LINKS enabled, a magic link is sent to the user's email, and the login flow opens
     * as ExistingUser on success or FallbackUser on failure. Without the flag, it opens as
     * FallbackUser directly. The flag is cleared right after execute returns, without waiting for
     * either callback.
     */
    private fun handleReturningUser(model: SCUserRegisterModel) {
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.execute(
                model.email(),
                { events.value = Event.GoToLoginFlow(SCSocialLoginUserModel(model, ListingState.ExistingUser)) },
                { events.value = Event.GoToLoginFlow(SCSocialLoginUserModel(model, ListingState.FallbackUser)) }
            )
        } else {
            events.value = Event.GoToLoginFlow(SCSocialLoginUserModel(model, ListingState.FallbackUser))
        }
        assistedLoginInProgress = false
    }

    /**
     * Shared by both the smart lock and social login success callbacks.
     */
    private fun showLoginSuccess() {
        events.value = Event.LoginSuccess(personalizedWelcomeMessage())
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    /**
     * Example: the first onNextStep call with counterText null fetches the count; a later call
     * re-emits the cached value without a new request.
     */
    private fun restoreCounter() {
        counterText?.let {
            events.value = Event.CounterValue(it)
            mutableScreenState.value = ScreenState.Idle
        } ?: run {
            fetchCounter()
        }
    }

    /**
     * Counts listings for an empty SearchCriteriaModel. LoadingCounter is emitted, but screenState
     * is not set to Loading here.
     */
    private fun fetchCounter() {
        events.value = Event.LoadingCounter
        getListingCountUseCase.execute(SearchCriteriaModel(),
            { setCounter(it) },
            { setCounter(defaultCounterValue()) }
        )
    }

    /**
     * The only tracking for login failures; both failure callbacks call it before they update the
     * UI.
     */
    private fun trackSocialLoginFailure() {
        eventTrackingRepository.trackEvent("social_login_failure")
    }

    override fun onAutoSignInSuccess() {
        showLoginSuccess()
    }

    override fun onLoginSuccess() {
        showLoginSuccess()
    }

    /**
     * Shows an error naming the provider that returned no email, and unblocks onNextStep.
     */
    override fun onMissingEmail(socialUserValidationModel: SocialUserValidationModel) {
        mutableScreenState.value = ScreenState.Idle
        events.value = Event.SocialLoginMissingEmailError(socialUserValidationModel.socialLoginType().providerName())
        assistedLoginInProgress = false
    }

    /**
     * Same effect as onSocialLoginCancelled.
     */
    override fun onCancel() {
        mutableScreenState.value = ScreenState.Idle
        events.value = Event.ResetLoading
        assistedLoginInProgress = false
    }

    override fun onResolutionRequired(apiException: ResolvableApiException) {
    }

    override fun onNoCredentials() {
    }

    /**
     * Sets Loading without touching assistedLoginInProgress.
     */
    override fun onLoadingStarted() {
        mutableScreenState.value = ScreenState.Loading
    }

    /**
     * Leaves assistedLoginInProgress unchanged.
     */
    override fun onMagicLinkSent(email: String) {
        events.value = Event.MagicLinkSent
        mutableScreenState.value = ScreenState.Idle
    }

    override fun onSocialLoginRequested(socialLoginType: LoginProvider, token: String) {
        // Set before login starts so that onNextStep is blocked for the whole request; every
        // terminal callback resets it to false.
        assistedLoginInProgress = true
        mutableScreenState.value = ScreenState.Loading
        // The listener is registered before login, so callbacks fired during the login call still
        // reach this instance.
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.login(socialLoginType, token)
    }

    override fun onSocialLoginCancelled() {
        mutableScreenState.value = ScreenState.Idle
        events.value = Event.ResetLoading
        assistedLoginInProgress = false
    }

    /**
     * Tracks the failure before the UI update and reports the provider taken from the validation
     * model.
     */
    override fun onAuthorizationFailed(socialUserValidationModel: SocialUserValidationModel) {
        trackSocialLoginFailure()
        mutableScreenState.value = ScreenState.Idle
        events.value = Event.AuthorizationError(socialUserValidationModel.socialLoginType().providerName())
        assistedLoginInProgress = false
    }

    /**
     * Like onAuthorizationFailed, this returns the screen to Idle and clears
     * assistedLoginInProgress, so onNextStep is no longer blocked after this callback.
     */
    override fun onSocialLoginFailed(socialLoginType: LoginProvider) {
        trackSocialLoginFailure()
        mutableScreenState.value = ScreenState.Idle
        // The provider name comes from the LoginProvider parameter, because this callback receives
        // no validation model.
        events.value = Event.AuthorizationError(socialLoginType.providerName())
        assistedLoginInProgress = false
    }

    /**
     * A missing first or last name becomes an empty string through orEmpty, while email and login
     * type pass through unchanged.
     */
    override fun onNewUserCredential(socialUserValidationModel: SocialUserValidationModel) {
        handleNewUser(
            SCUserRegisterModel(
                socialUserValidationModel.email(),
                socialUserValidationModel.firstName().orEmpty(),
                socialUserValidationModel.lastName().orEmpty(),
                socialUserValidationModel.socialLoginType()
            )
        )
    }

    /**
     * Returning and existing users take the same path, through handleReturningUser.
     */
    override fun onReturningUserCredential(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(
            SCUserRegisterModel(
                socialUserValidationModel.email(),
                socialUserValidationModel.firstName().orEmpty(),
                socialUserValidationModel.lastName().orEmpty(),
                socialUserValidationModel.socialLoginType()
            )
        )
    }

    override fun onExistingUserCredential(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(
            SCUserRegisterModel(
                socialUserValidationModel.email(),
                socialUserValidationModel.firstName().orEmpty(),
                socialUserValidationModel.lastName().orEmpty(),
                socialUserValidationModel.socialLoginType()
            )
        )
    }

    /**
     * The entry point is saved before validation starts, so it is already stored when
     * processValidation runs.
     */
    override fun onEmailLogin(socialUserValidationModel: SocialUserValidationModel) {
        registerLoginSourceRepository.saveLoginSource(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
        socialLoginDelegateImpl.processValidation(socialUserValidationModel)
    }

    /**
     * Disposes both use cases and releases both delegates when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        getListingCountUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        releaseDelegates()
    }

    fun saveFirstVisitTimestamp() {
        // Stores the current time as epoch milliseconds.
        preferencesRepository.saveFirstVisitTimestamp(Date().time)
    }

    fun releaseDelegates() {
        smartLockDelegateImpl.release()
        socialLoginDelegateImpl.release()
    }

    /**
     * Called from init and also public, so smart lock can be requested again; the listener is set
     * first, so the result reaches this instance.
     */
    fun startSmartLock() {
        smartLockDelegateImpl.setListener(this)
        smartLockDelegateImpl.requestCredentials()
    }

    /**
     * Emits TrackedAction only after the action has been tracked.
     */
    fun onTrackedAction() {
        eventTrackingRepository.trackAction()
        events.value = Event.TrackedAction
    }

    fun onTrackedValue(value: TrackingValue) {
        firstVisitEventTrackingRepository.trackValue(value)
        events.value = Event.TrackedValue
    }

    /**
     * Example: while a social login is running, the call does nothing; after showLoginSection it
     * emits ShowLoginSection; after hideLoginSection it shows the counter, cached or newly
     * fetched.
     */
    fun onNextStep() {

        if (assistedLoginInProgress) return

        return if (shouldGoToNextStep) {
            events.value = Event.ShowLoginSection
        } else {
            restoreCounter()
        }
    }

    /**
     * Affects only the next onNextStep call and emits nothing itself.
     */
    fun showLoginSection() {
        shouldGoToNextStep = true
    }

    fun hideLoginSection() {
        shouldGoToNextStep = false
    }

    fun trackPageView(name: String) {
        firstVisitPageViewTrackingRepository.trackPageView(name)
    }

    fun onLoginClicked() {
        firstVisitEventTrackingRepository.trackLoginClick()
        events.value = Event.LoginClicked
    }

    fun onSkipClicked() {
        firstVisitEventTrackingRepository.trackSkip()
        events.value = Event.SkipClicked
    }

    /**
     * Inverts the session check, so true means no user is logged in.
     */
    fun isNotLoggedIn() = !sessionUtil.isLoggedIn()

    fun isLoginValuePropositionEnabled() = loginValuePropositionExperiment.isEnabled()
    /**
     * Delegates to the login-later experiment; true means login later is disabled.
     */
    fun isLoginLaterDisabled() = loginLaterExperiment.isLoginLaterDisabled()
}
