/*
 * Routing state that injects and then hands over at once. With no offer id it reloads the whole
 * offer list, passing whether the loader proxy still has pending tasks. Otherwise it updates only
 * the named offer.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCCheckIfStarButtonCanBeUpdatedState extends ListFragmentState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    private String offerId;

    public SCCheckIfStarButtonCanBeUpdatedState(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        Injector.inject(this, stateContext.getSearchActivity());
        // Only null takes the whole-list path; any other value, even an empty string, is treated
        // as an offer id.
        if (offerId == null) {
            stateContext.setState(new SCLoadOffersState(offerListLoaderProxy.hasPendingTasks()));
        } else {
            stateContext.setState(new SCUpdateSingleOfferState(offerId));
        }
    }
}
