/*
 * Base state for the refresh flow run by RefreshFiltersCommand. enter stores the command in
 * presenter before the base enter runs, and onEnter reads it to cache the context after injecting
 * dependencies.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import android.content.Context;

import ui.statemachine.BaseErrorStatePresenter;

import app.di3.ScopeManager;

import commands.RefreshFiltersCommand;

public class FiltersRefreshState extends BaseErrorStatePresenter<RefreshFiltersCommand> {
    protected Context context;

    protected RefreshFiltersCommand presenter;

    @Override
    public void enter(RefreshFiltersCommand stateContext) {
        presenter = stateContext;
        super.enter(stateContext);
    }

    @Override
    public void onEnter(RefreshFiltersCommand fetchContextJobCommandPresenter) {
        super.onEnter(fetchContextJobCommandPresenter);
        // Subclass @Inject fields are null until this call, so they are used only after
        // super.onEnter.
        ScopeManager.injectIntoBaseScope(this);
        context = presenter.getContext();
    }
}
