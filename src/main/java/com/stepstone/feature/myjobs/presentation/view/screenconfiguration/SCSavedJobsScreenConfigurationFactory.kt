/*
 * Builds the presenter for the saved-jobs screen as a MyJobsListPresenter tied to the given
 * fragment. It shares the fragment-scoped SCListingModelMapper, which is injected through the
 * constructor, across every presenter it creates.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import app.di3.FragmentScope
import app.myjobs.presentation.BaseMyJobsPresenter
import app.myjobs.presentation.MyJobsListPresenter
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
internal class SCSavedJobsScreenConfigurationFactory(
    private val listingModelMapper: SCListingModelMapper
) {

    fun createScreenConfiguration(
        myJobsFragment: SCMyJobsFragment
    ): BaseMyJobsPresenter = MyJobsListPresenter(myJobsFragment, listingModelMapper)
}
