/*
 * Middle layer of the user-card request: a type and the card attributes, each omitted from the
 * JSON when null.
 */
package co.solmetro.android.core.api.model.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable"})
@Data
@JsonInclude(value = NON_NULL)
public class GetUserCardRequestData {

    // Value intended for type; nothing here assigns it, so callers must set it.
    public static final String TYPE_USER_CARDS = "user_cards";

    @JsonProperty(value = "type")
    private String type;
    @JsonProperty(value = "attributes")
    private GetUserCardRequestDataAttributes attributes;
}
