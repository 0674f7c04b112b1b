/*
 * Builds the Intent that launches CvVerificationActivity, with the caller's ExtraProfileData
 * attached as an extra.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.v.f.CvVerificationStepsIntentFactory
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity

import javax.inject.Singleton

@Singleton
class CvVerificationStepsIntentFactoryImpl : CvVerificationStepsIntentFactory {
    override fun createIntent(
        context: Context,
        extraProfileData: ExtraProfileData
    ): Intent {
        return Intent(context, CvVerificationActivity::class.java).also {
            // The activity has to read the model back under this same string key. This putExtra
            // overload compiles only if ExtraProfileData is Parcelable or Serializable.
            it.putExtra("extraProfileData", extraProfileData)
        }
    }
}
