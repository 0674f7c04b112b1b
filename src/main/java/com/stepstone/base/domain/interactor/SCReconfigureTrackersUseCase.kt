/*
 * Reconfigures trackers through the repository synchronously, with no Rx type or thread switching,
 * and ignores its Unit parameter.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.contract.repository.ReconfigureTrackersRepository
import com.stepstone.base.domain.interactor.base.UseCase
import javax.inject.Inject

class SCReconfigureTrackersUseCase @Inject constructor(private val reconfigureTrackersRepository: ReconfigureTrackersRepository) : UseCase<Unit> {
    override fun buildUseCase(params: Unit?) {
        reconfigureTrackersRepository.reconfigureTrackers()
    }
}
