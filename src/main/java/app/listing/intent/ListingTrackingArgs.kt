/*
 * Bundles an activity, a listing server id and a callback that dispatches tracking data for a
 * page.
 */
package app.listing.intent

import com.stepstone.base.common.activity.SCActivity

class ListingTrackingArgs(
    val activity: SCActivity,
    val listingServerId: String,
    val applicationIntentsTrackSendDispatcher: (trackingPage: String, data: Map<String, String>) -> Unit
)
