/*
 * Pushes the model's current items into the adapter of the dialog stored on the component, when
 * that dialog is attached, and then moves on to the model's next state.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import model.CriteriaModel;

import com.stepstone.base.common.adapter.ItemAdapter;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

public class SCUpdateDialogAdapterState extends SCCriteriaBaseState {

    private CriteriaModel model;

    public SCUpdateDialogAdapterState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        SCCriteriaDialogFragment dialogFragment = this.stateContext.getDialog();

        // A missing or detached dialog is skipped without error, so this state also works when no
        // dialog was ever opened.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            ItemAdapter<CriterionEntry, ?> adapter = dialogFragment.getItemAdapter();
            adapter.setItems(model.getItems());
            // The adapter is told to redraw the whole list, because its items were replaced all at
            // once.
            adapter.notifyDataSetChanged();
        }

        // Runs whether or not the adapter was updated, so the flow always moves on.
        this.stateContext.setState(model.getState());
    }

}
