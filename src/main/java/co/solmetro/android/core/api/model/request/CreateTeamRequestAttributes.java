/*
 * Team attributes for a create request, serialized by Jackson with null fields dropped so only set
 * values are sent.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateTeamRequestAttributes {
  public static final String JPEG_CONTENT_TYPE = "image/jpeg";
  @JsonProperty("name")
  private String name;
  @JsonProperty("category")
  private String category;
  @JsonProperty("avatar")
  private String avatar;
  /**
   * Defaults to image/jpeg, so the content type is sent even when no avatar is set, unless it is
   * cleared to null.
   */
  @JsonProperty("avatar_content_type")
  private String avatarContentType = JPEG_CONTENT_TYPE;
  @JsonProperty("avatar_url")
  private String avatarUrl;
  @JsonProperty("manager_id")
  private String managerId;
  @JsonProperty("description")
  private String description;
  @JsonProperty("company_id")
  private String companyId;
}
