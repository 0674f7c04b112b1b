/*
 * Top-level body of a global activity reply: the data array binds to a list of entries, and the
 * list stays null if the key is absent.
 */
package co.solmetro.android.core.api.model.response.globalactivity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
@EqualsAndHashCode
public class GlobalActivityResponse {

    @JsonProperty("data")
    private List<GlobalActivityData> data;
}
