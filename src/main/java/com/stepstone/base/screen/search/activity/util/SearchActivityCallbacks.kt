package com.stepstone.base.screen.search.activity.util

/**
 * Implemented by the activity hosting the search tabs; fragments require their context to be one.
 */
interface SearchActivityCallbacks
