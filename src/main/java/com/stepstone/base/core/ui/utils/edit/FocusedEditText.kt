/*
 * Soft-keyboard control goes through the system InputMethodManager. showKeyboard and hideKeyboard
 * are public, and onAttachedToWindow wires them to focus changes.
 */
package com.stepstone.base.core.ui.utils.edit

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

// Requests focus when attached and shows the soft keyboard while focused
class FocusedEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 2)
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
        // The keyboard is shown only if focus was actually granted and the field allows soft input
        // on focus. The listener installed below ignores showSoftInputOnFocus.
        if (hasFocus() && showSoftInputOnFocus) {
            showKeyboard()
        }
        // This is installed after the first check, so the initial focus does not go through it. On
        // every attach, the assignment replaces any focus listener set earlier.
        onFocusChangeListener = OnFocusChangeListener { _, b ->
            if (b) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
        }
    }
}
