/*
 * Maps saving and unsaving a job ad by id onto the same saved-status use case, differing only in
 * the isSaved flag. Each call runs the use case's execute directly and returns nothing, so no
 * result reaches the caller.
 */
package com.stepstone.installed.harmonizedappadapters

import app.account.ChangeSaveStatusParams
import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import javax.inject.Inject
import javax.inject.Singleton
import storage.LocalRepository

/**
 * LegacyJobAdLocalRepository is the legacy app implementation of the LocalRepository interface.
 *
 */
@Singleton
class LegacyJobAdLocalRepository @Inject constructor(
    private val changeSavedStatusForJobAdUseCase: ChangeSavedStatusForJobAdUseCase,
) : LocalRepository {
    override fun unsaveJobAd(jobAdId: String) {
        changeSavedStatusForJobAdUseCase.execute(ChangeSaveStatusParams(isSaved = false, jobAdId = jobAdId))
    }

    override fun saveJobAd(jobAdId: String) {
        changeSavedStatusForJobAdUseCase.execute(ChangeSaveStatusParams(isSaved = true, jobAdId = jobAdId))
    }
}
