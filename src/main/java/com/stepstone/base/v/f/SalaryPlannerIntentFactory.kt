package com.stepstone.base.v.f

import android.content.Context
import android.content.Intent

/**
 * Intent that opens the salary planner; base code asks for it without knowing the feature's activity.
 */
interface SalaryPlannerIntentFactory {
    fun createIntent(context: Context): Intent
}
