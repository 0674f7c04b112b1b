package com.stepstone.base.data.mapper

import app.listing2.ApplyType
import com.stepstone.base.db.model.ApplyMethod

/**
 * A stored listing's apply method as the apply type of the same name.
 */
object ApplyTypeMapper {

    fun toApplyType(applyMethod: ApplyMethod): ApplyType = ApplyType.valueOf(applyMethod.name)
}
