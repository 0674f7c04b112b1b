/*
 * Top-level body of a reading material reply: the data array binds to a list of ReadingMaterial,
 * unknown keys are ignored, and null fields are omitted when serialized.
 */
package co.solmetro.android.core.api.model.response.readingmaterial;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@EqualsAndHashCode
@ToString
public class ReadingMaterialResponse {

    @JsonProperty("data")
    private List<ReadingMaterial> data;
}
