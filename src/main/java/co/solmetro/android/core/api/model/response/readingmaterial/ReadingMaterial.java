/*
 * Models one reading material entry; the three checks below compare the type resolved from the
 * attributes against one constant each, and null fields are dropped on serialization.
 */
package co.solmetro.android.core.api.model.response.readingmaterial;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@EqualsAndHashCode
@ToString
public class ReadingMaterial {

    @JsonProperty("id")
    private int id;

    @JsonProperty("type")
    private String type;

    @JsonProperty("attributes")
    private ReadingMaterialAttributes attributes;

    /**
     * Throws NullPointerException if attributes is null, and IllegalStateException from getType
     * when material_type matches no known type; the same holds for the two checks below.
     */
    public boolean isEvent() {
        return getAttributes().getType() == ReadingMaterialType.EVENT;
    }

    public boolean isArticle() {
        return getAttributes().getType() == ReadingMaterialType.ARTICLE;
    }

    public boolean isQuote() {
        return getAttributes().getType() == ReadingMaterialType.QUOTE;
    }
}
