/*
 * Decides whether search criteria are specific enough for an alert. It returns Invalid only when
 * neither the job title nor the location contains a letter or digit, and treats missing criteria
 * as Valid.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Singleton
import app.listing2.joinCriterionNames
import app.util3.containsLetterOrDigit
import app.util.nullIfBlank

@Singleton
internal class CriteriaValidationInteractor() {

    sealed class ValidationResult {
        object Valid : ValidationResult()
        object Invalid : ValidationResult()
    }

    /**
     * Null criteria map to Valid, not Invalid. For example, a title of "  " with a location of "-"
     * is Invalid, while the same title with "Berlin" is Valid.
     */
    fun validate(params: SearchCriteriaModel?): ValidationResult =
        params?.let {
            if (isBlankCriteria(extractJobTitle(it), extractLocation(it))) {
                ValidationResult.Invalid
            } else {
                ValidationResult.Valid
            }
        } ?: ValidationResult.Valid

    private fun extractJobTitle(params: SearchCriteriaModel) = params.what.description

    // Falls back to the free-text location when no criterion names are present
    private fun extractLocation(params: SearchCriteriaModel): String = params.joinCriterionNames().nullIfBlank() ?: params.where

    /**
     * Both strings must lack letters and digits for the criteria to count as blank; one usable
     * field is enough.
     */
    private fun isBlankCriteria(what: String, where: String) = !what.containsLetterOrDigit() && !where.containsLetterOrDigit()

}
