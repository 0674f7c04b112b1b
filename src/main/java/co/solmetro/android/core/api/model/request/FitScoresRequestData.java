/*
 * Middle layer of the fit-score body, holding a type string and attributes written as "type" and
 * "attributes".
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable"})
@Data
public class FitScoresRequestData {

    @JsonProperty(value = "type")
    private String type;
    // The field's type is an interface, so Jackson writes whatever properties the runtime
    // implementation exposes.
    @JsonProperty(value = "attributes")
    private FitScoresRequestDataAttributes attributes;
}
