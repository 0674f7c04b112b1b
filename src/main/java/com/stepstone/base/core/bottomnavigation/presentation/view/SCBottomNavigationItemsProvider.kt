/*
 * Builds the bottom-navigation tab descriptors. Each create method returns an anonymous TabItem
 * holding the label, icon, menu id, visibility and nav graph, and passes fragment creation to one
 * injected provider. Visibility is read from FeatureFlags when the item is created. Alerts, my
 * jobs and result list are always shown, and discover depends on SHOW_USER_RECOMMENDATIONS.
 * Profile and the "more" item use SHOW_PROFILE_SECTION in opposite ways, so exactly one of the two
 * is visible.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.fragments.AppEntranceFragmentFactory
import app.fragments.CountryListingNavigator
import app.fragments.SourceFragmentCreator
import app.fragments.SourceFragmentFactory
import app.fragments.SourceFragmentOpener
import app.fragments.SourceFragmentProvider
import com.stepstone.base.common.fragment.SCFragment
import toothpick.InjectConstructor

/**
 * Toothpick builds this through the constructor, and each injected provider backs exactly one tab
 * item.
 */
@InjectConstructor
class SCBottomNavigationItemsProvider(
    private val featureResolver: FeatureFlags,
    private val settingsFragmentProvider: CountryListingNavigator,
    private val alertsFragmentProvider: AppEntranceFragmentFactory,
    private val profileFragmentProvider: SourceFragmentCreator,
    private val discoverFragmentProvider: SourceFragmentFactory,
    private val myJobsFragmentProvider: SourceFragmentProvider,
    private val resultListFragmentProvider: SourceFragmentOpener
) {

    /**
     * Always shown. The entry source is passed unchanged to the alerts provider.
     */
    fun createAlertsItem(): TabItem = object : TabItem(
        R.string.bottom_navigation_tab_alerts,
        R.drawable.bottom_navigation_tab_alerts_animation_selector,
        R.id.navigation_alerts,
        true,
        R.navigation.bottom_navigation_alerts
    ) {
        override fun createFragment(appEntrySource: String?): SCFragment {
            return alertsFragmentProvider.createFragment(appEntrySource)
        }
    }

    /**
     * isShown is fixed when this item is created, so a later flag change only affects items
     * created afterwards.
     */
    fun createDiscoverItem(): TabItem = object : TabItem(
        R.string.tab_suggested_label,
        R.drawable.bottom_navigation_tab_suggested_animation_selector,
        R.id.navigation_discover,
        featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS),
        R.navigation.bottom_navigation_discover
    ) {
        override fun createFragment(appEntrySource: String?): SCFragment {
            return discoverFragmentProvider.createFragment(appEntrySource)
        }
    }

    // The "more" tab is only shown while the profile section is hidden
    fun createSettingsItem(): TabItem = object : TabItem(
        R.string.bottom_navigation_tab_more,
        R.drawable.bottom_navigation_tab_other_animation_selector,
        R.id.navigation_settings,
        !featureResolver.isEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
        R.navigation.bottom_navigation_settings
    ) {
        // appEntrySource is not used; the listing fragment is created without an entry source.
        override fun createFragment(appEntrySource: String?): SCFragment {
            return settingsFragmentProvider.createListingFragment()
        }
    }

    fun createMyJobsItem(): TabItem = object : TabItem(
        R.string.bottom_navigation_tab_my_jobs,
        R.drawable.bottom_navigation_tab_myjobs_animation_selector,
        R.id.navigation_myjobs,
        true,
        R.navigation.bottom_navigation_myjobs
    ) {
        override fun createFragment(appEntrySource: String?): SCFragment {
            return myJobsFragmentProvider.createFragment(appEntrySource)
        }
    }

    /**
     * Flag on shows profile and hides "more"; flag off does the reverse.
     */
    fun createProfileItem(): TabItem = object : TabItem(
        R.string.profile_title,
        R.drawable.bottom_navigation_tab_profile_animation_selector,
        R.id.navigation_profile,
        featureResolver.isEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
        R.navigation.bottom_navigation_profile
    ) {
        override fun createFragment(appEntrySource: String?): SCFragment {
            return profileFragmentProvider.createFragment(appEntrySource)
        }
    }

    /**
     * Always shown. The entry source is passed to the result-list provider.
     */
    fun createResultListItem(): TabItem = object : TabItem(
        R.string.bottom_navigation_tab_search,
        R.drawable.bottom_navigation_tab_search_animation_selector,
        R.id.navigation_result_list,
        true,
        R.navigation.bottom_navigation_result_list
    ) {
        override fun createFragment(appEntrySource: String?): SCFragment {
            return resultListFragmentProvider.createFragment(appEntrySource)
        }
    }

    /**
     * Immutable tab descriptor. All values are set at construction, and subclasses supply only the
     * tab's root fragment.
     */
    abstract class TabItem(
        @StringRes val nameResId: Int,
        @DrawableRes val iconResId: Int,
        @IdRes val layoutId: Int,
        val isShown: Boolean,
        @NavigationRes val navGraphId: Int,
    ) {
        /**
         * appEntrySource may be null, and each implementation decides whether to forward it.
         */
        abstract fun createFragment(appEntrySource: String?): SCFragment
    }
}
