/*
 * Supplies the prediction API for injection: each get call has the injected Retrofit instance
 * generate an implementation of the SCPredictionApi interface.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi

import javax.inject.Provider

import retrofit2.Retrofit

import toothpick.InjectConstructor

@InjectConstructor
class SCPredictionApiProvider(
    private val retrofit: Retrofit
) : Provider<SCPredictionApi> {

    override fun get(): SCPredictionApi = retrofit.create(SCPredictionApi::class.java)
}
