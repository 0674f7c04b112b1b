package com.stepstone.base.util.task.background.alert

/**
 * The outcomes of the alert-limit check: at the limit, below it (go on creating the alert), or failed.
 */
interface AlertLimitListener {
    fun onLimitReached()
    fun onCreateAlert()
    fun onError(throwable: Throwable)
}
