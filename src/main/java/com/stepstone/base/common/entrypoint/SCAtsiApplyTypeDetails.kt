/*
 * An apply type with code 20 that is not done in the native UI.
 */
package com.stepstone.base.common.entrypoint

import kotlinx.parcelize.Parcelize

@Parcelize
data class SCAtsiApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {
    override fun getTypeCode() = 20

    override fun isNativeApply() = false
}
