/*
 * Switches the fragment in the skills screen's container between NoSkillsFragment and
 * SkillsListFragment, removes NoSkillsFragment on request and starts the auto-suggest screen for a
 * result. All fragment work goes through the activity-scoped fragment util against one container
 * id.
 */
package com.stepstone.feature.skills.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.feature.skills.ViewIds
import app.listing2.SCAutoSuggestModel
import javax.inject.Singleton
import profile.skills.NoSkillsFragment
import profile.skills.SkillsListFragment
import app.intents.AutoSuggestNavigator
import app.di3.FragmentScope
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCSkillsNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCActivityScopedFragmentUtil,
    private val autoCompleteIntentFactory: AutoSuggestNavigator
) {

    /**
     * Shows NoSkillsFragment, but returns early when one is already in the container so repeated
     * state updates don't recreate it.
     */
    fun showSkillsFragment() {
        if (this.fragmentUtil.findFragment(fragmentContainerId) is NoSkillsFragment) return

        this.fragmentUtil.replaceFragment(
            NoSkillsFragment(),
            fragmentContainerId,
            false
        )
    }

    fun showSecondaryFragment() {
        if (this.fragmentUtil.findFragment(fragmentContainerId) is SkillsListFragment) return

        this.fragmentUtil.replaceFragment(
            SkillsListFragment(),
            fragmentContainerId,
            false
        )
    }

    fun openAutoComplete() {
        // request code 18 is handled in SCSkillsActivity.onActivityResult
        this.activity.startActivityForResult(
            createIntent(),
            18
        )
    }

    /**
     * Removes the given fragment through the fragment util; nothing is put in its place.
     */
    private fun replaceFragment(fragment: NoSkillsFragment) {
        this.fragmentUtil.removeFragment(fragment)
    }

    /**
     * Only a NoSkillsFragment currently in the container is removed; any other fragment, or an
     * empty container, is left as it is.
     */
    fun refreshFragment() {
        fragmentUtil.run {
            (findFragment(fragmentContainerId) as? NoSkillsFragment)
                ?.let {
                    replaceFragment(it)
                }
        }
    }

    /**
     * Builds the suggestion intent from a newly constructed SCAutoSuggestModel with this activity
     * as context.
     */
    private fun createIntent() =
        autoCompleteIntentFactory.createSuggestionIntent(
            context = this.activity,
            autoSuggestModel = SCAutoSuggestModel()
        )

    companion object {
        private val fragmentContainerId: Int = ViewIds.fragmentContainer
    }
}
