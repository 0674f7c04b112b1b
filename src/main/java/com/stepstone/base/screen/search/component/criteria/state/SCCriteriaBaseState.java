/*
 * Base class for the criteria component's states. Each state is injected into the activity scope
 * as soon as it is entered.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import ui.statemachine.BaseErrorStatePresenter;

import app.di3.ScopeManager;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;

public abstract class SCCriteriaBaseState extends BaseErrorStatePresenter<SCCriteriaComponent> {

    @Override
    public void onEnter(SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);
        // Injection uses stateContext's activity, so subclasses must call super.onEnter before
        // touching any @Inject field.
        ScopeManager.injectIntoActivityScope(this, stateContext.getActivity());
    }
}
