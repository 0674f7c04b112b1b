/*
 * Carries a job agent's search inputs (what, where and radius) plus the selected filters by key.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep

@Keep
data class DataForJobAgent(
    val categorizationForJobAgent: CategorizationForJobAgent,
    val selectedFilters: Map<String, String>
) {
    /**
     * Radius falls back to 30.0 when not given.
     */
    @Keep
    data class CategorizationForJobAgent(
        val what: String? = null,
        val where: String? = null,
        val radius: Double = 30.0
    )
}
