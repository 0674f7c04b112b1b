/*
 * Wraps the body that creates a team invitation under a data key.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@ToString
@EqualsAndHashCode
@Setter
@Getter
public class TeamCreateInviteRequest {

    @JsonProperty("data")
    private TeamCreateInviteRequestData data;

    /**
     * Creates data eagerly, so callers can fill it through getData() straight away.
     */
    public TeamCreateInviteRequest(){
        data = new TeamCreateInviteRequestData();
    }
}
