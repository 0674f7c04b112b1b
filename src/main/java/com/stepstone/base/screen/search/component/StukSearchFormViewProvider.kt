/*
 * Builds new search-form parts on each call and returns them in this order: what, where, a
 * factory-made radius view, and filters. The radius component is given to the where component as
 * its additional view, so it shows only while the where text is non-blank. The cast to
 * SearchComponentView throws if the factory returns another type.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.view.View
import com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import app.di3.FragmentScope
import javax.inject.Singleton
import search.radius.view.SearchComponentView
import app.bindings.SearchComponentsProvider
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class StukSearchFormViewProvider(private val activity: Activity, private val searchRadiusComponentFactory: SCSearchRadiusComponentFactory) : SearchComponentsProvider {

    override fun getComponents(): List<SearchComponent<*>> {
        val whatComponent = SearchWhatComponent(activity)

        val whereComponent = SearchWhereComponent<View>(activity)

        val radiusView = searchRadiusComponentFactory.createComponent<View>(activity)

        whereComponent.setAdditionalViewWhenWhereNotEmpty(radiusView as SearchComponentView)

        return listOf(whatComponent, whereComponent, radiusView, SCSearchFiltersComponent(activity))
    }
}
