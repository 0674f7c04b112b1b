package feature

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import javax.inject.Inject

/**
 * Feature checks for screens: answers come from the app's [FeatureFlags]; the named checks read the
 * flag that governs each feature.
 */
open class FeatureResolver @Inject constructor(private val featureFlags: FeatureFlags) {

    open fun isEnabled(feature: FeatureFlag): Boolean = featureFlags.isEnabled(feature)

    open fun getValue(feature: FeatureConfig): String = featureFlags.getFeatureValue(feature)

    open fun isFeatureEnabled(feature: FeatureFlag): Boolean = isEnabled(feature)

    /** Runtime (stored) flags are read the same way as the others. */
    open fun getGvFeatureFlag(feature: FeatureFlag): Boolean = isEnabled(feature)

    /** The new login screen is the harmonised authentication flow. */
    open fun isNewLoginScreenEnabled(): Boolean = isEnabled(FeatureFlag.HARMONISED_AUTH)

    /** The sign-in prompt on search results is the result list's login banner. */
    open fun isSignInPromptEnabled(): Boolean = isEnabled(FeatureFlag.SEARCH_RESULT_LOGIN_ACTION_BANNER)

    open fun isWorkPreferencesSyncEnabled(): Boolean = isEnabled(FeatureFlag.SHOW_WORK_PREFERENCES_SECTION)

    /** Connected accounts exist once a social login is on. */
    open fun isConnectedAccountsEnabled(): Boolean =
        isEnabled(FeatureFlag.FACEBOOK_LOGIN) || isEnabled(FeatureFlag.GOOGLE_LOGIN)

    /** 0 when user recommendations are off, 1 when they are shown. */
    open fun recommendationsVariant(): Int = if (isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) 1 else 0
}
