/*
 * Removes one saved job by sending DELETE to the saved-jobs-by-legacy-id path, with the job ad id
 * placed in the path by String.format. The request expects an empty response, adds no query
 * parameters and allows retry.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCEmptyResponseRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import model.Named

class DeleteSavedJobRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, out Named>,
    jobAdId: String
) : SCEmptyResponseRequest(
    String.format("sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/%s", jobAdId),
    HttpMethod.DELETE,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder){ }

    override fun allowsRetry(): Boolean {
        return true
    }
}
