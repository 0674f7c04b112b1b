/*
 * Starts application initialisation as a Completable for the given InitOptions. Null params return
 * a Completable that fails with IllegalArgumentException, not a thrown exception. The failure
 * therefore reaches the subscriber's error path when it subscribes.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contract.ApplicationInitializer
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import app.init.InitOptions
import app.function.CompletableUseCase

class SCInitApplicationUseCase @Inject constructor(
        private val applicationInitializerService: ApplicationInitializer,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : CompletableUseCase<InitOptions>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: InitOptions?): Completable {
        // run makes the options the receiver, passed on as this. The elvis fallback is taken when
        // params is null.
        return params?.run { applicationInitializerService.initializeApplication(this) }
                ?: Completable.error(IllegalArgumentException("Params shouldn't be null."))
    }
}
