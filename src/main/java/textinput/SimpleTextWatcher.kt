package textinput

import android.text.TextWatcher

/**
 * A simplified [TextWatcher] interface that allows default implementations for
 * [TextWatcher.beforeTextChanged] and [TextWatcher.onTextChanged], so only
 * [TextWatcher.afterTextChanged] needs to be implemented by the caller.
 */
interface SimpleTextWatcher : TextWatcher {

    /** Simple placeholder for the [TextWatcher.beforeTextChanged] default implementation. */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // NO-OP
    }

    /** Simple placeholder for the [TextWatcher.onTextChanged] default implementation. */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // NO-OP
    }

}
