/*
 * Renders a sign-in screen where the user either submits an email for verification or picks Google
 * or Facebook sign-in, and turns the view model's state into navigation, snackbars and activity
 * launches. AccountVerificationScreen collects the model's state, email and validation flows,
 * passes them to the stateless AccountVerificationView, and turns each user action into a
 * VerificationEvent sent to the model. HandleUiState reacts to each new state with one side effect
 * and, for most handled states, sends Reset so that state is not acted on twice. Google sign-in
 * runs through an activity-result launcher whose result is fed back to the model.
 */
package com.stepstone.account.authentication.verification.presentation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonSocial
import daltetia.simple.ButtonSocialToken
import daltetia.simple.FieldState
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Image
import daltetia.simple.OutlineTextField
import daltetia.simple.Text
import daltetia.simple.TextFieldStyle
import daltetia.simple.Tint
import app.design.tokens.Icon2
import app.features.LoginType
import app.strings.StringIds

@Composable
fun AccountVerificationScreen(
    model: AccountVerificationViewModel = hiltViewModel(),
    onNavigate: (route: String) -> Unit,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    onAuthenticationSuccess: (auth: AuthRequest) -> Unit,
) {
    // Captured during composition so the Facebook sign-in event can carry it to the model.
    val context = LocalContext.current
    // These flows are collected only while the lifecycle is at least STARTED, so state emitted in
    // the background is seen when the screen returns.
    val uiState by model.state.collectAsStateWithLifecycle()
    val emailState by model.emailState.collectAsStateWithLifecycle()
    val email by model.email.collectAsStateWithLifecycle()

    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the session is cleared when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.clearSession()
    }

    // Composed before the view so the Google launcher and the state effects exist whatever the
    // view shows.
    HandleUiState(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onNavigate = onNavigate,
        onAuthenticationSuccess = onAuthenticationSuccess,
        onGoogleLogin = onGoogleLogin,
        onFacebookLogin = onFacebookLogin,
        model = model,
    )

    // Only a Loading state yields a spinner: for example, Loading with loadingType GOOGLE spins
    // only the Google button, and every other state maps to NONE.
    AccountVerificationView(
        snackbarHostState = snackbarHostState,
        isVerificationEnabled = model.isVerificationEnabled(),
        email = email,
        emailState = emailState,
        loginType = (uiState as? AccountVerificationEvent.Loading)?.loadingType ?: LoginType.NONE,
        onEmailChange = { model.onEvent(VerificationEvent.UpdateEmail(it)) },
        onEmailDone = { model.onEvent(VerificationEvent.VerifyAccount(it)) },
        onGoogleLogin = { model.onEvent(VerificationEvent.GoogleSignIn) },
        onFacebookLogin = { model.onEvent(VerificationEvent.FacebookSignIn(context)) },
    )
}

@Composable
private fun AccountVerificationView(
    modifier: Modifier = Modifier,
    token: AccountVerificationToken = AccountVerificationToken(),
    snackbarHostState: SnackbarHostState,
    isVerificationEnabled: Boolean,
    email: String,
    emailState: EmailValidationResult,
    loginType: LoginType,
    onEmailChange: (String) -> Unit,
    onEmailDone: (String) -> Unit,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
) {
    // The outer Box lets the SnackbarHost, added last, draw over the scrolling content.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = token.horizontalPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(token.contentSpacing),
            ) {
                Spacer(Modifier.weight(token.topSpacerWeight))
                AccountVerificationHeader(token)
                // The Next button shows its spinner only while the loading type is EMAIL.
                EmailSection(token, email, loginType == LoginType.EMAIL, emailState, onEmailChange, onEmailDone)
                // The divider text appears only together with the social buttons.
                if (isVerificationEnabled) {
                    Text(
                        text = stringResource(StringIds.generic_divider_or),
                        style = token.headerSubTitle,
                    )
                    SocialLoginSection(token, loginType, onGoogleLogin, onFacebookLogin)
                }
                Spacer(Modifier.weight(token.bottomSpacerWeight))
            }
        }

        SnackbarHost(snackbarHostState)
    }
}

@Composable
private fun AccountVerificationHeader(verificationToken: AccountVerificationToken) {
    // Emitted straight into the caller's Column, so its gap to the title block comes from
    // contentSpacing, while headerTopPadding adds to that gap.
    Image(
        imageToken = verificationToken.headerIcon,
    )
    Column(
        modifier = Modifier.padding(top = verificationToken.headerTopPadding),
        verticalArrangement = Arrangement.spacedBy(verificationToken.itemSpacing),
    ) {
        Text(
            text = stringResource(StringIds.login_wall_view_title),
            style = verificationToken.headerTitle,
        )
        Text(
            text = stringResource(StringIds.login_wall_view_sub_title),
            style = verificationToken.headerSubTitle,
        )
    }
}

@Composable
private fun EmailSection(
    verificationToken: AccountVerificationToken,
    email: String,
    isLoading: Boolean,
    emailState: EmailValidationResult,
    onEmailChange: (String) -> Unit,
    onEmailDone: (String) -> Unit,
) {
    // Seeded from the model's email only on first composition; remember has no key, so later
    // emissions of email do not overwrite what the user typed, and each edit is pushed back
    // through onEmailChange.
    var text by remember { mutableStateOf(email) }
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.spacedBy(verificationToken.itemSpacing),
    ) {
        // Keyboard Done and the Next button both submit the local text, not the collected email.
        OutlineTextField(
            value = text,
            style = TextFieldStyle.Custom(
                trailingIcon = verificationToken.emailFieldClearIcon,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onEmailDone(text)
                    },
                ),
                // The trailing icon clears the field.
                trailingAction = {
                    text = ""
                    onEmailChange("")
                },
                supportingText = {
                    if (emailState is EmailValidationResult.Invalid) {
                        // Supporting text and the error state below both use the same validation
                        // message, shown only for Invalid.
                        Text(
                            text = stringResource(StringIds.generic_email_validation_error),
                            style = verificationToken.emailFieldSupportingText,
                        )
                    }
                },
            ),
            state = when {
                // Any result other than Invalid leaves the field in its plain state.
                emailState == EmailValidationResult.Invalid ->
                    FieldState.Error(stringResource(StringIds.generic_email_validation_error))
                // The field shows its focus itself.
                else -> FieldState.None
            },
            placeholder = {
                Text(
                    text = stringResource(StringIds.login_email_hint),
                    style = verificationToken.emailFieldHint,
                )
            },
            onValueChange = {
                text = it
                onEmailChange(it)
            },
        )
        // The button stays clickable data-wise while loading; whether it ignores taps then is left
        // to ButtonConfig.Surface.
        Button(
            config = ButtonConfig.Surface(isLoading = isLoading),
            text = stringResource(StringIds.generic_next),
            onClick = { onEmailDone(text) },
        )
    }
}

@Composable
private fun HandleUiState(
    uiState: AccountVerificationEvent,
    snackbarHostState: SnackbarHostState,
    onNavigate: (String) -> Unit,
    onAuthenticationSuccess: (AuthRequest) -> Unit,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    model: AccountVerificationViewModel,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val genericError = stringResource(StringIds.generic_error)

    // The result code and data of the sign-in activity go back to the model unchanged, which
    // decides success or failure.
    val googleLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            model.onEvent(VerificationEvent.HandleGoogleSignInResult(it.resultCode, it.data))
        }
    )

    // Google sign-in intents also arrive as one-off effects.
    LaunchedEffect(Unit) {
        // Collects for as long as HandleUiState stays in composition; effects other than
        // OpenGoogleSignInPopup are dropped.
        model.effects.collect { effect ->
            if (effect is AccountVerificationEvent.OpenGoogleSignInPopup) {
                googleLauncher.launch(effect.intent)
            }
        }
    }

    // Handled states are reset so they are not processed again.
    LaunchedEffect(uiState) {
        // Keyed on uiState, so a new state cancels the running block and starts a new one; a state
        // equal to the previous one does not rerun it.
        when (uiState) {
            is AccountVerificationEvent.SocialSignInSuccess -> {
                // Reset is sent before handing the credentials on, so the success state is cleared
                // even if the callback leaves the screen.
                model.onEvent(VerificationEvent.Reset)
                onAuthenticationSuccess(uiState.authCredentials)
            }

            is AccountVerificationEvent.Error -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so Reset
                // follows only after that; if uiState changes first, this block is cancelled and
                // Reset is not sent here.
                snackbarHostState.showSnackbar(
                    message = genericError,
                )
                // Without this Reset the Error state would remain and block a later identical
                // Error from showing again.
                model.onEvent(VerificationEvent.Reset)
            }

            is AccountVerificationEvent.OpenGoogleSignInPopup -> {
                // No Reset follows, so this state stays until the model changes it; it launches
                // again only after uiState changes to another value and back.
                googleLauncher.launch(uiState.intent)
            }

            is AccountVerificationEvent.AccountVerified -> {
                // Navigation happens first, then the state is cleared so returning here does not
                // navigate again.
                onNavigate(uiState.route)
                model.onEvent(VerificationEvent.Reset)
            }

            is AccountVerificationEvent.Dismissed -> {
                // A Dismissed state hands control to the Facebook callback supplied by the caller.
                onFacebookLogin()
                model.onEvent(VerificationEvent.Reset)
            }

            is AccountVerificationEvent.Retry -> {
                // A Retry state hands control to the Google callback supplied by the caller.
                onGoogleLogin()
                model.onEvent(VerificationEvent.Reset)
            }

            else -> Unit
        }
    }
}

@Composable
private fun SocialLoginSection(
    verificationToken: AccountVerificationToken,
    loginType: LoginType,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(verificationToken.itemSpacing),
    ) {
        // Each social button spins only when the loading type matches it; both use the same tint
        // and icon size.
        ButtonSocial(
            state = ButtonSocialToken(
                isLoading = loginType == LoginType.GOOGLE,
            ),
            icon = IconToken2(
                IconToken(Icon2.Google),
                Tint.TintColor5,
                verificationToken.buttonSocialIconSize,
            ),
            text = stringResource(StringIds.social_login_google),
            onClick = onGoogleLogin,
        )
        ButtonSocial(
            state = ButtonSocialToken(
                isLoading = loginType == LoginType.FACEBOOK,
            ),
            icon = IconToken2(
                IconToken(Icon2.Facebook),
                Tint.TintColor5,
                verificationToken.buttonSocialIconSize,
            ),
            text = stringResource(StringIds.social_login_facebook),
            onClick = onFacebookLogin,
        )
    }
}
