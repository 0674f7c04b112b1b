/*
 * Starts the screens of the languages flow: the languages screen, the language auto-suggest
 * picker, the edit screen, and error screens placed in the languages container. Each screen is
 * started for a result under its own request code, so the result comes back to whoever started it
 * under that code. The two languages intents share one flow type taken from source.
 */
package com.stepstone.feature.languagesui.navigation

import app.intents.AutoSuggestNavigator
import app.listing2.AutoSuggestModel
import app.intents.LanguagesIntentFactory
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import resources.Ids
import resources.Strings
import javax.inject.Singleton
import di.ProfileScope
import toothpick.InjectConstructor
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment

@ProfileScope
@Singleton
@InjectConstructor
class LanguagesNavigator(
    private val activity: SCActivity,
    private val languagesIntentFactory: LanguagesIntentFactory,
    private val autoCompleteIntentFactory: AutoSuggestNavigator,
    private val fragmentUtil: SCFragmentUtil
) {
    /**
     * Passed as flowType to both languages intents.
     */
    private var source: String = "buildProfile"

    /**
     * Started from the fragment, so the result is delivered to that fragment and not only to the
     * activity.
     */
    fun navigateToLanguages(fragment: SCFragment, excluded: List<String>) {
        fragment.startActivityForResult(
            languagesIntentFactory.createBuildLanguagesIntent(
                context = activity,
                excluded = excluded,
                model = null,
                flowType = source,
            ),
            53
        )
    }

    /**
     * Started from the activity, so the pick returns through the activity's result handling. A
     * null id becomes an empty string, and id 7 becomes "7".
     */
    fun navigateToAddLanguage(text: String, id: Int?, excluded: List<String>) {
        activity.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(
                context = activity,
                componentType = SCAutoCompleteType.Languages(excluded),
                autoSuggestModel = AutoSuggestModel(
                    description = text,
                    id = id?.toString().orEmpty()
                ),
                autoSuggestHintResourceId = Strings.profile_languages_add_language_language_placeholder,
                // Only offered languages (they carry the id the profile stores) can be picked.
                freeTextInputEnabled = false
            ),
            54
        )
    }

    /**
     * Passes the language being edited with no exclusion list, and is started from the fragment so
     * that fragment receives the result.
     */
    fun navigateToEditLanguage(fragment: SCFragment, language: SCLanguageItemModel) {
        fragment.startActivityForResult(
            languagesIntentFactory.createBuildLanguagesIntent(
                context = activity,
                excluded = null,
                model = language,
                flowType = source,
            ),
            52
        )
    }

    /**
     * Replaces the contents of the languages container in the fragment's parent manager with a
     * generic error screen.
     */
    fun showLanguagesErrorScreen(fragment: SCFragment) {
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            fragment = ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            fragmentContainerId = Ids.baseLanguagesFragmentContainer,
            false
        )
    }

    /**
     * Shows the same generic error screen in the same container as showLanguagesErrorScreen.
     */
    fun showProfileErrorScreen(fragment: SCFragment) {
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            fragment = ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            fragmentContainerId = Ids.baseLanguagesFragmentContainer,
            false
        )
    }
}
