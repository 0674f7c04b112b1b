/*
 * Holds a category's display label from the JSON "label" key, with Lombok accessors and Parceler
 * support.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import org.parceler.Parcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class TeamCategoryAttributes {
    @JsonProperty("label")
    String categoryName;
}
