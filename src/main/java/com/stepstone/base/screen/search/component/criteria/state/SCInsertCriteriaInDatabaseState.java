/*
 * Takes the API criteria held in the CriteriaModel and maps each one to a CriterionEntry for the
 * model's country, language and the component's database type. Inside an SCDatabaseTask it then
 * asks the CriteriaRepository for the entries matching that list. The result is stored as the
 * model's items, and control passes to the state the model names next.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.attachment.CriteriaRepository;

import model.CriteriaModel;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCInsertCriteriaInDatabaseState extends SCCriteriaBaseState implements TaskCallback<List<CriterionEntry>>{

    @Inject
    SCCriterionMapper criterionMapper;

    private CriteriaModel model;

    public SCInsertCriteriaInDatabaseState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        // The task reports back through this state's onSuccess, because the state itself is passed
        // as the TaskCallback.
        new SCDatabaseTask<List<CriterionEntry>>(this) {
            @Override
            public List<CriterionEntry> compute() {
                CriteriaRepository criteriaRepository = databaseHelper.getCriteriaRepository();

                List<CriterionEntry> criteria = new ArrayList<>();
                // Each ApiCriterion becomes one CriterionEntry, always with the flag true and the
                // same country, language and database type. For example, three API criteria give
                // three entries.
                for (ApiCriterion apiCriterion : model.getApiCriteria()) {
                    criteria.add(
                            criterionMapper.toCriterion(apiCriterion, true, model.getCountryCode(), model.getLanguageCode(),
                                    ((SCCriteriaComponent) SCInsertCriteriaInDatabaseState.this.stateContext)
                                            .getCriteriaViewType().getDbType()));
                }

                // The method returns what the repository gives back for the mapped list, not the
                // mapped list itself, so the model's items come from the repository.
                return criteriaRepository.getMatchingCriteria(criteria, model.getCountryCode(), model.getLanguageCode(),
                        ((SCCriteriaComponent) SCInsertCriteriaInDatabaseState.this.stateContext)
                                .getCriteriaViewType().getDbType());
            }
        }.execute();
    }

    @Override
    public void onSuccess(List<CriterionEntry> result) {
        // The repository's result replaces the model's items before the next state, such as
        // SCUpdateDialogAdapterState, reads them.
        model.setItems(result);
        stateContext.setState(model.getState());
    }
}
