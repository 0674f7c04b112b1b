/*
 * Holds three offer totals read from JSON; being primitive longs, each is 0 when its key is
 * absent, and only main can be changed afterwards.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OfferCounts {

    @JsonProperty("main")
    private long main;
    @JsonProperty("recommended")
    private long recommended;
    @JsonProperty("regionalExtended")
    private long regionalExtended;

    public long getMain() {
        return main;
    }

    public long getRecommended() {
        return recommended;
    }

    public long getRegionalExtended() {
        return regionalExtended;
    }

    public void setMain(long main) {
        this.main = main;
    }

}
