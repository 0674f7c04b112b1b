/*
 * Holds only the message text from a LinkedIn error body, and any other fields in that JSON are
 * dropped.
 */
package co.solmetro.android.core.api.linkedin.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedInApiError {

    @JsonProperty("message")
    private String message;

}
