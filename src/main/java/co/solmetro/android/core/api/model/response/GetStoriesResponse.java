package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from stories endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetStoriesResponse {

    /**
     * Maps the "data" array onto stories; renaming the field keeps the JSON key unchanged.
     */
    @JsonProperty("data")
    private List<Story> stories;
}
