/*
 * Holds one story as it comes from JSON, with Lombok supplying accessors and Jackson skipping
 * unknown keys; attributes starts as an empty StoryAttributes rather than null.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import app.shared.core.common.items.ContentItem;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Story implements ContentItem {

    @JsonProperty("id")
    String id;
    @JsonProperty("type")
    String type;
    @JsonProperty("attributes")
    StoryAttributes attributes = new StoryAttributes();

}
