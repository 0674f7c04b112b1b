/*
 * Game-request attributes; any field left null is dropped from the JSON rather than sent as null.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserGameRequestDataAttributes {

    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("action")
    private String action;
    @JsonProperty("target_user_id")
    private String targetUserId;
    /**
     * Serialized under the key target_company_id whatever the Java field is named.
     */
    @JsonProperty("target_company_id")
    private String targerCompanyId;

}
