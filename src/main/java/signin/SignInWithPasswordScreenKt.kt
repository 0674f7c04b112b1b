/*
 * Shows a password sign-in screen for a fixed email and turns user input into SignInEvent values
 * sent to SignInWithPasswordViewModel. The entry composable collects the view model's state and
 * derives the loading and enabled flags for a stateless view tree. It also hands that same state
 * to HandleUiState, which turns state changes into callbacks, snackbars and follow-up events. The
 * reset link only sends BackRequested; onResetPassword is called solely from HandleUiState when
 * the state is IdleState.
 */
package signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth2.AuthRequest
import app.strings.StringIds
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.FieldState
import daltetia.simple.OutlineTextField
import daltetia.simple.PasswordOutlineTextField
import daltetia.simple.Text
import daltetia.simple.TextFieldStyle

@Composable
internal fun SignInWithPasswordScreen(
    email: String,
    onSignInSuccess: (AuthRequest) -> Unit,
    onResetPassword: () -> Unit,
    viewModel: SignInWithPasswordViewModel =
        hiltViewModel<SignInWithPasswordViewModel, SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory> { factory ->
            factory.create(email)
        }
) {

    // Collection pauses while the lifecycle is below STARTED, and each new emitted state triggers
    // recomposition of both HandleUiState and the view.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Remembered so the same host survives recomposition; HandleUiState shows messages on it while
    // SignInWithPasswordView renders it.
    val snackbarState = remember { SnackbarHostState() }

    HandleUiState(
        viewModel = viewModel,
        uiState = uiState,
        snackbarState = snackbarState,
        onSignInSuccess = onSignInSuccess,
        onResetPassword = onResetPassword
    )

    // isLoading is true only for LoadingState, and isEnabled is true only for SignInWithPassword
    // with isSignInEnabled set. Every other state, Error included, leaves the button disabled and
    // not loading.
    SignInWithPasswordView(
        snackbarState = snackbarState,
        email = email,

        isLoading = uiState is SignInState.LoadingState,
        isEnabled = (uiState as? SignInState.SignInWithPassword)?.isSignInEnabled == true,

        onPasswordChange = { password ->
            viewModel.onEvent(SignInEvent.UpdatePassword(password))
        },

        onSubmit = { password ->
            viewModel.onEvent(SignInEvent.SignIn(password))
        },

        onResetPassword = {
            viewModel.onEvent(SignInEvent.BackRequested)
        }
    )
}


// <editor-fold desc="UI">
@Composable
private fun SignInWithPasswordView(
    modifier: Modifier = Modifier,
    layout: SignInWithPasswordViewToken = SignInWithPasswordViewToken(),

    snackbarState: SnackbarHostState,

    email: String,
    isLoading: Boolean,
    isEnabled: Boolean,

    onPasswordChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onResetPassword: () -> Unit,
) {
    // The SnackbarHost is declared after the padded content box, so it is drawn on top of the form
    // rather than pushing it aside.
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = layout.horizontalPadding)
        ) {
            // The weighted Spacers at the top and bottom bracket the title, form and reset link
            // inside the scrollable column, using the token's weights.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(layout.sectionsSpacing)
            ) {

                Spacer(Modifier.weight(layout.topSpacingWeight))

                Title(
                    layout = layout
                )

                CredentialsForm(
                    layout = layout,
                    email = email,
                    isLoading = isLoading,
                    isEnabled = isEnabled,
                    onPasswordChange = onPasswordChange,
                    onSubmit = onSubmit
                )

                ForgottenPassword(
                    layout = layout,
                    onClick = onResetPassword
                )

                Spacer(Modifier.weight(layout.bottomSpacingWeight))
            }
        }

        SnackbarHost(snackbarState)
    }
}


@Composable
private fun Title(
    layout: SignInWithPasswordViewToken
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(layout.groupsSpacing)
    ) {
        Text(
            text = stringResource(StringIds.login_continue_with_email),
            style = layout.title
        )

        Text(
            text = stringResource(StringIds.login_loginlink_profile_exist),
            style = layout.subtitle
        )
    }
}

@Composable
private fun CredentialsForm(
    layout: SignInWithPasswordViewToken,
    email: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    onPasswordChange: (String) -> Unit,
    onSubmit: (String) -> Unit
) {

    // The field reads only this local value, which is also what submit sends. The view model gets
    // a copy on each keystroke, but nothing flows back into the field.
    var password by remember { mutableStateOf<String>("") }

    val localFocusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.spacedBy(layout.groupsSpacing)
    ) {

        // Displays the email the screen was opened with; no change callback is passed here.
        OutlineTextField(
            style = TextFieldStyle.Default(),
            value = email,
            state = FieldState.Warning
        )

        // Each edit updates the local password first and then forwards it, so the view model can
        // recompute isSignInEnabled.
        PasswordOutlineTextField(
            value = password,

            label = {
                androidx.compose.material3.Text(text = stringResource(StringIds.generic_log_in))
            },

            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),

            keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.clearFocus()
                    onSubmit(password)
                }
            ),

            state = FieldState.Info,

            onValueChange = { value ->
                password = value
                onPasswordChange(value)
            }
        )

        // Enabled and loading come straight from the parent's derived flags. A tap submits the
        // current local password.
        Button(
            text = stringResource(StringIds.generic_log_in),
            config = ButtonConfig.Surface(
                isLoading = isLoading,
                enabled = isEnabled
            ),
            onClick = {
                onSubmit(password)
            }
        )
    }
}

@Composable
private fun ForgottenPassword(
    layout: SignInWithPasswordViewToken,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(layout.groupsSpacing)
    ) {
        Text(
            text = stringResource(StringIds.login_forgotten_password),
            style = layout.forgottenPassword
        )

        // The padding is applied before clickable, so the padded margin sits outside the tappable
        // area.
        Text(
            modifier = Modifier
                .padding(layout.resetPasswordPadding)
                .clickable(
                    onClick = onClick
                ),
            text = stringResource(StringIds.login_reset_button),
            style = layout.resetPassword
        )
    }
}
// </editor-fold>


// <editor-fold desc="Handle UI State">
@Composable
private fun HandleUiState(
    viewModel: SignInWithPasswordViewModel,
    uiState: SignInState,
    snackbarState: SnackbarHostState,

    onSignInSuccess: (AuthRequest) -> Unit,
    onResetPassword: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on uiState, so the block restarts whenever a new, unequal state arrives, and any
    // running block is cancelled. Because showSnackbar suspends until the snackbar is dismissed, a
    // state change during that wait cancels the coroutine. In that case the SubmitRequested after
    // an error is never sent.
    LaunchedEffect(uiState) {
        when (uiState) {
            SignInState.IdleState -> {
                // Navigation runs first. SubmitRequested is then sent in the same effect, so the
                // view model is told of the transition even after the screen has been asked to
                // leave.
                onResetPassword()

                viewModel.onEvent(SignInEvent.SubmitRequested)
            }

            is SignInState.SignInSuccess -> {
                // Hands the credentials from the success state to the caller; no further event is
                // sent to the view model.
                onSignInSuccess(uiState.authCredentials)
            }

            is SignInState.Error -> {
                // The error carries a string resource id, which is resolved through the current
                // Context before being shown.
                val message = context.getString(uiState.message)

                snackbarState.showSnackbar(
                    message = message
                )

                // Sent only after the snackbar finishes, so the error state stays in place while
                // its message is visible.
                viewModel.onEvent(SignInEvent.SubmitRequested)
            }

            else -> Unit
        }
    }
}
// </editor-fold>
