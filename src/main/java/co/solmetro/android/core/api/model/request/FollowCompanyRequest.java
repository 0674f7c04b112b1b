/*
 * Builds the follow-company request body: an outer object whose "data" holds a type and
 * FollowCompanyAttributes. Both levels carry NON_NULL, so unset fields are left out of the JSON
 * instead of being written as null.
 */
package co.solmetro.android.core.api.model.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import co.solmetro.android.core.api.model.response.FollowCompanyAttributes;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable", "PMD.UselessOverridingMethod"})
@lombok.Data
@JsonInclude(value = NON_NULL)
public class FollowCompanyRequest {

    // The nested class is named Data, so the Lombok annotation is written fully qualified as
    // lombok.Data to avoid a clash.
    @JsonProperty(value = "data")
    private Data data;

    @lombok.Data
    @JsonInclude(value = NON_NULL)
    public static class Data {

        /**
         * Value intended for the type field; nothing in this class assigns it, so callers set it
         * themselves.
         */
        public static final String TYPE_USER_COMPANIES = "user_companies";

        @JsonProperty(value = "type")
        private String type;
        @JsonProperty(value = "attributes")
        private FollowCompanyAttributes attributes;
    }
}
