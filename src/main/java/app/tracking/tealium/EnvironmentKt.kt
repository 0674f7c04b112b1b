/*
 * Converts by name to Tealium's Environment, and valueOf throws IllegalArgumentException when no
 * constant matches.
 */
package app.tracking.tealium

import com.tealium.core.Environment as TealiumEnvironment

fun Environment.toEnvironmentLevel(): TealiumEnvironment =
    TealiumEnvironment.valueOf(this.name)
