/*
 * Jackson-serialized entry for one batched call: an HTTP method, a target URL and free-form
 * params.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class BatchRequestItem {
  public static final String METHOD_DELETE = "DELETE";
  public static final String METHOD_GET = "GET";
  public static final String METHOD_PATCH = "PATCH";
  public static final String METHOD_POST = "POST";
  @JsonProperty("method")
  private String method;
  @JsonProperty("url")
  private String url;
  /**
   * Typed as Object, so any value Jackson can serialize may be passed.
   */
  @JsonProperty("params")
  private Object params;
}
