package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * The loader's state after the fetched offers were saved in the database, in their three sections; the
 * StateFactory of the load's mode makes the state the load goes on with.
 */
public class OffersUpdatedState extends OfferListState {

    private final OfferLoadingMode.StateFactory stateFactory;
    private final SearchResultsInSectionsHolder offers;

    public OffersUpdatedState(OfferLoadingMode.StateFactory stateFactory, SearchResultsInSectionsHolder offers,
                              Criteria criteria) {
        super(criteria);
        this.stateFactory = stateFactory;
        this.offers = offers;
    }
}
