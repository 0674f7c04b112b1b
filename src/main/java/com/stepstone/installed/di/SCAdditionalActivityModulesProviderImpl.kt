package com.stepstone.installed.di

import com.stepstone.base.core.singlelisting.di.SCSingleListingActivityFeatureModule
import com.stepstone.feature.resultlist.di.ResultListActivityModule
import app.bindings.SearchComponentsProvider
import app.resources.ModuleProvider
import com.stepstone.base.screen.search.component.StukSearchFormViewProvider
import toothpick.InjectConstructor
import toothpick.config.Module

/**
 * Has no dependencies, so Toothpick can build it through the empty constructor.
 */
@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : ModuleProvider {

    override fun getModules(): Array<Module> {
        // Builds new module instances on each call; the caller receives every module below.
        return arrayOf(
            SCSingleListingActivityFeatureModule(),
            ResultListActivityModule(),
            // The brand's search form (what, where, radius, filters) for the screens that show SCSearchFormComponent.
            object : Module() {
                init {
                    bind(SearchComponentsProvider::class.java).to(StukSearchFormViewProvider::class.java)
                }
            }
        )
    }
}
