/*
 * Builds the discover screen presenter, and every call returns a SingleRecommendationPresenter
 * bound to the given DiscoverFragment.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory

import app.discover.DiscoverScreenPresenter
import app.discover.SingleRecommendationPresenter
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverConfigurationFactory {
    fun createConfiguration(fragment: DiscoverFragment): DiscoverScreenPresenter = SingleRecommendationPresenter(fragment)
}
