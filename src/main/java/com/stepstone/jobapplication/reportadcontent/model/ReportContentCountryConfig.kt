/*
 * One country's report settings: the country key, an enabled flag, the base url and the allowed
 * languages, all nullable.
 */
package com.stepstone.jobapplication.reportadcontent.model

import androidx.annotation.Keep

@Keep
data class ReportContentCountryConfig(
    val country: String?,
    val enabled: Boolean?,
    val url: String?,
    val lang: List<String>?
)
