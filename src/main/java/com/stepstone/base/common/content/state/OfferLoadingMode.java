package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.Criteria;

/**
 * How the offer list is loaded; a mode's StateFactory makes the state the load goes on with.
 */
public enum OfferLoadingMode {
    LOADING_FROM_SCRATCH;

    public interface StateFactory {
        OfferListState create(Criteria context);
    }
}
