/*
 * Hosts the authentication screen in Compose and turns its outcomes into navigation. onCreate
 * connects the view model's events, the social login authenticator and back handling, then sets
 * content whose router callbacks start social flows or hand credentials to the view model. The
 * view model's loading flow shows a dimmed spinner overlay, and each event it emits either
 * relaunches a social flow, shows a notification, or shows a toast and finishes with result 1004.
 * Intent extras are read lazily and cached on first access, and onNewIntent can also end the flow
 * when both its close and success flags are set.
 */
package com.stepstone.feature.login.presentation.authentication

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import com.stepstone.feature.login.R
import app.authentication.navigation.AuthenticationRouter
import app.design.tokens.toColor
import app.di3.ScopeManager
import app.intents.ActivityNavigator
import app.res.ThemeManager
import app.resources.LocaleDefaults
import app.util.bundleToString
import daltetia.simple.LottieProgressIndicator
import daltetia.simple.LottieProgressIndicatorToken
import toothpick.ktp.delegate.inject

class AuthenticationActivity : Hilt_AuthenticationActivity() {

    /**
     * Falls back to false when the extra is absent or not a Boolean, and decides whether
     * finishWithResult also starts FirstVisitActivity.
     */
    private val showOnboarding: Boolean by lazy { intent?.extras?.get("showOnboarding") as? Boolean ?: false }
    /**
     * Unlike showOnboarding, a missing or non-Boolean value throws IllegalArgumentException on
     * first access. The message records whether the key was present and dumps the extras, which
     * separates an absent key from a wrong type. It is first read in openFirstVisit, so the
     * failure appears only when onboarding opens.
     */
    private val showObligatoryWhatOnboarding: Boolean by lazy {
        val value = intent?.extras?.get("showObligatoryWhatOnboarding") as? Boolean
        requireNotNull(value) {
            "Value for key 'showObligatoryWhatOnboarding' was null. Key present: " +
                "'${intent?.extras?.containsKey("showObligatoryWhatOnboarding")}'. Intent: $intent, " +
                "intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    /**
     * Follows the same required-extra rule, but it is read by composeContent and close, so a
     * missing value fails as soon as the screen is first composed.
     */
    private val initialAuthentication: Boolean by lazy {
        val value = intent?.extras?.get("initialAuthentication") as? Boolean
        requireNotNull(value) {
            "Value for key 'initialAuthentication' was null. Key present: " +
                "'${intent?.extras?.containsKey("initialAuthentication")}'. Intent: $intent, " +
                "intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    /**
     * Null when absent; forwarded to FirstVisitActivity and compared against a fixed source string
     * in shouldShowOnboarding.
     */
    private val appEntranceSource: String? by lazy { intent?.extras?.get("appEntranceSource") as? String }
    private val loginFlowEntryPoint: SCLoginFlowEntryPoint? by lazy { intent?.extras?.get("loginFlowEntryPoint") as? SCLoginFlowEntryPoint }

    /**
     * Built on first use through the factory from the base scope; observeScreenActions triggers
     * that during onCreate.
     */
    private val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )[AuthenticationViewModel::class.java]
    }

    private val socialLoginViewAuthenticator by inject<SCSocialLoginViewAuthenticator>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val toastUtil by inject<SCToastUtil>()
    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()
    private val debugViewIntentFactory by inject<ActivityNavigator>()

    /**
     * Enabled from the start, so every back press goes to close instead of the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    @Composable
    private fun LoadingView() {
        // Added last in the Box so it draws over the authentication view, and at 0.6 alpha the
        // content beneath still shows through.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.6f)
                .clickable(enabled = false) {}
                .background(ThemeManager.colors.color.backgroundPrimary.toColor()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieProgressIndicator(
                modifier = Modifier.height(SPINNER_SIZE),
                token = LottieProgressIndicatorToken(
                    R.raw.spinner
                )
            )
        }
    }

    /**
     * For the root flow, finishAffinity also finishes the activities below this one with the same
     * affinity; otherwise only this screen closes.
     */
    private fun close() {
        if (initialAuthentication) finishAffinity() else finish()
    }

    /**
     * FirstVisitActivity is started before finish so it takes this screen's place, and result 1004
     * is set whether or not onboarding opened.
     */
    private fun finishWithResult() {
        if (showOnboarding) openFirstVisit()
        setResult(1004)
        finish()
    }

    private fun observeScreenActions() {
        viewModel.events.observe(this) { screenAction ->
            when (screenAction) {
                is AuthenticationViewModel.AuthenticationEvent.SocialLoginFailed -> {
                    // A failed social login relaunches the login flow for the provider named in
                    // the event.
                    socialLoginViewAuthenticator.launchLogin(screenAction.providerName)
                }
                is AuthenticationViewModel.AuthenticationEvent.SocialSignUpRequired -> {
                    socialLoginViewAuthenticator.launchSignUp(screenAction.providerName)
                }
                is AuthenticationViewModel.AuthenticationEvent.ShowWelcomeMessage -> {
                    // Of all the events, this is the only one that ends the activity.
                    showToastAndFinish(screenAction.message)
                }
                // Both object events only show a notification and leave the screen open.
                AuthenticationViewModel.AuthenticationEvent.NavigateToHome -> {
                    showNotification(R.string.login_request_failed)
                }
                AuthenticationViewModel.AuthenticationEvent.NavigateBack -> {
                    showNotification(R.string.registration_notification_failed)
                }
            }
        }
    }

    private fun showToastAndFinish(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        finishWithResult()
    }

    private fun openFirstVisit() {
        // Uses the application context. Reading showObligatoryWhatOnboarding here is where a
        // missing extra throws.
        Intent(application, FirstVisitActivity::class.java).apply {
            putExtra("appEntranceSource", appEntranceSource)
            putExtra("showObligatoryWhatOnboarding", showObligatoryWhatOnboarding)
        }.also {
            startActivity(it)
        }
    }

    private fun composeContent() {
        setContent {
            // Collected as Compose state, so each loading change recomposes and toggles the
            // overlay.
            val showLoading by viewModel.loading.collectAsState()
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Both social buttons switch loading on first. Google starts the login flow and
                // Facebook starts the sign-up flow on the shared authenticator, and credentials
                // from the router go straight to the view model.
                AuthenticationRouter().makeAuthenticationView(
                    isRootFlow = initialAuthentication,
                    onDismissed = ::close,
                    onGoogleLogin = {
                        viewModel.showLoading()
                        socialLoginViewAuthenticator.startLoginFlow(this@AuthenticationActivity)
                    },
                    onFacebookLogin = {
                        viewModel.showLoading()
                        socialLoginViewAuthenticator.startSignUpFlow(this@AuthenticationActivity)
                    },
                    onAuthenticationSuccess = { authCredentials ->
                        viewModel.onAuthenticationSuccess(authCredentials)
                    }
                )

                // Hidden tap area: a double tap or long press opens the debug view
                Box(
                    modifier = Modifier
                        .size(LOGIN_FOOTER_HEIGHT)
                        .align(Alignment.TopEnd)
                        .pointerInput(Unit) {
                            // Either a double tap or a long press in the top-end square opens the
                            // debug view.
                            detectTapGestures(
                                onDoubleTap = { openDebugView() },
                                onLongPress = { openDebugView() }
                            )
                        }
                )

                if (showLoading) {
                    LoadingView()
                }
            }
        }
    }

    private fun openDebugView() {
        // When LocaleDefaults.defaultEnabled is true, the gesture does nothing.
        if (LocaleDefaults.defaultEnabled) {
            return
        }
        debugViewIntentFactory.startFromActivity(this)
    }

    /**
     * True only on a fresh creation with no saved state, so recreating the activity does not reset
     * tracking again. After that, either the exact entrance source string or the notification
     * entry point type is enough.
     */
    private fun shouldShowOnboarding(savedInstanceState: Bundle?): Boolean =
        savedInstanceState == null && (
                appEntranceSource == "mobile_notifications_inactive-24h-onboarding" ||
                        loginFlowEntryPoint is SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification
                )

    private fun showNotification(message: Int) {
        notificationUtil.show(SCMessage(message))
    }

    /**
     * The authenticator sees the result before the superclass, so results from social flows
     * started by this activity reach it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenshotPrevention()
        observeScreenActions()
        // Set before composeContent, so the callback is in place before any button can start a
        // social flow.
        socialLoginViewAuthenticator.setCallback(this, viewModel)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        requestPermissionUtil.requestNotificationPermissionIfNeeded()
        composeContent()
        // For example, a fresh launch with appEntranceSource
        // "mobile_notifications_inactive-24h-onboarding" resets tracking. The same activity
        // recreated after rotation carries saved state and skips the reset.
        if (shouldShowOnboarding(savedInstanceState)) viewModel.resetTracking()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both extras must be true, and each defaults to false. A close without success leaves the
        // screen open.
        if (intent.getBooleanExtra("loginClose", false) && intent.getBooleanExtra("loginSuccessful", false)) {
            finishWithResult()
        }
    }

    private companion object {
        /**
         * Applied as the spinner's height only.
         */
        private val SPINNER_SIZE = 100.dp
        /**
         * Sizes both sides of the hidden debug tap square.
         */
        private val LOGIN_FOOTER_HEIGHT = 56.dp
    }
}
