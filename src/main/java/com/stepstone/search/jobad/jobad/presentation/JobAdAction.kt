package com.stepstone.search.jobad.jobad.presentation

import jobad.JobAdData

/**
 * One pending action of the job ad screen, carrying the job ad the web page reported. JobAdViewModel
 * emits them, and JobAdView hands each to its callback.
 */
sealed class JobAdAction(open val event: JobAdData) {
    data class WebPageLoaded(override val event: JobAdData) : JobAdAction(event)
    data class ExternalUrlOpened(override val event: JobAdData) : JobAdAction(event)
    data class ShowUri(override val event: JobAdData) : JobAdAction(event)
    data class ApplyOpened(override val event: JobAdData) : JobAdAction(event)
    data class JobAdOpened(override val event: JobAdData) : JobAdAction(event)
}
