/*
 * Declares two Type constants, GENERAL and ABOUT, whose names Type$$Parcelable parcels.
 */
package co.solmetro.android.ui.settings

enum class Type {
    GENERAL,
    ABOUT
}
