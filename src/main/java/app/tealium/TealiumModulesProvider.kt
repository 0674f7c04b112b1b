package app.tealium

/**
 * Supplies the brand's tracking modules; the environment asks for them once, on its first event.
 */
interface TealiumModulesProvider {
    fun get(): TealiumModules
}
