/*
 * Opens the search results for a saved alert from whatever activity is passed in. The intent is
 * built from the alert id, entry source and entry point in OpenAlertResultsModel, and launched for
 * a result with the model's own request code. Because the activity arrives on each call, this
 * singleton keeps no activity reference.
 */
package com.stepstone.feature.alerts.presentation.navigator

import app.alerts.OpenAlertResultsModel
import android.app.Activity
import app.intents.SearchResultsNavigator
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertResultsNavigator(
    private val alertResultsIntentFactory: SearchResultsNavigator
) {
    fun openAlertResults(activity: Activity, openAlertResultsModel: OpenAlertResultsModel) {
        activity.startActivityForResult(
            alertResultsIntentFactory.createSearchResultsIntentFromEntryPoint(
                context = activity,
                searchId = openAlertResultsModel.alertId,
                activityEntrySource = openAlertResultsModel.entrySource,
                entryPoint = openAlertResultsModel.entryPoint
            ),
            openAlertResultsModel.requestCode
        )
    }
}
