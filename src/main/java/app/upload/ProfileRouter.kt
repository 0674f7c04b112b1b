/*
 * Provides composable entry points that render the attachments, tags-consent and profile screens.
 * Each entry point forwards its arguments to the matching view.
 */
package app.upload

import androidx.compose.runtime.Composable
import app.attachments.ui.AttachmentsRouter
import consent.popup.GoogleTagsConsentView
import profile.ui.ProfileView

class ProfileRouter {

  /**
   * Created once per router, so every makeAttachmentsView call goes through this same instance.
   */
  private val attachmentsView = AttachmentsRouter()

  @Composable
  fun makeAttachmentsView(
      applicationId: String?,
      onAttachmentsClose: () -> Unit,
      onError: (Throwable) -> Unit,
      openUnsupportedFileTypeDialog: (String) -> Unit,
  ) {
    // The arguments are passed by position, so their order must match the parameter order of the
    // attachments router.
    attachmentsView.makeAttachmentsView(
        applicationId, onAttachmentsClose, onError, openUnsupportedFileTypeDialog)
  }

  /**
   * isVisible (the consent screen's isClosable) shows the sheet's close icon; it defaults to false,
   * a sheet the user can't close.
   */
  @Composable
  fun makeGoogleTagsConsentView(
      onDecisionMade: () -> Unit,
      onDismissed: () -> Unit,
      isVisible: Boolean = false,
  ) {
    GoogleTagsConsentView(
        onDecisionMade = onDecisionMade, onDismissed = onDismissed, shouldClose = isVisible)
  }

  @Composable
  fun makeProfileView(screenName: String) {
    ProfileView(screenName = screenName)
  }
}
