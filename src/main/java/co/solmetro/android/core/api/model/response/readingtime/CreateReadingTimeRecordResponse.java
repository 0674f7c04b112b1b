/*
 * Jackson maps the reply to creating a reading time record through a "data" object holding type,
 * id and a nested "attributes" object. Lombok @Data generates the accessors. Unlike the other
 * classes here, unknown keys are not ignored at class level, so the mapper's own setting decides.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateReadingTimeRecordResponse {

    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data {

        @lombok.Data
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Attributes {

            /**
             * The JSON key "duration" fills durationSeconds. Being an int, it reads as 0 when the
             * key is absent.
             */
            @JsonProperty(value = "duration")
            int durationSeconds;

            @JsonProperty(value = "reading_material_id")
            int readingMaterialId;

            @JsonProperty(value = "user_id")
            String userId;

            @JsonProperty("created_at")
            String createdAt;

        }

        @JsonProperty(value = "type")
        String type;

        @JsonProperty(value = "id")
        String id;

        @JsonProperty("attributes")
        Attributes attributes;
    }

    @JsonProperty("data")
    Data data;
}
