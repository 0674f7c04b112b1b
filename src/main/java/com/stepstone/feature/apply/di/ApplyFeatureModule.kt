/*
 * Configures a Toothpick module that maps the apply feature's presentation and data interfaces
 * onto concrete classes. Any scope that installs it resolves each interface below to the named
 * implementation. The bindings are declared in the init block, so they exist as soon as the module
 * is constructed, before any scope uses it.
 */
package com.stepstone.feature.apply.di

import profile.ProfileFormCallback
import profile.ProfileFormPresenter
import profile.ProfilePhotoView
import app.results.ResultsView
import com.stepstone.feature.apply.data.repository.ApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyPageViewTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind
import apply.ApplicationTraceRepository
import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import apply.ApplyNativeRepository

class ApplyFeatureModule : Module() {
    init {
        // The first four bindings target presenter classes and the last four target data-layer
        // repository classes. For example, a consumer injecting ProfilePhotoView receives an
        // ApplyPresenterImpl.
        bind<ProfilePhotoView>().toClass<ApplyPresenterImpl>()
        bind<ProfileFormCallback>().toClass<ApplyEmbeddedPresenterImpl>()
        bind<ProfileFormPresenter>().toClass<ApplyNativePresenterImpl>()
        bind<ResultsView>().toClass<SCOneClickApplyConfirmationPresenter>()
        bind<ApplyNativeRepository>().toClass<ApplyNativeRepositoryImpl>()
        bind<ApplicationTraceRepository>().toClass<SendApplicationTraceRepositoryImpl>()
        bind<ApplyActionHandler>().toClass<ApplyPageViewTrackingRepositoryImpl>()
        bind<ApplyEventDispatcher>().toClass<ApplyEventTrackingRepositoryImpl>()
    }
}
