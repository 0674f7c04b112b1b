/*
 * Request parameters holding one nested filter object, which Jackson serializes under the key
 * filter.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class QuizQuestionsBatchRequestParams {
    @JsonProperty("filter")
    private QuizQuestionsBatchRequestParamsFilter filter;
}
