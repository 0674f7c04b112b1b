package app.intents

import android.content.Context
import android.content.Intent

/**
 * Intent for the profile's work experience list screen.
 */
interface WorkExperienceIntentFactory {
    fun createWorkExperienceIntent(context: Context): Intent
}
