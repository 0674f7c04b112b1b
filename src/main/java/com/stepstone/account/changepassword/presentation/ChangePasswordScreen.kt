/*
 * Builds a change-password bottom sheet whose fields, validation messages and submit button are
 * all driven by flows on ChangePasswordViewModel. ChangePasswordScreen collects those flows and
 * passes plain values and callbacks to ChangePasswordView. Every text edit and the submit tap go
 * back to the view model as a ChangePasswordEvent through model.onEvent. HandleUiState watches the
 * overall state separately: on success it shows a toast and closes the sheet, and on error it
 * shows a toast and sends Reset so the view model leaves the error state. Apart from each field's
 * local copy of its text, the view holds no state of its own.
 */
package com.stepstone.account.changepassword.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import app.strings.StringIds
import validation.InputValidationResult
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.FieldState
import daltetia.simple.PasswordOutlineTextField
import daltetia.simple.Text
import daltetia.simple.TextStyle
import bottomsheet.BottomSheet
import bottomsheet.SheetSize
import wrapper.BrowserObject

/**
 * The view model comes from Hilt unless one is supplied, and onDismiss serves both as the sheet's
 * close action and as the step taken after a successful change.
 */
@Composable
fun ChangePasswordScreen(
    model: ChangePasswordViewModel = hiltViewModel(),
    style: BrowserObject = BrowserObject(),
    onDismiss: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and it
    // keeps the last value for recomposition.
    val state by model.state.collectAsStateWithLifecycle()
    val oldPasswordValidation by model.currentPasswordValidation.collectAsStateWithLifecycle()
    val oldPassword by model.currentPasswordInput.collectAsStateWithLifecycle()
    val passwordValidation by model.newPasswordValidation.collectAsStateWithLifecycle()
    val newPassword by model.newPasswordInput.collectAsStateWithLifecycle()
    val confirmValidation by model.confirmPasswordValidation.collectAsStateWithLifecycle()
    val confirmPassword by model.confirmPasswordInput.collectAsStateWithLifecycle()
    val submitEnabled by model.canSubmit.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // It takes the model only to send Reset after an error, and onDismiss only to close the sheet
    // after a success.
    HandleUiState(state, snackbarHostState, model, onDismiss)

    // The validation flows are reduced here to booleans or one invalidation type. For the new
    // password, only an Invalid result passes its passwordInvalidationType on, so any other result
    // becomes null and later yields no message. isLoading is true only while the state is Loading.
    ChangePasswordView(
        style = style,
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmPassword = confirmPassword,
        onOldChange = { model.onEvent(ChangePasswordEvent.CurrentPasswordChanged(it)) },
        onNewChange = { model.onEvent(ChangePasswordEvent.NewPasswordChanged(it)) },
        onConfirmChange = { model.onEvent(ChangePasswordEvent.ConfirmPasswordChanged(it)) },
        isLoading = state is ChangePasswordState.Loading,
        showOldError = oldPasswordValidation is PasswordValidationResult.Invalid,
        newValidation = (passwordValidation as? PasswordValidationResult.Invalid)?.passwordInvalidationType,
        showConfirmError = confirmValidation is PasswordValidationResult.Invalid,
        submitEnabled = submitEnabled,
        onBack = onDismiss,
        onSubmit = { model.onEvent(ChangePasswordEvent.Submit) },
    )
}

/**
 * Draws the sheet from parameters alone and reads nothing from the view model, so every change
 * reaches it as new arguments from ChangePasswordScreen.
 */
@Composable
private fun ChangePasswordView(
    style: BrowserObject,
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    onOldChange: (String) -> Unit,
    onNewChange: (String) -> Unit,
    onConfirmChange: (String) -> Unit,
    isLoading: Boolean,
    showOldError: Boolean,
    newValidation: InputValidationResult? = null,
    showConfirmError: Boolean,
    submitEnabled: Boolean,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The sheet takes 95 percent of the available height, and dismissing it calls onBack, which is
    // the same onDismiss used after success.
    BottomSheet(
        title = stringResource(StringIds.form_change_password_heading),
        sheetSize = SheetSize.Fraction(0.95f),
        onDismiss = onBack,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(horizontal = style.contentHorizontalPadding)
                .padding(vertical = style.verticalPadding)
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextFieldLabel(style, stringResource(StringIds.form_old_password_label))
            PasswordTextField(
                style = style,
                text = oldPassword,
                placeholder = stringResource(StringIds.form_old_password_placeholder),
                supportingText = if (showOldError) {
                    // Whenever the current password is Invalid, the text is the minimum-length
                    // message with 6 as its argument, whatever made it invalid.
                    stringResource(StringIds.form_password_min_length_error, 6)
                } else {
                    ""
                },
                onValueChange = onOldChange,
            )

            TextFieldLabel(style, stringResource(StringIds.form_new_password_label))
            // INVALID_BY_NUMBER gives the number requirement, and INVALID_BY_LENGTH gives the
            // minimum-length message with 8. Null or any other type gives an empty string, which
            // PasswordTextField treats as no message.
            val newSupport = when (newValidation) {
                InputValidationResult.INVALID_BY_NUMBER ->
                    stringResource(StringIds.password_requirements_number)
                InputValidationResult.INVALID_BY_LENGTH ->
                    stringResource(StringIds.form_password_min_length_error, 8)
                else -> ""
            }
            PasswordTextField(
                style = style,
                text = newPassword,
                placeholder = stringResource(StringIds.form_new_password_placeholder),
                supportingText = newSupport,
                onValueChange = onNewChange,
            )

            TextFieldLabel(style, stringResource(StringIds.form_confirm_new_password_label))
            PasswordTextField(
                style = style,
                text = confirmPassword,
                placeholder = stringResource(StringIds.form_confirm_new_password_placeholder),
                supportingText = if (showConfirmError) {
                    // Any Invalid confirm result is shown as the mismatch text.
                    stringResource(StringIds.form_password_mismatch_error)
                } else {
                    ""
                },
                onValueChange = onConfirmChange,
            )

            // Fills the remaining height so the button sits at the bottom of the sheet
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // Enabled follows canSubmit from the view model, and loading follows the Loading
                // state.
                ChangeButton(
                    loading = isLoading,
                    enabled = submitEnabled,
                    onClick = onSubmit,
                )
            }
        }
    }
}

/**
 * Handles one-shot outcomes as side effects and draws nothing.
 */
@Composable
private fun HandleUiState(
    state: ChangePasswordState,
    snackbarHostState: SnackbarHostState,
    model: ChangePasswordViewModel,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val genericError = stringResource(StringIds.generic_error)
    // Keyed on state, so the block restarts whenever a state unequal to the previous one arrives.
    // An equal state does not show the toast again.
    LaunchedEffect(state) {
        when (state) {
            is ChangePasswordState.Success -> {
                // The success message is passed as a resource id, which Toast.makeText resolves
                // itself, and the sheet is then closed through onDismiss.
                Toast.makeText(context, StringIds.form_password_change_success, Toast.LENGTH_LONG).show()
                onDismiss()
            }
            is ChangePasswordState.Error -> {
                // No SnackbarHost is attached in this screen, so the error is shown as a toast,
                // which does not suspend.
                Toast.makeText(context, genericError, Toast.LENGTH_LONG).show()
                // Reset is sent right after the toast is shown, so the Error state is cleared.
                model.onEvent(ChangePasswordEvent.Reset)
            }
            else -> Unit
        }
    }
}

/**
 * Wraps the design-system password field with password keyboard options and an optional error line
 * below it.
 */
@Composable
private fun PasswordTextField(
    style: BrowserObject,
    text: String,
    placeholder: String,
    supportingText: String = "",
    onValueChange: (String) -> Unit,
) {
    // The remember has no key, so text is copied in only on first composition. After that the
    // field shows this local copy, which each edit updates before forwarding to the model.
    var value by remember { mutableStateOf(text) }
    val focusManager = LocalFocusManager.current
    // Autocorrect is off and the keyboard's action is Done. Pressing Done clears focus and sends
    // the current text again, which repeats the last value already forwarded by onValueChange.
    PasswordOutlineTextField(
        value = value,
        label = {
            Text(text = placeholder, style = TextStyle.Body(ButtonVariant.SECONDARY))
        },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onValueChange(value)
            },
        ),
        onValueChange = {
            value = it
            onValueChange(it)
        },
        supportingText = {
            if (supportingText.isNotBlank()) {
                // A blank supportingText renders nothing, so no error line appears for a field
                // without a message.
                Text(text = supportingText, style = style.errorTextStyle)
            }
        },
        state = FieldState.None,
    )
}

/**
 * Puts a full-width label above each field, spaced by the style's label padding.
 */
@Composable
private fun TextFieldLabel(style: BrowserObject, label: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = style.labelVerticalPadding),
        text = label,
        style = style.labelTextStyle,
    )
}

@Composable
private fun ChangeButton(
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // loading and enabled go straight into the surface button config, and the button's label is
    // fixed.
    Button(
        text = stringResource(StringIds.form_save_new_password_button),
        config = ButtonConfig.Surface(isLoading = loading, enabled = enabled),
        onClick = onClick,
    )
}
