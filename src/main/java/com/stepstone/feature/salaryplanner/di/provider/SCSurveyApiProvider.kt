/*
 * Supplies the survey API for injection: each get call has the injected Retrofit instance generate
 * an implementation of the SCSurveyApi interface.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi

import javax.inject.Provider

import retrofit2.Retrofit

import toothpick.InjectConstructor

@InjectConstructor
class SCSurveyApiProvider(
    private val retrofit: Retrofit
) : Provider<SCSurveyApi> {

    override fun get(): SCSurveyApi = retrofit.create(SCSurveyApi::class.java)
}
