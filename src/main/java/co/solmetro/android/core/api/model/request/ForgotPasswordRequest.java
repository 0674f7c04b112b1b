/*
 * Request body for a password reset, where data holds a type and attributes carrying the email and
 * reset mode. The type constant belongs in data.type and the reset constants in
 * attributes.resetPasswordType; the class sets none of them itself.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable", "PMD.UselessOverridingMethod"})
@lombok.Data
public class ForgotPasswordRequest {

    // Candidate values for resetPasswordType, written under the JSON key "reset_password_type".
    public static final String DEFAULT_RESET_PASSWORD_TYPE = "default";
    public static final String MAGIC_CODE_RESET_PASSWORD_TYPE = "magic_code";
    // Value intended for Data.type.
    public static final String TYPE_USER = "users";

    @JsonProperty(value = "data")
    private Data data;

    @lombok.Data
    public static class Data {

        @JsonProperty(value = "type")
        private String type;
        @JsonProperty(value = "attributes")
        private Attributes attributes;

        @lombok.Data
        public static class Attributes {

            @JsonProperty(value = "email")
            private String email;
            @JsonProperty(value = "reset_password_type")
            private String resetPasswordType;
        }
    }
}
