/*
 * Converts a sync frequency into its constant-name string, while null and any frequency not listed
 * give null.
 */
package mapping2

import com.stepstone.base.db.model.SyncFrequency

fun toFrequencyString(alertFrequency: SyncFrequency?): String? = when (alertFrequency) {
    SyncFrequency.INSTANTLY -> "INSTANTLY"
    SyncFrequency.ONCE_A_DAY -> "ONCE_A_DAY"
    SyncFrequency.TWICE_A_DAY -> "TWICE_A_DAY"
    else -> null
}
