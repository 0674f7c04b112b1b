/*
 * Represents a skill from JSON and across Parcels, with equality and hash based only on
 * attributes, which compare names case-insensitively. For example, skills named "Java" and "java"
 * are equal even with different ids. fromString builds a skill that holds only a name, leaving id
 * and type null.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Parcel
@Data
@EqualsAndHashCode(of = "attributes")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Skill implements IFilterModel {

    public static Skill fromString(String skillString) {
        Skill skill = new Skill();
        skill.setAttributes(new SkillAttributes());
        skill.getAttributes().setName(skillString);
        return skill;
    }

    @JsonProperty("id")
    String id;

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    SkillAttributes attributes;

    /**
     * Returns null when attributes are missing instead of throwing.
     */
    public String getName() {
        return attributes != null ? attributes.getName() : null;
    }
}
