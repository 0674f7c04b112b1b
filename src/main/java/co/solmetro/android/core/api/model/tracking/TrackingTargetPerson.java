/*
 * Person reference used in tracking payloads, mapped by Jackson and given getters, setters, equals
 * and hashCode by Lombok. The JSON field target_user_id is bound to trackingId, while targetUserId
 * is held only in memory. Null fields are left out when serializing, and unknown incoming fields
 * are ignored. Static factories build an instance from a User, a TeamMember, a FitScoreUnit or a
 * list of team members, each copying only the fields its source offers. setSocialIds then fills
 * the Facebook and LinkedIn ids from social profiles.
 */
package co.solmetro.android.core.api.model.tracking;

import co.solmetro.android.core.api.feature.user.profile.User;
import co.solmetro.android.core.api.feature.user.social.UserSocialProfile;
import co.solmetro.android.core.api.feature.user.social.UserSocialProfileAttributes;
import co.solmetro.android.core.api.model.response.FitScoreUnit;
import co.solmetro.android.core.api.model.response.TeamMember;
import co.solmetro.android.core.api.model.user.profile.UserAttributes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lib.android.common.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok's equals and hashCode cover every instance field here, including targetUserId, which
 * never appears in JSON.
 */
@Data
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingTargetPerson {

    // Kept locally only; the JSON "target_user_id" carries the tracking id instead
    @JsonIgnore
    String targetUserId;

    @Getter
    @Setter
    @JsonProperty("target_user_id")
    String trackingId;

    @JsonProperty("first_name")
    String firstName;

    @JsonProperty("last_name")
    String lastName;

    @Getter
    @Setter
    @JsonProperty("email")
    String email;

    @Getter
    @Setter
    @JsonProperty("avatar")
    String avatar;

    @Getter
    @Setter
    @JsonProperty("facebook_id")
    String facebookId;

    @Getter
    @Setter
    @JsonProperty("twitter_id")
    String twitterId;

    @Getter
    @Setter
    @JsonProperty("linkedin_id")
    String linkedinId;

    @Getter
    @Setter
    @JsonProperty("phone")
    String phone;

    /**
     * Kept as a Boolean so an unknown state stays null and is left out of the JSON.
     */
    @Getter
    @Setter
    @JsonProperty("is_goodco_user")
    Boolean isGoodCoUser;

    public TrackingTargetPerson() {
    }

    /**
     * A null user gives null. The user's attributes must be non-null, since the tracking id is
     * read from them without a check.
     */
    public static TrackingTargetPerson fromUser(User user) {
        if (user == null) return null;
        TrackingTargetPerson trackingTargetPerson = new TrackingTargetPerson();
        trackingTargetPerson.setTargetUserId(user.getId());
        trackingTargetPerson.setTrackingId(user.getAttributes().getTrackingId());
        final UserAttributes userAttributes = user.getAttributes();
        trackingTargetPerson.setFirstName(userAttributes.getCapitalizedFirstName());
        trackingTargetPerson.setLastName(userAttributes.getCapitalizedLastName());
        trackingTargetPerson.setAvatar(userAttributes.getMediumAvatar());
        trackingTargetPerson.setEmail(userAttributes.getEmail());
        trackingTargetPerson.setPhone(userAttributes.getPhoneNumber());
        // The flag is derived rather than copied: a user with a joinedAt value becomes true, and
        // one without becomes false, never null.
        trackingTargetPerson.setIsGoodCoUser(userAttributes.getJoinedAt() != null);
        return trackingTargetPerson;
    }

    /**
     * A member with null attributes still yields an instance, with every field null, rather than
     * null itself.
     */
    public static TrackingTargetPerson fromTeamMember(TeamMember teamMember) {
        if (teamMember == null) return null;
        TrackingTargetPerson trackingTargetPerson = new TrackingTargetPerson();
        final TeamMember.Attributes attributes = teamMember.getAttributes();
        if (attributes != null) {
            // The member's user id, not the member's own id, becomes targetUserId.
            trackingTargetPerson.setTargetUserId(teamMember.getAttributes().getUserId());
            trackingTargetPerson.setTrackingId(attributes.getTrackingId());
            trackingTargetPerson.setFirstName(attributes.getFirstName());
            trackingTargetPerson.setLastName(attributes.getLastName());
            trackingTargetPerson.setAvatar(attributes.getMediumAvatar());
        }
        return trackingTargetPerson;
    }

    /**
     * A null unit gives null; otherwise avatar, names and the GoodCo flag are always copied.
     */
    public static TrackingTargetPerson fromUnit(FitScoreUnit fitScoreUnit) {
        if (fitScoreUnit == null) return null;
        TrackingTargetPerson trackingTargetPerson = new TrackingTargetPerson();
        // Both ids are set only when the unit's id is non-empty; for an empty id, targetUserId and
        // trackingId stay null even if the unit has a tracking id.
        if (!TextUtils.isEmpty(fitScoreUnit.getId())) {
            trackingTargetPerson.setTargetUserId(fitScoreUnit.getId());
            trackingTargetPerson.setTrackingId(fitScoreUnit.getTrackingId());
        }
        trackingTargetPerson.setAvatar(fitScoreUnit.getAvatar());
        trackingTargetPerson.setFirstName(fitScoreUnit.getFirstName());
        trackingTargetPerson.setLastName(fitScoreUnit.getLastName());
        trackingTargetPerson.setIsGoodCoUser(fitScoreUnit.isGoodCoUser());
        return trackingTargetPerson;
    }

    /**
     * A null list gives null. Otherwise the result has the same size and order, and a null member
     * gives a null entry, since fromTeamMember returns null for it.
     */
    public static List<TrackingTargetPerson> fromTeamMembers(List<TeamMember> teamMembers) {
        if (teamMembers == null) return null;
        List<TrackingTargetPerson> trackingTargetPersons = new ArrayList<>(teamMembers.size());
        for (final TeamMember teamMember : teamMembers) {
            trackingTargetPersons.add(fromTeamMember(teamMember));
        }
        return trackingTargetPersons;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @JsonProperty("first_name")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("last_name")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        // Joins first and last name with a single space through TextUtils.join.
        return TextUtils.join(" ", firstName, lastName);
    }

    /**
     * A null list does nothing. Provider names are matched exactly, so only the values facebook
     * and linkedin set an id, and other providers are skipped. The Twitter id is never set here.
     * When several profiles share a provider, the last one's account name wins.
     */
    public void setSocialIds(List<UserSocialProfile> socialProfiles) {
        if (socialProfiles == null) return;
        for (final UserSocialProfile socialProfile : socialProfiles) {
            final UserSocialProfileAttributes socialProfileAttributes = socialProfile.getAttributes();
            final String socialProvider = socialProfileAttributes.getSocialProvider();
            if ("facebook".equals(socialProvider)) {
                setFacebookId(socialProfileAttributes.getAccountName());
            } else if ("linkedin".equals(socialProvider)) {
                setLinkedinId(socialProfileAttributes.getAccountName());
            }
        }
    }
}
