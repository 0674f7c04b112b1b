/*
 * Saves the user's profile form answers with a PUT to users/profile/form and expects an empty
 * reply. Answers come in three typed lists, by id, by text and by boolean, and all three go into
 * one body object.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText
import app.network.applications.EmptyResponse
import app.network.body.ScreeningAnswersBody

/**
 * String.format with no arguments returns the path unchanged, because it contains no % sign.
 */
class ProfileFormUpdateRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                                private val  answersWithId: List<AnswerWithId>?,
                          private val answersWithText: List<AnswerWithText>?, private val answersWithBoolean: List<AnswerWithBoolean>?) : SCResponseJsonRequest<EmptyResponse>(String.format(USERS_PROFILE_FORM), SCBaseRequest.HttpMethod.PUT, requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {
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

    override fun getBodyObject(): ScreeningAnswersBody {
        // Any of the three lists may be null and is passed on as is.
        return ScreeningAnswersBody(answersWithId, answersWithText, answersWithBoolean)
    }

    companion object {

        private const val USERS_PROFILE_FORM = "users/profile/form"
    }


}
