package com.stepstone.base.screen.search.component.criteria.state;

/** Nothing in progress: the component waits for a tap on its field. */
public class SCCriteriaIdleState extends SCCriteriaBaseState {
}
