/*
 * Asks the filters repository to load filters and finishes the chained task when the load reports
 * back.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import tasks.ChainedTask;

import javax.inject.Inject;

import repository.SCFiltersRepository;

import app.di3.ScopeManager;

public class SCRequestFiltersTask extends ChainedTask {
    @Inject
    SCFiltersRepository filtersRepository;

    @Override
    public void startTrace() {
        super.startTrace();
        ScopeManager.injectIntoBaseScope(this);
        filtersRepository.loadFilters(success -> onFiltersLoaded(success));
    }

    /**
     * The success flag is not checked, so the task finishes whether the load worked or not.
     */
    private void onFiltersLoaded(boolean success) {
        finish();
    }
}
