/*
 * Supplies the answers API for injection: each get call asks the injected Retrofit instance to
 * build an implementation of the SCAnswersApi interface.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi

import javax.inject.Provider

import retrofit2.Retrofit

import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersApiProvider(
    private val retrofit: Retrofit
) : Provider<SCAnswersApi> {

    override fun get(): SCAnswersApi = retrofit.create(SCAnswersApi::class.java)
}
