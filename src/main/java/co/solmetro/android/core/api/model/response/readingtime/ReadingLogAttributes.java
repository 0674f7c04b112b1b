/*
 * Attributes of one reading log entry: a raw timestamp string, a duration, and the per-article
 * breakdown.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadingLogAttributes {

    @JsonProperty(value = "timestamp")
    String timestamp;

    @JsonProperty(value = "duration")
    int durationSeconds;

    /**
     * Left null, not an empty list, when the "articles" key is absent.
     */
    @JsonProperty(value = "articles")
    List<ReadingLogArticleData> articles;

}
