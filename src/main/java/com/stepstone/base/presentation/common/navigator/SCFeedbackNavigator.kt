/*
 * Builds a feedback email intent and starts it from the activity only when some app can handle it.
 * The recipient is the stored country's support email with the brand name formatted in. The
 * subject carries the brand and the upper-cased country code. The body ends with a footer of app,
 * device, install and user details.
 */
package com.stepstone.base.presentation.common.navigator

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import app.brand.BrandSettings
import app.di3.FragmentScope
import app.data.repository.PreferencesStorage
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUserProvider
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCFeedbackNavigator constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesStorage,
    private val userProvider: SCUserProvider,
    private val appVersionUtil: SCAppVersionUtil,
    private val applicationApkRelatedNamingProvider: BrandSettings
) {

    private fun buildFeedbackIntent(): Intent? {
        val resources = activity.resources
        val countryCode = preferencesRepository.getCountry().uppercase(Locale.UK)
        val email =
            localeUtil.getCountryByCode(preferencesRepository.getCountry()).supportEmail
        val androidVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // An empty country code leaves the bracket text out of the subject rather than formatting
        // an empty value into it.
        val countryBrackets =
            if (TextUtils.isEmpty(countryCode)) {
                ""
            } else {
                String.format(
                    resources.getString(StringIds.settings_feedback_email_country_brackets),
                    countryCode
                )
            }

        val installId = preferencesRepository.getInstallId()
        // Same pattern as countryBrackets: the footer gets an empty string when no install id is
        // stored.
        val installIdFormatted =
            if (TextUtils.isEmpty(installId)) {
                ""
            } else {
                String.format(
                    resources.getString(StringIds.settings_feedback_email_install_id),
                    installId
                )
            }

        // Falls back to an empty string when no user is signed in or the user has no email.
        val userEmail = userProvider.user?.email ?: ""
        // The support email is itself a format string with the brand name substituted in.
        // String.format ignores extra arguments, so an address without a placeholder is used
        // unchanged.
        val feedbackEmail = String.format(email, applicationApkRelatedNamingProvider.brandName)
        val subject = String.format(
            resources.getString(StringIds.settings_feedback_email_subject),
            applicationApkRelatedNamingProvider.brandName,
            countryBrackets
        )
        // The footer arguments are positional: brand, version name, Android release, manufacturer,
        // model, install id text and user email. The footer string resource must consume them in
        // this order.
        val config = String.format(
            resources.getString(StringIds.options_feedback_email_footer),
            applicationApkRelatedNamingProvider.brandName,
            appVersionUtil.getVersionName(),
            androidVersion,
            manufacturer,
            model,
            installIdFormatted,
            userEmail
        )
        val emailText = resources.getString(StringIds.options_feedback_email_body) + config
        return intentUtil.createEmailIntent(arrayOf(feedbackEmail), subject, emailText)
    }

    fun sendFeedback() {
        val intent = buildFeedbackIntent()
        // When no app can handle the intent, the feedback is dropped without any message.
        if (intentUtil.canResolveIntent(intent)) {
            activity.startActivity(intent)
        }
    }


}
