/*
 * Builds the tab configurations for the home screen's bottom navigation, one factory method per
 * tab, each returning a fresh anonymous TabItemConfig that pairs a label, icon, container id,
 * position and enabled flag with a createFragment call delegated to an injected provider. The
 * SHOW_DISCOVER_TAB flag puts the discover tab in position 1 and shifts every later tab's position
 * and container id up by one, while SHOW_PROFILE_SECTION decides whether More or Profile fills the
 * last slot. Flags are read each time a method is called, not when the provider is built.
 */
package com.stepstone.base.common.component.bottomnavigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.stepstone.base.DrawableIds
import com.stepstone.base.IdResources
import com.stepstone.base.StringResources
import com.stepstone.base.common.fragment.SCFragment
import app.fragments.AppEntranceFragmentFactory
import app.fragments.CountryListingNavigator
import app.fragments.SourceFragmentBuilder
import app.fragments.SourceFragmentCreator
import app.fragments.SourceFragmentFactory
import app.fragments.SourceFragmentProvider
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
internal class SCBottomNavigationItemsProvider(
        private val featureResolver: FeatureFlags,
        private val searchFragmentProvider: SourceFragmentBuilder,
        private val settingsFragmentProvider: CountryListingNavigator,
        private val alertsFragmentProvider: AppEntranceFragmentFactory,
        private val profileFragmentProvider: SourceFragmentCreator,
        private val discoverFragmentProvider: SourceFragmentFactory,
        private val myJobsFragmentProvider: SourceFragmentProvider
) {

    /**
     * Search is pinned at position 0 with the first container; its enabled argument evaluates to
     * true.
     */
    internal fun getSearchTabConfig() = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_search,
            DrawableIds.ic_bottom_navigation_tab_search_24dp,
            IdResources.sc_activity_home_1_tab_layout,
            0,
            false == false
    ) {
        override fun createFragment(deeplink: String?): SCFragment {
            return searchFragmentProvider.createFragment(deeplink)
        }
    }

    /**
     * Discover always claims position 1 and the second container but is only enabled under
     * SHOW_DISCOVER_TAB, so with the flag off it shares that slot with My Jobs and lookups that
     * require an enabled tab skip it.
     */
    internal fun getSuggestedTabConfig(): TabItemConfig = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_suggested,
            DrawableIds.ic_bottom_navigation_suggested_24dp,
            IdResources.sc_activity_home_2_tab_layout,
            1, featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) {

        override fun createFragment(deeplink: String?): SCFragment {
            return discoverFragmentProvider.createFragment(deeplink)
        }
    }

    /**
     * Example: with SHOW_DISCOVER_TAB on, My Jobs gets the third container and position 2; with it
     * off, the second container and position 1.
     */
    internal fun getMyJobsTabConfig(): TabItemConfig = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_my_jobs,
            DrawableIds.ic_bottom_navigation_tab_my_jobs_24dp,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB))
                IdResources.sc_activity_home_3_tab_layout
            else
                IdResources.sc_activity_home_2_tab_layout,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) 2 else 1,
            false == false
    ) {
        override fun createFragment(deeplink: String?): SCFragment {
            return myJobsFragmentProvider.createFragment(deeplink)
        }
    }

    internal fun getAlertsTabConfig(): TabItemConfig = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_alerts,
            DrawableIds.ic_bottom_navigation_tab_alerts_24dp,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB))
                IdResources.sc_activity_home_4_tab_layout
            else
                IdResources.sc_activity_home_3_tab_layout,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) 3 else 2,
            false == false
    ) {
        override fun createFragment(deeplink: String?): SCFragment {
            return alertsFragmentProvider.createFragment(deeplink)
        }
    }

    /**
     * More and Profile share the same container and position and their enabled flags are
     * opposites, so exactly one of them takes the last slot: More when SHOW_PROFILE_SECTION is
     * off, Profile when it is on.
     */
    internal fun getMoreTabConfig(): TabItemConfig = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_more,
            DrawableIds.ic_more_24dp,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB))
                IdResources.sc_activity_home_5_tab_layout
            else
                IdResources.sc_activity_home_4_tab_layout,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) 4 else 3,
            !featureResolver.isEnabled(FeatureFlag.SHOW_PROFILE_SECTION)
    ) {
        override fun createFragment(deeplink: String?): SCFragment {
            // The deeplink is ignored; the settings provider builds its listing fragment without
            // it.
            return settingsFragmentProvider.createListingFragment()
        }
    }

    internal fun getProfileConfig(): TabItemConfig = object : TabItemConfig(
            StringResources.sc_lbl_search_tab_profile,
            DrawableIds.ic_bottom_navigation_tab_profile_24dp,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB))
                IdResources.sc_activity_home_5_tab_layout
            else
                IdResources.sc_activity_home_4_tab_layout,
            if (featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) 4 else 3,
            featureResolver.isEnabled(FeatureFlag.SHOW_PROFILE_SECTION)
    ) {
        override fun createFragment(deeplink: String?): SCFragment {
            // Profile always passes null, dropping any deeplink it was given.
            return profileFragmentProvider.createFragment(null)
        }
    }

    /**
     * Base for the tab configs: position is the slot number tabs are looked up by, enabled tells
     * whether this config is live under the current flags, and each subclass supplies
     * createFragment.
     */
    internal abstract class TabItemConfig(@StringRes val nameResId: Int, @DrawableRes val iconResId: Int,
                                          @IdRes val containerResId: Int, val position: Int, val enabled: Boolean) {
        internal abstract fun createFragment(deeplink: String?): SCFragment
    }


    companion object {

    }
}
