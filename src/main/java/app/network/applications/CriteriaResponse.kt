package app.network.applications

import model.CriteriaData
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of the criteria call for one facet.
 */
class CriteriaResponse : SCBaseResponse<CriteriaData>()
