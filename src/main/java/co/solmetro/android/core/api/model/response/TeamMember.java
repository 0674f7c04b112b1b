/*
 * Holds one team membership as parsed by Jackson from JSON with id, type and attributes, with
 * Lombok @Data generating the accessors and equality. Attributes carries the member's names, ids,
 * role, avatars, headline and fit score, plus helpers that format names; Role holds five
 * descriptive strings. Unknown JSON keys are skipped at every level.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lib.android.common.text.TextUtils;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamMember {

    @JsonProperty("id")
    String teamMembershipId;

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    Attributes attributes = new Attributes();

    boolean teamLeader;

    /**
     * Compares the attributes' member id, which comes from member_id in the JSON, with the given
     * id.
     */
    public boolean isThisUser(String userId) {
        return TextUtils.areEqual(getAttributes().getUserId(), userId);
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attributes {

        @JsonProperty("team_id")
        String teamId;

        @JsonProperty("member_id")
        String userId;

        @JsonProperty("member_tracking_id")
        String trackingId;

        @JsonProperty("first_name")
        String firstName;

        @JsonProperty("last_name")
        String lastName;

        @JsonProperty("avatars")
        Avatars avatars;

        @JsonProperty("role")
        Role role;

        @JsonProperty("headline")
        String headline;

        @JsonProperty("fitscore")
        TeamFitScore fitscore;

        /**
         * These hand-written getters replace Lombok's, so callers get the text passed through
         * nullToEmpty rather than the raw field.
         */
        public String getFirstName() {
            return TextUtils.nullToEmpty(firstName);
        }

        public String getLastName() {
            return TextUtils.nullToEmpty(lastName);
        }

        public String getFullName() {
            return TextUtils.joinWith(" ", getFirstName(), getLastName());
        }

        public String getMediumAvatar() {
            return Avatars.Companion.getMediumAvatar(avatars);
        }

        // First name followed by the initial of the last name, if there is one.
        public String getClippedFullName() {
            // The isEmpty check keeps substring(0, 1) away from an empty string, where it would
            // throw; with no last name, null is passed as the second part. For Ada and Lovelace,
            // the parts are Ada and L.
            return TextUtils.joinWith(" ", getFirstName(), !TextUtils.isEmpty(getLastName()) ? getLastName().substring(0, 1) : null);
        }


        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Role {

            @JsonProperty("role_name")
            String roleName;

            @JsonProperty("role_label")
            String roleLabel;

            @JsonProperty("role_description")
            String roleDescription;

            @JsonProperty("role_strength")
            String roleStrength;

            @JsonProperty("role_weakness")
            String roleWeakness;

        }

    }
}
