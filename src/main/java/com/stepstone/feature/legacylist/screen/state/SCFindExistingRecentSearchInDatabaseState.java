/*
 * Runs a background database lookup for recent searches matching a given search and picks the next
 * state from the result. With no match it saves the search as new. If the first match has this
 * search's id, it goes on to load offers. Otherwise it refreshes onto that first match.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import app.util3.CollectionUtils;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import java.util.List;

import javax.inject.Inject;

public class SCFindExistingRecentSearchInDatabaseState extends ListFragmentState implements BackgroundTaskCallback<List<SavedSearch>> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    final SavedSearch search;

    public SCFindExistingRecentSearchInDatabaseState(SavedSearch search) {
        this.search = search;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        // Without an injectable activity no lookup runs and the state never advances.
        if (Injector.canInject(stateContext.getSearchActivity())) {
            Injector.inject(this, stateContext.getSearchActivity());
            databaseTaskFactory.createFindRecentSearchTask(search, this)
                    .execute();
        }
    }

    @Override
    public void onSuccess(List<SavedSearch> search) {
        // An empty result means nothing is stored yet, so the looked-up search itself is saved.
        if (CollectionUtils.isEmpty(search)) {
            stateContext.setState(new SCSaveNewSearchInDatabaseState(this.search));
        } else {
            // Only the first result is examined; the remaining matches are ignored.
            if(search.get(0).getId() == this.search.getId()) {
                // The stored match is this same search, so loading goes on, passing whether the
                // proxy still has pending tasks.
                stateContext.setState(new SCLoadOffersState(offerListLoaderProxy.hasPendingTasks()));
            } else {
                // A different stored search matched, so the flow switches to that stored record.
                stateContext.setState(new SCRefreshSearchState(search.get(0)));
            }
        }
    }
}
