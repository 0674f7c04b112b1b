package co.solmetro.android.core.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The JSON error body returned by the API in a non-2xx response
 * <p>
 * jackson annotations:
 * - ignores unknown fields so as to not break when new fields are added to the API response
 * <p>
 * lombok annotations:
 * - creates default constructor
 * - creates boilerplate getters/setters
 * - creates boilerplate equals()/hashCode()
 * - creates boilerplate toString()
 * <p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Data
public class GCApiErrorResponse {

    /*
     * list of errors returned by the API
     */
    @JsonProperty("errors")
    private List<GCApiError> errors;

    /*
     * string error identifier
     */
    @JsonProperty("error")
    private String error;

    /*
     * string description of the error
     */
    @JsonProperty("error_description")
    private String errorDescription;

    /**
     * Builds a response with only the error identifier set; errors and errorDescription stay null.
     */
    public GCApiErrorResponse(String error) {
        this.error = error;
    }
}
