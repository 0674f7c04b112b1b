/*
 * Sends the user from the one-click apply confirmation screen to the intent built by
 * HomeNavigator.createAlertsIntent, using the injected activity as its context.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import app.di3.FragmentScope
import app.intents.HomeNavigator
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SCOneClickApplyConfirmationNavigator(
    private val activity: SCActivity,
    private val homeIntentFactory: HomeNavigator
) {

    fun navigateToHome() {
        val searchScreenIntent = homeIntentFactory.createAlertsIntent(context = activity)
        // startActivityAndFinish is called on the same activity that supplied the context, not
        // startActivity.
        activity.startActivityAndFinish(searchScreenIntent)
    }
}
