package com.stepstone.feature.apply.di

// import com.stepstone.feature.apply.data.repository.SCApplyEventTrackingRepositoryImpl (left out yet)
// import com.stepstone.feature.apply.data.repository.SCApplyPageViewTrackingRepositoryImpl (left out yet)
// import com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl (left out yet)
// import com.stepstone.feature.apply.data.repository.SCSendApplicationTraceRepositoryImpl (left out yet)
// import com.stepstone.feature.apply.presentation.bottomsheet.presenter.SCBottomSheetApplyPresenter (left out yet)
import com.stepstone.feature.apply.presentation.coverletter.presenter.SCEditCoverLetterPresenter
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter
// import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessConfirmationPresenter (left out yet)
// import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter (left out yet)
// import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessRecommenderPresenter (left out yet)

// import com.stepstone.feature.apply.presentation.bottomsheet.BottomSheetApplyPresenter (left out yet)
import com.stepstone.feature.apply.presentation.coverletter.SCEditCoverLetterContract
// import app.feature.apply.contract.presentation.oneclickapply.OneClickApplyConfirmationPresenter (left out yet)

// import app.feature.apply.contract.domain.repository.ApplyViewActions (left out yet)
// import app.feature.apply.contract.domain.repository.ApplyViewStateHolder (left out yet)
// import app.feature.apply.contract.domain.repository.NativeApplyRepository (left out yet)
// import app.feature.apply.contract.domain.repository.SendApplicationTraceRepository (left out yet)
// import app.feature.apply.contract.presentation.success.SuccessConfirmationPresenter (left out yet)
// import app.feature.apply.contract.presentation.success.SuccessPresenter (left out yet)
// import app.feature.apply.contract.presentation.success.SuccessRecommenderPresenter (left out yet)

import apply.CoverLetterGeneratorRepository
import com.stepstone.feature.apply.data.repository.CoverLetterGeneratorRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Toothpick bindings for the apply feature: each contract interface from the app contract package
 * is mapped to its implementation here, so callers inject the interface rather than the class.
 */
class SCApplyFeatureModule : Module() {

    init {
        // bind<SuccessPresenter>()
            // .toClass<SCApplyNowSuccessPresenter>() (left out yet)
        // bind<SuccessConfirmationPresenter>()
            // .toClass<SCApplyNowSuccessConfirmationPresenter>() (left out yet)
        // bind<SuccessRecommenderPresenter>()
            // .toClass<SCApplyNowSuccessRecommenderPresenter>() (left out yet)
        bind<SCEditCoverLetterContract.Presenter>()
            .toClass<SCEditCoverLetterPresenter>()
        bind<CoverLetterGeneratorRepository>()
            .toClass<CoverLetterGeneratorRepositoryImpl>()
        // bind<BottomSheetApplyPresenter>()
            // .toClass<SCBottomSheetApplyPresenter>() (left out yet)
        // bind<OneClickApplyConfirmationPresenter>()
            // .toClass<SCOneClickApplyConfirmationPresenter>() (left out yet)
        // bind<NativeApplyRepository>()
            // .toClass<SCNativeApplyRepositoryImpl>() (left out yet)
        // bind<SendApplicationTraceRepository>()
            // .toClass<SCSendApplicationTraceRepositoryImpl>() (left out yet)
        // Page-view tracking is bound under ApplyViewActions and event tracking under
        // ApplyViewStateHolder; changing either binding changes which tracker every injected user
        // of that interface receives.
        // bind<ApplyViewActions>()
            // .toClass<SCApplyPageViewTrackingRepositoryImpl>() (left out yet)
        // bind<ApplyViewStateHolder>()
            // .toClass<SCApplyEventTrackingRepositoryImpl>() (left out yet)
    }
}
