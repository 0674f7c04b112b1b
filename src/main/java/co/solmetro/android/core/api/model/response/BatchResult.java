package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Used to handle the response on each batches in a batch request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BatchResult {

    /**
     * The body stays a raw string, so callers parse each result themselves.
     */
    @JsonProperty("body")
    private String body;
}
