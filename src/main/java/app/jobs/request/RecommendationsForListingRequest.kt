/*
 * Loads recommended listings for one listing with a GET on recommendations/listing/{id}, parsed as
 * a ReferenceListResponse. The query carries a limit, an optional user id and optional excluded
 * ids. The timeout is raised to 10 seconds.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.ReferenceListResponse

class RecommendationsForListingRequest(
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        listingServerId: String,
        private val limit: Int,
        private val userId: String?,
        private val excludedIds: List<String>?
) : SCResponseJsonRequest<ReferenceListResponse>(String.format("recommendations/listing/%s", listingServerId), SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    init {
        // 10000 ms, much longer than the 1500 ms of the installation request.
        timeoutMillis = 10000
    }

    override fun addParameters(uriBuilder: UriBuilder) {
        // limit is always sent, with no check for zero or negative values.
        uriBuilder.appendIntParameter(LIMIT_PARAM, limit)
        // userId may be null and goes through the optional form.
        uriBuilder.appendOptionalParameter(USER_ID_PARAM, userId)
        // joinToString uses "," as the separator, so ids a and b are sent as "a,b". A null list
        // is passed as null.
        uriBuilder.appendOptionalParameter(EXCLUDE_PARAM, excludedIds?.joinToString(","))
    }

    override fun getResponseClass(): Class<ReferenceListResponse> {
        return ReferenceListResponse::class.java
    }

    /**
     * Opts in to the base request's retry handling.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val LIMIT_PARAM = "limit"
        private const val USER_ID_PARAM = "userId"
        private const val EXCLUDE_PARAM = "exclude"
    }
}
