/*
 * Toothpick module that maps each autocomplete interface to its SC repository implementation, so
 * injecting SuggestionService, RecentSuggestionProvider, LocationService, AutoCompleteListener or
 * AutoCompleteTypeListener yields the matching class. The bindings are registered from the
 * constructor, so they exist as soon as the module is installed into a scope.
 */
package com.stepstone.base.core.autocomplete.di

import com.stepstone.base.core.autocomplete.data.repository.SCAutoCompleteEventTrackingRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCAutoCompletePageViewTrackingRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl
import suggest.AutoCompleteListener
import suggest.AutoCompleteTypeListener
import suggest.LocationService
import suggest.RecentSuggestionProvider
import suggest.SuggestionService
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCAutoCompleteFeatureModule : Module() {
    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        // toClass leaves instance lifetime to each implementation's own annotations, such as
        // @Singleton on SCPopularCitiesRepositoryImpl.
        bind<SuggestionService>().toClass<SCFetchAutoCompleteDataRepositoryImpl>()
        bind<RecentSuggestionProvider>().toClass<SCPopularCitiesRepositoryImpl>()
        bind<LocationService>().toClass<SCLocationRepositoryImpl>()
        bind<AutoCompleteListener>().toClass<SCAutoCompleteEventTrackingRepositoryImpl>()
        bind<AutoCompleteTypeListener>().toClass<SCAutoCompletePageViewTrackingRepositoryImpl>()
    }

}
