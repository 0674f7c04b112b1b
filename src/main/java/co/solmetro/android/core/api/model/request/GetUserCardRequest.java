/*
 * Outer request body for fetching a user card, nesting GetUserCardRequestData under "data";
 * NON_NULL drops that key from the JSON when it is unset.
 */
package co.solmetro.android.core.api.model.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable", "PMD.UselessOverridingMethod"})
@Data
@JsonInclude(value = NON_NULL)
public class GetUserCardRequest {

    @JsonProperty(value = "data")
    private GetUserCardRequestData data;
}
