package app.views

import app.base.BaseView

/**
 * The app shortcut screen: it opens home or the shortcut's screens.
 */
interface ProgressView : BaseView {
    fun navigateHome()
    fun startShortcutIntents()
}
