package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The nested Data class shadows the Lombok annotation name for anything inside this file after its
 * declaration.
 */
@Data
public class AddTeamMemberRequest {

    /**
     * Value intended for Data.type when building this request.
     */
    public static final String TYPE_ROLES = "team_roles";

    /**
     * Data item of this request
     */
    @JsonProperty("data")
    private Data data;

    // fully qualified, as the nested class Data shadows the Lombok annotation here
    @NoArgsConstructor
    @lombok.Data
    public static class Data {
        /**
         * The type of the resource
         */
        @JsonProperty("type")
        private String type;

        /**
         * Attributes of the request
         */
        @JsonProperty("attributes")
        private Attributes attributes;

        /**
         * Fully qualified for the same shadowing reason as on Data; this class has no explicit
         * no-args constructor annotation.
         */
        @lombok.Data
        public static class Attributes {
            /**
             * The id of the team the member should be added to
             */
            @JsonProperty("team_id")
            private String teamId;

            /**
             * The id of the member that should be added
             */
            @JsonProperty("member_id")
            private String memberId;
        }
    }
}
