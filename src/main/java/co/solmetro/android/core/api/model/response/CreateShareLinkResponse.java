/*
 * Share-link response that can come from JSON or be built from a url and type, including one
 * copied from an InvitationLinkResponse's link and type.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateShareLinkResponse {

    @JsonProperty("data")
    private Data data = new Data();

    public CreateShareLinkResponse() {}

    /**
     * Copies the invitation's link into url and keeps its type.
     */
    public CreateShareLinkResponse(InvitationLinkResponse response) {
        this(response.getData().getLink(), response.getData().getType());
    }

    public CreateShareLinkResponse(String url, String type) {
        this();
        data.setUrl(url);
        data.setType(type);
    }

    @lombok.Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {

        /**
         * The JSON "id" key is read into and written from the url field.
         */
        @JsonProperty("id")
        private String url;

        @JsonProperty("type")
        private String type;
    }
}
