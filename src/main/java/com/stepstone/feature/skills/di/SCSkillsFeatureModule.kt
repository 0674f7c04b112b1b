/*
 * Maps the skills feature's interfaces to concrete implementation classes for Toothpick dependency
 * injection. Any scope that installs this module gets these six mappings for injections of the
 * interfaces named here.
 */
package com.stepstone.feature.skills.di

import com.stepstone.feature.skills.data.repository.SCRelatedSkillsRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsRemoteRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsSynchronisationRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsEventTrackingRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsPageViewTrackingRepositoryImpl
import com.stepstone.feature.skills.domain.repository.SkillsPageViewTrackingRepository
import app.skills.SkillLocalDataSource
import app.skills.SkillRepository
import app.skills.SkillSearchSource
import app.skills.SkillSyncActions
import app.skills.SkillsViewActions
import toothpick.config.Module

class SCSkillsFeatureModule : Module() {

    /**
     * The bindings are registered while the module is being constructed, so they already exist
     * when a scope installs this instance.
     */
    init {
        configureBindings()
    }

    /**
     * Each bind(...).to(...) pair makes Toothpick create the class on the right whenever the
     * interface on the left is injected.
     */
    private fun configureBindings() {
        bind(SkillsViewActions::class.java).to(SCSkillsEventTrackingRepositoryImpl::class.java)
        bind(SkillsPageViewTrackingRepository::class.java).to(SCSkillsPageViewTrackingRepositoryImpl::class.java)
        bind(SkillLocalDataSource::class.java).to(SCSkillsRemoteRepositoryImpl::class.java)
        bind(SkillRepository::class.java).to(SCSkillsLocalRepositoryImpl::class.java)
        bind(SkillSyncActions::class.java).to(SCSkillsSynchronisationRepositoryImpl::class.java)
        bind(SkillSearchSource::class.java).to(SCRelatedSkillsRepositoryImpl::class.java)
    }
}
