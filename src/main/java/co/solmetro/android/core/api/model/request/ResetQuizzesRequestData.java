/*
 * Pairs the reset body's type tag with its ratee attributes.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@ToString
@EqualsAndHashCode
@Setter
@Getter
public class ResetQuizzesRequestData {

    /**
     * The value callers put into type; it is not a default, so a new instance has a null type
     * until setType is called.
     */
    public static final String TYPE_USER = "user_quiz_progress";

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    ResetQuizzesRequestAttributes attributes;


}
