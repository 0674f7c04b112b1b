/*
 * Answers questions about recorded user events: whether the user ever applied to or saved a
 * listing, and which CID deeplink was opened last. Every query goes to the user-event DAO through
 * EventLookup, keyed by the event's name. The two yes/no checks first look in FlagCache. Once the
 * database reports true, that flag is stored, so later calls return Single.just without a query.
 */
package com.stepstone.base.db.dao.userevent

import com.stepstone.base.db.SCRoomDatabase
import events.tracking.BaseEventDao
import events.tracking.TrackingEvent
import io.reactivex.Maybe
import io.reactivex.Single
import app.model.sc.UserEventAttribute
import app.model.sc.UserEventWithAttributes
import toothpick.InjectConstructor

@InjectConstructor
class UserEventReader(
    db: SCRoomDatabase
) {

    private val flagCache = FlagCache()
    private val reader = EventLookup(db.userEventEmbeddedDao())

    fun isUserEverApplied(): Single<Boolean> {
        return flagCache.getFlag(Flag.IS_USER_EVER_APPLIED)?.let { Single.just(it) }
            ?: reader.hasEvent(TrackingEvent.EVENT_LISTING_APPLIED)
                .map { isApplied: Boolean ->
                    if (isApplied) flagCache.setFlag(Flag.IS_USER_EVER_APPLIED, isApplied)
                    isApplied
                }
    }

    fun isListingEverSaved(): Single<Boolean> {
        return flagCache.getFlag(Flag.IS_LISTING_EVER_SAVED)?.let { Single.just(it) }
            ?: reader.hasEvent(TrackingEvent.EVENT_LISTING_SAVED)
                .map { isSaved: Boolean ->
                    if (isSaved) flagCache.setFlag(Flag.IS_LISTING_EVER_SAVED, isSaved)
                    isSaved
                }
    }

    // Emits the CID value and date of the last CID deeplink event, or completes empty when it has no CID.
    fun getLastCidOpened(): Maybe<Pair<String, Long?>> {
        return reader.getLastEventOccurrence(TrackingEvent.EVENT_DEEPLINK_CID_OPENED).flatMap { event ->

            val cidAttribute: UserEventAttribute? =
                event.attributes.find { it.attributeName == "CID" }
            val attrValue: String? = cidAttribute?.attributeValue
            if (attrValue != null) {
                Maybe.just(Pair(attrValue, event.userEvent.eventDate))
            } else {
                Maybe.empty()
            }
        }
    }

    // Holds flags already found to be set, so later checks skip the database.
    class FlagCache {
        /**
         * Entries live as long as this reader instance, and nothing here removes them.
         */
        private val flags: MutableMap<Flag, Boolean> = mutableMapOf()

        fun getFlag(conjunction: Flag): Boolean? = flags[conjunction]

        fun setFlag(conjunction: Flag, value: Boolean) {
            flags[conjunction] = value
        }
    }

    class EventLookup(private val dao: BaseEventDao) {
        fun getLastEventOccurrence(event: TrackingEvent): Maybe<UserEventWithAttributes> {
            // The DAO's Maybe is returned unchanged, so an empty result from that query stays
            // empty.
            return dao.observeEvent(event.name)
        }

        fun hasEvent(event: TrackingEvent): Single<Boolean> {
            // Gives true when the DAO returns at least one row for the name. The rows themselves
            // are discarded.
            return dao.queryEvents(event.name).map { it.isNotEmpty() }
        }
    }

    enum class Flag {
        IS_LISTING_EVER_SAVED, IS_USER_EVER_APPLIED
    }

}
