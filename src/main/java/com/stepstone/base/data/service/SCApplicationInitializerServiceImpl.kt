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

    override fun initializeApplication(configuration: InitOptions): Completable =
        Completable.create { emitter ->
            applicationInitializationTrace.startTrace()
            // The Completable finishes only once the listener reports success, and the trace stops
            // there.
            applicationInitializerProxy.initialize(object : InitializationListener {
                override fun onInitialized() {
                    applicationInitializationTrace.stop()
                    emitter.onComplete()
                }

                // An initialization error neither stops the trace nor signals the emitter, so
                // subscribers stay waiting.
                override fun onInitializationFailed() {
                    // no-op
                }
            }, configuration)
        }

}
