package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from Team Job Opening endpoint.
 *
 * @see GetTeamJobOpeningData
 * @see TeamJobOpeningAttributes
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamJobOpeningResponse {

    /**
     * Starts non-null, but an explicit JSON null for "data" overwrites the default.
     */
    @JsonProperty("data")
    private GetTeamJobOpeningData data;

    /**
     * default constructor for
     * {@link GetTeamJobOpeningResponse}
     */
    public GetTeamJobOpeningResponse() {
        // Defaults to empty data so callers reading data and its attributes get objects even when
        // "data" is missing.
        data = new GetTeamJobOpeningData();
    }
}
