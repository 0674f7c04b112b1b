package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;

/**
 * The loader's state while a load of the offer list runs.
 */
public class LoadingState extends OfferListState {

    public LoadingState(Criteria criteria) {
        super(criteria);
    }
}
