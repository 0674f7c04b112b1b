package com.stepstone.base.common.activity

/**
 * Hands the count of new alert jobs to its listener, such as the toolbar's alert badge.
 */
interface AlertCountNotifier {

    interface Listener {
        fun setAlertCount(count: Long)
    }
}
