/*
 * Exposes one top-level SearchCriteriaModel, built once through its create factory.
 */
package app.shared

import com.stepstone.base.domain.model.SearchCriteriaModel

val instance: SearchCriteriaModel = SearchCriteriaModel.create()
