package com.stepstone.base.common.content.state;

import app.jobsearch.SortingOption;
import com.stepstone.base.common.content.Criteria;

/**
 * The loader's state after the offer list was sorted by a sorting option.
 */
public class SortedOffersState extends OfferListState {

    private final SortingOption sortingOption;

    public SortedOffersState(SortingOption sortingOption, Criteria criteria) {
        super(criteria);
        this.sortingOption = sortingOption;
    }
}
