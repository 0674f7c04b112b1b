package com.stepstone.feature.filters.di

import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
import app.data.repository.FiltersRepository
import app.data.repository.NavigationCallbacks
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFiltersFeatureModule : Module() {

    /**
     * Each interface is bound to the implementation class, so anything injected as
     * NavigationCallbacks gets an SCFiltersRepositoryImpl and anything injected as
     * FiltersRepository gets a FiltersRepositoryImpl.
     */
    init {
        bind<NavigationCallbacks>().toClass<SCFiltersRepositoryImpl>()
        bind<FiltersRepository>().toClass<FiltersRepositoryImpl>()
    }
}
