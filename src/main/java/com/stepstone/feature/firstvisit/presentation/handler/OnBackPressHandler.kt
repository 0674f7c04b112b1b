/*
 * Makes the back button need two presses to exit. The first press shows a toast, marks an exit as
 * pending, returns true and posts a reset after 2000 ms on the main looper. A second press before
 * the reset finishes the activity and returns false.
 */
package com.stepstone.feature.firstvisit.presentation.handler

import android.os.Handler
import android.os.Looper
import app.di3.FragmentScope
import onboardingres.OnboardingStringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCToastUtil
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class OnBackPressHandler(
    private val activity: SCActivity?,
    private val toastUtil: SCToastUtil
) {
    companion object {
        private const val DELAY_MILLISECONDS = 2000

        /**
         * Held in the companion object, so every handler instance shares one pending state.
         */
        private var exitPending = false
        private val exitResetTask = Runnable { exitPending = false }
    }

    fun handleBackPress(): Boolean {
        if (exitPending) {
            activity?.finish()
            return false
        } else {
            exitPending = true
            toastUtil.showToast(OnboardingStringIds.onboarding_double_click_to_exit_message, 0)
            Handler(Looper.getMainLooper()).postDelayed(exitResetTask, DELAY_MILLISECONDS.toLong())
        }
        return exitPending
    }
}
