/*
 * Loads the stored search criteria for the model's country, language and the component's database
 * type in an SCDatabaseTask. On success they become the model's items and the model's next state
 * follows. On failure the error is logged and the component switches to SCErrorState.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.attachment.CriteriaRepository;

import model.CriteriaModel;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import app.log.Logger;

public class SCLoadSectorsFromDatabaseState extends SCCriteriaBaseState implements TaskCallback<List<CriterionEntry>>{

    private CriteriaModel model;

    public SCLoadSectorsFromDatabaseState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        new SCDatabaseTask<List<CriterionEntry>>(this) {
            @Override
            public List<CriterionEntry> compute() {
                CriteriaRepository criteriaRepository = databaseHelper.getCriteriaRepository();

                // Uses the country and language code that an earlier state put in the model; if
                // they are absent, the query runs with whatever values the model holds.
                return criteriaRepository.getSearchCriteria(model.getCountryCode(), model.getLanguageCode(),
                        ((SCCriteriaComponent) SCLoadSectorsFromDatabaseState.this.stateContext)
                                .getCriteriaViewType()
                                .getDbType());
            }
        }.execute();
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the throwable's toString goes to the log, so the stack trace is not recorded.
        Logger.error("Cannot load sectors from db : %s", throwable.toString());
        stateContext.setState(new SCErrorState());
    }

    @Override
    public void onSuccess(List<CriterionEntry> result) {
        // The model's items are replaced whole, including with an empty list, and the flow moves
        // on either way.
        model.setItems(result);
        stateContext.setState(model.getState());
    }
}
