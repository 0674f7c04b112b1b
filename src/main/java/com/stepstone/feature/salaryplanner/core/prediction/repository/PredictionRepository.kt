package com.stepstone.feature.salaryplanner.core.prediction.repository

import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import io.reactivex.Single

/**
 * Salary predictions: for the stored survey, or for a changed summary of it.
 */
interface PredictionRepository {
    fun predictDefault(): Single<PredictionResult>
    fun predict(surveyData: SummaryUpdate): Single<PredictionResult>
}
