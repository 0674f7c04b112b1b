/*
 * Describes a set of recommended listings shown for a source listing under the fixed name
 * RecommenderListingsDisplayed. It records the requestor and mode strings, two result counts and
 * the ids of the listings shown. Setters store each value and return this concrete type for
 * chaining. Only setSourceListingId accepts null; the other setters take non-null arguments, so
 * those fields stay null only until their setter is first called.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class RecommenderListingsDisplayedEvent : BaseEvent<RecommenderListingsDisplayedEvent>("RecommenderListingsDisplayed") {

    @Expose
    @SerializedName("sourceListingId")
    private var sourceListingId: String? = null

    @Expose
    @SerializedName("requestor")
    private var requestor: String? = null

    @Expose
    @SerializedName("mode")
    private var mode: String? = null

    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Int? = null

    @Expose
    @SerializedName("numberOfTotalResultsRequested")
    private var numberOfTotalResultsRequested: Int? = null

    /**
     * Both the array and its elements may be null, so code that reads this must handle a missing
     * array as well as null entries.
     */
    @Expose
    @SerializedName("similarListings")
    private var similarListings: Array<Int?>? = null

    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUuid: String? = null

    fun setSourceListingId(sourceListingId: String?): RecommenderListingsDisplayedEvent {
        this.sourceListingId = sourceListingId
        return this
    }

    fun setRequestor(requestor: String): RecommenderListingsDisplayedEvent {
        this.requestor = requestor
        return this
    }

    fun setMode(mode: String): RecommenderListingsDisplayedEvent {
        this.mode = mode
        return this
    }

    fun setNumberOfTotalResults(numberOfTotalResults: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun setNumberOfTotalResultsRequested(numberOfTotalResultsRequested: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResultsRequested = numberOfTotalResultsRequested
        return this
    }

    /**
     * Stores the caller's array reference without copying it, so later writes to that array show
     * up in the event and in its JSON.
     */
    fun setSimilarListings(similarListings: Array<Int?>): RecommenderListingsDisplayedEvent {
        this.similarListings = similarListings
        return this
    }

    fun setSimilarListingUuid(similarListingUUID: String): RecommenderListingsDisplayedEvent {
        this.similarListingUuid = similarListingUUID
        return this
    }

    /**
     * Arrays.toString prints the ids as, for example, [3, null, 7], or null when no array was set;
     * similarListingUuid is left out.
     */
    override fun toString(): String {
        return super.toString() + ", sourceListingId=" + this.sourceListingId + ", requestor=" + this.requestor + ", mode=" + this.mode + ", numberOfTotalResults=" + this.numberOfTotalResults + ", numberOfTotalResultsRequested=" + this.numberOfTotalResultsRequested + ", similarListings=" + Arrays.toString(this.similarListings) + ")"
    }
}
