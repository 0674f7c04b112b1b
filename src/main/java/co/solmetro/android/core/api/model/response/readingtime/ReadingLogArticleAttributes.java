/*
 * Article attributes inside a reading log entry, reusing the reading material fields of the parent
 * class and adding the JSON "id".
 */
package co.solmetro.android.core.api.model.response.readingtime;

import co.solmetro.android.core.api.model.response.readingmaterial.ReadingMaterialAttributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadingLogArticleAttributes extends ReadingMaterialAttributes {

    @JsonProperty(value = "id")
    int id;

}
