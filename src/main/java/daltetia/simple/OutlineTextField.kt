package daltetia.simple

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.unit.dp
import app.design.tokens.toColor

/**
 * Single text field with a tinted, bordered frame whose colors follow state and focus, plus
 * an optional fixed-height helper row below it. The text is fully controlled: the field shows only
 * the text passed in, so onValueChange must feed edits back or typing has no visible effect.
 */
@Composable
fun OutlineTextField(
    modifier: Modifier = Modifier,
    style: TextFieldStyle,
    value: String,
    placeholder: (@Composable () -> Unit)? = null,
    onValueChange: (textValue: String) -> Unit = {},
    state: FieldState = FieldState.None,
) {
    // Local focus flag; it only changes the border color, and it resets to false if this
    // composable leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Dp4.value.dp),
    ) {
        // Clip comes before background so the fill respects the rounded corners; the border uses
        // the same radius so both outlines line up.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(style.cornerRadius.value.dp))
                .background(color = TextFieldStyle.getBackgroundColor(state).toColor())
                .border(
                    width = style.borderWidth.value.dp,
                    color = TextFieldStyle.getBorderColor(state, isFocused).toColor(),
                    shape = RoundedCornerShape(style.cornerRadius.value.dp),
                )
                .onFocusChanged { focusState -> isFocused = focusState.isFocused }
                .height(style.height.value.dp)
                .padding(horizontal = style.padding.value.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the text take the row's leftover width, so a trailing icon keeps
                // its own size instead of being pushed out.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = TextFieldStyle.getLabelColor(state).toColor(),
                        fontSize = style.textLabelToken.font.size,
                        fontFamily = style.textLabelToken.font.weights,
                        fontWeight = style.textLabelToken.font.fontWeight,
                    ),
                    singleLine = style.singleLine,
                    keyboardOptions = style.keyboardOptions,
                    keyboardActions = style.keyboardActions,
                    enabled = style.enabled,
                    readOnly = style.readOnly,
                    visualTransformation = style.visualTransformation,
                    decorationBox = { innerTextField ->
                        Box {
                            // Shown only while the field is empty
                            if (value.isEmpty() && placeholder != null) {
                                // The leading icon sits in the same Box as the inner field, so it
                                // is drawn underneath the text rather than beside it.
                                placeholder.invoke()
                            }
                            innerTextField()
                        }
                    },
                )
                // With requireInput set, the trailing icon appears only once there is text;
                // otherwise it shows whenever an icon is given.
                if (!style.trailingIconToken.requireInput || value.isNotEmpty()) {
                    style.trailingIcon?.let { icon ->
                        Icon(
                            Modifier
                                .padding(start = style.trailingIconToken.padding.value.dp)
                                .clickable { style.trailingAction?.invoke() },
                            icon,
                        )
                    }
                }
            }
        }
        // The helper row is sized from supportingTextToken even when supportingText is null, so the space
        // stays reserved and the layout does not jump when the text comes and goes.
        style.supportingTextToken?.let { helperTextStyle ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // One line of helper text plus the spacing below the field
                    .height(with(LocalDensity.current) { helperTextStyle.font.size.toDp() + Spacing.Dp4.value.dp })
                    .padding(horizontal = style.padding.value.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                style.supportingText?.invoke()
            }
        }
    }
}
