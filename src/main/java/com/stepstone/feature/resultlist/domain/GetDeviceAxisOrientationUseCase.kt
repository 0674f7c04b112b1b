/*
 * Turns raw angle readings for one axis into a steadier stream. Each reading replaces the last
 * kept angle only when their magnitudes differ by at least 0.5. Repeated values are dropped, and
 * the latest value is emitted at most once per 60 ms window. Missing params produce an
 * IllegalArgumentException error.
 */
package com.stepstone.feature.resultlist.domain

import app.function.ObservableUseCase
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository
import di.PostExecutionThread
import di.ThreadExecutor
import search.list.Orientation
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@InjectConstructor
class GetDeviceAxisOrientationUseCase(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val deviceOrientationRepository: DeviceOrientationRepository,
) : ObservableUseCase<Float, GetDeviceAxisOrientationUseCase.AxisParams>(
    threadExecutor = threadExecutor,
    postExecutionThread = postExecutionThread,
    rxFactory = rxFactory
) {

    /**
     * Example: with last 1.0 and current -1.2, the magnitudes 1.0 and 1.2 differ by 0.2, so 1.0 is
     * kept. With current 1.6, the difference is 0.6, so 1.6 is used.
     */
    private fun pickStableValue(lastAngle: Float, currentAngle: Float): Float {
        val lastAngleAbs = abs(lastAngle)
        val nextAngleAbs = abs(currentAngle)

        // Angles are compared by magnitude, so a reading that only flips its sign is treated as unchanged
        val sensitivityThreshold = 0.5
        // if the difference is at least sensitivityThreshold, we continue using the new reading
        return if (abs(lastAngleAbs - nextAngleAbs) >= sensitivityThreshold) {
            currentAngle
        } else {
            // otherwise, keep using lastAngle
            lastAngle
        }
    }


    /**
     * scan passes the first reading through unchanged and then emits the kept angle each time.
     * distinctUntilChanged then drops the repeats produced by rejected readings. Finally, sample
     * forwards only the newest value in each interval.
     */
    override fun buildUseCaseObservable(params: AxisParams?): Observable<Float> {
        return when (params) {
            null -> Observable.error(
                IllegalArgumentException("Params must be provided!")
            )
            else -> deviceOrientationRepository.observeAxisOrientation(params.axis)
                .scan { lastAngle, newAngle ->
                    pickStableValue(lastAngle, newAngle)
                }
                .distinctUntilChanged()
                .sample(REPORT_INTERVAL, TimeUnit.MILLISECONDS)
        }
    }

    companion object {
        /**
         * Sampling period, in milliseconds, passed to sample.
         */
        private const val REPORT_INTERVAL = 60L
    }

    /**
     * Selects the axis that the repository observes.
     */
    class AxisParams(
        val axis: Orientation
    )
}
