package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from Team Members API endpoint.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamMembersResponse {

    /**
     * Holds the "data" array of team members; null when the key is absent.
     */
    @JsonProperty("data")
    private List<TeamMember> data;
}
