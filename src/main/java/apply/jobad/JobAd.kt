/*
 * Holds one job ad's identifiers, apply web configuration, tracking data and entry point; only
 * jobAdId and trackLoadingTime are required.
 */
package apply.jobad

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

data class JobAd(
        val jobAdId: String,
        val harmonisedJobAdId: String?,
        val jobAdPerformance: String?,
        val applyWebConfig: ApplyWebConfig?,
        val trackingInfo: SearchAndListingTrackingInfo?,
        val entryPoint: SCListingScreenEntryPoint?,
        val trackLoadingTime: Boolean
)
