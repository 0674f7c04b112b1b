/*
 * Requests job recommendations for one user with a GET to recommendations/user/{userId}, sending a
 * limit and an optional exclude list as query parameters. The response is parsed into a
 * ReferenceListResponse and retry is allowed. The init block sets the request timeout when the
 * object is built.
 */
package app.jobs.request

import app.network.applications.ReferenceListResponse
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import com.stepstone.base.util.theme.BrandTheme
import components.ComponentPair

class RecommendationsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    userId: String,
    private val limit: Int,
    private val excludedIds: List<String>?
) : SCResponseJsonRequest<ReferenceListResponse>(
    String.format("recommendations/user/%s", *arrayOf(userId)),
    HttpMethod.GET,
    requestComponentsHolder
) {
    override fun addParameters(uriBuilder: UriBuilder) {
        // Example: limit 10 with excludedIds [a, b] gives limit=10 and exclude=a,b.
        uriBuilder.add("limit", limit)
        // Ids are joined with ","; a null list passes null to the builder.
        uriBuilder.add("exclude", excludedIds?.joinToString(","))
    }

    override fun getResponseClass(): Class<ReferenceListResponse>
    = ReferenceListResponse::class.java

    override fun allowsRetry(): Boolean {
        return true
    }

    /**
     * The timeout is 10000 ms if the literal "caterer" is among the NIJOBS, IRISHJOBS and JOBSIE
     * flavor names, and 3000 ms otherwise; the result depends only on those names, not on any
     * constructor argument.
     */
    init {
        this.timeoutMillis = if (
            listOf(BrandTheme.NIJOBS.flavorName, BrandTheme.IRISHJOBS.flavorName, BrandTheme.JOBSIE.flavorName)
                .contains("caterer")
        ) 10000 else 3000
    }
}
