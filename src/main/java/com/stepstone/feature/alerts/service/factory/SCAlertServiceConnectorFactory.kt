/*
 * Creates a new AlertServiceConnector from the given Context on each call.
 */
package com.stepstone.feature.alerts.service.factory

import android.content.Context
import com.stepstone.feature.alerts.service.AlertServiceConnector
import javax.inject.Inject

class SCAlertServiceConnectorFactory @Inject constructor() {

    fun createConnector(context: Context) = AlertServiceConnector(context)

}
