/*
 * Maps alert option view ids to sync frequencies in both directions, using a fixed list of id and
 * frequency pairs that callers pass back in as the selection to search.
 */
package app.alerts.binding2

import androidx.annotation.IdRes
import app.alerts.resources.ViewIds
import com.stepstone.base.db.model.SyncFrequency

internal object AlertFrequencyOptions {
    val alertOptions: List<Pair<Int, SyncFrequency>> = listOf(
        ViewIds.alertOptionInstantly to SyncFrequency.INSTANTLY,
        ViewIds.alertOptionTwiceDay to SyncFrequency.TWICE_A_DAY,
        ViewIds.alertOptionDaily to SyncFrequency.ONCE_A_DAY
    )

    /**
     * Both lookups scan the selection in order and return the first match, or null if nothing
     * matches; a null frequency finds no pair, since every pair's frequency is non-null.
     */
    fun getOptionIdForFrequency(selection: List<Pair<Int, SyncFrequency>>, frequency: SyncFrequency?) = selection.findIdByFrequency(frequency)
    fun getFrequencyForOptionId(selection: List<Pair<Int, SyncFrequency>>, @IdRes viewId: Int) = selection.findFrequencyById(viewId)

    private fun List<Pair<Int, SyncFrequency>>.findIdByFrequency(frequencyToFind: SyncFrequency?): Int? = this.firstOrNull { it.second == frequencyToFind }?.first
    private fun List<Pair<Int, SyncFrequency>>.findFrequencyById(@IdRes viewId: Int): SyncFrequency? = this.firstOrNull { it.first == viewId }?.second
}
