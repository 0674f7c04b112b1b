/*
 * Runs the skills synchronisation. When the user is logged in and the SHOW_SKILLS flag is on, it
 * runs delete, sync and load in sequence and emits true once they finish; otherwise it emits false
 * and never calls the sync actions. Errors go to the authentication failure appender and then the
 * interceptor. Callers use execute for scheduled delivery or executeChainable to compose the
 * Single themselves.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.account.ChangeSaveStatusUseCase
import io.reactivex.exceptions.CompositeException
import javax.inject.Singleton
import app.skills.SkillSyncActions
import app.contract.FeatureFlags
import app.session.LogoutError
import app.experiments.FeatureFlag
import toothpick.InjectConstructor
import io.reactivex.observers.DisposableSingleObserver

@Singleton
@InjectConstructor
class SCSkillsSynchronisationUseCase(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<Boolean>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    skillsSynchronization: SkillSyncActions
) : ChangeSaveStatusUseCase {

    /**
     * Starting from just(Unit) and flatMapping defers selectSynchronisationStep until
     * subscription, so shouldSynchronise is checked on every subscribe rather than once when the
     * lazy value is built.
     */
    internal val synchronisationSingle: Single<Boolean> by lazy {
        Single.just(Unit)
            .flatMap {
                selectSynchronisationStep()
            }
    }

    private val synchronisationStep: Single<Boolean> by lazy {
        // concat subscribes to each action only after the previous one completes, so deletes
        // finish before sync and sync before load, and an error in any step skips the rest;
        // emitted values are dropped and plain completion becomes true.
        Observable.concat<Any>(
            skillsSynchronization.deleteSkills().toObservable(),
            skillsSynchronization.syncSkills().toObservable(),
            skillsSynchronization.loadSkills().toObservable()
        )
            .share()
            .ignoreElements()
            .toSingleDefault(true)
            .onErrorResumeNext { resolveError(it) }
            .doOnError(authenticationFailureInterceptor)
    }

    private val errorStep: Single<Boolean> by lazy {
        Single.just(false)
    }

    override fun execute(observer: DisposableSingleObserver<Boolean>, params: Unit?) {
        synchronisationSingle
            .subscribeOn(rxFactory.executorScheduler(threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(observer)
    }

    /**
     * Returns the Single without any schedulers applied, so threading is left to the caller's
     * chain.
     */
    override fun executeChainable(params: Unit?): Single<Boolean> {
        return synchronisationSingle
    }

    private fun handleAuthenticationFailure(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - skills sync")

    private fun resolveError(throwable: Throwable): SingleSource<out Boolean> {
        return when (throwable) {
            is CompositeException -> {
                val exceptions = throwable.exceptions
                val error = exceptions
                    .firstOrNull { it is LogoutError }
                    ?: exceptions.last()

                handleAuthenticationFailure(error)
            }
            else -> handleAuthenticationFailure(throwable)
        }
    }

    private fun selectSynchronisationStep(): Single<Boolean> {
        return if (shouldSynchronise()) synchronisationStep
        else
            errorStep
    }

    private fun shouldSynchronise(): Boolean =
        sessionUtil.isLoggedIn() &&
                featureResolver.isEnabled(FeatureFlag.SHOW_SKILLS)
}
