/*
 * Final initialization step. It fills one TaskExecutor with start-up tasks chosen by the stored
 * first-start flag, the InitOptions sector option and the config flags, then runs it with this
 * state as listener. When the executor reports the run finished, the first-start flag is cleared
 * and the initializer's listener gets onInitialized. Example: a first start with sectors on,
 * faceted search on and criteria locations off queues four tasks: start-up, the traced filters
 * task, onboarding visibility and user data synchronisation.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;

import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask;

import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask;

import tasks.ChainedTask;
import tasks.ExecutionListener;
import tasks.TaskExecutor;

import javax.inject.Inject;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

public class SCExecuteParallelTasksState extends InitializerState implements ExecutionListener {

    @Inject PreferencesStorage preferencesRepository;
    @Inject ConfigRepository configRepository;
    @Inject SCInitializerAsynchronousTaskFactory taskFactory;
    @Inject SCInitializerAsynchronousTaskExecutorFactory taskExecutorFactory;

    @Override
    public void onExecutionFinished() {
        // Cleared only after the run ends, so a launch that does not complete keeps first-start
        // behaviour and runs the first-start path again.
        preferencesRepository.setFirstStart(false);
        initializer.getContext().onInitialized();
    }

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        TaskExecutor taskExecutor = taskExecutorFactory.createExecutor();

        taskExecutor.addTask(taskFactory.createAppStartupTask());

        // The alerts sync is only added on repeat starts, because setFirstStart(false) happens
        // after the first run finishes.
        if (!preferencesRepository.isFirstStart()) {
            SCRequestAlertsSyncTask updateAlertTask = taskFactory.createSessionTask();
            taskExecutor.addTask(taskFactory.createTracedTask(updateAlertTask, "initialization_update_alerts"));
        }

        // Filters, notification and locations tasks are only queued when the options ask for
        // sectors.
        if (this.initializer.getCallback().getWithSectors()) {
            // Faceted search picks the filters task, otherwise the notification task. Either one
            // is traced under the same request-filters name.
            ChainedTask taskToAdd = configRepository.isFacetedSearchEnabled()
                    ? taskFactory.createRequestFiltersTask()
                    : taskFactory.createNotificationTask();
            taskExecutor.addTask(taskFactory.createTracedTask(taskToAdd, "initialization_request_filters"));

            if (configRepository.isCriteriaLocationsEnabled()) {
                SCRequestLocationsTask locationsTask = taskFactory.createConfigurationTask();
                taskExecutor.addTask(taskFactory.createTracedTask(locationsTask, "initialization_request_locations"));
            }
        }

        taskExecutor.addTask(taskFactory.createOnboardingVisibilityTask());
        taskExecutor.addTask(taskFactory.createUserDataSynchronisationTask());
        // Passes this as the ExecutionListener; onExecutionFinished is the only exit from this
        // state.
        taskExecutor.execute(this);
    }

}
