/*
 * Data object of a game request, holding a type string and nested attributes.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserGameRequestData {

    @JsonProperty("type")
    private String type;

    @JsonProperty("attributes")
    private UserGameRequestDataAttributes attributes;
}
