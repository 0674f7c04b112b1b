/*
 * Holds the attributes of one global activity item as read from JSON by Jackson; unknown keys are
 * skipped, and Lombok supplies the accessors, equality and toString.
 */
package co.solmetro.android.core.api.model.response.globalactivity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@EqualsAndHashCode
public class GlobalActivityAttributes {

    @JsonProperty("notification_type")
    private String notificationType;

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("origin_id")
    private String originId;

    @JsonProperty("origin_tracking_id")
    private String originTrackingId;

    /**
     * Primitive, so a payload without the read key leaves it false rather than null.
     */
    @JsonProperty("read")
    private boolean read;

    @JsonProperty("time_ago")
    private String timeAgo;

    @JsonProperty("description")
    private GlobalActivityDescription description;

    private boolean liked;
}
