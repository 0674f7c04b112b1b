package com.stepstone.feature.apply.presentation.success

/**
 * The confirmation step of the success screen: shows the title and continues once the
 * confirmation delay is over.
 */
interface SuccessConfirmationView {
    fun setTitle(title: String)
    fun onDelayFinished()
}
