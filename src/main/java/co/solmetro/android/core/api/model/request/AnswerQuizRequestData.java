package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Wraps the answer attributes under a resource type string.
 */
@Data
public class AnswerQuizRequestData {

    /**
     * The type of the resource this object is sending data too
     */
    @JsonProperty("type")
    private String type;

    /**
     * The attributes of the answer
     */
    @JsonProperty("attributes")
    private AnswerQuizRequestAttributes attributes;
}
