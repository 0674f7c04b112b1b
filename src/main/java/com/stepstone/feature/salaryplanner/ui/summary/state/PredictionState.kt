package com.stepstone.feature.salaryplanner.ui.summary.state

import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult

/**
 * The salary range the summary shows: first the survey's prediction, then the one for the changed criteria.
 */
class PredictionState {
    val prediction = MutableLiveData<PredictionResult>()

    fun showPrediction(result: PredictionResult) {
        prediction.value = result
    }

    fun updatePrediction(result: PredictionResult) {
        prediction.value = result
    }

    /** Nothing to restore while the first prediction has not arrived. */
    fun restorePrediction(result: PredictionResult?) {
        result?.let { prediction.value = it }
    }
}
