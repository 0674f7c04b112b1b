package com.stepstone.base.util.scheduler.common

import com.google.android.gms.gcm.GcmTaskService
import com.stepstone.base.util.injection.Injector

/**
 *
 * Base [GcmTaskService] which injects its dependencies when created.
 *
 */
abstract class SCGcmTaskService : GcmTaskService() {

    /**
     * Dependencies are injected right after super.onCreate(), before any task callback can read
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        Injector.inject(this)
    }
}
