/*
 * Parcelable pair of a search criterion's type and value strings.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CriteriaSearchModel(
    val type: String,
    val value: String
) : Parcelable
