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
    @Setter(onMethod = @__(@JsonProperty("name")))
    @JsonProperty("name")
    private String jobTitle;

    /**
     * The human readable job description.
     */
    @Setter(onMethod = @__(@JsonProperty("description")))
    @JsonProperty("description")
    private String jobDescription;

    /**
     * Unique id for the team the job is, or was, associated with.
     */
    @Setter(onMethod = @__(@JsonProperty("team_id")))
    @JsonProperty("team_id")
    private String teamId;

    /**
     * Human readable team name.
     */
    @Setter(onMethod = @__(@JsonProperty("team_name")))
    @JsonProperty("team_name")
    private String teamName;

    /**
     * Unique id for the company the job is/was associated with.
     */
    @Setter(onMethod = @__(@JsonProperty("company_id")))
    @JsonProperty("company_id")
    private String companyId;

    /**
     * Human readable company name.
     */
    @Setter(onMethod = @__(@JsonProperty("company_name")))
    @JsonProperty("company_name")
    private String companyName;

    /**
     * Logo used for this company.
     */
    @Setter(onMethod = @__(@JsonProperty("company_logo")))
    @JsonProperty("company_logo")
    private String companyLogo;

    /**
     * Square logo for this company.
     */
    @Setter(onMethod = @__(@JsonProperty("company_square_logo")))
    @JsonProperty("company_square_logo")
    private String companySquareLogo;

    /**
     * Id of the associated perfect profile.
     */
    @Setter(onMethod = @__(@JsonProperty("perfect_profile_id")))
    @JsonProperty("perfect_profile_id")
    private String perfectProfileId;

    /**
     * Whether this job opening is no longer active.
     */
    @Setter(onMethod = @__(@JsonProperty("archived")))
    @JsonProperty("archived")
    private Boolean archived;

    /**
     * Archive code of the job opening.
     */
    @Setter(onMethod = @__(@JsonProperty("archive_code")))
    @JsonProperty("archive_code")
    private Integer archiveCode;
}
