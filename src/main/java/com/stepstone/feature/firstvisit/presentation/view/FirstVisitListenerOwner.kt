package com.stepstone.feature.firstvisit.presentation.view

/**
 * Marks a first-visit step that takes the first-visit data from its parent's listener (the
 * SearchFilterView the first-visit activity implements).
 */
interface FirstVisitListenerOwner
