package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;

import java.util.List;

/**
 * What a screen configuration needs to open a listing of the result list: the ids of the listings shown, the
 * position of the one to open, and the entry point it is opened from.
 */
public class OpenListingRequest {

    private final List<String> listingIds;
    private final int position;
    private final SCScreenEntryPoint entryPoint;

    private OpenListingRequest(Builder builder) {
        this.listingIds = builder.listingIds;
        this.position = builder.position;
        this.entryPoint = builder.entryPoint;
    }

    public List<String> getListingIds() {
        return listingIds;
    }

    public int getPosition() {
        return position;
    }

    public SCScreenEntryPoint getEntryPoint() {
        return entryPoint;
    }

    public static class Builder {

        private List<String> listingIds;
        private int position;
        private SCScreenEntryPoint entryPoint;

        public Builder setListingIds(List<String> listingIds) {
            this.listingIds = listingIds;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setEntryPoint(SCScreenEntryPoint entryPoint) {
            this.entryPoint = entryPoint;
            return this;
        }

        public OpenListingRequest build() {
            return new OpenListingRequest(this);
        }
    }
}
