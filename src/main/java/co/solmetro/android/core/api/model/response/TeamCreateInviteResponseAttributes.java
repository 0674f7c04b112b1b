/*
 * Maps the attributes of a team-invite creation response, adding the team_invitation_link value to
 * the inherited accept-response attributes.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * Equality and hash also compare the inherited attribute fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamCreateInviteResponseAttributes extends TeamAcceptResponseData.Attributes {

    /**
     * Shareable invitation link for the team.
     */
    @Setter
    @JsonProperty("team_invitation_link")
    private String invitationUrl;
}
