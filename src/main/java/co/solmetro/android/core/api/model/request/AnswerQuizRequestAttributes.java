package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * value is a primitive double, so it defaults to 0.0 and is always serialized, never null.
 */
@Data
public class AnswerQuizRequestAttributes {

    /**
     * Value chosen for the answer
     */
    @JsonProperty("value")
    private double value;

    /**
     * The ID of the question that the user is currently answering
     */
    @JsonProperty("question_id")
    private String questionId;

    /**
     * The ID of the variation of the question
     */
    @JsonProperty("variation_id")
    private String variationId;

    /**
     * The ID of the one who is rated by this answer
     */
    @JsonProperty("ratee_id")
    private String rateeId;

    /**
     * The ID of the company the answer is for
     */
    @JsonProperty("company_id")
    private String companyId;
}
