/*
 * Records a search under the fixed event name Search: the what and where text, a radius, the total
 * result count and the ids of the listings returned. Every setter accepts null and returns
 * SearchEvent, so calls chain after the base setters. The count is a Long while the radius is an
 * Int, and Gson writes each under the key in its annotation.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class SearchEvent : BaseEvent<SearchEvent>("Search") {
    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    /**
     * Set by reference without a copy, so changing the caller's array afterwards changes what this
     * event serializes.
     */
    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    @Expose
    @SerializedName("whereRadius")
    private var whereRadius: Int? = null

    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Long? = null

    fun setListingIds(listingIds: Array<String>?): SearchEvent {
        this.listingIds = listingIds
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Long?): SearchEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setWhereRadius(radius: Int?): SearchEvent {
        this.whereRadius = radius
        return this
    }

    fun setWhatSearch(what: String?): SearchEvent {
        this.whatSearch = what
        return this
    }

    fun setWhereSearch(where: String?): SearchEvent {
        this.whereSearch = where
        return this
    }

    /**
     * Arrays.toString accepts a null array and prints null, so this works before setListingIds is
     * called; otherwise it prints the ids as [a, b].
     */
    override fun toString(): String {
        return super.toString() + ", whatSearch=" + whatSearch + ", whereSearch=" + whereSearch + ", whereRadius=" + whereRadius + ", numberOfTotalResults=" + numberOfTotalResults + ", listingIds=" + Arrays.toString(this.listingIds)
    }
}
