/*
 * Jackson binds the top-level "data" array into UserNotification objects, while Lombok's @Data
 * supplies getters, setters, equals and hashCode.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserNotificationsResponse {

  @JsonProperty("data")
  List<UserNotification> data;

}
