package talent.ui

import accountdeletion.AccountDeletionView
import androidx.compose.runtime.Composable
import app.account.router.ForgottenPasswordRouter
import app.auth2.AuthRequest
import app.authentication.navigation.AuthenticationRouter
import app.changepassword.router.ChangePasswordRouter
import app.upload.ProfileRouter

/**
 * Single entry point for the composable screens of the talent area. Each call forwards its
 * arguments unchanged to one of the routers or views held below.
 */
class TalentRouter {

    /**
     * These are created once per TalentRouter, so every screen built through one router instance
     * reuses the same delegate objects.
     */
    private val profileView = ProfileRouter()
    private val accountDeletionView = AccountDeletionView()
    private val authenticationView = AuthenticationRouter()
    private val changePasswordView = ChangePasswordRouter()
    private val forgottenPasswordView = ForgottenPasswordRouter()

    @Composable
    fun makeAccountDeletionView(
        screenName: String?,
        onDismissed: () -> Unit,
    ) {
        accountDeletionView.makeAccountDeletionView(screenName, onDismissed)
    }

    /**
     * Attachments are built by the profile router; openUnsupportedFileTypeDialog receives a String
     * describing the rejected file.
     */
    @Composable
    fun makeAttachmentsView(
        screenName: String?,
        onAttachmentsClose: () -> Unit,
        onError: (Throwable) -> Unit,
        openUnsupportedFileTypeDialog: (String) -> Unit
    ) {
        profileView.makeAttachmentsView(
            screenName = screenName,
            onAttachmentsClose = onAttachmentsClose,
            onError = onError,
            openUnsupportedFileTypeDialog = openUnsupportedFileTypeDialog
        )
    }

    /**
     * showSocialLogin is passed through untouched; it is up to the authentication router whether
     * the Google and Facebook callbacks are offered.
     */
    @Composable
    fun makeAuthenticationView(
        showSocialLogin: Boolean,
        onDismissed: () -> Unit,
        onGoogleLogin: () -> Unit,
        onFacebookLogin: () -> Unit,
        onAuthenticationSuccess: (AuthRequest) -> Unit
    ) {
        authenticationView.makeAuthenticationView(
            showSocialLogin = showSocialLogin,
            onDismissed = onDismissed,
            onGoogleLogin = onGoogleLogin,
            onFacebookLogin = onFacebookLogin,
            onAuthenticationSuccess = onAuthenticationSuccess
        )
    }

    @Composable
    fun makeChangePasswordView(onDismiss: () -> Unit) {
        changePasswordView.makeChangePasswordView(
            onDismiss = onDismiss,
        )
    }

    @Composable
    fun makeForgottenPasswordView(
        showBackButton: Boolean,
        onBackClicked: () -> Unit,
    ) {
        forgottenPasswordView.makeForgottenPasswordView(
            showBackButton = showBackButton,
            onBackClicked = onBackClicked
        )
    }

    /**
     * Consent defaults to false, so a caller that omits the flag opens the view in the
     * not-consented state.
     */
    @Composable
    fun makeGoogleTagsConsentView(
        onDecisionMade: () -> Unit,
        onDismissed: () -> Unit,
        isGoogleTagsConsented: Boolean = false
    ) {
        profileView.makeGoogleTagsConsentView(
            onDecisionMade = onDecisionMade,
            onDismissed = onDismissed,
            isGoogleTagsConsented = isGoogleTagsConsented
        )
    }

    /**
     * Unlike the other builders, screenName is non-null here.
     */
    @Composable
    fun makeProfileView(screenName: String) {
        profileView.makeProfileView(screenName = screenName)
    }
}
