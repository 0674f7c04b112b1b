/*
 * Final load state for an empty database result: tells the filters service the command finished,
 * then asks it to sync.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import app.filters.loaders.FetchFiltersFromDatabaseCommand;

public class EmptyFiltersLoadState extends FiltersLoadState {
    @Override
    public void onEnter(FetchFiltersFromDatabaseCommand presenter) {
        super.onEnter(presenter);
        this.presenter.getFiltersService().onTaskFinished(this.presenter);
        this.presenter.getFiltersService().requestSync();
    }
}
