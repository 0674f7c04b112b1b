package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Used to handle the response of the batch request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BatchResponse {

    /**
     * Each batched sub-request yields one entry in "results".
     */
    @JsonProperty("results")
    private List<BatchResult> results;
}
