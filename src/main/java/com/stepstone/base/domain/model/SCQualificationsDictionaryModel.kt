package com.stepstone.base.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One qualification of the server's dictionary; education entries point at it by id.
 */
@Parcelize
data class SCQualificationsDictionaryModel(
    val id: Int,
    val name: String
) : Parcelable
