package daltetia.simple

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.design.tokens.Icon2
import kotlinx.coroutines.delay

@Composable
fun PasswordOutlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: @Composable (() -> Unit),
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    state: FieldState = FieldState.None,
    supportingText: (@Composable () -> Unit)? = null,
) {
    // holds the actual text
    var revealed by rememberSaveable { mutableStateOf(false) }
    var actualText by remember { mutableStateOf(value) }
    var lastChangeTimestamp by remember { mutableStateOf(0L) }
    var isTyping by remember { mutableStateOf(false) }

    // observes if new charactet be added by countiong
    LaunchedEffect(value) {
        // Any text change restarts this effect and cancels a pending delay, so only the latest
        // added character gets its 500 ms check.
        val currentTime = System.currentTimeMillis()

        // remove or unmask
        if(value.length <= actualText.length) {
            // update actual text
            actualText = value
            return@LaunchedEffect
        }

        // Adding a character clears the all-masked mode that hiding sets, allowing the new
        // character to be shown again.
        isTyping = false
        // update timestamp
        lastChangeTimestamp = currentTime
        actualText = value

        // this is for new character countdown
        delay(500)
        val timeSinceChange = System.currentTimeMillis() - lastChangeTimestamp
        // Setting isTyping after the delay triggers a recomposition, which rebuilds the
        // transformation once the window has passed and masks the last character.
        if(timeSinceChange >= 500) {
            actualText = value
            isTyping = true
        }
    }

    // While hidden, every character is shown as a dot except the last one, which stays visible for
    // 500 ms after a character is added. OffsetMapping.Identity holds because the output has
    // exactly one character per input character. isTyping is read here, not inside the
    // transformation, so that its change recomposes this field and rebuilds the transformation.
    val masked = isTyping
    val transformation: VisualTransformation = if (revealed) VisualTransformation.None else VisualTransformation { originalText ->
        val out = originalText.text.mapIndexed { index, char ->
            if(masked) {
                // mask character
                return@mapIndexed '\u25cf'
            }

            // This compares against the value parameter, not originalText, so only the final
            // character is ever revealed.
            val isNewChar = index == value.length - 1
            if(isNewChar) {
                val timeSinceChange = System.currentTimeMillis() - lastChangeTimestamp
                // show last char only first half second
                if(timeSinceChange < 500) {
                    // unmask
                    return@mapIndexed char
                }
            }

            // mask character
            '\u25cf'
        }.joinToString("")

        TransformedText(
            AnnotatedString(out),
            OffsetMapping.Identity
        )
    }

    val onTrailingIcon = {
        revealed = !revealed
        if(!revealed) {
            // on mask
            isTyping = true
            // Resetting the timestamp to 0 makes any later elapsed-time check exceed 500 ms, so
            // the last character stays masked right after hiding.
            lastChangeTimestamp = 0L
        }
    }

    val trailingIcon =  IconToken2(IconToken(
        if(revealed) Icon2.Preview else Icon2.PreviewOff
    ), Tint.TintColor3)


    val textFieldStyle = TextFieldStyle.Custom(
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        visualTransformation = transformation,
        trailingIcon = trailingIcon,
        trailingIconToken = InputPaddingToken.Unpadded,
        trailingAction = onTrailingIcon,
        supportingText = supportingText,
    )

    OutlineTextField(
        modifier = modifier,
        style = textFieldStyle,
        value = value,
        placeholder = label,
        onValueChange = onValueChange,
        state = state
    )
}
