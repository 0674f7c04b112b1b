/*
 * Removes a saved job with a DELETE on savedjobs/web, naming it through the jobId query parameter
 * and expecting an empty reply. The holder accepts any host component type. The path is shared
 * with SavedJobUpdateRequest.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.EmptyResponse

class SavedJobDeleteRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, *>,
                            private val favouriteId: String)
    : SCResponseJsonRequest<EmptyResponse>(SAVED_JOBS, SCBaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // favouriteId is non-null, yet it goes through appendOptionalParameter under the name
        // jobId.
        uriBuilder.appendOptionalParameter(JOB_ID, favouriteId)
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    /**
     * Opts in to the base request's retry handling.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    private companion object {

        private const val SAVED_JOBS = "savedjobs/web"
        private const val JOB_ID = "jobId"
    }



}
