/*
 * Holds one job ad's details: a title and a list of labels are required, and the other fields are
 * optional.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep

@Keep
data class DataForJobAd(
    val data: Data
) {
    @Keep
    data class Data(
        val title: String,
        val companyName: String? = null,
        val companyLogoUrl: String? = null,
        val location: String? = null,
        val utcPostedDateTimestamp: String? = null,
        val utcExpiryDateTimestamp: String? = null,
        val labels: List<Label>
    ) {
        /**
         * Each label pairs its text with a type string.
         */
        @Keep
        data class Label(
            val label: String,
            val type: String
        )
    }
}
