package app.model

/**
 * Settings made for testing: the host the app is pointed at instead of its default one.
 */
interface DebugSettingsRepository {

    /**
     * The overriding host, or null when none is set.
     */
    fun getDebugSettings(): String?
}
