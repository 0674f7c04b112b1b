package settings

import app.settings.model.CheckedState

/**
 * The application settings screen.
 */
interface SettingsView {

    fun showItems(items: List<CheckedState>)
}
