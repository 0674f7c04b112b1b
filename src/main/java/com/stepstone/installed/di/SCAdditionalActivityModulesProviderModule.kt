/*
 * Binds ModuleProvider to SCAdditionalActivityModulesProviderImpl, which returns fresh single
 * listing, result list and search form modules.
 */
package com.stepstone.installed.di

import app.resources.ModuleProvider
import toothpick.config.Module

class SCAdditionalActivityModulesProviderModule : Module() {
    init {
        bind(ModuleProvider::class.java)
            .to(SCAdditionalActivityModulesProviderImpl::class.java)
    }
}
