/*
 * Starts the login screen or an apply screen for a listing. Every launch goes through the listing
 * screen's startActivityForResult with the apply type's code as the request code, so results come
 * back to that screen keyed by apply type. startApply first builds shared-element pairs from the
 * bottom apply component, then a feature flag picks the route. The harmonised route gets its data
 * as intent extras and starts with no animation. The other route uses an intent from the factory
 * with a scene transition.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View
import android.view.Window
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.intents.ApplyNowIntentFactory
import app.intents.LoginNavigator
import app.listing.ids.ListingViewIds
import app.listing3.ListingScreen
import app.resources.StringIds
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import toothpick.InjectConstructor

@InjectConstructor
class BottomApplyNowNavigator(
    private val loginScreenIntentFactory: LoginNavigator,
    private val applyNowIntentFactory: ApplyNowIntentFactory,
    private val featureResolver: FeatureFlags,
) {

    /**
     * The request code is the apply type code, so the listing screen's result handling can tell
     * which apply type the login was started for.
     */
    fun startLoginFlow(listingContainer: ListingScreen, applyTypeDetails: SCApplyTypeDetails) {
        listingContainer.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet
            ), applyTypeDetails.getTypeCode()
        )
    }

    fun startApply(
        activity: Activity,
        listingContainer: ListingScreen,
        view: BottomApplyNowComponent,
        applyTypeDetails: SCApplyTypeDetails,
        nativeApply: Boolean,
        applyOpenType: Int,
        harmonisedListingId: String?,
        config: ApplyWebConfig?,
    ) {
        // Both views are paired with transition names read from string resources; the started
        // activity must use the same names for the shared-element transition to match them up.
        val applyNowButtonViewPair: Pair<View, String> = Pair.create(
            view.findViewById<View>(ListingViewIds.sc_component_bottom_apply_now_button_layout),
            activity.getString(StringIds.sc_transition_bottom_sheet_button)
        )

        val buttonLayoutPair: Pair<View, String> = Pair.create(
            view,
            activity.getString(StringIds.sc_transition_bottom_sheet)
        )

        // findViewById gives null when the activity has no navigation bar background view; then
        // only the two component pairs are shared, otherwise that view joins as a third element
        // under the platform's transition name.
        val sharedElements: Array<Pair<View, String>> =
            activity.findViewById<View>(android.R.id.navigationBarBackground)?.let { navigationBar ->
                arrayOf(
                    applyNowButtonViewPair,
                    buttonLayoutPair,
                    Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
                )
            } ?: run {
                arrayOf(
                    applyNowButtonViewPair,
                    buttonLayoutPair
                )
            }

        // With HARMONIZED_APPLY on, nativeApply and the shared elements play no part, and the
        // activity starts without a scene transition.
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            launchHarmonisedApplyNowActivity(
                listingContainer = listingContainer,
                harmonisedListingId = harmonisedListingId,
                applyTypeDetails = applyTypeDetails,
                activity = activity,
                applyOpenType = applyOpenType,
                applyWebConfig = config,
            )
        } else {
            // The spread operator passes the array as the vararg of shared elements that
            // makeSceneTransitionAnimation expects.
            listingContainer.startActivityForResult(
                /* requestedIntent = */ applyNowIntentFactory.createApplyDetailsIntent(
                    /* context = */ activity,
                    /* applyTypeDetails = */ applyTypeDetails,
                    /* nativeApply = */ nativeApply,
                    /* applyOpenType = */ applyOpenType
                ),
                /* requestCode = */ applyTypeDetails.getTypeCode(),
                /* options = */ ActivityOptions.makeSceneTransitionAnimation(
                    /* source = */ activity,
                    /* ...sharedElements = */ *sharedElements
                ).toBundle(),
            )
        }
    }

    /**
     * Builds an explicit intent for HarmonisedApplyActivity and starts it from the listing screen
     * under the same request code as the other route.
     */
    private fun launchHarmonisedApplyNowActivity(
        listingContainer: ListingScreen,
        harmonisedListingId: String?,
        activity: Activity,
        applyTypeDetails: SCApplyTypeDetails,
        applyOpenType: Int,
        applyWebConfig: ApplyWebConfig?,
    ) {
        val applyId = applyTypeDetails.getListing().serverId
        // requireNotNull throws IllegalArgumentException with this message when the id is null, so
        // callers must pass one whenever the harmonised flag is on.
        val harmonisedApplyId = requireNotNull(harmonisedListingId) {
            "Harmonised listing ID cannot be null"
        }

        val legacyListingPerformance: String = applyTypeDetails.getListing()
            .listingPerformance.toString()
        val intent = Intent(activity, HarmonisedApplyActivity::class.java)
        // These extra keys are plain strings, and the receiving activity must read them under
        // exactly the same names.
        intent.putExtra("applyId", applyId)
        intent.putExtra("harmonisedApplyId", harmonisedApplyId)
        intent.putExtra("listingPerformance", legacyListingPerformance)
        intent.putExtra("applyOpenType", applyOpenType)

        // The web config extra is only added when a config is given; otherwise the intent has no
        // such extra at all.
        applyWebConfig?.let {
            intent.putExtra("applyWebConfig", it)
        }

        // FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition for this launch.
        listingContainer.startActivityForResult(
            /* requestedIntent = */
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION),
            /* requestCode = */
            applyTypeDetails.getTypeCode(),
        )
    }
}
