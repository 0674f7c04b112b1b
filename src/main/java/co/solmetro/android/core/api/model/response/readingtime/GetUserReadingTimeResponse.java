/*
 * Reading time reply whose "data" object carries a "duration" value, unknown top-level keys
 * skipped.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserReadingTimeResponse {

    @lombok.Data
    public static class Data {

        /**
         * Stays 0 when "duration" is absent, because the field is a primitive int.
         */
        @JsonProperty(value = "duration")
        private int durationSeconds;

    }

    @JsonProperty("data")
    private Data data;

}
