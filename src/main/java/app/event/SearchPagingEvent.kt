/*
 * Adds only the ids of the listings on the current page, under listingIds, to the base fields with
 * the fixed event name SearchPaging.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class SearchPagingEvent : BaseEvent<SearchPagingEvent>("SearchPaging") {

    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    /**
     * Keeps the caller's array reference, and null clears the ids; returns the concrete type for
     * chaining.
     */
    fun setListingIds(listingIds: Array<String>?): SearchPagingEvent {
        this.listingIds = listingIds
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingIds=" + Arrays.toString(listingIds)
    }
}
