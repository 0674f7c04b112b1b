/*
 * Holds a team from JSON with Lombok accessors and ignored unknown keys, and adds checks on it:
 * whether an avatar is set, whether a given user is its manager, and clearing the pending
 * invitations count for anyone else.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lib.android.common.text.TextUtils;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Team {

    @JsonProperty("id")
    String id;
    @JsonProperty("type")
    String type;
    @JsonProperty("attributes")
    TeamAttributes attributes = new TeamAttributes();

    public boolean hasAvatar() {
        return getAttributes().getAvatar() != null;
    }

    public void nullifyPendingInvitationsCountIfNotTeamLead(String currentUserID) {
        // The count is cleared on the attributes object itself, so this changes the Team in place.
        if (!isUserTeamManager(currentUserID)) {
            attributes.nullifyPendingInvitationsCount();
        }
    }

    public boolean isUserTeamManager(String currentUserId) {
        // Compares via TextUtils.areEqual rather than equals, so a null currentUserId does not
        // throw here.
        return TextUtils.areEqual(currentUserId, getAttributes().getManagerId());
    }
}
