/*
 * Lists the four states a chip can be in; ChipModel defaults to DEFAULT.
 */
package ui.chip

enum class ChipStatus {
    DEFAULT,
    LOADING,
    ERROR,
    CLOSABLE
}
