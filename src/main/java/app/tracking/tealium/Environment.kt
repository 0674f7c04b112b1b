/*
 * App-side environment levels whose names must match Tealium's Environment constants for the
 * name-based conversion.
 */
package app.tracking.tealium

enum class Environment {
    DEV, QA, PROD,
}
