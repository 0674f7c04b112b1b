/*
 * Game progress for one user: karma points, badge names, earned badge details and reward counts
 * keyed by name. Missing JSON keys leave the defaults in place.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserGameAttributes {
    @JsonProperty("user_id")
    private String userId;

    /**
     * A primitive int, so an absent value reads as 0 rather than null.
     */
    @JsonProperty("karma_points")
    private int karmaPoints;

    /**
     * Has no default, so it is null when absent, unlike the two collections below, which start
     * empty.
     */
    @JsonProperty("badges")
    private List<String> badges;

    @JsonProperty("earned_badges")
    private List<UserGameEarnedBadge> earnedBadges = new ArrayList<>();

    @JsonProperty("available_rewards")
    private Map<String, Integer> availableRewards = new HashMap<>();
}
