package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Used to handle the response when adding a new member to a team.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AddTeamMemberResponse {

    /**
     * Holds the new member under the "data" key; any other top-level keys are ignored.
     */
    @JsonProperty("data")
    private TeamMember data;
}
