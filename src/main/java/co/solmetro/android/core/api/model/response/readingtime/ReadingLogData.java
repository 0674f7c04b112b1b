/*
 * Element of the reading log "data" array, pairing the JSON "type" string with its
 * ReadingLogAttributes.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadingLogData {
    @JsonProperty(value = "type")
    String type;
    @JsonProperty(value = "attributes")
    ReadingLogAttributes attributes;

}
