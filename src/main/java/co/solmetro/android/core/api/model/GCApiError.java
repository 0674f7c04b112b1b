package co.solmetro.android.core.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A single item of the JSON error body returned by the API in a non-2xx response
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
@AllArgsConstructor
public class GCApiError {

    /*
     * HTTP status code of the response
     */
    @JsonProperty("status")
    private int status;

    /*
     * string error code identifying the problem
     */
    @JsonProperty("code")
    private String code;

    /*
     * string description of the problem
     */
    @JsonProperty("title")
    private String title;
}
