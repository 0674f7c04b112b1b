/*
 * Holds a grant type and an assertion string, read from the snake_case grant_type and assertion
 * keys, with unknown keys ignored.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class UserSocialProfileConnectAttributes {

    @JsonProperty("grant_type")
    private String grantType;
    @JsonProperty("assertion")
    private String assertion;
}
