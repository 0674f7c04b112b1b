package app.views

import app.base.BaseView

/**
 * Views that can show and hide a progress state.
 */
interface ProgressView : BaseView {
    fun showProgress()
    fun hideProgress()
}
