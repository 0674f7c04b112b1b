/*
 * Binds a JSON body whose data object is a single team accept-response entry, ignoring unknown
 * keys.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Setter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamInvitationResponse {

    @Setter
    @JsonProperty("data")
    private TeamAcceptResponseData data;
}
