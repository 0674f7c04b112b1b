/*
 * Single callback for when a search filter is cancelled.
 */
package search

interface SearchFilterCancelListener {
    fun onCancel()
}
