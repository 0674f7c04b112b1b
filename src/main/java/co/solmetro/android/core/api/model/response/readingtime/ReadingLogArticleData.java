/*
 * One article's share of a log entry: a duration in seconds, a timestamp kept as the raw string,
 * and the nested article attributes.
 */
package co.solmetro.android.core.api.model.response.readingtime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadingLogArticleData {

    @JsonProperty(value = "duration")
    int durationSeconds;

    @JsonProperty(value = "timestamp")
    String timestamp;

    @JsonProperty(value = "article")
    ReadingLogArticleAttributes article;

}
