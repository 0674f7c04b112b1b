package util

import android.util.Patterns

/**
 * True when the text is a well-formed email address; null and blank text are not.
 */
fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
