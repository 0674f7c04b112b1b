/*
 * Records which listing was clicked and where it sat: its position in the full result list, its
 * position on the page, and a similarListingUUID. These fields are added to the base event fields
 * under the fixed name RecommenderListingClicked. Each setter returns this concrete type, so calls
 * can be chained after the base setters.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommenderListingClickedEvent : BaseEvent<RecommenderListingClickedEvent>("RecommenderListingClicked") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    @Expose
    @SerializedName("positionOnResultList")
    private var positionOnResultList: Int? = null

    @Expose
    @SerializedName("positionOnPage")
    private var positionOnPage: Int? = null

    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUuid: String? = null

    /**
     * This setter and the two position setters take non-null arguments, so once set these fields
     * cannot be set back to null through them; only setSimilarListingUuid accepts null.
     */
    fun setListingId(listingId: String): RecommenderListingClickedEvent {
        this.listingId = listingId
        return this
    }

    fun setPositionOnResultList(positionOnResultList: Int): RecommenderListingClickedEvent {
        this.positionOnResultList = positionOnResultList
        return this
    }

    fun setPositionOnPage(positionOnPage: Int): RecommenderListingClickedEvent {
        this.positionOnPage = positionOnPage
        return this
    }

    fun setSimilarListingUuid(similarListingUUID: String?): RecommenderListingClickedEvent {
        this.similarListingUuid = similarListingUUID
        return this
    }

    /**
     * similarListingUuid is not printed, so two events that differ only in that value give the
     * same text.
     */
    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId + ", positionOnResultList=" + positionOnResultList + ", positionOnPage=" + positionOnPage + ")"
    }
}
