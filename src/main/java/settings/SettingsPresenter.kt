package settings

import app.base.ScreenView

/**
 * Presenter of the application settings screen.
 */
interface SettingsPresenter : ScreenView<SettingsView> {

    /**
     * Shows the current settings items on the attached view.
     */
    fun loadSettings()

    /**
     * Switches app statistics (tracking) on or off.
     */
    fun onTrackingToggled(enabled: Boolean)
}
