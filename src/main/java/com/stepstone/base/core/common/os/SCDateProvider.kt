package com.stepstone.base.core.common.os

import java.util.Date
import javax.inject.Singleton

/**
 * The one source of the current wall-clock time, so code that stamps or compares times can be
 * given a fixed clock in tests. All values are milliseconds since the epoch.
 */
@Singleton
open class SCDateProvider {

    open fun now(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = now()

    val currentTime: Long
        get() = now()

    val currentTimeMillis: Long
        get() = now()

    val currentTimeInMillis: Long
        get() = now()

    val currentDate: Date
        get() = Date(now())
}
