/*
 * Outer invite-user request body that nests InviteUserRequestData under a top-level "data" key,
 * with Lombok-generated accessors.
 */
package co.solmetro.android.core.api.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@SuppressWarnings({"HiddenField", "MagicNumber", "SpellCheckingInspection", "PMD.LongVariable", "PMD.ShortVariable", "PMD.UselessOverridingMethod"})
@Data
public class InviteUserRequest {

    @JsonProperty(value = "data")
    private InviteUserRequestData data;
}
