/*
 * Base state for the database-load flow run by FetchFiltersFromDatabaseCommand. enter stores the
 * command in presenter before the base enter runs, and onEnter then reads it to cache the context
 * after injecting dependencies.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import android.content.Context;

import ui.statemachine.BaseErrorStatePresenter;

import app.di3.ScopeManager;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class FiltersLoadState extends BaseErrorStatePresenter<FetchFiltersFromDatabaseCommand> {
    protected Context context;

    protected FetchFiltersFromDatabaseCommand presenter;

    @Override
    public void enter(FetchFiltersFromDatabaseCommand stateContext) {
        presenter = stateContext;
        super.enter(stateContext);
    }

    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand fetchContextJobCommandPresenter) {
        super.onEnter(fetchContextJobCommandPresenter);
        // Injection happens here, so @Inject fields in subclasses are null until super.onEnter
        // returns.
        ScopeManager.injectIntoBaseScope(this);
        context = presenter.getContext();
    }
}
