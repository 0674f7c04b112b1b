/*
 * Provides the current year for injection: each get call reads the year of SCTimeUtil's current
 * date and wraps it in CurrentYear.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.base.util.SCTimeUtil
import com.stepstone.feature.salaryplanner.common.year.model.CurrentYear

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class SCYearProvider(
    private val timeUtil: SCTimeUtil
) : Provider<CurrentYear> {

    override fun get() = CurrentYear(timeUtil.currentDate().year)
}
