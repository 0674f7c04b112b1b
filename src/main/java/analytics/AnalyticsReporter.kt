/*
 * Collects events pushed through a shared subject and sends them to the API in batches. report
 * feeds the subject. The pipeline wired in init buffers events until the configured time window
 * passes or maxCount events arrive, drops empty buffers, and sends each batch on the IO scheduler.
 */
package analytics

import android.annotation.SuppressLint
import io.reactivex.subjects.PublishSubject
import api.SsaApiService
import app.event.BaseEvent
import app.logging2.Logger
import io.reactivex.Observable
import io.reactivex.Scheduler
import reporting.ReporterConfiguration
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AnalyticsReporter(
    configuration: ReporterConfiguration,
    private val apiService: SsaApiService,
    private val logger: Logger,
    private val eventPipeline: PublishSubject<BaseEvent<*>>,
    private val ioScheduler: Scheduler,
    bufferScheduler: Scheduler
) {

    init {
        // Events are batched by time window or count; a failed batch is logged and dropped.
        eventPipeline
            .buffer(configuration.timeWindowSeconds, TimeUnit.SECONDS, bufferScheduler, configuration.maxCount)
            .filter { it.isNotEmpty() }
            .flatMap {
                // flatMap lets batches be sent at the same time. Turning a send error into an
                // empty stream keeps one failed batch from ending the outer subscription.
                apiService.sendData(it)
                    .subscribeOn(ioScheduler)
                    .doOnError { logger.logError("Report events failure.", it) }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe(
                { logger.logDebug("Report events success") },
                { logger.logError("FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening", it) }
            )
    }

    fun report(event: BaseEvent<*>) {
        eventPipeline.onNext(event)
    }
}
