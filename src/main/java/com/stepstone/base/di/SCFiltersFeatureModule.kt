package com.stepstone.base.di

import com.stepstone.base.data.repository.FiltersRepositoryImpl
import com.stepstone.base.data.repository.SCFiltersRepositoryImpl
import toothpick.config.Module
import zf.FiltersRepository
import zf.SCFiltersRepository

/**
 * Toothpick module that maps the filters repository interfaces to their implementations, so
 * injecting either interface yields the matching class.
 */
class SCFiltersFeatureModule : Module() {

    init {
        bind(SCFiltersRepository::class.java)
                .to(SCFiltersRepositoryImpl::class.java)

        bind(FiltersRepository::class.java)
                .to(FiltersRepositoryImpl::class.java)
    }
}
