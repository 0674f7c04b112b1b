package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.model.quiz.progress.QuizProgress;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON response from quizzes progress endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuizzesProgressResponse {

    /**
     * Holds the "data" array of quiz progress entries; null rather than empty if the key is
     * missing.
     */
    @JsonProperty("data")
    private List<QuizProgress> data;
}
