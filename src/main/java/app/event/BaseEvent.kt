/*
 * Holds the shared fields and chainable setters for analytics events that Gson turns into JSON.
 * Each subclass passes its fixed event name to the constructor and names itself as the EVENT type
 * argument. That lets every setter here return the subclass type, so base and subclass setters can
 * be mixed in one chain. Every field carries @Expose and @SerializedName, so a Gson instance that
 * keeps only exposed fields writes each one under the quoted key rather than the Kotlin property
 * name.
 */
package app.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * EVENT must be the declaring subclass itself, because the setters cast this to EVENT without a
 * runtime check; a subclass that passes some other type gets a ClassCastException where the
 * returned value is used.
 */
abstract class BaseEvent<EVENT : BaseEvent<EVENT>>(
    @Expose
    @SerializedName("eventName")
    private val eventName: String
) {

    @Expose
    @SerializedName("sessionId")
    private var sessionId: String? = null

    @Expose
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @Expose
    @SerializedName("eventId")
    private var eventId: String? = null

    @Expose
    @SerializedName("previous")
    private var previous: UUID? = null

    @Expose
    @SerializedName("userAgent")
    private var userAgent: String? = null

    /**
     * Only url can be read from outside; its setter is private, so callers change it through
     * setUrl, which keeps the chained return.
     */
    @Expose
    @SerializedName("url")
    var url: String? = null
        private set

    @Expose
    @SerializedName("searchUUID")
    private var searchUuid: String? = null

    @Expose
    @SerializedName("referer")
    private var referer: String? = null

    @Expose
    @SerializedName("ssaHash")
    private var ssaHash: Long? = null

    @Expose
    @SerializedName("originId")
    private var originId: Long? = null

    @Expose
    @SerializedName("userHashId")
    private var userHashId: String? = null

    @Expose
    @SerializedName("myStepStoneId")
    private var myStepStoneId: String? = null

    @Expose
    @SerializedName("trackingMyStepStoneId")
    private var trackingMyStepStoneId: String? = null

    @Expose
    @SerializedName("userIP")
    private var userIp: String? = null

    /**
     * Every setter in this class stores its argument as given, null included, and returns this
     * cast to EVENT. For example, ListingViewEvent().setSessionId(id).setListingId(x) compiles
     * because setSessionId returns ListingViewEvent rather than BaseEvent.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSessionId(sessionId: String?) : EVENT {
        this.sessionId = sessionId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setTimestamp(timestamp: String?) : EVENT {
        this.timestamp = timestamp
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setEventId(eventId: String?) : EVENT {
        this.eventId = eventId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setPrevious(previous: UUID?) : EVENT {
        this.previous = previous
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserAgent(userAgent: String?) : EVENT {
        this.userAgent = userAgent
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUrl(url: String?) : EVENT {
        this.url = url
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setSearchUuid(searchUUID: String?) : EVENT {
        this.searchUuid = searchUUID
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setReferer(referer: String?) : EVENT {
        this.referer = referer
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setSsaHash(ssaHash: Long?) : EVENT {
        this.ssaHash = ssaHash
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setOriginId(originId: Long?) : EVENT {
        this.originId = originId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserHashId(userHashId: String?) : EVENT {
        this.userHashId = userHashId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setMyStepStoneId(myStepstoneId: String?) : EVENT {
        this.myStepStoneId = myStepstoneId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setTrackingMyStepStoneId(trackingMyStepStoneId: String?) : EVENT {
        this.trackingMyStepStoneId = trackingMyStepStoneId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserIp(userIP: String?) : EVENT {
        this.userIp = userIP
        return this as EVENT
    }

    /**
     * Leaves out timestamp, userHashId, myStepStoneId and trackingMyStepStoneId, so two events can
     * print the same yet serialize differently; unset fields print as null, and subclasses append
     * their own fields after this text.
     */
    override fun toString(): String {
        return "eventName='$eventName', sessionId=$sessionId, eventId=$eventId, previous=$previous, userAgent=$userAgent, url=$url, searchUUID=$searchUuid, referer=$referer, ssaHash=$ssaHash, originId=$originId, userIP=$userIp"
    }
}
