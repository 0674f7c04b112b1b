package com.stepstone.feature.apply.presentation.success

/**
 * The apply-now success screen as its presenter sees it; the presenter only answers the screen's
 * questions, so nothing is called on the view.
 */
interface SCApplyNowSuccessView
