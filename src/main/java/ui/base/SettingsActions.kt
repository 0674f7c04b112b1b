/*
 * View contract extending BaseView with calls to show and hide a progress indicator.
 */
package ui.base

import app.base.BaseView

interface SettingsActions : BaseView {
    fun showProgress()
    fun hideProgress()
}
