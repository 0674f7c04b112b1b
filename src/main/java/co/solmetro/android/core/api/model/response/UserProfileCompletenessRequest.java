/*
 * Wraps a profile-completeness resource in a top-level envelope of data and links, where
 * links.self is a plain string; either part stays null when its key is missing.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class UserProfileCompletenessRequest {

    @JsonProperty("data")
    UserProfileCompletenessData data;

    @JsonProperty("links")
    Links links;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class Links {

        @JsonProperty("self")
        String self;

    }

}
