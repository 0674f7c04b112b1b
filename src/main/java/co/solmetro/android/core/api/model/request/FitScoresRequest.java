/*
 * Jackson request body that nests the fit-score payload under a top-level "data" key.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable", "PMD.UselessOverridingMethod"})
@Data
public class FitScoresRequest {

    // The Java field name differs from its JSON key, which stays "data".
    @JsonProperty(value = "data")
    private FitScoresRequestData fitScores;
}
