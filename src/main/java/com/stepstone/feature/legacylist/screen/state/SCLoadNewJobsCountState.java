package com.stepstone.feature.legacylist.screen.state;

import tracking2.SearchType;

/**
 * The alerts' new-jobs count is handed to the host: the list's pull-to-refresh ends.
 */
public class SCLoadNewJobsCountState extends ListFragmentState {

    /**
     * The search type and the new-jobs-only flag do not change how the refresh ends.
     */
    public SCLoadNewJobsCountState(SearchType searchType, boolean newJobsOnly) {
    }

    @Override
    public void onEnter(ResultList list) {
        list.stopRefreshing();
    }
}
