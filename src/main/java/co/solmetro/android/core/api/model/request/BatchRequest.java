package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * sequential is a boxed Boolean, so it may be left null rather than false.
 */
@Data
public class BatchRequest {

    /**
     * Array of operations to do in this request
     */
    @JsonProperty("ops")
    private List<BatchRequestItem> ops;

    /**
     * Whether to process the operations in sequence
     */
    @JsonProperty("sequential")
    private Boolean sequential;
}
