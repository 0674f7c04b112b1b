/*
 * Paging values read from JSON: a size and an offset. Both are primitive ints, so a missing key
 * leaves them at 0.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyMeta {
    @JsonProperty("size")
    private int size;
    @JsonProperty("offset")
    private int offset;
}
