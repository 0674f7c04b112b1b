/*
 * Carries the single attribute of a quiz-progress reset body, the ratee id, written to JSON as
 * ratee_id.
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
public class ResetQuizzesRequestAttributes {

    @JsonProperty("ratee_id")
    private String rateeId;
}
