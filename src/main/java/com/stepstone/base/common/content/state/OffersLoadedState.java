package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * The loader's state after the offers of the list were read back from the database, in their three sections.
 */
public class OffersLoadedState extends OfferListState {

    private final SearchResultsInSectionsHolder offers;

    public OffersLoadedState(SearchResultsInSectionsHolder offers, Criteria criteria) {
        super(criteria);
        this.offers = offers;
    }
}
