/*
 * Serializable salary range with currency, pay period and exact-or-predicted type.
 */
package app.listing2

import java.io.Serializable

data class SalaryDetailsModel(
    val min: Double,
    val max: Double,
    val currency: String,
    val period: SalaryPeriod,
    val type: SalaryType
) : Serializable
