/*
 * Reports as a single Boolean whether Google Play services are available, by comparing the code
 * from SCGoogleApiAvailability with ConnectionResult.SUCCESS.
 */
package com.stepstone.base.domain.interactor

import app.function.SingleUseCase
import io.reactivex.Single
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class CheckIfGooglePlayServicesIsAvailableUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, rxFactory: SCRxFactory,
                                                  private val googleApiAvailability: SCGoogleApiAvailability
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // fromCallable defers the check until subscription, so each subscriber gets a fresh
        // reading and a thrown exception becomes an error signal; any code other than SUCCESS
        // gives false.
        return Single.fromCallable({
            googleApiAvailability.getPlayServicesAvailability() == ConnectionResult.SUCCESS
        })
    }

}
