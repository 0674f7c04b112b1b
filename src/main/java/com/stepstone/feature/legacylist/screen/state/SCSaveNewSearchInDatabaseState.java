/*
 * List fragment state that saves a search to the database and then hands over to the recent-search
 * filter refresh state. On entry it injects itself from the search activity and starts a save task
 * built by the injected factory. It passes itself as that task's callback. When the task reports a
 * result, it sets the next state with the same query.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCSaveNewSearchInDatabaseState extends ListFragmentState implements BackgroundTaskCallback<Void> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;
    /**
     * The same query object is saved and then handed to the next state.
     */
    final SavedSearch searchQuery;

    public SCSaveNewSearchInDatabaseState(SavedSearch searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment fragment) {
        super.onEnter(fragment);
        // If the activity cannot inject, nothing is saved and no callback arrives, so the fragment
        // stays in this state.
        if (Injector.canInject(this.fragment.getSearchActivity())) {
            Injector.inject(this, this.fragment.getSearchActivity());
            databaseTaskFactory
                    .createSaveSearchTask(searchQuery, this)
                    .execute();
        }
    }

    /**
     * The Void result carries nothing; only the call itself matters, as it triggers the move to
     * SCRefreshCurrentRecentSearchFiltersState.
     */
    @Override
    public void onResult(Void dbModelWrapper) {
        ((SCJobSearchResultListFragment) fragment).setState(new SCRefreshCurrentRecentSearchFiltersState(searchQuery));
    }
}
