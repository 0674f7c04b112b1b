package settings

/**
 * Presenter of the dialog that asks the user to confirm a country change.
 */
interface CountryConfirmationPresenter {

    /**
     * Tracks that the user confirmed the country change.
     */
    fun trackConfirmation()
}
