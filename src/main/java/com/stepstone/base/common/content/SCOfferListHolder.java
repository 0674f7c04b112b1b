package com.stepstone.base.common.content;

import com.stepstone.base.common.content.holder.OfferListHolderBuilder;

/**
 * Entry to building the offer list that the listing pager pages through.
 */
public final class SCOfferListHolder {

    private SCOfferListHolder() {
    }

    public static final class Builder {

        private Builder() {
        }

        public static OfferListHolderBuilder create() {
            return new OfferListHolderBuilder();
        }
    }
}
