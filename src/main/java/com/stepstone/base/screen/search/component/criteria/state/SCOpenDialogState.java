/*
 * Creates and shows the criteria dialog from the model's items and the component's selected types.
 * It stores the fragment on the component so later states can update its adapter, then advances to
 * the model's next state and gives the click listener back to the component.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import android.view.View;

import model.CriteriaModel;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory;

import javax.inject.Inject;

public class SCOpenDialogState extends SCCriteriaBaseState {

    @Inject
    SCCriteriaDialogFragmentFactory criteriaDialogFragmentFactory;

    private CriteriaModel model;

    public SCOpenDialogState(CriteriaModel model) {
        this.model = model;
    }

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);

        // The selection comes from the component, not the model, so the dialog opens with what the
        // component currently holds as selected.
        SCCriteriaDialogFragment dialogFragment = criteriaDialogFragmentFactory
                .create(this.stateContext.getCriteriaViewType(), model.getItems(),
                        ((SCCriteriaComponent) this.stateContext).getSelectedTypes());

        // Shown with an empty tag, so this fragment cannot be found again by tag; the stored
        // reference is the only handle to it.
        dialogFragment.show(this.stateContext.getActivity().getSupportFragmentManager(), "");

        // SCUpdateDialogAdapterState reads this reference back through getDialog.
        this.stateContext.setDialog(dialogFragment);
        this.stateContext.setState(model.getState());
        ((SCCriteriaComponent)this.stateContext).setOnClickListener(
                (View.OnClickListener) this.stateContext);
    }
}
