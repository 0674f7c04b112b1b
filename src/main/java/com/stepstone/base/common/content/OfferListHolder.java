package com.stepstone.base.common.content;

import app.jobsearch.SortingOption;
import com.stepstone.base.api.SCMetaItems;
import com.stepstone.base.common.content.holder.OfferListHolderBuilder;
import com.stepstone.base.db.model.SCAbstractSearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tracking2.SearchType;

/**
 * The offer list one result screen has loaded: what it searched for, the page position and the server ids of
 * the listings of each section. It is kept in the activity's saved state, so it stays Serializable.
 */
public class OfferListHolder implements Serializable {

    public Object criteriaId;
    public SearchType searchType;
    public SCAbstractSearch abstractSearch;
    public SortingOption sortingOption;
    /**
     * Only offers newer than this are asked for; 0 means no date filter.
     */
    public long sinceDate;
    public int initialPosition;
    public int moreResultsCount;
    /**
     * How many offers have been loaded, which is where the next page starts.
     */
    public long offset;
    public long totalItems;
    public long mainOffersCount;
    public long regionalExtendedOffersCount;
    public long recommendedOffersCount;
    public SCMetaItems metaItems;
    public boolean firstPageOfOffersAlreadyTracked;
    public List<String> mainListingServerIdList = new ArrayList<>();
    public List<String> regionalExtendedListingServerIdList = new ArrayList<>();
    public List<String> recommendedListingServerIdList = new ArrayList<>();

    public boolean hasSinceDate() {
        return sinceDate > 0;
    }

    /**
     * True while the search has offers that are not loaded yet.
     */
    public boolean hasPendingTasks() {
        return offset < totalItems;
    }

    public boolean isEmpty() {
        return mainListingServerIdList.isEmpty() && regionalExtendedListingServerIdList.isEmpty()
                && recommendedListingServerIdList.isEmpty();
    }

    public static final class Builder {

        private Builder() {
        }

        public static OfferListHolderBuilder create() {
            return new OfferListHolderBuilder();
        }
    }
}
