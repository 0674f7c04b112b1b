package ui.base

import app.base.ActionBase

/**
 * Screen actions for settings, adding progress display to the base actions.
 */
interface SettingsActions : ActionBase {
    fun showProgress()
    fun hideProgress()
}
