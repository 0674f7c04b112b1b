/*
 * Holds a quizzes response: Jackson reads the list under the top-level "data" key and ignores any
 * other keys.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.model.quiz.general.Quiz;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from quizzes endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuizzesResponse {

    /**
     * Stays null when the JSON has no "data" key, because the field is given no default list.
     */
    @JsonProperty("data")
    private List<Quiz> data;
}
