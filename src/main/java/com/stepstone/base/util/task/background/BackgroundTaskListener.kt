package com.stepstone.base.util.task.background

/**
 * Told when a background task fails.
 */
interface BackgroundTaskListener {

    fun onError(exception: Throwable)
}
