package settings

/**
 * The country selection screen, told where to go once the new country is applied.
 */
interface CountrySettingsNavigatorView {

    fun navigateToTarget()
}
