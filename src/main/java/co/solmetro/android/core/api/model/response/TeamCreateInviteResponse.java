/*
 * Maps a team-invite creation response. Its "data" object starts empty, so getData is not null
 * when the JSON has no "data" key.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Getter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamCreateInviteResponse {
    @Getter
    @JsonProperty("data")
    private TeamCreateInviteResponseData data = new TeamCreateInviteResponseData();
}
