package com.stepstone.feature.salaryplanner.domain.answers.interactor.extension

import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import io.reactivex.Single

/**
 * The answers of one question as the screens need them: a question whose list the service did not send cannot be
 * answered, so an empty list is an error.
 */
fun Single<List<Answer>>.asAnswerList(): Single<List<Answer>> = flatMap { answers ->
    if (answers.isEmpty()) {
        Single.error(NoSuchElementException("No answers for the requested question"))
    } else {
        Single.just(answers)
    }
}
