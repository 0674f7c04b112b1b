/*
 * Company reference used in tracking payloads, mapped by Jackson from target_company_id and name,
 * with Lombok @Data supplying getters, equals and hashCode. Null fields are left out of serialized
 * JSON and unknown incoming fields are ignored. fromCompany copies a Company's id and name into a
 * new instance.
 */
package co.solmetro.android.core.api.model.tracking;

import co.solmetro.android.core.api.feature.company.profile.Company;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingTargetCompany {

    @JsonProperty("target_company_id")
    String targetCompanyId;
    @JsonProperty("name")
    String name;

    public TrackingTargetCompany() {
    }

    public static TrackingTargetCompany fromCompany(Company company) {
        // A null company gives a null result rather than an empty target.
        if (company == null) return null;
        TrackingTargetCompany trackingTargetCompany = new TrackingTargetCompany();
        trackingTargetCompany.setTargetCompanyId(company.getId());
        trackingTargetCompany.setName(company.getName());
        return trackingTargetCompany;
    }

    /**
     * The explicit setters carry the same JSON names as their fields, so Jackson binds each name
     * to this setter.
     */
    @JsonProperty("target_company_id")
    public void setTargetCompanyId(String targetCompanyId) {
        this.targetCompanyId = targetCompanyId;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
