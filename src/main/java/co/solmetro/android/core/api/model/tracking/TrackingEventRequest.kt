/*
 * Builds the JSON body of a tracking event with Jackson, keeping every value in the one
 * TrackingEventData held in data and filled through its attributes. The secondary constructor sets
 * the event name, the android platform and the events type. Subclasses use the protected safeSet
 * helpers, which write only non-null values, while the public provider and version setters also
 * write null. Unknown keys are ignored when reading, and null properties of this class are omitted
 * when writing. Equality and hash come from data alone.
 */
package co.solmetro.android.core.api.model.tracking

import co.solmetro.android.commonutils.locale.GCLocale
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Suppress("TooManyFunctions")
open class TrackingEventRequest() {

    @JsonProperty("data")
    var data = TrackingEventData()

    @Suppress("MagicNumber")
    @JvmOverloads
    constructor(event: String, screen: String? = null) : this() {
        data.attributes.eventName = event
        data.attributes.platform = PLATFORM_ANDROID
        data.type = TYPE_EVENTS
        // A null screen is skipped, so the field keeps its initial value; with NON_NULL an unset
        // key is then dropped from the JSON.
        safeSetScreen(screen)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime class means an instance of a subclass never equals a base
        // instance, even when their data is equal.
        if (javaClass != other?.javaClass) return false

        other as TrackingEventRequest

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * A repeated key overwrites the earlier value, and a null value is still stored under its key.
     */
    fun putAdditionalParam(key: String, value: Any?) {
        data.attributes.additionalParams[key] = value
    }

    protected fun safeSetAnswer(answer: String?) {
        if (answer != null) data.attributes.answer = answer
    }

    protected fun safeSetCount(count: Int?) {
        if (count != null) data.attributes.count = count
    }

    protected fun safeSetMethod(method: String?) {
        if (method != null) data.attributes.method = method
    }

    protected fun safeSetScreen(screen: String?) {
        if (screen != null) data.attributes.screen = screen
    }

    protected fun safeSetSearch(search: String?) {
        if (search != null) data.attributes.search = search
    }

    fun setLocale(locale: GCLocale) {
        data.attributes.locale = locale.localeString
    }

    /**
     * Unlike the safeSet helpers, this setter clears an existing provider when given null.
     */
    fun setProvider(provider: String?) {
        data.attributes.provider = provider
    }

    fun setVersionName(versionName: String?) {
        data.attributes.version = versionName
    }

    override fun toString(): String {
        return "TrackingEventRequest(data=$data)"
    }

    companion object {
        private const val TYPE_EVENTS = "events"
        private const val PLATFORM_ANDROID = "android"
    }
}
