/*
 * Opens the system share flow for a listing. A send-text intent is built from subject and message,
 * wrapped by the share intent provider, then started from the given activity.
 */
package com.stepstone.feature.listingscreen.navigator

import android.app.Activity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.listingscreen.util.SCShareIntentProvider
import javax.inject.Inject

class SCListingShareNavigator @Inject constructor(
    private val intentUtil: SCIntentUtil,
    private val shareIntentProvider: SCShareIntentProvider,
) {

    fun shareListing(activity: Activity, subject: String?, message: String) {
        val intent = intentUtil.createSendTextIntent(subject, message)
        val chooserIntent = shareIntentProvider.createShareIntent(intent)
        activity.startActivity(chooserIntent)
    }
}
