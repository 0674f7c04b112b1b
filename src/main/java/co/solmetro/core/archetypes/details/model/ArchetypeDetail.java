/*
 * Holds one archetype's descriptive record as read from JSON. Jackson maps each snake_case key
 * onto a field and skips unknown keys, and the communicating and handling_conflict objects are
 * nested into their own types. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package co.solmetro.core.archetypes.details.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArchetypeDetail {

    @JsonProperty("key")
    String key;

    @JsonProperty("symbol")
    String symbol;

    @JsonProperty("archetype_info")
    String archetypeInfo;

    @JsonProperty("social_types")
    List<String> socialTypes;

    @JsonProperty("famous_celebrities")
    List<String> famousCelebrities;

    @JsonProperty("summary")
    String summary;

    @JsonProperty("career")
    String career;

    /**
     * ideal_jobs arrives as one string, while social_types and famous_celebrities are lists.
     */
    @JsonProperty("ideal_jobs")
    String idealJobs;

    @JsonProperty("work_style")
    String workStyle;

    @JsonProperty("communicating")
    Communicating communicating;

    @JsonProperty("handling_conflict")
    HandlingConflict handlingConflict;
}
