/*
 * Wraps a user's attribution string in a data/attributes JSON envelope. Instance initializers
 * create each nested object, so the chain is non-null after construction.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.NoArgsConstructor;

@lombok.Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true) public class UserAttributionsResponse {
    @JsonProperty("data") private Data data;

{
    data = new Data();
}

    /**
     * this() runs the initializers first, so data and its attributes already exist when the
     * attribution is set.
     */
    public UserAttributionsResponse(String attribution) {
        this();
        data.getAttributes().setAttribution(attribution);
    }
    @lombok.Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("type") private String type;
        @JsonProperty("attributes") private Attributes attributes;
    {
        attributes = new Attributes();
    }
        @lombok.Data
        public static class Attributes {
            @JsonProperty("user_id") private String userId;
            @JsonProperty("attribution") private String attribution;
        }
    }
}
