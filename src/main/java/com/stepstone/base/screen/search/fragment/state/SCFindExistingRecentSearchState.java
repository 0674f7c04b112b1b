/*
 * Looks up recent searches for the prepared search in a background database task, then continues
 * to SaveSearchInDatabaseState. When matches exist, the first returned entry replaces the freshly
 * built search, so a stored entry is reused. With no matches, the new search is saved. More than
 * one match is reported as a non-fatal tracking event.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.di3.ScopeManager;

import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCFindExistingRecentSearchState extends BaseSearchState implements TaskCallback<List<SavedSearch>> {

    /**
     * The search passed in, as SCPrepareSearchState does; it is used as is when the lookup returns
     * nothing.
     */
    private SavedSearch search;

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    @Inject
    SCTrackerManager trackerManager;

    @Inject
    SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory;

    public SCFindExistingRecentSearchState(SavedSearch search) {
        this.search = search;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        ScopeManager.injectIntoActivityScope(this, stateContext.getSCActivity());
        // Injection precedes the task so that databaseTaskFactory is set; the task reports back
        // through onSuccess.
        databaseTaskFactory.createLoadRecentSearchesTask(search, this).execute();
    }

    @Override
    public void onSuccess(List<SavedSearch> list) {
        SavedSearch savedSearch = search;

        // Example: three matches keep list.get(0) and send one non-fatal event; one match keeps it
        // without reporting; an empty list keeps the passed search.
        if (!list.isEmpty()) {
            savedSearch = list.get(0);
            reportMultipleRecentSearches(list);
        }
        stateContext.setState(new SaveSearchInDatabaseState(savedSearch, stateContext.getSearchSource()));
    }

    // Reports a non-fatal event when more than one matching recent search exists.
    private void reportMultipleRecentSearches(List<SavedSearch> list) {
        if (list.size() > 1) {
            trackerManager.track(nonFatalExceptionEventFactory.createEmptyNonFatalEvent());
        }
    }
}
