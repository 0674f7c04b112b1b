/*
 * Holds the quiz answer list read from the JSON data field, and Jackson ignores any unknown
 * fields.
 */
package co.solmetro.android.core.api.feature.quiz.answer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuizAnswersResponse {

    @JsonProperty("data")
    private List<QuizAnswer> data;

}
