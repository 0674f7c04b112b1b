package com.stepstone.base.presentation

import az.w_2
import cz.a_2
import di.PostExecutionThread
import javax.inject.Singleton

/**
 * Single scheduler used to deliver use case results back to the UI thread.
 */
@Singleton
class SCUIThread : PostExecutionThread {

    override fun getScheduler(): w_2 {
        return a_2.a()
    }
}
