/*
 * Cancels every scheduled recent-search notification task, then enters
 * SCExecuteParallelTasksState. Both the repeat-start path and the first-start path, which arrives
 * after the language is set, pass through here.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;

import javax.inject.Inject;

import app.di3.ScopeManager;

public class SCClearRecentSearchNotificationTasksState extends InitializerState {

    @Inject SCRecentSearchNotificationTaskScheduler recentSearchNotificationTaskScheduler;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        recentSearchNotificationTaskScheduler.cancelAll();
        this.initializer.transitionTo(new SCExecuteParallelTasksState());
    }

}
