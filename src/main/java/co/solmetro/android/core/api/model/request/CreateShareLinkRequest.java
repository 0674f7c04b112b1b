/*
 * Builds the JSON body for creating a user share link: a data object whose type defaults to
 * user_share_links and whose attributes describe what is shared. Both nested objects are created
 * eagerly, so callers can fill attributes through getData().getAttributes() without null checks.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Data
public class CreateShareLinkRequest {
  @JsonProperty("data")
  private Data data = new Data();

  @lombok.Data
  public static class Data {
    public static final String TYPE_SHARE_LINKS = "user_share_links";
    @JsonProperty("type")
    private String type = TYPE_SHARE_LINKS;
    @JsonProperty("attributes")
    private Attributes attributes = new Attributes();
  }

  /**
   * Null attributes are left out of the JSON, so only the fields set for this share are sent;
   * platform starts as Android.
   */
  @lombok.Data
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public static class Attributes {
    public static final String PLATFORM_ANDROID = "Android";
    @JsonProperty("event_name")
    private String eventName;
    @JsonProperty("platform")
    private String platform = PLATFORM_ANDROID;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("target_user_id")
    private String targetUserId;
    @JsonProperty("fit_score_id")
    private String fitScoreId;
    @JsonProperty("target_company_id")
    private String targetCompanyId;
    @JsonProperty("quiz_id")
    private Integer quizId;
    @JsonProperty("target_team_id")
    private String targetTeamId;
    @JsonProperty("factors")
    private String[] factors;
    @JsonProperty("method")
    private String appMethod;
  }
}
