/*
 * Decides whether a deep-link search needs locations. When configuration enables location
 * criteria, it goes through SCLoadLocationsFromDatabaseState. Otherwise it goes straight to
 * SCPerformSearchFromDeepLinkState with the sectors alone. The uri and sectors are only carried
 * forward.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.data.repository.ConfigRepository;
import app.di3.ScopeManager;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.fragment.SearchFragment;

import java.util.List;

import javax.inject.Inject;

public class SCCheckIfNeedToLoadLocationsState extends BaseSearchState {

    private Uri uri;
    private List<CriterionEntry> sectors;

    @Inject
    ConfigRepository configRepository;

    public SCCheckIfNeedToLoadLocationsState(Uri uri, List<CriterionEntry> sectors) {
        this.uri = uri;
        this.sectors = sectors;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        // When the activity is no longer alive, it returns before injection and leaves the current
        // state unchanged.
        if (!ScopeManager.isActivityAlive(stateContext.getSCActivity())) return;
        ScopeManager.injectIntoActivityScope(this, stateContext.getSCActivity());

        if (configRepository.isCriteriaLocationsEnabled()) {
            stateContext.setState(new SCLoadLocationsFromDatabaseState(uri, sectors));
        } else {
            stateContext.setState(new SCPerformSearchFromDeepLinkState(uri, sectors));
        }
    }
}
