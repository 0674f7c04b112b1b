/*
 * Exposes one shared SearchCriteriaModel, created once when this file's class loads.
 */
package app.model.holder

import com.stepstone.base.domain.model.SearchCriteriaModel

val defaultModel: SearchCriteriaModel = SearchCriteriaModel.create()
