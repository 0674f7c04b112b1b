/*
 * Envelope for a follow reply of the form {"data": {id, type, attributes}}. Unknown keys are
 * ignored and null fields are left out of output.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowCompanyResponse {

    /**
     * This nested class is named Data, which would shadow Lombok's annotation, so both annotations
     * use the full name lombok.Data.
     */
    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {

        @JsonProperty("id")
        private String id;
        @JsonProperty("type")
        private String type;
        @JsonProperty("attributes")
        private FollowCompanyAttributes attributes;

    }

    @JsonProperty("data")
    private Data data;

}
