/*
 * Shows a sign-in choice for a known email, offering a magic link or a password, and reacts to
 * what the view model reports back. SignInOptionsScreen gets its view model through Hilt's
 * assisted factory, seeded with the email, and collects its state. It turns each button click into
 * a SelectOption event carrying the chosen AuthMethod. HandleUiState watches that state: it opens
 * a mailbox intent or navigates, then sends Reset. All spacing, styles and button configs come
 * from one SignInOptionsViewToken passed down to every section.
 */
package com.stepstone.account.authentication.signin.presentation.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import auth2.AuthMethod
import daltetia.simple.Button
import daltetia.simple.Image
import daltetia.simple.Text
import app.di3.ScopeManager
import com.stepstone.base.util.SCMailboxIntentProvider
import app.strings.StringIds

@Composable
fun SignInOptionsScreen(
    email: String,
    onNavigate: (String) -> Unit,
    viewModel: SignInOptionsViewModel =
        hiltViewModel<SignInOptionsViewModel, SignInOptionsViewModel.Factory> { factory ->
            factory.create(email)
        },
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, this runs once each time the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.onBackPressed()
    }
    HandleUiState(state, viewModel, onNavigate)
    // Both callbacks only send events; any navigation happens later through HandleUiState once the
    // state changes.
    SignInOptionsView(
        email = email,
        onMagicLinkClick = {
            viewModel.onEvent(SignInOptionsEvent.SelectOption(AuthMethod.MAGIC_LINK))
        },
        onPasswordClick = {
            viewModel.onEvent(SignInOptionsEvent.SelectOption(AuthMethod.PASSWORD))
        },
    )
}

@Suppress("LongParameterList")
@Composable
private fun SignInOptionsView(
    modifier: Modifier = Modifier,
    token: SignInOptionsViewToken = SignInOptionsViewToken(),
    email: String,
    onMagicLinkClick: () -> Unit,
    onPasswordClick: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = token.horizontalPadding)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(token.sectionsSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // The top and bottom weighted spacers frame the content, and their ratio comes
                // from the token's two weights.
                Spacer(Modifier.weight(token.topSpacingWeight))
                Image(imageToken = token.image)
                InfoSection(token, email)
                ActionButtonsSection(token, onMagicLinkClick, onPasswordClick)
                Spacer(Modifier.weight(token.bottomSpacingWeight))
            }
        }
    }
}

@Composable
private fun HandleUiState(
    state: SignInOptionsState,
    viewModel: SignInOptionsViewModel,
    onNavigate: (String) -> Unit
) {
    val context = LocalContext.current
    // Remembered without keys, so the provider from the first composition stays in use.
    val mailboxChooser = remember { ScopeManager.getFromBaseScope(SCMailboxIntentProvider::class.java) }

    // Keyed on the state value, the effect restarts only when a state unequal to the previous one
    // arrives. An equal value emitted again does not repeat the intent or the navigation.
    LaunchedEffect(state) {
        when (state) {
            SignInOptionsState.MagicLinkSent -> {
                context.startActivity(mailboxChooser.getMailboxIntent())
                // Reset is sent only after the side effect has been started, in this branch and in
                // the password branch alike.
                viewModel.onEvent(SignInOptionsEvent.Reset)
            }

            is SignInOptionsState.SignInWithPassword -> {
                // Navigation uses the route carried by the state, built from its email.
                onNavigate(state.route)
                viewModel.onEvent(SignInOptionsEvent.Reset)
            }

            else -> {
            }
        }
    }
}

@Composable
private fun InfoSection(
    token: SignInOptionsViewToken,
    email: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.textGroupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The email itself is shown as the title, above the subtitle string.
        Text(
            style = token.title,
            text = email,
        )
        Text(
            style = token.subtitle,
            text = stringResource(StringIds.login_loginlink_profile_exist),
        )
    }
}

@Composable
private fun ActionButtonsSection(
    token: SignInOptionsViewToken,
    onMagicLinkClick: () -> Unit,
    onPasswordClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(token.buttonsGroupsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The magic link uses the primary button config and the password option the secondary one,
        // with an "or" divider text between them.
        Button(
            text = stringResource(StringIds.magic_link_confirmation_button),
            config = token.primaryButton,
            onClick = onMagicLinkClick,
        )
        Text(
            text = stringResource(StringIds.generic_divider_or),
            style = token.subtitle,
        )
        Button(
            text = stringResource(StringIds.login_magic_link_confirmation_type_password),
            config = token.secondaryButton,
            onClick = onPasswordClick,
        )
    }
}
