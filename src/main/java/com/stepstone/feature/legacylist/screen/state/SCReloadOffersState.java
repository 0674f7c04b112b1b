/*
 * List fragment state that starts a fresh load of offers with a given sort order. On entry it
 * injects itself from the fragment's search activity, tells that activity a reload has begun, and
 * then asks the shared loader proxy to reload. The state does not move to any other state.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import app.jobsearch.SortingOption;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCReloadOffersState extends ListFragmentState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    /**
     * Passed unchanged to the proxy on each entry.
     */
    private SortingOption sortOrder;

    public SCReloadOffersState(SortingOption sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment fragment) {
        super.onEnter(fragment);
        SCActivity searchActivity = this.fragment.getSearchActivity();
        // Must run before the reload call below, because offerListLoaderProxy is null until
        // injected.
        Injector.inject(this, searchActivity);

        // The activity is notified before the reload request is made.
        searchActivity.onReloadStarted();
        offerListLoaderProxy.reloadOffers(sortOrder);
    }
}
