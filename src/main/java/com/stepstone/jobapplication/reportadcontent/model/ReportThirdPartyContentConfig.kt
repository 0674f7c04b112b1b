/*
 * Wraps the nullable list of per-country entries that buildReportUrl searches.
 */
package com.stepstone.jobapplication.reportadcontent.model

import androidx.annotation.Keep

@Keep
data class ReportThirdPartyContentConfig(
    var config: List<ReportContentCountryConfig>?
)
