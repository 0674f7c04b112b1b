/*
 * Adds a listing id, written as listingId, to the base event fields under the fixed event name
 * ListingView.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingViewEvent : BaseEvent<ListingViewEvent>("ListingView") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    /**
     * Returns the concrete type, so this call can come after the base setters in a chain.
     */
    fun setListingId(listingId: String?) : ListingViewEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
