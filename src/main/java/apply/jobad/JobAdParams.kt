package apply.jobad

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

/**
 * The job ad the harmonised job ad screen shows, with what is known of it so far.
 */
data class JobAdParams(
    val jobAdId: String,
    val harmonisedJobAdId: String?,
    val jobAdPerformance: String?,
    val applyWebConfig: ApplyWebConfig?,
    val trackingInfo: SearchAndListingTrackingInfo?,
    val entryPoint: SCListingScreenEntryPoint?,
    val trackLoadingTime: Boolean
)
