/*
 * Contract for flags carrying a timestamp and an active state.
 */
package app.flags

interface TimedFlag {
    val timestamp: Long
    val isActive: Boolean
}
