package co.solmetro.android.core.api.model.request;

import co.solmetro.android.core.api.feature.user.position.UserPositionAttributes;

import com.fasterxml.jackson.annotation.JsonProperty;

// Fully qualified because the nested class Data shadows the Lombok annotation name
@lombok.Data
public class UserPositionRequest {

    @JsonProperty("data")
    private Data data;

    @lombok.Data
    public static class Data {

        /**
         * Value callers put in "type" for position updates; the class does not set it on its own.
         */
        public static final String TYPE_USER_POSITIONS = "user_positions";

        @JsonProperty("type")
        private String type;

        @JsonProperty("attributes")
        private UserPositionAttributes attributes;
    }
}
