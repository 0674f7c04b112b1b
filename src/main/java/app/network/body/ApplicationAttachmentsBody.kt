/*
 * Serializes, through Jackson field annotations, one application's attachment ids and screening
 * answers into a JSON object with attachments and screeningQuestionsAnswers keys.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.TypedIdApi
import com.stepstone.base.network.generic.SCJsonSerializable

class ApplicationAttachmentsBody(
    @field:JsonProperty("attachments") private var attachments: List<TypedIdApi>?,
    @field:JsonProperty("screeningQuestionsAnswers") private var screeningAnswerList: List<ScreeningAnswerApi>?
) : SCJsonSerializable()
