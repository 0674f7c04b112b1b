/*
 * Shows a bottom sheet asking the user to accept or decline Google tags consent. The public
 * composable collects the view model's UI state and passes the loading flag and consent text to a
 * private stateless composable. Either button's choice goes to the view model's saveDecision. When
 * the state reports shouldClose, onDecisionMade runs, while back presses and sheet dismissal both
 * go to onDismissed. The shouldClose parameter goes straight to the sheet and is separate from the
 * state's own shouldClose flag.
 */
package consent.popup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.design.tokens.Dimension
import app.strings.StringIds
import bottomsheet.BottomSheet
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.Divider
import daltetia.simple.RichText

@Composable
internal fun GoogleTagsConsentView(
    viewModel: GoogleTagsConsentViewModel = hiltViewModel(),
    onDecisionMade: () -> Unit,
    onDismissed: () -> Unit,
    shouldClose: Boolean = false
) {
    // Collection runs only while the lifecycle is at least STARTED, so state changes made in the
    // background show up on return.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    if (state.value.shouldClose) {
        // The constant key starts the effect once each time this branch enters composition, so
        // onDecisionMade is not repeated on every recomposition while shouldClose stays true.
        LaunchedEffect(true) {
            onDecisionMade()
        }
    }

    // Back presses are caught while this view is composed and are treated the same as dismissing
    // the sheet.
    BackHandler { onDismissed() }

    // The toggle lambda passes the button's boolean straight to saveDecision: false from decline,
    // true from accept.
    GoogleTagsConsentView(
        state.value.isLoading,
        state.value.consentText,
        onDismissed = onDismissed,
        onToggle = { viewModel.saveDecision(it) },
        shouldClose = shouldClose
    )
}

@Composable
private fun GoogleTagsConsentView(
    isLoading: Boolean,
    consentText: AnnotatedString,
    onToggle: (isAgree: Boolean) -> Unit,
    onDismissed: () -> Unit = {},
    shouldClose: Boolean = false
) {
    // The scroll state is remembered so the text keeps its scroll position across recompositions.
    val localScrollState = rememberScrollState()

    val context = LocalContext.current

    val googleTagsConsentTitle = context.getString(StringIds.google_consent_popup_title)

    BottomSheet(
        title = googleTagsConsentTitle,
        shouldClose = shouldClose,
        onDismiss = onDismissed
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Weight 1f gives the scrolling text only the height left after the divider, buttons
            // and spacers, so the buttons stay visible when the text is long.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(localScrollState),
            ) {
                Spacer(modifier = Modifier.height(Dimension.Dp24Alt.value))
                RichText(
                    text = consentText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimension.Dp16Alt.value,
                            end = Dimension.Dp16Alt.value,
                        )
                )
                Spacer(modifier = Modifier.height(Dimension.Dp24Alt.value))
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                Divider()
                Spacer(modifier = Modifier.height(Dimension.Dp24Alt.value))
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same modifier is shared by both buttons, so each takes an equal half of the
                // row with Dimension.Dp16Alt padding on both sides.
                val buttonModifier = Modifier
                    .weight(1f)
                    .padding(
                        start = Dimension.Dp16Alt.value,
                        end = Dimension.Dp16Alt.value,
                    )

                Button(
                    modifier = buttonModifier
                        .testTag("googleConsentViewDeclineButton"),
                    text = context.getString(StringIds.google_consent_popup_cta_decline),
                    config = ButtonConfig.Primary,
                    onClick = {
                        onToggle(false)
                    }
                )

                // Only this button reflects isLoading; the decline button uses the Primary config
                // and shows no loading state.
                Button(
                    modifier = buttonModifier
                        .testTag("googleConsentViewAcceptButton"),
                    text = context.getString(StringIds.google_consent_popup_cta),
                    config = ButtonConfig.Surface(isLoading = isLoading),
                    onClick = {
                        onToggle(true)
                    }
                )
            }

            Spacer(modifier = Modifier.height(Dimension.Dp24Alt.value))
        }
    }
}
