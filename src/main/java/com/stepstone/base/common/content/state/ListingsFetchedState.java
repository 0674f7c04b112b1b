package com.stepstone.base.common.content.state;

import com.stepstone.base.api.SCOfferApi;
import com.stepstone.base.common.content.Criteria;

import java.util.List;

/**
 * The loader's state after the search request answered: it holds the offers as the server sent them.
 */
public class ListingsFetchedState extends OfferListState {

    private final OfferLoadingMode.StateFactory stateFactory;
    private final List<SCOfferApi> offers;

    public ListingsFetchedState(OfferLoadingMode.StateFactory stateFactory, List<SCOfferApi> offers, Criteria criteria) {
        super(criteria);
        this.stateFactory = stateFactory;
        this.offers = offers;
    }
}
