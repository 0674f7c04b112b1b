package textinput

import android.text.Editable
import android.text.TextWatcher

/**
 * Creates a [TextWatcher] implementation that calls [lambda] within
 * [TextWatcher.afterTextChanged] as a way to emulate using a lambda.
 */
fun createWatcher(lambda: (Editable?) -> Unit): TextWatcher = object : SimpleTextWatcher {
    // Only afterTextChanged reaches the lambda; the other callbacks do nothing.
    override fun afterTextChanged(s: Editable?) = lambda(s)
}
