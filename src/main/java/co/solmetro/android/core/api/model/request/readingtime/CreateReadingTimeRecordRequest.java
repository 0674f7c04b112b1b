/*
 * Jackson request body for recording reading time, nested as data, then type and attributes.
 * Lombok generates the accessors, so callers set the two attribute values through
 * getData().getAttributes().
 */
package co.solmetro.android.core.api.model.request.readingtime;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateReadingTimeRecordRequest
{
    @JsonProperty("data")
    Data data = new Data();

    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data
    {
        @JsonProperty("type")
        String type = "user_reading_time";

        @JsonProperty("attributes")
        Attributes attributes = new Attributes();

        @lombok.Data
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Attributes
        {
            /**
             * A primitive int is never null, so NON_NULL never drops it, and an unset duration is
             * sent as 0.
             */
            @JsonProperty("duration")
            int durationSeconds;

            @JsonProperty("reading_material_id")
            int readingMaterialId;
        }
    }
}
