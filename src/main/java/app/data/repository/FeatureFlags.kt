/*
 * Three boolean switches: one read as a property and two through functions.
 */
package app.data.repository

interface FeatureFlags {
    val isNewUiEnabled: Boolean
    fun isSearchV2Enabled(): Boolean
    fun isApplyFlowEnabled(): Boolean
}
