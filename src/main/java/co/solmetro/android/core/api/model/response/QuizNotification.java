/*
 * Describes one quiz notification read from JSON and carried across Parcels. Its fields are
 * package-private so the parcel wrapper in this package can read and write them directly.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class QuizNotification {

    /**
     * These are the known wire values for notificationType. Because the field is a plain String,
     * any other value is kept as received.
     */
    public static final String NOTIFICATION_TYPE_ARCHETYPE_BLEND_CHANGED = "archetype_blend_changed";
    public static final String NOTIFICATION_TYPE_FACTOR_INSIGHT_GENERATED = "factor_insights_generated";

    @JsonProperty("notification_type")
    String notificationType;

    @JsonProperty("archetypes")
    List<Archetype> archetypes;

    @JsonProperty("factor")
    String factor;

    @JsonProperty("insight_to_self")
    String insightToSelf;
}
