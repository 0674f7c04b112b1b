/*
 * Base list-screen state that, on entry, injects from the search activity and starts a background
 * task stamping the execution date of the search id its subclass supplies. This state is the
 * task's callback. Success and error both end in onSearchTimestampUpdated, so a subclass continues
 * the same way whether or not the write worked.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;
import com.stepstone.feature.legacylist.screen.factory.SCJobSearchResultsDatabaseTaskFactory;

import javax.inject.Inject;

public abstract class SCAbstractUpdateSearchTimestampInDatabaseState extends ListFragmentState implements BackgroundTaskCallback<Void> {

    @Inject
    SCJobSearchResultsDatabaseTaskFactory databaseTaskFactory;

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        SCActivity searchActivity = stateContext.getSearchActivity();
        // If the activity cannot inject, no task starts and neither callback runs, so the state
        // does not advance.
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);
            // getSearchId is read only here, after injection, each time the state is entered.
            databaseTaskFactory.createUpdateSearchExecutedDateInDatabaseTask(searchActivity, this, getSearchId()).execute();
        }
    }

    @Override
    public void onSuccess(Void aVoid) {
        onSearchTimestampUpdated();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed write is routed exactly like a success; the throwable is not used.
        onSearchTimestampUpdated();
    }

    protected abstract void onSearchTimestampUpdated();

    protected abstract int getSearchId();
}
