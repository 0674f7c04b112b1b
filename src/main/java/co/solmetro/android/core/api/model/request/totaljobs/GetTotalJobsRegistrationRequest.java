/*
 * Request body that names the client and app for a registration lookup. Jackson serializes it as
 * data.attributes holding client and appname, and appname defaults to the TJG constant.
 */
package co.solmetro.android.core.api.model.request.totaljobs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class GetTotalJobsRegistrationRequest {

    private static final String TJG = "TJG";

    @JsonProperty("data")
    private Data data = new Data();

    @lombok.Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Data {

        @JsonProperty("attributes")
        private Attributes attributes = new Attributes();

        @lombok.Data
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Attributes {

            /**
             * This stays null unless it is set, and NON_NULL then leaves client out of the JSON.
             */
            @JsonProperty("client")
            private String client;

            @JsonProperty("appname")
            private String appName = TJG;
        }
    }
}
