/*
 * Requests the next page of offers from the loader proxy, starting at the proxy's own current
 * offset. Before that it signals that loading started and invalidates the adapter items. No
 * listener is passed and no next state is set here.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCLoadNextPageOfOffersState extends ListFragmentState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        SCActivity searchActivity = sender.getSearchActivity();
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);
            searchActivity.onOffersLoadingStarted();
            stateContext.invalidateAdapterItems();
            // The offset is read from the same proxy at call time; this state keeps no offset of
            // its own.
            offerListLoaderProxy.loadOffersFromOffset(offerListLoaderProxy.getOffset());
        }
    }
}
