/*
 * Reads a JSON list of companies from "data" and their "meta" block. Unknown keys are ignored, and
 * Lombok adds accessors.
 */
package co.solmetro.android.core.api.model.response;

import co.solmetro.android.core.api.feature.company.profile.Company;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCompaniesResponse {

    @JsonProperty("data")
    private List<Company> data;

    @JsonProperty("meta")
    private CompanyMeta meta;

}
