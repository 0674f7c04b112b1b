/*
 * Holds the same search fields and JSON keys as SearchEvent but sends them under the event name
 * SearchFaceting. The two classes share no code apart from BaseEvent, so a field added to or
 * renamed in one must be changed in the other by hand to keep the payloads alike. Setters accept
 * null, store the value as given and return SearchFacetingEvent for chaining.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class SearchFacetingEvent : BaseEvent<SearchFacetingEvent>("SearchFaceting") {

    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    /**
     * Stores the caller's array reference directly, so later changes to that array show up when
     * the event is serialized.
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

    fun setListingIds(listingIds: Array<String>?): SearchFacetingEvent {
        this.listingIds = listingIds
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Long?): SearchFacetingEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setWhereRadius(radius: Int?): SearchFacetingEvent {
        this.whereRadius = radius
        return this
    }

    fun setWhatSearch(what: String?): SearchFacetingEvent {
        this.whatSearch = what
        return this
    }

    fun setWhereSearch(where: String?): SearchFacetingEvent {
        this.whereSearch = where
        return this
    }

    /**
     * Gives the same text as SearchEvent apart from the event name taken from the base string; a
     * null listingIds prints as null.
     */
    override fun toString(): String {
        return "${super.toString()}, " +
                "whatSearch=$whatSearch, " +
                "whereSearch=$whereSearch, " +
                "whereRadius=$whereRadius, " +
                "numberOfTotalResults=$numberOfTotalResults, " +
                "listingIds=${Arrays.toString(listingIds)}"
    }
}
