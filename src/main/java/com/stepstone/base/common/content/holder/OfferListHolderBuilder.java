package com.stepstone.base.common.content.holder;

import java.util.ArrayList;

import app.jobsearch.SortingOption;
import app.listing.activity.SCListingActivityExtrasModel;
import com.stepstone.base.common.content.OfferListHolder;

/**
 * Collects what a fresh offer list starts from: the offer ids and offers known so far, the sorting,
 * the listing screen's extras and the offset of the first offer.
 */
public final class OfferListHolderBuilder {

    private ArrayList<String> offerIds = new ArrayList<>();
    private ArrayList<String> offers = new ArrayList<>();
    private SortingOption sortingOption;
    private SCListingActivityExtrasModel extras;
    private long offset;

    public OfferListHolderBuilder withOfferIds(ArrayList<String> offerIds) {
        this.offerIds = offerIds;
        return this;
    }

    public OfferListHolderBuilder withOffers(ArrayList<String> offers) {
        this.offers = offers;
        return this;
    }

    public OfferListHolderBuilder withSorting(SortingOption sortingOption) {
        this.sortingOption = sortingOption;
        return this;
    }

    public OfferListHolderBuilder withExtras(SCListingActivityExtrasModel extras) {
        this.extras = extras;
        return this;
    }

    public OfferListHolderBuilder withOffset(long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * The holder the loader starts from: the offer ids as its main section, and what the screen searched for
     * taken from the extras.
     */
    public OfferListHolder build() {
        OfferListHolder holder = new OfferListHolder();
        holder.mainListingServerIdList = offerIds;
        holder.sortingOption = sortingOption;
        holder.offset = offset;
        if (extras != null) {
            holder.criteriaId = extras.getCriteriaId();
            holder.sinceDate = extras.getSinceDate();
            holder.searchType = extras.getSearchType();
            holder.abstractSearch = extras.getSearchValue();
            holder.metaItems = extras.getMetaItems();
        }
        return holder;
    }
}
