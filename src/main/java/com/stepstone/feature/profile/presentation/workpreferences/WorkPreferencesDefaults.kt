package com.stepstone.feature.profile.presentation.workpreferences

import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * The autocomplete each work preference list adds its items from: job titles from the "what"
 * suggestions, locations from the "where" suggestions.
 */
object WorkPreferencesDefaults {
    object Items {
        fun location(): SCAutoCompleteType = SCAutoCompleteType.Where
        fun jobTitle(): SCAutoCompleteType = SCAutoCompleteType.What
    }
}
