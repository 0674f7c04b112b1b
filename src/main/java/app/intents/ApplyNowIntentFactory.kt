/*
 * Builds Intents for applying to a listing. One is built from a tracking code, a listing id and a
 * user id. The other is built from apply-type details, whether screening questions are available
 * and an integer open type.
 */
package app.intents

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

interface ApplyNowIntentFactory {

    fun createApplyIntent(
        context: Context,
        trackingCode: String,
        listingId: String,
        userId: String
    ): Intent

    fun createApplyDetailsIntent(
        context: Context,
        applyTypeDetails: SCApplyTypeDetails,
        screeningQuestionsAvailable: Boolean,
        applyOpenType: Int
    ): Intent
}
