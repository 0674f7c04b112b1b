package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from skills endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSkillsResponse {

    /**
     * Package-private, unlike its siblings, yet Lombok still generates public accessors used by
     * Jackson.
     */
    @JsonProperty("data")
    List<Skill> data;
}
