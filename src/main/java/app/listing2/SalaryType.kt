/*
 * Whether a salary figure is exact or predicted.
 */
package app.listing2

enum class SalaryType {
    EXACT, PREDICTED
}
