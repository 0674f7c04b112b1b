/*
 * Three orientation angles, each paired with a fixed integer index.
 */
package search.list

enum class Orientation(val orientationIndex: Int) {
    AZIMUTH(0),
    PITCH(1),
    ROLL(2)
}
