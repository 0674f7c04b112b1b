package com.stepstone.base.v.f

import android.content.Context
import android.content.Intent

/**
 * Intent that opens the career coach landing screen; base code asks for it without knowing the feature's activity.
 */
interface CareerCoachIntentFactory {
    fun createIntent(context: Context): Intent
}
