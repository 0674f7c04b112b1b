/*
 * Attributes of a company follow, mapped from user_id, company_id and followed. Lombok @Data adds
 * accessors, equals and hashCode, and null fields are left out when serialized.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowCompanyAttributes {

    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("company_id")
    private String companyId;
    /**
     * Primitive, so it is false when the key is absent.
     */
    @JsonProperty("followed")
    private boolean followed;

}
