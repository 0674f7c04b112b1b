/*
 * Puts seven Composable entry points in front of five routers: each make function forwards its
 * arguments to exactly one router, sometimes under a different parameter name, and adds no logic
 * of its own. The routers are created once when a TalentRouter is constructed and kept in private
 * fields, so every call on one instance goes to the same router objects.
 */
package talent.ui

import accountdeletion.AccountDeletionView
import androidx.compose.runtime.Composable
import app.account.router.ForgottenPasswordRouter
import app.auth2.AuthRequest
import app.authentication.navigation.AuthenticationRouter
import app.changepassword.router.ChangePasswordRouter
import app.upload.ProfileRouter

class TalentRouter {

    /**
     * Shared by three entry points, attachments, consent and profile, so all three reach the same
     * ProfileRouter instance.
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
        // screenName may be null and is passed through unchanged.
        accountDeletionView.makeAccountDeletionView(screenName, onDismissed)
    }

    /**
     * Attachments are built by the profile router; onUnknownFileType receives a String
     * describing the rejected file.
     */
    @Composable
    fun makeAttachmentsView(
        attachmentType: String?,
        onFinished: () -> Unit,
        onError: (Throwable) -> Unit,
        onUnknownFileType: (String) -> Unit
    ) {
        // attachmentType reaches the router as applicationId and onFinished as onAttachmentsClose;
        // only the names change, the values and callbacks are passed as given.
        profileView.makeAttachmentsView(
            applicationId = attachmentType,
            onAttachmentsClose = onFinished,
            onError = onError,
            openUnsupportedFileTypeDialog = onUnknownFileType
        )
    }

    @Composable
    fun makeAuthenticationView(
        showSocialLogin: Boolean,
        onDismissed: () -> Unit,
        onGoogleLogin: () -> Unit,
        onFacebookLogin: () -> Unit,
        onAuthenticationSuccess: (AuthRequest) -> Unit
    ) {
        // The caller's showSocialLogin flag arrives at the router as isRootFlow, so what a true
        // value shows is decided by the authentication router, not here.
        authenticationView.makeAuthenticationView(
            isRootFlow = showSocialLogin,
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
        // Both arguments are forwarded unchanged under the same names.
        forgottenPasswordView.makeForgottenPasswordView(
            showBackButton = showBackButton,
            onBackClicked = onBackClicked
        )
    }

    /**
     * isClosable defaults to false, so a caller that omits the flag opens a view that does not
     * close itself.
     */
    @Composable
    fun makeGoogleTagsConsentView(
        finCurrentScreen: () -> Unit,
        finWholeFlow: () -> Unit,
        isClosable: Boolean = false
    ) {
        // A decision closes this screen; leaving without one ends the
        // whole flow (the app's task) unless the screen is closable.
        profileView.makeGoogleTagsConsentView(
            onDecisionMade = finCurrentScreen,
            onDismissed = finWholeFlow,
            isVisible = isClosable
        )
    }

    /**
     * Only the screen name is forwarded; unlike makeAccountDeletionView, this one takes no null.
     */
    @Composable
    fun makeProfileView(screenName: String) {
        profileView.makeProfileView(screenName = screenName)
    }
}
