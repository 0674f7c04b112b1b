/*
 * Callback that is handed one ListingAction per call to onAction.
 */
package listing.details

interface ListingActionListener {
    fun onAction(action: ListingAction)
}
