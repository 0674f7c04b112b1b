package com.stepstone.base.domain.model

import app.listing2.ApplyType
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

/**
 * What an apply to a listing is sent with: how it is applied to, the listing's ids and the apply details.
 */
data class ApplyDetails(
    val applyType: ApplyType?,
    val localId: String,
    val serverId: String,
    val details: SCApplyTypeDetails?
)
