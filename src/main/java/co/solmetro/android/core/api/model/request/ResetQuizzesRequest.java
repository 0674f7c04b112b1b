/*
 * Top-level wrapper for the quiz-progress reset body, holding one data object under the data key;
 * the type and ratee id live in ResetQuizzesRequestData and its attributes.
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
public class ResetQuizzesRequest {

    @JsonProperty("data")
    ResetQuizzesRequestData data;

    /*
    Request body looks like this:
    '{
      "data": {
        "type": "user_quiz_progress",
        "attributes": {
          "ratee_id": "<ratee-id>"
        }
      }
    }'
     */

}
