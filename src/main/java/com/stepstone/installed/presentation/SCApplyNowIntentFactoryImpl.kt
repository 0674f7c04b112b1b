/*
 * Maps the ApplyNowIntentFactory calls onto the intent builders of the one-click confirmation
 * screen and the apply activity, with no state or dependencies of its own.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.ApplyNowIntentFactory
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyNowIntentFactoryImpl : ApplyNowIntentFactory {
    /**
     * All four arguments go unchanged to SCOneClickApplyConfirmationActivity.createIntent.
     */
    override fun createApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String) =
        SCOneClickApplyConfirmationActivity.createIntent(context, trackingCode, listingId, userId)

    /**
     * ApplyActivity.newInstance builds the intent from the type details, the screening-questions
     * flag and the open type, all passed unchanged.
     */
    override fun createApplyDetailsIntent(
        context: Context,
        applyTypeDetails: SCApplyTypeDetails,
        screeningQuestionsAvailable: Boolean,
        applyOpenType: Int
    ): Intent = ApplyActivity.newInstance(
        context,
        applyTypeDetails,
        screeningQuestionsAvailable,
        applyOpenType
    )
}
