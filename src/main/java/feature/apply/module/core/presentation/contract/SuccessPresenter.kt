package feature.apply.module.core.presentation.contract

import app.base.ScreenView
import com.stepstone.feature.apply.presentation.success.SCApplyNowSuccessView

/**
 * Presenter of the apply-now success screen; the screen only attaches and detaches through it.
 */
interface SuccessPresenter : ScreenView<SCApplyNowSuccessView>
