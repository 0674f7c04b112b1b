/*
 * Holds the reporter settings and checks the batching limits at construction.
 */
package reporting

import android.os.Build
import app.logging2.Logger
import app.logging2.ReportingLogger

data class EventReporterConfiguration @JvmOverloads constructor(
    val envMetadata: EnvMetadata,
    val metadata: ReporterMetadata,
    val appName: String,
    val packageName: String,
    val appVersion: String,
    val timeWindowSeconds: Long = 10,
    val maxCount: Int = 3,
    val logger: Logger? = ReportingLogger(false),
) {
    /**
     * Computed once at construction; for example, "Jobs/5.1/Android/34" on SDK level 34.
     */
    val userAgent: String = lazy { "$appName/$appVersion/Android/${Build.VERSION.SDK_INT}" }.value

    /**
     * check throws IllegalStateException for values out of range; the defaults of 3 and 10 pass.
     */
    init {
        check(maxCount in 1..100) { "Max count of batched messages must be between 1 and 100." }
        check(timeWindowSeconds in 10..60) { "Time window of message batching must be between 10 and 60 seconds." }
    }
}
