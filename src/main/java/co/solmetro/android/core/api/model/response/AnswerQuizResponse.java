package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.quiz.answer.QuizAnswer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Used to handle the response when answering a quiz questions.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnswerQuizResponse {

    /**
     * The answer result arrives under "data", with extra quiz details under "meta".
     */
    @JsonProperty("data")
    private QuizAnswer data;

    @JsonProperty("meta")
    private QuizMeta meta;

}
