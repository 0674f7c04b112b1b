/*
 * Maps one JSON resource with id, type and nested attributes, skipping unknown JSON fields; Lombok
 * supplies the getters, setters, equals, hashCode and toString.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * An object that holds Archetype information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CompanyEmployeesArchetype {

    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    @JsonProperty("attributes")
    private CompanyEmployeesArchetypeAttributes attributes;
}
