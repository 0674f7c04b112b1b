package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Serialized as a JSON object with a single "data" member.
 */
@Data
public class AnswerQuizRequest {

    /**
     * Data object carrying the user's answer
     */
    @JsonProperty("data")
    private AnswerQuizRequestData data;
}
