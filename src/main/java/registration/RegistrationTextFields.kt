/*
 * Compose input fields for a registration screen. The email field shows the email it is given,
 * always in a warning state. The password field keeps its own text in remembered state and passes
 * each edit to the caller. Its keyboard Done action clears focus and then calls onConfirm. Both
 * fields take their spacing or label style from the shared token.
 */
package registration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.strings.StringIds
import daltetia.simple.FieldState
import daltetia.simple.OutlineTextField
import daltetia.simple.PasswordOutlineTextField
import daltetia.simple.Text
import daltetia.simple.TextFieldStyle

@Composable
fun EmailTextField(email: String, token: RegistrationViewToken) {
        // The state is fixed at Warning whatever the email is, so the field's styling never
        // follows its content.
        OutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = token.verticalArrangement),
            style = TextFieldStyle.Default(),
            value = email,
            state = FieldState.Warning,
        )
}

@Composable
fun PasswordTextField(token: RegistrationViewToken, onConfirm: () -> Unit, onPasswordChanged: (String) -> Unit) {
    // Starts empty and lives only inside this composable, so callers cannot preset or clear it and
    // see edits only through onPasswordChanged.
    var password by remember { mutableStateOf("") }
    // Captured during composition so the Done handler can clear focus later, outside composition.
    val focusManager = LocalFocusManager.current
    // Focus is cleared before onConfirm runs, so confirming also leaves the field. Autocorrect is
    // off so typed characters reach the callback unchanged.
    PasswordOutlineTextField(
        value = password,
        label = {
            Text(
                text = stringResource(StringIds.login_password_hint),
                style = token.passwordOutlineToken
            )
        },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onConfirm()
        }),
        onValueChange = {
            password = it
            onPasswordChanged(it)
        },
        state = FieldState.Info
    )
}
