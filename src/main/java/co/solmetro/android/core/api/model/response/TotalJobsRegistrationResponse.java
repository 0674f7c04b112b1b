/*
 * Holds the user's stored totaljobs registration as parsed from the response: a data object with
 * id, type and an attributes block of client, customer id and two flags. Lombok generates the
 * accessors, and unknown JSON keys are skipped at each level.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to the totaljobs registration lookup: the stored registration of the user.
 */
@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalJobsRegistrationResponse {

    @JsonProperty("data")
    private Data data;

    @lombok.Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("id")
        private String id;

        @JsonProperty("type")
        private String type;

        @JsonProperty("attributes")
        private Attributes attributes;
    }

    @lombok.Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attributes {
        @JsonProperty("client")
        private String client;

        /**
         * A primitive int, so an absent customer_id leaves 0 rather than null.
         */
        @JsonProperty("customer_id")
        private int customerId;

        /**
         * The JSON name comes from the annotation, so renaming this field does not change the wire
         * format.
         */
        @JsonProperty("enroll_in_jbe")
        private boolean isEnrollInJobsByEmail;

        @JsonProperty("link_accounts")
        private boolean linkAccounts;
    }
}
