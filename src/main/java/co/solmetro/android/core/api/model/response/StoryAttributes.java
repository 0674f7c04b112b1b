/*
 * Holds the fields of a story as mapped from JSON, where the key img_url fills imgUrl; Lombok
 * supplies accessors and unknown keys are ignored. categories stays null when the key is absent.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoryAttributes {

    @JsonProperty("title")
    String title;
    @JsonProperty("url")
    String url;
    @JsonProperty("published")
    String published;
    @JsonProperty("author")
    String author;
    @JsonProperty("categories")
    List<String> categories;
    @JsonProperty("content")
    String content;
    @JsonProperty("summary")
    String summary;
    @JsonProperty("img_url")
    String imgUrl;

}
