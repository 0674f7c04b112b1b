/*
 * Holds a skill name and defines equality case-insensitively on that name. hashCode lowercases
 * with Locale.ROOT, so "Java" and "JAVA" both hash as "java" and compare equal.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkillAttributes {
    @JsonProperty("name")
    String name;

    @Override public int hashCode() {
        if (name != null) {
            // Locale.ROOT keeps the lowercasing independent of the device's language settings.
            return name.toLowerCase(Locale.ROOT).hashCode();
        } else {
            return 0;
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // This is an exact class check, so a subclass instance never equals a SkillAttributes.
        if (obj == null || SkillAttributes.class != obj.getClass()) {
            return false;
        }

        SkillAttributes rhs = (SkillAttributes) obj;

        // A null name equals only another null name, matching the hash of 0 for null.
        return name != null ? name.equalsIgnoreCase(rhs.name) : rhs.name == null;
    }
}
