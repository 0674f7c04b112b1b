/*
 * Supplies the Android main-thread scheduler as the post-execution thread, shared as a single
 * instance.
 */
package com.stepstone.base.presentation

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import di.PostExecutionThread
import javax.inject.Singleton

@Singleton
class SCUIThread : PostExecutionThread {

    override fun getScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
