package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationItemModel
import io.reactivex.Completable
import toothpick.InjectConstructor
import com.stepstone.base.domain.repository.EducationRepository

/**
 * Adds a list of educations to the profile, one after another, returning once all are stored;
 * a failed add throws.
 */
@InjectConstructor
class SaveEducationsUseCase(private val userEducationRepository: EducationRepository) {

    fun execute(params: List<SCEducationItemModel>) {
        Completable.concat(params.map(userEducationRepository::addEducation)).blockingAwait()
    }
}
