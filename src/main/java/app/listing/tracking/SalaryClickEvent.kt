/*
 * Reports a salary click to Adobe, naming the action by salary type and always setting
 * job.salaryclick to 1.
 */
package app.listing.tracking

import android.app.Application
import app.listing2.SalaryType
import util.exhaustive
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class SalaryClickEvent(
    application: Application,
    private val salaryType: SalaryType
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            when (salaryType) {
                SalaryType.EXACT -> "Exact Salary Click"
                SalaryType.PREDICTED -> "Predicted Salary Click"
            }.exhaustive,
            mutableMapOf(Pair("job.salaryclick", "1"))
        )
    }

}
