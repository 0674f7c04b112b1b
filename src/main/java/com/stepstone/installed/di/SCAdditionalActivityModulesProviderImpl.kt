package com.stepstone.installed.di

import com.stepstone.base.core.singlelisting.di.SCSingleListingActivityFeatureModule
import com.stepstone.feature.resultlist.di.ResultListActivityModule
import app.resources.ModuleProvider
import toothpick.InjectConstructor
import toothpick.config.Module

/**
 * Has no dependencies, so Toothpick can build it through the empty constructor.
 */
@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : ModuleProvider {

    override fun getModules(): Array<Module> {
        // Builds new module instances on each call; the caller receives both feature modules.
        return arrayOf(
            SCSingleListingActivityFeatureModule(),
            ResultListActivityModule()
        )
    }
}
