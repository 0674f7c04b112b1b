package com.stepstone.base.data.repository

import android.app.Application
import repository.SCDeviceConfigurationRepository
import app.resources.BooleanResources
import app.resources.ConfigIntegerIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDeviceConfigurationRepositoryImpl @Inject constructor(
    application: Application
) : SCDeviceConfigurationRepository {

    private val resources by lazy { application.resources }

    /**
     * Only screen type 2 counts as large; any other configured value returns false.
     */
    override fun isLargeScreen(): Boolean = getScreenType() == 2

    override fun isTablet(): Boolean = resources.getBoolean(BooleanResources.sc_configuration_is_tablet)

    /**
     * Always the exact inverse of isTablet, so no third device class is reported.
     */
    override fun isPhone(): Boolean = !isTablet()

    fun getScreenType(): Int = resources.getInteger(ConfigIntegerIds.sc_configuration_screen_type)
}
