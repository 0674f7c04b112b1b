/*
 * Loads location criteria from the database in a background task. It then hands the deep-link uri,
 * the earlier sectors and the loaded locations to SCPerformSearchFromDeepLinkState. The uri and
 * sectors are carried unchanged, and the three-argument constructor used there replaces that
 * state's default empty location list.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.di3.ScopeManager;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCLoadLocationsFromDatabaseState extends BaseSearchState
        implements TaskCallback<List<CriterionEntry>> {

    private Uri uri;
    private List<CriterionEntry> sectors;

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    public SCLoadLocationsFromDatabaseState(Uri uri, List<CriterionEntry> sectors) {
        this.uri = uri;
        this.sectors = sectors;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        ScopeManager.injectIntoActivityScope(this, stateContext.getSCActivity());
        // Injection must come before this call; the task delivers its list to onSuccess.
        databaseTaskFactory.createLocationsTask(this).execute();
    }

    @Override
    public void onSuccess(List<CriterionEntry> locations) {
        stateContext.setState(new SCPerformSearchFromDeepLinkState(uri, sectors, locations));
    }
}
