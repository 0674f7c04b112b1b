/*
 * Pairs a resource type string with the grant attributes used to connect a social profile; the
 * constant holds a type value that nothing here assigns automatically.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class UserSocialProfileConnect {

    public static final String TYPE_USER_SOCIAL_PROFILES = "user_social_profiles";

    @JsonProperty("type")
    private String type;
    @JsonProperty("attributes")
    private UserSocialProfileConnectAttributes attributes;
}
