/*
 * Renders a registration form for a fixed e-mail address and connects it to a view model.
 * RegistrationScreen collects the view model's state and password-validation flows and passes
 * plain values into the stateless RegistrationView. User input goes back as AccountAction events.
 * HandleUiState reacts to each new state: on Registered it sends Retry and hands the credentials
 * to the caller, and on Error it shows a snackbar and then sends Retry. The confirm button's
 * enabled flag is true only while the password result is Valid, and its loading flag follows the
 * Loading state.
 */
package registration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth2.AuthRequest
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import app.strings.StringIds

@Composable
private fun HandleUiState(
    state: RegistrationState,
    snackbarHostState: SnackbarHostState,
    onRegistrationSuccess: (AuthRequest) -> Unit,
    viewModel: RegistrationViewModel,
) {
    // Resolved during composition because stringResource is a composable call and cannot run
    // inside the LaunchedEffect coroutine.
    val errorMessage = stringResource(StringIds.generic_error)

    // Keyed on state, so the effect restarts for each new state value and cancels the previous
    // run; states other than Registered and Error do nothing.
    LaunchedEffect(state) {
        when (state) {
            is RegistrationState.Registered -> {
                // Retry goes to the view model before the success callback runs, so it is sent
                // even if the callback navigates away.
                viewModel.onEvent(AccountAction.Retry)
                onRegistrationSuccess(state.authCredentials)
            }

            is RegistrationState.Error -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so Retry is
                // sent only afterwards. If a new state cancels this effect first, Retry is never
                // sent.
                snackbarHostState.showSnackbar(errorMessage)
                viewModel.onEvent(AccountAction.Retry)
            }

            else -> {}
        }
    }
}

@Composable
fun RegistrationScreen(
    email: String,
    onRegistrationSuccess: (AuthRequest) -> Unit,
    tokens: RegistrationViewToken = RegistrationViewToken(),
    // The assisted factory receives the e-mail through the Hilt creation callback
    viewModel: RegistrationViewModel = hiltViewModel<RegistrationViewModel, RegistrationViewModel.RegistrationViewModelFactory> { factory ->
        factory.create(email)
    },
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // remember keeps a single SnackbarHostState across recompositions, shared by HandleUiState and
    // the SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    val passwordValidation by viewModel.passwordValidationState.collectAsStateWithLifecycle()

    HandleUiState(uiState, snackbarHostState, onRegistrationSuccess, viewModel)

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.clearRegistration()
    }

    RegistrationView(
        email = email,
        tokens = tokens,
        snackbarHostState = snackbarHostState,
        isChecked = viewModel.registrationData.isGermanCountryCode,
        policyTitle = viewModel.registrationData.termsOfUserUrl,
        policyText = viewModel.registrationData.dataProtectionPolicyUrl,
        passwordValidation = passwordValidation,
        isLoading = uiState is RegistrationState.Loading,
        onCancel = { viewModel.onEvent(AccountAction.Cancel) },
        onPasswordChanged = { password ->
            viewModel.onEvent(
                AccountAction.UpdatePassword(
                    password
                )
            )
        }
    )
}

@Composable
private fun RegistrationView(
    modifier: Modifier = Modifier,
    email: String,
    tokens: RegistrationViewToken = RegistrationViewToken(),
    snackbarHostState: SnackbarHostState,
    isChecked: Boolean,
    policyTitle: String,
    policyText: String,
    passwordValidation: PasswordValidationResult,
    isLoading: Boolean,
    onCancel: () -> Unit,
    onPasswordChanged: (String) -> Unit
) {
    // The outer Box stacks the snackbar host over the scrollable form.
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = tokens.horizontalPadding)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.weight(tokens.topSpacingWeight))

                TextFieldLabel(tokens)

                EmailTextField(email, tokens)

                PasswordTextField(
                    token = tokens,
                    onConfirm = onCancel,
                    onPasswordChanged = onPasswordChanged
                )

                // The detail point and the button both take the same Valid check, so they always
                // agree.
                StandardDetailPoint(tokens, passwordValidation is PasswordValidationResult.Valid)
                ConfirmButton(
                    tokens, isLoading, passwordValidation is PasswordValidationResult.Valid, onCancel
                )

                PrivacyPolicyContent(tokens, isChecked, policyTitle, policyText)

                Spacer(modifier = Modifier.weight(tokens.bottomSpacingWeight))
            }
        }
        // Declared after the form, so it draws on top of it.
        SnackbarHost(snackbarHostState)
    }
}

@Composable
private fun ConfirmButton(
    tokens: RegistrationViewToken,
    isLoading: Boolean,
    buttonEnabled: Boolean,
    onRegistrationClick: () -> Unit,
) {
    // The width is filled before padding is applied, so the vertical padding adds space above and
    // below without narrowing the button.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = tokens.verticalPadding)
    Button(
        modifier = modifier,
        text = stringResource(StringIds.generic_confirm),
        config = ButtonConfig.Surface(
            isLoading = isLoading,
            enabled = buttonEnabled
        ),
        onClick = onRegistrationClick
    )
}
