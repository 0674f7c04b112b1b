/*
 * Last deep-link step: records the launch for tracking and asks the fragment to run the search
 * from the uri, the sectors and the locations. Its tracker is injected from the base scope in the
 * constructor, so it is already set when onEnter runs.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.data.repository.ListingTracker;
import app.di3.ScopeManager;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCPerformSearchFromDeepLinkState extends BaseSearchState {

    @Inject
    ListingTracker eventTrackingRepository;

    private Uri uri;
    /**
     * Defaults to an empty list, so the two-argument path, taken when location criteria are
     * disabled, gives handleAppIndexing no null locations.
     */
    private List<CriterionEntry> locations = new ArrayList<>();
    private List<CriterionEntry> sectors;

    public SCPerformSearchFromDeepLinkState(Uri uri, List<CriterionEntry> sector) {
        this.uri = uri;
        this.sectors = sector;
        ScopeManager.injectIntoBaseScope(this);
    }

    public SCPerformSearchFromDeepLinkState(Uri uri, List<CriterionEntry> sectors, List<CriterionEntry> locations) {
        this(uri, sectors);
        this.locations = locations;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        // Without an activity, neither the tracking nor the search runs.
        if(fragment.getActivity() == null) {
            return;
        }

        eventTrackingRepository.trackDeepLinkLaunch(uri);
        fragment.handleAppIndexing(uri, sectors, locations);
    }
}
