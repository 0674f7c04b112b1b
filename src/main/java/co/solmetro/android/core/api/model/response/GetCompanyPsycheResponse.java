/*
 * Maps a single CompanyPsyche from the JSON "data" key and ignores unknown keys.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCompanyPsycheResponse {

    @JsonProperty("data")
    private CompanyPsyche data;

    /**
     * Jackson builds the response through this no-arg constructor before it sets data.
     */
    public GetCompanyPsycheResponse() {

    }

}
