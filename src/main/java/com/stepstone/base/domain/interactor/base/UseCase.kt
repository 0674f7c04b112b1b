package com.stepstone.base.domain.interactor.base

/**
 * A use case that runs synchronously on the calling thread, with no Rx wrapper.
 */
interface UseCase<Params> {

    fun buildUseCase(params: Params?)
}
