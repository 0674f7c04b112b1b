/*
 * Parcelable holder for an active email alert's what and where search terms and the AlertSource it
 * came from.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcelable
import com.stepstone.base.domain.model.AlertSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveEmailAlertModel(
        val what: String,
        val where: String,
        val alertSource: AlertSource
) : Parcelable
