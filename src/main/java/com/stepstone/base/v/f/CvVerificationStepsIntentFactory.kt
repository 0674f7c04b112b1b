package com.stepstone.base.v.f

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.ExtraProfileData

/**
 * Intent that opens the CV verification steps for the profile data read from an uploaded CV.
 */
interface CvVerificationStepsIntentFactory {
    fun createIntent(context: Context, extraProfileData: ExtraProfileData): Intent
}
