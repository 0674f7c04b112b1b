package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

/**
 * GetTeamJobOpeningData is used in conjunction with {@link com.fasterxml.jackson.databind.ObjectMapper}
 * to generate a POJO for the team job opening response data.
 *
 * @see TeamJobOpeningAttributes
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamJobOpeningData {

    /**
     * default constructor for
     * {@link GetTeamJobOpeningData}
     */
    public GetTeamJobOpeningData() {
        // Starts with empty attributes so getAvatar has an object to read before or without
        // deserialization.
        attributes = new TeamJobOpeningAttributes();
    }

    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    private Integer id;

    /**
     * Jackson may set this to null when the JSON carries an explicit null, replacing the default
     * instance.
     */
    @JsonProperty("attributes")
    private TeamJobOpeningAttributes attributes;

    /**
     * Returns the company's square logo, falling back to the regular logo when it is empty.
     */
    public String getAvatar() {
        // Attributes can still be null after deserialization or an explicit setter call, so null
        // is returned then.
        if (attributes != null) {
            String companySquareLogo = attributes.getCompanySquareLogo();
            // When StringUtils.isEmpty reports the square logo as empty, the regular logo is used, which may
            // itself be null.
            if (StringUtils.isEmpty(companySquareLogo)) {
                return attributes.getCompanyLogo();
            }
            return companySquareLogo;
        }
        return null;
    }
}
