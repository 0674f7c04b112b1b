/*
 * Runs splash-screen start-up as a Single: it refreshes cookies, initialises the application with
 * the given InitOptions, then emits whether the onboarding feature flag is enabled. The emission
 * is held back until at least ANIMATION_LENGTH milliseconds have passed since the Single was
 * built. Each step starts only after the previous one completes.
 */
package com.stepstone.feature.splash.domain.interactor

import android.annotation.SuppressLint
import io.reactivex.Single
import app.contract.ApplicationInitializer
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.function.SingleUseCase
import app.init.InitOptions
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import toothpick.InjectConstructor

@InjectConstructor
class SCInitApplicationOnSplashScreenUseCase(
    private val applicationInitializerService: ApplicationInitializer,
    private val featureResolver: FeatureFlags,
    private val dateProvider: SCDateProvider,
    private val forceRefreshCookiesUseCase: ForceRefreshCookiesUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, InitOptions>(threadExecutor, postExecutionThread, rxFactory) {

    companion object {
        private const val ANIMATION_LENGTH = 1000
    }

    /**
     * Compute remaining time to wait in milliseconds
     */
    private fun computeRemainingDelay(startTime: Long): Long {
        val elapsedTimeMillis = dateProvider.now() - startTime
        // Example: a start at 1000 ms and now at 1300 ms leaves 700 ms; after 1500 ms elapsed,
        // 1000 - 1500 is negative and max clamps it to 0, so there is no delay.
        return max(ANIMATION_LENGTH - elapsedTimeMillis, 0)
    }

    @SuppressLint("CheckResult")
    override fun buildUseCaseSingle(params: InitOptions?): Single<Boolean> {
        if (params != null) {
            // Taken when the Single is built, not when it is subscribed, so time before
            // subscription counts toward the wait.
            val startTime = dateProvider.now()

            return forceRefreshCookiesUseCase
                .createCompletable(null)
                .andThen(applicationInitializerService.initializeApplication(params))
                .toSingle { featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING) } // last step returning whether onboarding should be shown or not
                .flatMap { Single.just(it).delay(computeRemainingDelay(startTime), TimeUnit.MILLISECONDS) }
        } else {
            // Null params fail the returned Single with IllegalArgumentException rather than
            // throwing at build time.
            return Single.error(IllegalArgumentException("Params shouldn't be null."))
        }
    }
}
