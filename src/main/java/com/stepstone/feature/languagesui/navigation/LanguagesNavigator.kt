package com.stepstone.feature.languagesui.navigation

import com.stepstone.base.navigation.intent.AutoCompleteIntentFactory
import cb.LanguagesIntentFactory
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import resources.Ids
import resources.Strings
import javax.inject.Singleton
import di.ProfileScope
import errorscreen.ErrorScreenParams
import toothpick.InjectConstructor
import com.stepstone.base.domain.model.AutoCompleteRequest

@ProfileScope
@Singleton
@InjectConstructor
class LanguagesNavigator(
    private val activity: SCActivity,
    private val languagesIntentFactory: LanguagesIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val fragmentUtil: SCFragmentUtil
) {
    /**
     * Every intent built here carries this source value, since nothing in this class changes it.
     */
    private var source: String = "buildProfile"

    /**
     * Starts from the fragment so that its onActivityResult receives request code 53.
     */
    fun navigateToLanguages(fragment: SCFragment, excluded: List<String>) {
        fragment.startActivityForResult(
            languagesIntentFactory.create(
                context = activity,
                excluded = excluded,
                source = source,
            ),
            53
        )
    }

    fun navigateToAddLanguage(text: String, id: Int?, excluded: List<String>) {
        // Started from the activity, not a fragment, so the request code 54 result arrives at the
        // activity.
        activity.startActivityForResult(
            autoCompleteIntentFactory.create(
                context = activity,
                searchType = SCAutoCompleteType.Languages(excluded),
                autoCompleteRequest = AutoCompleteRequest(
                    title = text,
                    displayTitle = text,
                    code = id.toString()
                ),
                hintStringId = Strings.profile_languages_add_language_language_placeholder,
                shouldShowKeyboard = false
            ),
            54
        )
    }

    /**
     * Request code 52 tells the edit result apart from the add (53) and autocomplete (54) results.
     */
    fun navigateToEditLanguage(fragment: SCFragment, language: SCLanguageItemModel) {
        fragment.startActivityForResult(
            languagesIntentFactory.create(
                context = activity,
                language = language,
                source = source,
            ),
            52
        )
    }

    fun showLanguagesErrorScreen(fragment: SCFragment) {
        // Both error screens replace whatever is in the languages container; the trailing false is
        // passed positionally to the same parameter in both calls.
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            fragment = SCCommonErrorScreenFragment.newInstance(ErrorScreenParams.LanguagesError()),
            resId = Ids.baseLanguagesFragmentContainer,
            false
        )
    }

    fun showProfileErrorScreen(fragment: SCFragment) {
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            fragment = SCCommonErrorScreenFragment.newInstance(ErrorScreenParams.ProfileError()),
            resId = Ids.baseLanguagesFragmentContainer,
            false
        )
    }
}
