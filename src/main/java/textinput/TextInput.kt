package textinput

import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import transition.clearStartDelay
import transition.disableLayoutTransition
import transition.enableLayoutTransition
import transition.setStartDelayFromDuration

/**
 * Adds a TextInputListener to this [EditText] which fires following a delay.
 *
 * @param input the action to take once the user has stopped typing
 */
fun EditText.addInputListener(input: (String) -> Unit) {
    // Uses the default delay of 2 seconds since no delay is passed.
    addTextChangedListener(
        DebouncedTextWatcher(
            inputAction = wrapOnMainThread(input)
        )
    )
}

/**
 * The debounce fires on a Timer thread, so the callback is posted back to this view's thread.
 */
private fun EditText.wrapOnMainThread(input: (String) -> Unit): (String) -> Unit = {
    this.post { input(it) }
}

/**
 * Clears this [TextInputLayout]'s error when the user starts entering text.
 */
fun TextInputLayout.clearErrorOnInput() {
    // Fires on every change, but clears only when an error is shown and text is not blank.
    editText?.addTextChangedListener(createWatcher { editable ->
        if (this.error != null && !editable.isNullOrBlank()) {
            // Typing only whitespace leaves the error in place.
            clearError()
        }
    })
}

/**
 * Disables the layout transition of the parent [ViewGroup] and sets its start delay
 * from the transition duration.
 */
private fun TextInputLayout.resetParentLayout() {
    // Both calls cast the parent, so this throws if the layout's parent is not a ViewGroup.
    (parent as ViewGroup).disableLayoutTransition()
    (parent as ViewGroup).setStartDelayFromDuration()
}

/**
 * Enables the layout transition of the parent [ViewGroup] and clears its start delay.
 */
private fun TextInputLayout.updateParentLayout() {
    // Turns animations back on before the error state changes so that change can animate.
    (parent as ViewGroup).enableLayoutTransition()
    (parent as ViewGroup).clearStartDelay()
}

/**
 * Removes any error state from this [TextInputLayout].
 *
 * This removes both the error text (set via [TextInputLayout.setError]) and the
 * error state outline, to ensure there is no overlap.
 */
fun TextInputLayout.clearError() {
    // Disabling error mode also hides the outline, so outline and message do not overlap.
    if (isErrorEnabled) {
        isErrorEnabled = false
    }

    // Checked separately because the text may be set while error mode is already off.
    if (!error.isNullOrEmpty()) {
        error = null
    }
}

/**
 * Handles enabling the error outline and making sure it's showing when an error is set.
 *
 * @param errorText configure an error message to display
 */
fun TextInputLayout.showError(errorText: String?) {
    // Error mode must be on before the text is set for the outline to show.
    if (!isErrorEnabled) {
        isErrorEnabled = true
    }

    // A null errorText keeps error mode on but shows no message.
    error = errorText
}

/**
 * Validation extension function for [TextInputLayout] to ensure that the text inside is NOT blank. That
 * is, it cannot be just an empty string or spaces.
 *
 * @param errorText the text to display if validation fails. If this value is `null` then no error
 *                  text will be set, but it will be up to the caller to set it.
 */
fun TextInputLayout.validateNotBlank(errorText: String? = null): Boolean {
    // Transitions run only during this call and are turned off again on both branches.
    updateParentLayout()

    // A missing EditText counts as not blank, so the check passes.
    val conditionNotMet = editText?.text?.trim()?.isEmpty() == true
    if (conditionNotMet) {
        isErrorEnabled = true
        // With no errorText, any earlier message is kept and the caller must set it.
        if (errorText != null) {
            error = errorText
        }
        resetParentLayout()
    } else {
        isErrorEnabled = false
        error = null
        resetParentLayout()
    }

    return !conditionNotMet
}

/**
 * Method to help build more complex validation out for the inputs at hand.
 *
 * @param errorText provide the error text to use if validation does not succeed
 * @param listener the custom logic to apply for validation.
 */
fun TextInputLayout.validateWith(
    errorText: String? = null,
    listener: (TextInputLayout) -> Boolean,
): Boolean {
    // Same transition handling as validateNotBlank, around the caller's own check.
    updateParentLayout()

    val valid = listener(this)
    if (!valid) {
        isErrorEnabled = true
        // A null errorText leaves any existing message unchanged.
        errorText?.let { error = it }
        resetParentLayout()
    } else {
        isErrorEnabled = false
        error = null
        resetParentLayout()
    }

    return valid
}
