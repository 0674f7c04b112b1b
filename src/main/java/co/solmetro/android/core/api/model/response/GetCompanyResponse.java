package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.company.profile.Company;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from getCompany endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCompanyResponse {

    /**
     * The JSON key "data" is mapped onto the company field, so renaming the field does not change
     * the wire format.
     */
    @JsonProperty("data")
    private Company company;
}
