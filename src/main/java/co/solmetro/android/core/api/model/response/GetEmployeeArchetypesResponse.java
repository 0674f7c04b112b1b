package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from Company Employee Archetypes API endpoint.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmployeeArchetypesResponse {

    /**
     * Holds the "data" array; stays null when the response omits the key, since no default list is
     * set.
     */
    @JsonProperty("data")
    private List<CompanyEmployeesArchetype> data;
}
