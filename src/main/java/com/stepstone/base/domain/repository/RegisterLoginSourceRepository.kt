package com.stepstone.base.domain.repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

/**
 * Remembers where the current login or registration started, for tracking.
 */
interface RegisterLoginSourceRepository {
    fun captureSource()
    fun setLoginFlowSource(loginFlowEntryPoint: SCLoginFlowEntryPoint)
    val loginSource: String
}
