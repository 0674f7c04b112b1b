/*
 * Builds a plain explicit Intent for SCSalaryPlannerActivity behind the SalaryPlannerIntentFactory
 * interface. No extras are attached, so the salary planner screen starts without arguments from
 * the caller.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.v.f.SalaryPlannerIntentFactory
import com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity

import javax.inject.Inject

class SCSalaryPlannerIntentFactoryImpl @Inject constructor() : SalaryPlannerIntentFactory {
    override fun createIntent(context: Context): Intent =
        Intent(
            context,
            SCSalaryPlannerActivity::class.java
        )
}
