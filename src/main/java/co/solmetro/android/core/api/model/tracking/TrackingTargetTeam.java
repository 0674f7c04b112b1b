/*
 * Holds the JSON form of a team sent as a tracking target, and builds it from a Team response for
 * a given user. Jackson maps the snake_case keys to fields, skips unknown keys on read and drops
 * null fields on write. Lombok's @Data supplies the accessors that fromTeam uses.
 */
package co.solmetro.android.core.api.model.tracking;

import co.solmetro.android.core.api.model.response.Team;
import co.solmetro.android.core.api.model.response.TeamAttributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class TrackingTargetTeam {

    private static final String MEMBERSHIP_MANAGER = "manager";
    private static final String MEMBERSHIP_MEMBER = "member";

    @JsonProperty("target_team_id")
    String targetTeamId;

    @JsonProperty("team_name")
    String name;

    @JsonProperty("category")
    String category;

    @JsonProperty("membership")
    String membership;

    @JsonProperty("team_members")
    Integer teamMembers;

    @JsonProperty("user_team_fit")
    Float teamFit;

    @JsonProperty("team_members_external_pending")
    Integer externalPending;


    /**
     * Returns null for a null team. Copies the id, name, category id, member count and
     * pending-invitation count from the team and its attributes. Sets membership to manager when
     * isUserTeamManager(userId) is true, and to member otherwise. teamFit is left null, so it is
     * omitted from JSON output.
     */
    public static TrackingTargetTeam fromTeam(Team team, String userId) {
        if (team == null) {
            return null;
        }

        final TrackingTargetTeam trackingTargetTeam = new TrackingTargetTeam();
        trackingTargetTeam.setTargetTeamId(team.getId());

        final TeamAttributes teamAttributes = team.getAttributes();
        trackingTargetTeam.setName(teamAttributes.getName());
        trackingTargetTeam.setCategory(teamAttributes.getCategoryId());
        trackingTargetTeam.setMembership(team.isUserTeamManager(userId) ? MEMBERSHIP_MANAGER : MEMBERSHIP_MEMBER);
        trackingTargetTeam.setTeamMembers(team.getAttributes().getMembersCount());
        trackingTargetTeam.setExternalPending(team.getAttributes().getPendingInvitationsCount());

        return trackingTargetTeam;
    }

    /**
     * Returns null for a null list. Otherwise it keeps one entry per team in the same order, with
     * a null entry wherever the input held null.
     */
    public static List<TrackingTargetTeam> fromTeams(List<Team> teams, String userId) {
        if (teams == null) {
            return null;
        }

        final List<TrackingTargetTeam> trackingTargetTeams = new ArrayList<>(teams.size());

        for (Team team : teams) {
            trackingTargetTeams.add(fromTeam(team, userId));
        }

        return trackingTargetTeams;
    }
}
