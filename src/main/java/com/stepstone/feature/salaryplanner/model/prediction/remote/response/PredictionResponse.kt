package com.stepstone.feature.salaryplanner.model.prediction.remote.response

import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult

/** The prediction service's answer: the salary range it predicts. */
data class PredictionResponse(val min: Int, val median: Int, val max: Int, val currency: String?)

fun PredictionResponse.toDomain() = PredictionResult(minimum = min, median = median, maximum = max, currency = currency ?: "EUR")
