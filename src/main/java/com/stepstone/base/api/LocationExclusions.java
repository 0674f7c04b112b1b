/*
 * Carries a list of excluded location strings; the constructor starts it empty, so a new instance
 * never returns null from its getter.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class LocationExclusions {
    @JsonProperty("excludedLocations")
    private List<String> excludedLocations;

    public LocationExclusions() {
        excludedLocations = new ArrayList<>();
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }
}
