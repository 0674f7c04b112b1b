/*
 * Registration request body that Jackson serializes as data, with a fixed type and an attributes
 * object. The attributes carry the client, the customer id and two enrollment flags. All nested
 * objects are created eagerly, so callers fill in the attributes directly.
 */
package co.solmetro.android.core.api.model.request.totaljobs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class TotalJobsRegistrationRequest {

    private static final String TYPE_USER_ATTRIBUTIONS = "stepstone_registrations";

    @JsonProperty("data")
    private Data data = new Data();

    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data {

        @JsonProperty("type")
        private String type = TYPE_USER_ATTRIBUTIONS;

        @JsonProperty("attributes")
        private Attributes attributes = new Attributes();

        @lombok.Data
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Attributes {

            @JsonProperty("client")
            private String client;

            /**
             * The primitive fields here are always written despite NON_NULL: if unset, customer_id
             * goes out as 0 and both flags as false.
             */
            @JsonProperty("customer_id")
            private int customerId;

            @JsonProperty("enroll_in_jbe")
            private boolean isEnrollInJobsByEmail;

            @JsonProperty("link_accounts")
            private boolean linkAccounts;
        }
    }
}
