/*
 * Starts loading the first page of offers through the loader proxy, with this state as listener,
 * and reacts to the result. Errors are shown to the user and leave the state in place. A
 * successful load hides the loading indicator and moves to the listener-wiring state, carrying
 * whether more pages remain and the resetList flag.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.listener.OfferListLoadingListener;
import com.stepstone.base.common.content.error.LoadErrorType;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCLoadFirstPageOfOffersState extends ListFragmentState implements OfferListLoadingListener {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    private boolean resetList;

    public SCLoadFirstPageOfOffersState(boolean resetList) {
        this.resetList = resetList;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        // The activity comes from the sender fragment here, not from stateContext.
        SCActivity searchActivity = sender.getSearchActivity();
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);
            // The activity is notified that loading started before the request goes out.
            searchActivity.onOffersLoadingStarted();
            offerListLoaderProxy.loadOffers(this);
        }
    }

    @Override
    public void onOffersResult(LoadErrorType resultType, SearchResultsInSectionsHolder loadedOffers) {
        // Result types not listed leave the state unchanged and show nothing.
        switch (resultType) {
            case NO_INTERNET_CONNECTION:
                showNoInternetConnectionError();
                // falls through: the load error is shown as well
            case OPERATION_FAILED:
                // On either error path no next state is set, so no listeners are wired.
                showLoadError();
                break;
            case OFFERS_LOADED:
            case ALL_OFFERS_LOADED:
                hideLoadingIndicator();
                // OFFERS_LOADED gives hasMore true and ALL_OFFERS_LOADED gives false, which the
                // next state receives as its first argument.
                boolean hasMore = resultType == LoadErrorType.OFFERS_LOADED;
                stateContext.setState(new SCSetOfferListListenersState(hasMore, loadedOffers, resetList));
                break;
        }
    }
}
