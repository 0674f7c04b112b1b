/*
 * Wraps the proxy's callback-based initialization in a Completable and times it with a trace. Each
 * subscription starts the trace, calls initialize with the given options, and completes or errors
 * when the listener reports back, stopping the trace in both cases.
 */
package com.stepstone.base.data.service

import io.reactivex.Completable
import app.initialization.InitializationListener
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace
import app.init.InitOptions
import app.contract.ApplicationInitializer
import toothpick.InjectConstructor

@InjectConstructor
internal class SCApplicationInitializerServiceImpl(
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val applicationInitializationTrace: SCApplicationInitializationTrace,
) : ApplicationInitializer {

    /**
     * Completable.create runs this block once per subscriber, so subscribing twice starts the
     * trace and the initialization twice.
     */
    override fun initializeApplication(configuration: InitOptions): Completable =
        Completable.create { emitter ->
            applicationInitializationTrace.startTrace()
            // The Completable finishes once the listener reports success or failure, and the trace
            // stops there.
            applicationInitializerProxy.initialize(object : InitializationListener {
                override fun onInitialized() {
                    applicationInitializationTrace.stop()
                    emitter.onComplete()
                }

                // An initialization error stops the trace and signals the emitter with an error.
                override fun onInitializationFailed() {
                    applicationInitializationTrace.stop()
                    // The failure callback carries no cause, so the error is a generic
                    // IllegalStateException.
                    emitter.onError(IllegalStateException("Application initialization failed"))
                }
            }, configuration)
        }

}
