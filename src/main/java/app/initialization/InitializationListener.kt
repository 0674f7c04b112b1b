package app.initialization

/**
 * Told how the application initializer ends. The install id becomes ready part-way through, so only
 * listeners that wait for it override onInstallIdReady; failure is reported only to those that handle it.
 */
interface InitializationListener {
    fun onInitialized()

    fun onInitializationFailed() {}

    fun onInstallIdReady() {}
}
