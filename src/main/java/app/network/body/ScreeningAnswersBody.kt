/*
 * Collects screening answers by kind, meaning id, free text and boolean, into one JSON object.
 * Each list defaults to null and NON_NULL omits null lists, so only the kinds a caller supplies
 * appear in the body.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText

@JsonInclude(JsonInclude.Include.NON_NULL)
class ScreeningAnswersBody (
    @field:JsonProperty("answersId") private var answersWithId: List<AnswerWithId>? = null,
    @field:JsonProperty("answersValue") private var answersWithText: List<AnswerWithText>? = null,
    @field:JsonProperty("booleanAnswersValue") private var answersWithBoolean: List<AnswerWithBoolean>? = null
) : SCJsonSerializable()
