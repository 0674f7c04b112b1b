/*
 * Groups a team, its psyche data and its member list into one value.
 */
package co.solmetro.android.core.api.model.response;

import java.util.List;

import lombok.Data;

@Data
public class FullTeamInfo {

    Team team;

    GetTeamPsycheData psyche;

    List<TeamMember> members;

}
