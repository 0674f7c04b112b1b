/*
 * Parcelable description of an inactive email alert: email, source, search criteria, location and
 * filters. The radius, sinceDate and what fields fall back to -1, 0 and an empty string when they
 * are omitted.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcelable
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class InactiveEmailAlertModel(
    val email: String,
    val source: AlertSource,
    val criteriaSearchModel: CriteriaSearchModel,
    val where: String,
    val radius: Int = -1,
    val sinceDate: Long = 0,
    val filters: List<FilterItem>,
    val what: String = ""
) : Parcelable
