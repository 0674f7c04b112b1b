/*
 * Response to connecting a social profile: the connected UserSocialProfile under "data" and a Meta
 * under "meta", with unknown JSON keys ignored.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.user.social.UserSocialProfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectUserSocialProfileResponse {

    @JsonProperty("data")
    private UserSocialProfile data;

    @JsonProperty("meta")
    private Meta meta;
}
