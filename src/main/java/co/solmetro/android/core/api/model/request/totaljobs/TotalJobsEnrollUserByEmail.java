/*
 * Enrollment request body whose only content is data.type, filled in from the constant. A newly
 * constructed instance therefore serializes completely with no setters called.
 */
package co.solmetro.android.core.api.model.request.totaljobs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class TotalJobsEnrollUserByEmail {

    private static final String TYPE_JBE_ENROLLMENTS = "stepstone_jbe_enrollments";

    @JsonProperty("data")
    private Data data = new Data();

    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data {

        @JsonProperty("type")
        private String type = TYPE_JBE_ENROLLMENTS;
    }
}
