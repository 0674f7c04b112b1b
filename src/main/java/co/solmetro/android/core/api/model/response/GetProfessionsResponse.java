package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from professions endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetProfessionsResponse {

    /**
     * Holds the "data" array of professions; null when the key is absent, because nothing
     * initializes it.
     */
    @JsonProperty("data")
    private List<Profession> data;
}
