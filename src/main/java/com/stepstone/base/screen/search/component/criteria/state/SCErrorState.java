package com.stepstone.base.screen.search.component.criteria.state;

/** The criteria could not be had: shows the generic error; the next tap starts over. */
public class SCErrorState extends SCCriteriaBaseState {

    @Override
    public void onEnter(com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent criteriaComponent) {
        super.onEnter(criteriaComponent);
        showGenericError();
    }
}
