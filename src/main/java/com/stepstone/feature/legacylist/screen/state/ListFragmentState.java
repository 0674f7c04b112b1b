package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import ui.statemachine.BaseState;

/**
 * Base class for the states of the job search result list; the list fragment is the state context.
 */
public abstract class ListFragmentState extends BaseState<SCJobSearchResultListFragment> {
}
