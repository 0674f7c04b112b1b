/*
 * Carries the fields of a reading material item as bound by Jackson and resolves the raw
 * material_type string into a ReadingMaterialType on demand. The result is not stored, so each
 * getType call scans the enum again.
 */
package co.solmetro.android.core.api.model.response.readingmaterial;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Class representing reading material attributes from back-end.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@EqualsAndHashCode
@ToString
public class ReadingMaterialAttributes {

    /**
     * Compares material_type case-sensitively with each constant's name; "quote" yields QUOTE,
     * while "Quote" or a null value matches nothing and throws, with this object's toString in the
     * message.
     */
    public ReadingMaterialType getType() {
        for (ReadingMaterialType item : ReadingMaterialType.values()) {
            if (StringUtils.equals(item.getName(), materialType)) {
                return item;
            }
        }
        throw new IllegalStateException("Not supported reading material type: " + this);
    }

    @JsonProperty("material_type")
    private String materialType;

    @JsonProperty("title")
    private String title;

    @JsonProperty("image_url")
    private String imageUrl;

    @JsonProperty("link")
    private String link;

    @JsonProperty("author")
    private String author;

    /**
     * Primitive, so a missing active key reads as false.
     */
    @JsonProperty("active")
    private boolean active;

    @JsonProperty("starts_at")
    private String startsAt;

    @JsonProperty("ends_at")
    private String endsAt;

    @JsonProperty("description")
    private String description;

    @JsonProperty("created_at")
    private String createdAt;

    /**
     * Neither this field nor the next has a JSON name given; this flag starts false.
     */
    private boolean isTeamRoleArticle = false;
    private String teamRoleLabel;
}
