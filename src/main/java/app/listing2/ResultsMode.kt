/*
 * Two modes for showing results, DEFAULT and BLAD.
 */
package app.listing2

enum class ResultsMode {
    DEFAULT,
    BLAD
}
