/*
 * Keeps only the access_token value from the token exchange reply, and other reply fields are
 * skipped during parsing.
 */
package co.solmetro.android.core.api.linkedin.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GCLinkedInAuthResponse {

    @JsonProperty("access_token")
    private String accessToken;

}
