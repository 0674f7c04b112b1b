package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;

/**
 * The loader's state after a load of the offer list failed.
 */
public class ErrorState extends OfferListState {

    public ErrorState(Criteria criteria) {
        super(criteria);
    }
}
