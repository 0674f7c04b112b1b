package settings

import app.base.ScreenView

/**
 * Presenter of the country selection screen.
 */
interface CountrySettingsPresenter : ScreenView<CountrySettingsNavigatorView> {

    /**
     * Applies the chosen country: alerts are paused, the user is logged out and the app restarts.
     */
    fun onCountrySelected(newCountryCode: String)

    /**
     * Tracks the page view of the country selection.
     */
    fun trackScreen()
}
