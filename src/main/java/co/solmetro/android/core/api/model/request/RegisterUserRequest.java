/*
 * Models the JSON body for creating a user: a data wrapper holding a type tag and an attributes
 * object with login, name and avatar fields. Callers build it through setters, and nothing here
 * sets the type, so the caller must put TYPE_USERS into Data.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Request body looks like this:
 * '{
 * "data": {
 * "type": "users",
 * "attributes": {
 * "email":"user@example.com",
 * "password":"secret"
 * }
 * }
 * }'
 */

@FieldDefaults(level = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class RegisterUserRequest {

    public static final String TYPE_USERS = "users";

    @JsonProperty("data")
    private Data data;

    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class Data {
        @JsonProperty("type")
        private String type;

        @JsonProperty("attributes")
        private Attributes attributes;
    }

    /**
     * Null attributes are left out of the JSON, so a registration that sets only email and
     * password sends just those two keys.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class Attributes {

        /**
         * A content-type value that fits avatarContentType; nothing here applies it automatically.
         */
        public static final String JPEG_CONTENT_TYPE = "image/jpeg";

        @JsonProperty("email")
        private String email;
        @JsonProperty("password")
        private String password;
        @JsonProperty("first_name")
        private String firstName;
        @JsonProperty("last_name")
        private String lastName;
        @JsonProperty("avatar")
        private String avatar;
        @JsonProperty("avatar_content_type")
        private String avatarContentType;
    }
}
