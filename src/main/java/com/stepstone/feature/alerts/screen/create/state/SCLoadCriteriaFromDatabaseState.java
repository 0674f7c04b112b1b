/*
 * Create-alert screen state that loads a saved search on a database task and then moves the
 * activity to CreateAlertReadyState. onEnter starts the task, which queries by the activity's
 * getSearchId through the DAO obtained from isRevealAnimationEnabled(). onLoaded then releases
 * this state's injection, maps the result to search criteria on the activity and switches state.
 */
package com.stepstone.feature.alerts.screen.create.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.feature.alerts.screen.create.SCCreateAlertActivity;

import javax.inject.Inject;

public class SCLoadCriteriaFromDatabaseState extends CreateAlertBaseState implements BackgroundTaskCallback<SCAbstractSearch> {

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Override
    public void onEnter(SCCreateAlertActivity alertActivity) {
        super.onEnter(alertActivity);
        // The anonymous task receives this state as its BackgroundTaskCallback, which is how the
        // queried row reaches onLoaded.
        new SCDatabaseTask<SCAbstractSearch>(this) {
            @Override
            public SCAbstractSearch call() throws Exception {
                //noinspection unchecked
                return (SCAbstractSearch) ((SCCreateAlertActivity) activity).isRevealAnimationEnabled().getDao(databaseHelper).queryForId(((SCCreateAlertActivity) activity).getSearchId());
            }
        }.execute();
    }

    @Override
    public void onLoaded(SCAbstractSearch element) {
        Injector.release(this);
        activity.setSearchCriteria(searchCriteriaMapper.map(element));
        ((SCCreateAlertActivity) activity).setState(new CreateAlertReadyState());
    }
}
