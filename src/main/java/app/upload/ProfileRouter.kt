package app.upload

import androidx.compose.runtime.Composable
import app.attachments.ui.AttachmentsRouter
import consent.popup.GoogleTagsConsentView
import profile.ui.ProfileView

/**
 * One AttachmentsRouter is created per ProfileRouter and reused on every call.
 */
class ProfileRouter {

  private val attachmentsView = AttachmentsRouter()

  @Composable
  fun makeAttachmentsView(
      applicationId: String?,
      onAttachmentsClose: () -> Unit,
      onError: (Throwable) -> Unit,
      openUnsupportedFileTypeDialog: (String) -> Unit,
  ) {
    // This passes every argument through unchanged, so any behaviour comes from AttachmentsRouter.
    attachmentsView.makeAttachmentsView(
        applicationId, onAttachmentsClose, onError, openUnsupportedFileTypeDialog)
  }

  /**
   * isVisible defaults to false, so callers must pass true to show the consent view.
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
