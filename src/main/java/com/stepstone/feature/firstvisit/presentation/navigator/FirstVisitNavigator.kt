/*
 * Moves the user through the onboarding screens with the Navigation component, using the nav
 * controller of the first-visit host fragment and the step ids carried by FirstVisitStep. When a
 * step has no target id, the activity finishes instead. It also launches the auto-suggest screen
 * for a result, opens home with a fresh back stack and opens web links.
 */
package com.stepstone.feature.firstvisit.presentation.navigator

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.di3.FragmentScope
import app.intents.AutoSuggestNavigator
import app.intents.HomeNavigator
import app.listing2.AutoSuggestModel
import app.resources.AnimationResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import toothpick.InjectConstructor
import ui.firstvisit.FirstVisitAnimations
import ui.firstvisit.FirstVisitViewIds

@FragmentScope
@InjectConstructor
class FirstVisitNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoSuggestNavigator,
    private val homeIntentFactory: HomeNavigator,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) {

    /**
     * One builder is reused by every navigate call here: the new screen slides in going forward,
     * the left screen fades out, the previous screen fades in on return, and a popped screen
     * slides out.
     */
    private val navOptions = NavOptions.Builder().apply {
        setEnterAnim(FirstVisitAnimations.firstvisit_slide_in)
        setExitAnim(FirstVisitAnimations.firstvisit_fade_out)
        setPopEnterAnim(AnimationResources.sc_anim_fade_in)
        setPopExitAnim(FirstVisitAnimations.firstvisit_slide_out)
    }

    private fun getNavController() =
        Navigation.findNavController(activity, FirstVisitViewIds.firstVisitNavHostFragment)

    /**
     * The result returns to this fragment's onActivityResult with request code
     * AUTOCOMPLETE_LOCATION.
     */
    fun startAutoComplete(fragment: Fragment) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createSuggestionIntent(
                activity,
                AutoSuggestModel()
            ), AUTOCOMPLETE_LOCATION
        )
    }

    /**
     * Home always comes first, under any intents passed in; building the stack also records
     * onboarding as the search source.
     */
    private fun buildHomeBackStack(vararg intents: Intent): Array<Intent> {
        val intentList = mutableListOf<Intent>()

        intentList.add(
            homeIntentFactory.createHomeIntent(
                activity
            )
        )
        setSearchSourceUseCase.setSearchSource("MobileAppOnboarding")
        intentList.addAll(intents)

        return intentList.toTypedArray()
    }

    /**
     * With popUp true, the current step is also removed from the back stack before moving on.
     */
    fun navigateTo(
        currentScreen: FirstVisitStep,
        extras: androidx.navigation.fragment.FragmentNavigator.Extras? = null,
        popUp: Boolean = false
    ) {
        navOptions.apply {
            if (popUp) {
                setPopUpTo(currentScreen.stepId, true)
            }
        }.let {
            currentScreen.nextStepId?.let { nextStepId ->
                getNavController().navigate(nextStepId, null, it.build(), extras)
            } ?: activity.finish()
        }
    }

    fun openHome() {
        // No extra intents are passed, so home is the only new activity; finishing then closes
        // onboarding.
        activity.startActivities(buildHomeBackStack())

        activity.finish()
    }

    fun openSkills() {
        getNavController().navigate(
            FirstVisitViewIds.skillsFragment,
            null,
            navOptions.build(),
            null
        )
    }

    fun openUrl(url: String) {
        // Blank URLs are ignored.
        if (!url.isBlank()) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        }
    }

    fun navigateBack(currentScreen: FirstVisitStep) {
        // Example: remainingCount 3 goes straight to stepIdAfterNext, or finishes if that is null;
        // a count of 2 or less behaves like navigateTo.
        if (currentScreen.remainingCount > 2) {
            currentScreen.stepIdAfterNext?.let {
                getNavController().navigate(it, null, navOptions.build())
            } ?: activity.finish()
        } else {
            navigateTo(currentScreen)
        }
    }

    companion object {
        /**
         * Request code for the auto-suggest result.
         */
        private const val AUTOCOMPLETE_LOCATION = 18
    }
}
