package com.stepstone.base.screen.search.activity.state

/**
 * The hub's state once its pending jobs were checked and the My Jobs badge was set.
 */
class SearchPendingJobsState : SearchActivityState()
