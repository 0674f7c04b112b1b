/*
 * Starts the activities that the listing screen needs for applying: the login screen opened with
 * the apply reason, or the apply flow opened with a shared-element scene transition from the
 * bottom apply component. Both go through the listing container's startActivityForResult with the
 * apply details' request code, so either result comes back to the screen under that same code.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator

import android.app.Activity
import android.app.ActivityOptions
import android.util.Pair
import android.view.View
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.login.LoginScreenParams
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.SCBottomApplyNowComponent
import app.listing3.ListingScreen as ListingContainer
import com.stepstone.base.module.singlelisting.ComponentIds
import com.stepstone.base.module.singlelisting.StringIds
import app.intents.ApplyNowIntentFactory
import app.intents.LoginNavigator as LoginScreenIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCBottomApplyNowNavigator(private val loginScreenIntentFactory: LoginScreenIntentFactory,
                                private val applyNowIntentFactory: ApplyNowIntentFactory) {

    fun openLoginScreen(listingContainer: ListingContainer,
                        applyTypeDetails: SCApplyTypeDetails) {
        // The login intent carries the FOR_APPLY reason; the request code ties its result back to
        // the pending apply.
        val intent = loginScreenIntentFactory.create(LoginScreenParams.Reason.FOR_APPLY)
        listingContainer.startActivityForResult(intent, applyTypeDetails.requestCode)
    }

    fun startApplyWithTransition(activity: Activity,
                                 listingContainer: ListingContainer,
                                 view: SCBottomApplyNowComponent,
                                 applyTypeDetails: SCApplyTypeDetails,
                                 shouldRecordApplyEntryPoint: Boolean) {
        // Runs before the transition pairs are built and the activity is started.
        listingContainer.prepareTransition()

        // The navigation bar background takes part in the transition only when it exists
        val buttonPair = Pair.create(view.findViewById<View>(ComponentIds.sc_component_bottom_apply_now_button_layout), activity.getString(StringIds.sc_transition_bottom_sheet_button))
        // The whole component and its button layout are paired under separate transition names, so
        // each animates into its own counterpart.
        val transitionPair = Pair.create<View, String>(view, activity.getString(StringIds.sc_transition_bottom_sheet))
        // findViewById returns null when the window has no view with this id.
        val navigationBarBackground = activity.findViewById<View>(android.R.id.navigationBarBackground)
        val transitionList =
                navigationBarBackground?.let {
                    // This literal is the transition name the platform gives the navigation bar
                    // background.
                    arrayOf(buttonPair, transitionPair, Pair.create(it, "android:navigation:background"))
                } ?: arrayOf(buttonPair, transitionPair)

        // The spread operator passes the array as the varargs of makeSceneTransitionAnimation.
        listingContainer.startActivityForResult(applyNowIntentFactory.create(activity, applyTypeDetails, shouldRecordApplyEntryPoint),
                applyTypeDetails.requestCode,
                ActivityOptions.makeSceneTransitionAnimation(activity, *transitionList).toBundle()
        )
    }
}
