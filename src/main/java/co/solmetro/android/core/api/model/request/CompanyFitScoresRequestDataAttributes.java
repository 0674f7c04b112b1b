/*
 * Fit-score request attributes that pair a user with a target company.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CompanyFitScoresRequestDataAttributes
    implements FitScoresRequestDataAttributes {
  /**
   * Serialized as user_id, not id.
   */
  @JsonProperty("user_id")
  private String id;
  @JsonProperty("target_company_id")
  private String targetId;
}
