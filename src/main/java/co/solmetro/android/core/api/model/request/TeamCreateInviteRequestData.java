package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Team invite request data.
 */
@Data
public class TeamCreateInviteRequestData {

    /**
     * Identifies the type as an invitation to join team.
     */
    public static final String TYPE_INVITATIONS = "team_invitations";

    /**
     * The type of request for team invitations.
     */
    @JsonProperty("type")
    private String type = TYPE_INVITATIONS;

    /**
     * The team invite request attributes.
     */
    @JsonProperty("attributes")
    private TeamCreateInviteRequestAttributes attributes = new TeamCreateInviteRequestAttributes();
}
