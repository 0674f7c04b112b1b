package com.stepstone.feature.filters.di

import com.stepstone.feature.filters.data.repository.FiltersRepositoryImpl
import com.stepstone.feature.filters.data.repository.SCFiltersRepositoryImpl
import app.data.repository.FiltersRepository
import repository.SCFiltersRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFiltersFeatureModule : Module() {

    /**
     * Each interface is bound to the implementation class, so anything injected as
     * SCFiltersRepository gets an SCFiltersRepositoryImpl and anything injected as
     * FiltersRepository gets a FiltersRepositoryImpl.
     */
    init {
        bind<SCFiltersRepository>().toClass<SCFiltersRepositoryImpl>()
        bind<FiltersRepository>().toClass<FiltersRepositoryImpl>()
    }
}
