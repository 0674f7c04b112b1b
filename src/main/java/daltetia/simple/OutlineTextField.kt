package daltetia.simple

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import app.design.tokens.Spacing
import app.design.tokens.toColorLong
import daltetia.modifier.dalteTiaClickable

/**
 * Single text field with a tinted, bordered frame whose colors follow fieldState and focus, plus
 * an optional fixed-height helper row below it. The text is fully controlled: the field shows only
 * the text passed in, so onValueChange must feed edits back or typing has no visible effect.
 */
@Composable
fun OutlineTextField(
    modifier: Modifier = Modifier,
    textToken: TextFieldStyle,
    text: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (textValue: String) -> Unit = {},
    fieldState: FieldState = FieldState.None,
) {
    // Local focus flag; it only changes the border color, and it resets to false if this
    // composable leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Small.value),
    ) {
        // Clip comes before background so the fill respects the rounded corners; the border uses
        // the same radius so both outlines line up.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(textToken.cornerRadius.value))
                .background(color = TextFieldStyle.backgroundColor(fieldState).toColorLong())
                .border(
                    width = textToken.borderWidth.value,
                    color = TextFieldStyle.borderColor(fieldState, isFocused).toColorLong(),
                    shape = RoundedCornerShape(textToken.cornerRadius.value),
                )
                .onFocusChanged { focusState -> isFocused = focusState.isFocused }
                .height(textToken.height.value)
                .padding(horizontal = textToken.padding.value),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the text take the row's leftover width, so a trailing icon keeps
                // its own size instead of being pushed out.
                BasicTextField(
                    value = text,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = TextFieldStyle.textColor(fieldState).toColorLong(),
                        fontSize = textToken.typography.font.size,
                        fontFamily = textToken.typography.font.family,
                        fontWeight = textToken.typography.font.weight,
                    ),
                    singleLine = textToken.singleLine,
                    keyboardOptions = textToken.keyboardOptions,
                    keyboardActions = textToken.keyboardActions,
                    enabled = textToken.enabled,
                    readOnly = textToken.readOnly,
                    visualTransformation = textToken.visualTransformation,
                    decorationBox = { innerTextField ->
                        Box {
                            // Shown only while the field is empty
                            if (text.isEmpty() && leadingIcon != null) {
                                // The leading icon sits in the same Box as the inner field, so it
                                // is drawn underneath the text rather than beside it.
                                leadingIcon.invoke()
                            }
                            innerTextField()
                        }
                    },
                )
                // With hideWhenEmpty set, the trailing icon appears only once there is text;
                // otherwise it shows whenever an icon is given.
                if (!textToken.trailingIconStyle.hideWhenEmpty || text.isNotEmpty()) {
                    textToken.trailingIcon?.let { icon ->
                        DalteTiaIcon(
                            Modifier
                                .padding(start = textToken.trailingIconStyle.startPadding.value)
                                .dalteTiaClickable { textToken.onTrailingIconClick?.invoke() },
                            icon,
                        )
                    }
                }
            }
        }
        // The helper row is sized from helperTextStyle even when helperText is null, so the space
        // stays reserved and the layout does not jump when the text comes and goes.
        textToken.helperTextStyle?.let { helperTextStyle ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // One line of helper text plus the spacing below the field
                    .height(with(LocalDensity.current) { helperTextStyle.font.size.toDp() + Spacing.Small.value })
                    .padding(horizontal = textToken.padding.value),
                contentAlignment = Alignment.TopStart,
            ) {
                textToken.helperText?.invoke()
            }
        }
    }
}
