/*
 * Builds the configuration for the two work preference screens, desired locations and desired job
 * titles. Each configuration pairs its text, title, description and illustration resources with
 * the matching default autocomplete request.
 */
package com.stepstone.feature.profile.presentation.workpreferences

import io.R
import toothpick.InjectConstructor

@InjectConstructor
class WorkPreferencesConfigurationFactory {
    /**
     * Each call builds a new value. The two methods differ only in the resources and the
     * WorkPreferencesDefaults.Items request they pick.
     */
    fun createLocationConfiguration() = WorkPreferencesConfiguration(
        emptyTextRes = R.string.profile_job_preferences_desired_locations_cta_empty,
        filledTextRes = R.string.profile_job_preferences_desired_locations_cta_filled,
        titleRes = R.string.profile_job_preferences_desired_locations_title,
        descriptionRes = R.string.profile_job_preferences_desired_locations_text,
        imageDrawableRes = R.drawable.job_location_illustration,
        autocompleteRequest = WorkPreferencesDefaults.Items.location(),
    )

    fun createJobTitleConfiguration() = WorkPreferencesConfiguration(
        emptyTextRes = R.string.profile_job_preferences_desired_jobs_cta_empty,
        filledTextRes = R.string.profile_job_preferences_desired_jobs_cta_filled,
        titleRes = R.string.profile_job_preferences_desired_jobs_title,
        descriptionRes = R.string.profile_job_preferences_desired_jobs_text,
        imageDrawableRes = R.drawable.job_title_illustration,
        autocompleteRequest = WorkPreferencesDefaults.Items.jobTitle(),
    )
}
