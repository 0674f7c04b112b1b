package app.contract

/**
 * Navigation commands for main screens, opening a URL and ending the current flow.
 */
interface ScreenNavigator {

    fun openHome()

    fun openUrl(url: String)

    fun openSearch()

    fun openSettings()

    fun finishFlow()
}
