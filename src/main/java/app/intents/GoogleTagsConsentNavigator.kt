/*
 * Creates the consent-screen Intent. isClosable defaults to false.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface GoogleTagsConsentNavigator {
    fun forGoogleTagsConsentExperience(context: Context, isClosable: Boolean = false): Intent
}
