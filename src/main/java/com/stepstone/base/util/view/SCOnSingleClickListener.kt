package com.stepstone.base.util.view

import android.view.View
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.SCTimeUtil
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject

/**
 * Forwards a click to [onSingleClick] only when the 1000 ms interval since the last forwarded click has elapsed.
 */
abstract class SCOnSingleClickListener : View.OnClickListener {

    @Inject lateinit var timeUtil: SCTimeUtil
    @Inject lateinit var dateProvider: SCDateProvider

    /**
     * Zero lets the first click through, assuming isIntervalElapsed measures from the epoch
     * against the current time.
     */
    private var lastClickTime = 0L

    init {
        Injector.inject(this)
    }

    private fun isClickAllowed(): Boolean = timeUtil.isIntervalElapsed(lastClickTime, 1000L)

    override fun onClick(v: View) {
        if (isClickAllowed()) {
            // The timestamp is taken before onSingleClick runs, so repeat taps during a slow
            // handler are still dropped.
            lastClickTime = dateProvider.now()
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)
}
