/*
 * Startup state that initializes the cryptographic key in an SCBackgroundTask, timed under the
 * initialization_cryptography trace. enter starts the trace and launches a task that calls
 * initKey, with this state as its callback. On success the trace stops and the flow moves to
 * SCCheckInstallIdState. On error the trace stops and the throwable is logged as a non-fatal
 * event, and this state makes no transition.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import com.stepstone.base.util.task.background.SCBackgroundTask
import com.stepstone.base.util.task.background.TaskCallback
import app.di3.ScopeManager
import app.data.repository.NonFatalEventTrackingRepository
import toothpick.ktp.delegate.EagerDelegateProvider
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

class SCInitCryptographyUtilState : InitializerState(),
    TaskCallback<Void> {

    private val cryptographyUtil: SCCryptographicTransformer by EagerDelegateProvider(SCCryptographicTransformer::class.java)
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository by EagerDelegateProvider(NonFatalEventTrackingRepository::class.java)
    private val individualTaskInitializationTrace: SCIndividualTaskInitializationTrace by EagerDelegateProvider(SCIndividualTaskInitializationTrace::class.java)

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)

        ScopeManager.injectIntoBaseScope(this)

        // Started before the task launches so that the trace covers the whole key setup.
        individualTaskInitializationTrace
            .startNamedTrace("initialization_cryptography")

        object : SCBackgroundTask<Void>(this) {

            @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
            override fun compute(): Void? {
                cryptographyUtil.initKey()
                // Void has no instances, so null is the only result this task can return.
                return null
            }
        }.execute()
    }

    override fun onSuccess(result: Void?) {
        individualTaskInitializationTrace.stop()
        stateContext.transitionTo(SCCheckInstallIdState())
    }

    override fun onError(exception: Throwable) {
        individualTaskInitializationTrace.stop()
        nonFatalEventTrackingRepository.logThrowable(exception)
    }
}
