/*
 * Two constants that tag SalaryDetailsApi.type as EXACT or PREDICTED.
 */
package com.stepstone.base.api

enum class SalaryType(private val type: String) {
    EXACT("EXACT"),
    PREDICTED("PREDICTED")
}
