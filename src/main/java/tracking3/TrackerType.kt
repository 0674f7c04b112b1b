/*
 * Tracker kinds; a flag string must spell these lowercase names exactly for them to parse.
 */
package tracking3

enum class TrackerType {
    adjust,
    adobe,
    firebase,
    facebook,
    ssa,
    tealium
}
