/*
 * Saves one job for the member with a POST to the saved-jobs-by-legacy-id path, with the job ad id
 * in the path. It is the counterpart of the DELETE in DeleteSavedJobRequest. It adds no
 * parameters, reads the reply as an EmptyResponse and allows retry.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import model.Named

class SaveJobRequest (
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, out Named>,
    jobAdId: String
) : SCResponseJsonRequest<EmptyResponse>(
    String.format("sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/%s", jobAdId),
    HttpMethod.POST,
    requestComponentsHolder
) {
    override fun addParameters(uriBuilder: UriBuilder) { }

    override fun getResponseClass(): Class<EmptyResponse>
    = EmptyResponse::class.java

    override fun allowsRetry(): Boolean {
        return true
    }
}
