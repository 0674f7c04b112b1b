/*
 * Filter object with a single string, serialized by Jackson under the key ratee_id.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class QuizQuestionsBatchRequestParamsFilter {
    @JsonProperty("ratee_id")
    private String rateeId;
}
