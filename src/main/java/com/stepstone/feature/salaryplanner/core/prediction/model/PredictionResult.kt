package com.stepstone.feature.salaryplanner.core.prediction.model

/**
 * The predicted yearly salary range for a survey, in [currency].
 */
data class PredictionResult(val minimum: Int, val median: Int, val maximum: Int, val currency: String)
