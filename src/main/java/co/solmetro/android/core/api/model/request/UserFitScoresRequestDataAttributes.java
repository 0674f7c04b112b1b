package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Class for User Fit Scores Request Data attributes.
 */
@Data
public class UserFitScoresRequestDataAttributes implements FitScoresRequestDataAttributes {

    /**
     * The ID of the logged in user attempting to fit another user.
     */
    @JsonProperty("user_id")
    private String id;

    /**
     * The ID of the other user being fitted.
     */
    @JsonProperty("target_user_id")
    private String targetId;
}
