/*
 * Holds the data envelope of a team-invite creation response: type, id and invitation attributes
 * bound by Jackson, with unknown JSON keys ignored.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Setter;

/**
 * Because attributes starts as an empty instance, getAttributes() returns an object even when the
 * JSON omits the attributes key.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamCreateInviteResponseData {
    /**
     * Describes resource type.
     */
    @Setter
    @JsonProperty("type")
    private String type;

    /**
     * Resource id.
     */
    @Setter
    @JsonProperty("id")
    private String id;

    /**
     * Attributes of the invitation.
     */
    @Setter
    @JsonProperty("attributes")
    private TeamCreateInviteResponseAttributes attributes = new TeamCreateInviteResponseAttributes();
}
