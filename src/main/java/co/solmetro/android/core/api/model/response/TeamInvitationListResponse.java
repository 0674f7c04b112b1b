/*
 * Binds a JSON body whose data array lists team accept-response entries. data stays null if the
 * key is missing.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.Setter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamInvitationListResponse {

    @Setter
    @JsonProperty("data")
    private List<TeamAcceptResponseData> data;
}
