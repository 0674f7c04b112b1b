/*
 * Wraps the JSON "questions" array of QuestionItem, empty unless supplied.
 */
package app.api.response

import questionapi.QuestionItem
import com.fasterxml.jackson.annotation.JsonProperty

class QuestionsResponse(@field:JsonProperty("questions") var questions: List<QuestionItem> = emptyList())
