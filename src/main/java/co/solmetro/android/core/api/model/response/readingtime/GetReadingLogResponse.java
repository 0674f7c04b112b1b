/*
 * Top-level reading log reply: the "data" array becomes a list of ReadingLogData entries, and
 * unknown keys are skipped.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetReadingLogResponse {

    @JsonProperty("data")
    private List<ReadingLogData> data;

}
