/*
 * Callback for a listing being selected by id or dismissed.
 */
package app.callback

interface ListingActionListener {

    fun onSelected(listingId: String)
    fun onDismissed()

}
