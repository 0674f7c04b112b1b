/*
 * Picks which apply path to show from the apply type details and from whether screening questions
 * are available, and emits it once through state. The checks in postPreparingState run in order,
 * so ScreeningRequired takes precedence over the type-based choice between native and web.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import toothpick.InjectConstructor

@InjectConstructor
internal class ApplyPreparingStateViewModel(
    private val featureResolver: FeatureFlags
) : ViewModel() {

    sealed class PreparingState {
        object WebApply : PreparingState()
        object ScreeningRequired : PreparingState()
        object NativeApply : PreparingState()
    }

    val state = SingleEventLiveData<PreparingState>()

    /**
     * True only when the SCREENING_QUESTIONS flag is on, the details are native and availability
     * is not true. For example, flag on, native details and null availability give true, while the
     * same inputs with true give false.
     */
    private fun requiresScreeningQuestions(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?) =
        featureResolver.isEnabled(FeatureFlag.SCREENING_QUESTIONS).and(
            (applyTypeDetails is SCNativeApplyTypeDetails)
                .and(screeningQuestionsAvailable != true)
        )

    fun postPreparingState(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?) {
        when {
            requiresScreeningQuestions(applyTypeDetails, screeningQuestionsAvailable) -> PreparingState.ScreeningRequired
            // Any details that are neither screening-required nor web details, native included,
            // end up here as NativeApply.
            applyTypeDetails !is SCWebApplyTypeDetails -> PreparingState.NativeApply
            else -> PreparingState.WebApply
        }.also {
            state.value = it
        }
    }
}
