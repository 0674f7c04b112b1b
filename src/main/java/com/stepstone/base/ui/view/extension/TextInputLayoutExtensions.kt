package com.stepstone.base.ui.view.extension

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.ui.form.error.ErrorDisplayHelper
import textinput.SimpleTextWatcher

fun TextInputLayout.showError(errorText: String?) = ErrorDisplayHelper.showError(this, errorText)

/**
 * When the field's input loses focus, shows [errorText] if [condition] holds then.
 */
fun TextInputLayout.showErrorIf(errorText: String, condition: () -> Boolean) {
    editText?.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus && condition()) showError(errorText) }
}

/** A [TextWatcher] that hands [TextWatcher.onTextChanged] to [onTextChanged]. */
fun textWatcherFactory(onTextChanged: (CharSequence, Int, Int, Int) -> Unit): TextWatcher = object : SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = onTextChanged(s, start, before, count)
    override fun afterTextChanged(s: Editable?) = Unit
}
