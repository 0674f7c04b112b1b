/*
 * Shows an error to the user as plain text or a string resource.
 */
package app.contract

import androidx.annotation.StringRes

interface ErrorDisplay {

    fun showMessage(message: String)

    fun showErrorCode(@StringRes message: Int)
}
