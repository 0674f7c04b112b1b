/*
 * List fragment state that may send a search-results-viewed tracking event and then always moves
 * on to SCLoadOffersState. The move happens only when the activity can inject. Tracking runs when
 * the first page has not yet been tracked or an action is forced, and never for the saved-jobs
 * adapter. The shared proxy flag records that tracking has been sent.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterFactory;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCTrackPageViewAndActionState extends ListFragmentState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    /**
     * Not used for tracking; it is passed on to SCLoadOffersState.
     */
    private final boolean pageView;
    private final boolean performAction;

    public SCTrackPageViewAndActionState(boolean pageView, boolean performAction) {
        this.pageView = pageView;
        this.performAction = performAction;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment fragment) {
        super.onEnter(fragment);
        SCActivity searchActivity = this.fragment.getSearchActivity();
        // If injection is impossible, nothing is tracked and the state stays unchanged.
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);

            // Example: flag already true with performAction false skips tracking; performAction
            // true sends the event again.
            if (!offerListLoaderProxy.isFirstPageOfOffersAlreadyTracked() || performAction) {
                // In saved-jobs mode the flag is also left untouched, so a later state in another
                // mode can still track.
                if (this.fragment.getAdapterMode() != OfferAdapterFactory.AdapterConfiguration.SAVED_JOBS) {
                    this.fragment.trackSearchResultsViewed();
                    offerListLoaderProxy.setFirstPageOfOffersAlreadyTracked(true);
                }
            }

            ((SCJobSearchResultListFragment) this.fragment).setState(new SCLoadOffersState(pageView));
        }
    }
}
