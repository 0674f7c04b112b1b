/*
 * An apply type with code 19 that is done in the native UI.
 */
package com.stepstone.base.common.entrypoint

import kotlinx.parcelize.Parcelize

@Parcelize
data class SCNativeApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {
    override fun getTypeCode() = 19

    override fun isNativeApply() = true
}
