/*
 * Models the JSON body that answers a team invitation: data carries the invitation id and an
 * attributes object whose accepted flag gives the answer. Data presets its type to
 * team_invitations, so callers set only id and attributes.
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
public class TeamAcceptInviteRequest {

    public static final String TYPE_INVITATIONS = "team_invitations";

    @JsonProperty("data")
    Data data;

    @FieldDefaults(level = AccessLevel.PRIVATE)
    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public static class Data {

        @JsonProperty("type")
        String type = TYPE_INVITATIONS;

        @JsonProperty("id")
        String id;

        @JsonProperty("attributes")
        Attributes attributes;

        @FieldDefaults(level = AccessLevel.PRIVATE)
        @ToString
        @EqualsAndHashCode
        @Setter
        @Getter
        public static class Attributes {

            /**
             * A boxed Boolean, so it stays null when unset instead of defaulting to false.
             */
            @JsonProperty("accepted")
            Boolean accepted;
        }
    }
}
