package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Setter;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamJobOpeningAttributes {
    /**
     * The human readable job title.
     */
    @Setter
    @JsonProperty("name")
    private String jobTitle;

    /**
     * The human readable job description.
     */
    @Setter
    @JsonProperty("description")
    private String jobDescription;

    /**
     * Unique id for the team the job is, or was, associated with.
     */
    @Setter
    @JsonProperty("team_id")
    private String teamId;

    /**
     * Human readable team name.
     */
    @Setter
    @JsonProperty("team_name")
    private String teamName;

    /**
     * Unique id for the company the job is/was associated with.
     */
    @Setter
    @JsonProperty("company_id")
    private String companyId;

    /**
     * Human readable company name.
     */
    @Setter
    @JsonProperty("company_name")
    private String companyName;

    /**
     * Logo used for this company.
     */
    @Setter
    @JsonProperty("company_logo")
    private String companyLogo;

    /**
     * Square logo for this company.
     */
    @Setter
    @JsonProperty("company_square_logo")
    private String companySquareLogo;

    /**
     * Id of the associated perfect profile.
     */
    @Setter
    @JsonProperty("perfect_profile_id")
    private String perfectProfileId;

    /**
     * Whether this job opening is no longer active.
     */
    @Setter
    @JsonProperty("archived")
    private Boolean archived;

    /**
     * Archive code of the job opening.
     */
    @Setter
    @JsonProperty("archive_code")
    private Integer archiveCode;
}
