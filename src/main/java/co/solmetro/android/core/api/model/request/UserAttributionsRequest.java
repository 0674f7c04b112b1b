package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request for providing user attribution.
 */
@lombok.Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserAttributionsRequest {

    /**
     * Type of entity to provide an attribution.
     */
    public static final String TYPE_USER_ATTRIBUTIONS = "user_attributions";

    /**
     * The user attributions entity and attribute data.
     */
    @JsonProperty("data")
    private Data data = new Data();

    /**
     * Kept for Jackson and for callers that set user_id and attribution themselves.
     */
    public UserAttributionsRequest() {
    }

    /**
     * Creates a request carrying the given attribution.
     */
    public UserAttributionsRequest(String attribution) {
        this();
        // This relies on the field initializers having created data and its attributes. The
        // user_id stays null and is left out of the JSON unless it is set later.
        this.data.getAttributes().setAttribution(attribution);
    }

    /**
     * The nested Data and Attributes types also skip null fields, so only values that were set are
     * sent.
     */
    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data {

        /**
         * Identifies the type as user_attributions.
         */
        @JsonProperty("type")
        private String type = TYPE_USER_ATTRIBUTIONS;

        /**
         * The user attributions attribute data.
         */
        @JsonProperty("attributes")
        private Attributes attributes = new Attributes();

        @lombok.Data
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Attributes {

            /**
             * The User ID of the user to provide an attribution for.
             */
            @JsonProperty("user_id")
            private String userId;

            /**
             * The attribution to record for the user.
             */
            @JsonProperty(value = "attribution")
            private String attribution;
        }
    }
}
