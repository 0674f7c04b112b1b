package analytics

import android.annotation.SuppressLint
import a00.b_2
import api.SsaApiService
import app.event.BaseEvent
import app.logging2.Logger
import az.q_2
import az.w_2
import reporting.ReporterConfiguration
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AnalyticsReporter(
    configuration: ReporterConfiguration,
    private val apiService: SsaApiService,
    private val logger: Logger,
    private val eventPipeline: b_2<BaseEvent<*>>,
    private val ioScheduler: w_2,
    bufferScheduler: w_2
) {

    /**
     * Batches flush after timeWindowSeconds or maxCount events, whichever comes first. Empty
     * windows are skipped.
     */
    init {
        // Events are batched by time window or count; a failed batch is logged and dropped.
        eventPipeline
            .f(configuration.timeWindowSeconds, TimeUnit.SECONDS, bufferScheduler, configuration.maxCount)
            .H { it.isNotEmpty() }
            .J {
                // Each send runs on ioScheduler. A failure is logged and replaced by an empty
                // result, so one bad batch never ends the pipeline.
                apiService.sendData(it)
                    .s0(ioScheduler)
                    .z { logger.logError("Report events failure.", it) }
                    .f0(q_2.E())
            }
            .p0(
                { logger.logDebug("Report events success") },
                { logger.logError("FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening", it) }
            )
    }

    /**
     * Events are only buffered here. Sending happens later, when the batch window closes.
     */
    fun report(event: BaseEvent<*>) {
        eventPipeline.c(event)
    }
}
