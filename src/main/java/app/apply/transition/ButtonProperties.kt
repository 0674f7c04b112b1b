/*
 * Applies a full ApplyButtonProperties snapshot to a button at once: the text, the icon (where 0
 * clears it) and the enabled state.
 */
package app.apply.transition

import com.google.android.material.button.MaterialButton
import ui.applynow.model.ApplyButtonProperties

fun ButtonPropertiesApplier.applyProperties(button: MaterialButton, properties: ApplyButtonProperties) {
    setText(button, properties.text)
    setIconRes(button, properties.icon)
    if (properties.isEnabled) enable(button) else disable(button)
}
