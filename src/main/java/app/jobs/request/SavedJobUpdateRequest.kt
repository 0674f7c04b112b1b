/*
 * Updates a saved job with a PUT on savedjobs/web, the same path the delete uses. It sends only
 * the job's listingServerId as the jobId parameter and expects an empty reply. There is no body
 * override, so no other field of the Favourite reaches the server.
 */
package app.jobs.request

import com.stepstone.base.db.model.Favourite
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.EmptyResponse

class SavedJobUpdateRequest(
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, *>,
        private val favourite: Favourite
) : SCResponseJsonRequest<EmptyResponse>(
        SAVED_JOBS_WEB,
        SCBaseRequest.HttpMethod.PUT,
        requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // Only listingServerId is read from favourite.
        uriBuilder.appendOptionalParameter(JOB_ID, favourite.listingServerId)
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

        private const val SAVED_JOBS_WEB = "savedjobs/web"
        private const val JOB_ID = "jobId"
    }

}
