package com.stepstone.base.common.content;

/**
 * What the states of the offer-list loader load for; each state is made with one and hands it on to the next.
 * Its error report takes a SearchResultsInSectionsHolder, which the build does not have yet.
 */
public interface Criteria {
}
