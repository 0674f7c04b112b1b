/*
 * Looks up university institute answers for a combined query object. It splits the query into its
 * university id and field-of-study id for the repository call, and the SingleUseCase base class
 * handles scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.function.SingleUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteQuery
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SCGetUniversityInstitutesAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<UniversityInstituteAnswer>, UniversityInstituteQuery>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null query object becomes an error Single. Otherwise both ids are forwarded as they are,
     * with no checks on their values here.
     */
    override fun buildUseCaseSingle(query: UniversityInstituteQuery?): Single<List<UniversityInstituteAnswer>> = when {
        query == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        else -> answersRepository.getUniversityInstituteAnswers(query.universityId, query.fieldOfStudyId)
    }
}
