package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.SCApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SCApplyPageViewTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl
import com.stepstone.feature.apply.data.repository.SCSendApplicationTraceRepositoryImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.SCBottomSheetApplyPresenter
import com.stepstone.feature.apply.presentation.coverletter.presenter.SCEditCoverLetterPresenter
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessRecommenderPresenter

import com.stepstone.feature.apply.presentation.bottomsheet.BottomSheetApplyPresenter
import app.feature.apply.contract.presentation.coverletter.EditCoverLetterPresenter
import app.feature.apply.contract.presentation.oneclickapply.OneClickApplyConfirmationPresenter

import app.feature.apply.contract.domain.repository.ApplyViewActions
import app.feature.apply.contract.domain.repository.ApplyViewStateHolder
import app.feature.apply.contract.domain.repository.NativeApplyRepository
import app.feature.apply.contract.domain.repository.SendApplicationTraceRepository
import app.feature.apply.contract.presentation.success.SuccessConfirmationPresenter
import app.feature.apply.contract.presentation.success.SuccessPresenter
import app.feature.apply.contract.presentation.success.SuccessRecommenderPresenter

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Toothpick bindings for the apply feature: each contract interface from the app contract package
 * is mapped to its implementation here, so callers inject the interface rather than the class.
 */
class SCApplyFeatureModule : Module() {

    init {
        bind<SuccessPresenter>()
            .toClass<SCApplyNowSuccessPresenter>()
        bind<SuccessConfirmationPresenter>()
            .toClass<SCApplyNowSuccessConfirmationPresenter>()
        bind<SuccessRecommenderPresenter>()
            .toClass<SCApplyNowSuccessRecommenderPresenter>()
        bind<EditCoverLetterPresenter>()
            .toClass<SCEditCoverLetterPresenter>()
        bind<BottomSheetApplyPresenter>()
            .toClass<SCBottomSheetApplyPresenter>()
        bind<OneClickApplyConfirmationPresenter>()
            .toClass<SCOneClickApplyConfirmationPresenter>()
        bind<NativeApplyRepository>()
            .toClass<SCNativeApplyRepositoryImpl>()
        bind<SendApplicationTraceRepository>()
            .toClass<SCSendApplicationTraceRepositoryImpl>()
        // Page-view tracking is bound under ApplyViewActions and event tracking under
        // ApplyViewStateHolder; changing either binding changes which tracker every injected user
        // of that interface receives.
        bind<ApplyViewActions>()
            .toClass<SCApplyPageViewTrackingRepositoryImpl>()
        bind<ApplyViewStateHolder>()
            .toClass<SCApplyEventTrackingRepositoryImpl>()
    }
}
