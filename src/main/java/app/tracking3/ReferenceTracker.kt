/*
 * Keeps, in memory, the latest metadata recorded for each event type so that later events can
 * refer back to earlier ones. Each record method builds one PreviousMetadata and stores it under
 * its own type and also under LAST_REPORTED, replacing any earlier entry for those types. Listing
 * views store the uuid of their parent's entry, and the search lookup uses that link to check that
 * a listing belongs to the stored search.
 */
package app.tracking3

import java.util.EnumMap
import java.util.UUID
import reporting.EventType
import reporting.PreviousMetadata

class ReferenceTracker {
    private val eventReferences = EnumMap<EventType, PreviousMetadata>(EventType::class.java)

    /**
     * Returns null for NONE and for any type that has not been recorded yet.
     */
    fun getEventReference(eventType: EventType): PreviousMetadata? {
        if (eventType == EventType.NONE) {
            return null
        }
        return eventReferences[eventType]
    }

    /**
     * Returns the stored search only when the parent type is SEARCH or LISTING, and the parent
     * entry is either that search itself or a listing whose parentUuid equals the search's uuid.
     * Every other case returns null.
     */
    fun getSearchReferenceForParent(parentType: EventType): PreviousMetadata? {
        if (parentType != EventType.SEARCH && parentType != EventType.LISTING) {
            return null
        }
        val searchReference = eventReferences[EventType.SEARCH]
        val parentReference = eventReferences[parentType]

        if (searchReference != null && parentReference != null) {
            if (parentReference.uuid != searchReference.uuid &&
                parentReference.parentUuid != searchReference.uuid
            ) {
                return null
            }
            return searchReference
        }
        return null
    }

    fun recordApplyClick(uuid: UUID, url: String) {
        val metadata = PreviousMetadata(uuid, url)
        eventReferences[EventType.LAST_REPORTED] = metadata
        eventReferences[EventType.APPLY_CLICKED] = metadata
    }

    fun recordLastReported(uuid: UUID, url: String) {
        eventReferences[EventType.LAST_REPORTED] = PreviousMetadata(uuid, url)
    }

    /**
     * The parent's uuid is read before LISTING is overwritten, so passing LISTING as parentType
     * links the new listing to the previous one.
     */
    fun recordListingViewed(uuid: UUID, url: String, parentType: EventType) {
        val parentReference = eventReferences[parentType]

        val metadata = PreviousMetadata(uuid, url, parentReference?.uuid)
        eventReferences[EventType.LAST_REPORTED] = metadata
        eventReferences[EventType.LISTING] = metadata
    }

    fun recordRecommendationsDisplayed(uuid: UUID, url: String, similarListingUUID: String) {
        val metadata = PreviousMetadata(uuid, url, null, similarListingUUID)
        eventReferences[EventType.LAST_REPORTED] = metadata
        eventReferences[EventType.RECOMMENDATIONS_DISPLAYED] = metadata
    }

    fun recordSearch(uuid: UUID, url: String) {
        val metadata = PreviousMetadata(uuid, url)
        eventReferences[EventType.LAST_REPORTED] = metadata
        eventReferences[EventType.SEARCH] = metadata
    }
}
