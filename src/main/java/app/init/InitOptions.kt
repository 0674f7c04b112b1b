/*
 * Initialization options, where sectors are excluded unless withSectors is true.
 */
package app.init

class InitOptions(
    val withSectors: Boolean = false,
)
