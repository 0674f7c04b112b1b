/*
 * Holds the title, subtitle and avatars that describe a global activity item, bound from JSON.
 */
package co.solmetro.android.core.api.model.response.globalactivity;

import co.solmetro.android.core.api.model.response.Avatars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@EqualsAndHashCode
public class GlobalActivityDescription {

    @JsonProperty("title")
    private String title;

    @JsonProperty("subtitle")
    private String subtitle;

    /**
     * Defaults to an empty Avatars, so an absent avatars key yields an empty instance instead of
     * null.
     */
    @JsonProperty("avatars")
    private Avatars avatars = new Avatars();
}
