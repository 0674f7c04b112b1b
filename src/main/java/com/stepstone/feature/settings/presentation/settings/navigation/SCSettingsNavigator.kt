/*
 * Starts each destination on the settings screen from the injected SCActivity: external intents,
 * login, account and password screens, app settings and country-specific static web pages. The
 * static page URLs come from the stored country, which is matched to a language and then looked up
 * in StaticPagesConfig. Some methods start an intent only if the system can resolve it and
 * otherwise do nothing. openRateApp falls back to a help intent instead.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.net.Uri
import androidx.fragment.app.Fragment
import app.data.repository.PreferencesStorage
import app.intents.GoogleTagsConsentNavigator
import app.intents.LoginNavigator
import app.listing2.StaticPagesConfig
import app.listing2.StaticPagesConfig.StaticPages
import strings.R.string as StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val loginScreenIntentFactory: LoginNavigator,
    private val preferencesRepository: PreferencesStorage,
    private val staticPagesConfigurationModel: StaticPagesConfig,
    private val googleTagsConsentIntentFactory: GoogleTagsConsentNavigator,
) {

    /**
     * Country code leads to a language code, then to the country's pages, then to that language's
     * pages. A missing country or language throws IllegalStateException, which reaches every
     * caller of the static page and account deletion methods.
     */
    private fun getStaticPages(): StaticPages {
        val countryCode = preferencesRepository.getCountry()
        val languageCode = localeUtil.findLanguageMatchingLocale(countryCode).languageCode
        val countryPages = staticPagesConfigurationModel.getCountryPages(countryCode)
            ?: throw IllegalStateException("Country '$countryCode' not found!")
        return countryPages.getLanguagePages(languageCode) ?: throw IllegalStateException("Static pages for language '$languageCode' not found!")
    }

    /**
     * If createTermsIntent cannot be resolved, createHelpIntent is started without a resolvability
     * check.
     */
    fun openRateApp() {
        val intent = intentUtil.createTermsIntent()
        if (intentUtil.canResolveIntent(intent)) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(intentUtil.createHelpIntent())
        }
    }

    fun shareApp() {
        val resources = activity.resources
        val subject = String.format(resources.getString(StringIds.options_share_subject))
        val message = resources.getString(StringIds.options_share_body)
        val chooserTitle = resources.getString(StringIds.listing_toolbar_menu_share)

        val intent = intentUtil.createShareIntent(subject, message, chooserTitle)

        // If no app can handle the share, nothing happens and the user gets no feedback.
        if (intentUtil.canResolveIntent(intent)) {
            activity.startActivity(intent)
        }
    }

    fun openGoogleTagsConsent() {
        // The new-task flag is added to the intent the navigator returns, before it is started.
        val intent = googleTagsConsentIntentFactory.forGoogleTagsConsentExperience(activity, true)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun openLoginScreen() {
        activity.startActivity(loginScreenIntentFactory.createRegisterIntent())
    }

    /**
     * With NO_HISTORY the deletion screen is left off the back stack once the user moves away from
     * it. The aboutUs URL is resolved now, so a missing configuration throws before anything is
     * started.
     */
    fun openAccountDeletion() {
        activity.startActivity(
            Intent(activity, AccountDeletionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .putExtra("aboutUsUrl", getStaticPages().aboutUs)
        )
    }

    /**
     * The first, second and third static pages open the contactUs, privacyPolicy and termsOfUse
     * URLs, in that order.
     */
    fun openFirstStaticPage() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPages().contactUs))
    }

    fun openSecondStaticPage() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPages().privacyPolicy))
    }

    fun openThirdStaticPage() {
        activity.startActivity(intentUtil.createViewIntentForUrl(getStaticPages().termsOfUse))
    }

    fun openApplicationSettings() {
        activity.apply {
            startActivity(ApplicationSettingsActivity.Launcher.createIntent(this).apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Nothing is started if no app can resolve the view intent for the URI.
     */
    fun openUri(uri: Uri) {
        val intent = intentUtil.createViewIntentForPackage(uri)
        if (intentUtil.canResolveIntent(intent)) {
            activity.startActivity(intent)
        }
    }

    /**
     * With a request code, the result goes back to the given fragment. With null, the activity
     * starts login and no result is delivered.
     */
    fun openLogin(view: Fragment, optionalRequestCode: Int?) {
        val loginIntent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings)
        optionalRequestCode?.let {
            view.startActivityForResult(loginIntent, it)
        } ?: activity.startActivity(loginIntent)
    }

    /**
     * NO_HISTORY keeps the password screens off the back stack once the user leaves them.
     */
    fun openChangePassword() {
        activity.startActivity(
            Intent(activity, ChangePasswordActivity::class.java).addFlags(FLAG_ACTIVITY_NO_HISTORY)
        )
    }

    fun openForgottenPassword() {
        activity.startActivity(
            Intent(activity, ForgottenPasswordActivity::class.java).addFlags(FLAG_ACTIVITY_NO_HISTORY)
        )
    }

}
