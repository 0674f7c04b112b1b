package com.stepstone.base.di

// import com.stepstone.base.data.repository.FiltersRepositoryImpl (left out yet)
// import com.stepstone.base.data.repository.SCFiltersRepositoryImpl (left out yet)
import toothpick.config.Module
// import app.data.repository.FiltersRepository (left out yet)
// import repository.SCFiltersRepository (left out yet)

/**
 * Toothpick module that maps the filters repository interfaces to their implementations, so
 * injecting either interface yields the matching class.
 */
class SCFiltersFeatureModule : Module() {

    init {
        // bind(SCFiltersRepository::class.java).to(SCFiltersRepositoryImpl::class.java) (left out yet)

        // bind(FiltersRepository::class.java).to(FiltersRepositoryImpl::class.java) (left out yet)
    }
}
