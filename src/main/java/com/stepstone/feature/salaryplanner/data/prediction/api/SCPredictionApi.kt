/*
 * Declares a Retrofit endpoint that posts a prediction request as JSON and returns the parsed
 * prediction response as a Single, with the API key sent in a request header.
 */
package com.stepstone.feature.salaryplanner.data.prediction.api

import com.stepstone.feature.salaryplanner.model.prediction.remote.request.PredictionRequest
import com.stepstone.feature.salaryplanner.model.prediction.remote.response.PredictionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SCPredictionApi {
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("goldfish-api/predict/predict")
    fun predict(
        @Header("API_KEY") apiKey: String,
        @Body request: PredictionRequest
    ): Single<PredictionResponse>
}
