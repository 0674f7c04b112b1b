package com.stepstone.feature.profile.presentation.workpreferences

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * What one work preference screen (job titles or job locations) shows: the add button's text while
 * the list is empty and once it has items, the title, description and illustration, and the
 * autocomplete type the add button opens.
 */
data class WorkPreferencesConfiguration(
    @StringRes val emptyTextRes: Int,
    @StringRes val filledTextRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageDrawableRes: Int,
    val autocompleteRequest: SCAutoCompleteType,
)
