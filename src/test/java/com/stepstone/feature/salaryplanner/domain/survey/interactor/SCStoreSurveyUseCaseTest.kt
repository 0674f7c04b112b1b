/*
 * Runs SCStoreSurveyUseCase over a PreferencesRepository proxy backed by an in-memory map. Each
 * store reads the survey JSON kept under "SalaryPlannerSurvey", merges in the request's answers
 * and its finished flag, and writes the JSON back. The test decodes the stored JSON with
 * SurveyResponseMapper and compares whole SummaryUpdate values. Only getString and setString are
 * allowed, and any other preference call throws.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyOwner
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyResponseMapper
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SCStoreSurveyUseCaseTest {

    /**
     * Holds the stored preferences. The proxy and the assertions share this map, so what the use
     * case writes is what the test reads.
     */
    private val stored = mutableMapOf<String, String>()

    /**
     * A missing key reads as "" instead of null. setString discards the previous value and returns
     * Unit.
     */
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getString" -> stored[args[0] as String].orEmpty()
            "setString" -> stored.put(args[0] as String, args[1] as String).let { Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PreferencesRepository

    /**
     * Inline execution and the trampoline scheduler let blockingAwait and blockingGet finish on
     * the test thread.
     */
    private val useCase = SCStoreSurveyUseCase(preferences, ThreadExecutor { it.run() }, PostExecutionThread { Schedulers.trampoline() }, SCRxFactory())

    private fun store(answers: Map<String, String>, finished: Boolean = false) =
        useCase.buildUseCaseCompletable(SurveyStoreRequest(SurveyAnswers(answers), finished)).blockingAwait()

    /**
     * getValue throws if the survey was never written.
     */
    private fun survey() = SurveyResponseMapper.fromJson(stored.getValue("SalaryPlannerSurvey"))

    @Test
    fun eachStepMergesItsAnswersIntoTheStoredSurvey() {
        stored["SalaryPlannerSurvey"] = SurveyResponseMapper.toJson(SummaryUpdate("s1", SurveyOwner("u1"), answers = mapOf("salary" to "40000", "gender" to "F")))

        // Merge example: salary 40000 is replaced by 45000, gender F is kept because it is
        // untouched, and birthYear 1990 is added.
        store(mapOf("salary" to "45000", "birthYear" to "1990"))
        assertEquals(SummaryUpdate("s1", SurveyOwner("u1"), answers = mapOf("salary" to "45000", "gender" to "F", "birthYear" to "1990")), survey())

        // An empty step with finished set marks the survey completed and leaves the answers as
        // they were.
        store(emptyMap(), finished = true)
        assertEquals(true, survey().completed)
        // A later unfinished step still changes gender to M without clearing completed, so
        // completion only ever goes from false to true here.
        store(mapOf("gender" to "M"))
        assertEquals(true to "M", survey().completed to survey().answers["gender"])
    }

    @Test
    fun withoutARequestOrAStoredSurveyNothingIsStored() {
        // Completable.blockingGet returns the error instead of throwing it. A null request fails
        // with IllegalArgumentException.
        assertEquals(IllegalArgumentException::class.java, useCase.buildUseCaseCompletable(null).blockingGet()!!.javaClass)
        // With no survey stored, getString gives "", and the store fails with the same exception
        // type.
        assertEquals(IllegalArgumentException::class.java, useCase.buildUseCaseCompletable(SurveyStoreRequest(SurveyAnswers(mapOf("a" to "b")))).blockingGet()!!.javaClass)
        // Neither failed store wrote anything to the preferences.
        assertEquals(emptyMap<String, String>(), stored)
    }
}
