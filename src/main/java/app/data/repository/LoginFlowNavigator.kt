package app.data.repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginFlowNavigator {
    fun finishLoginFlow()
    fun startLoginFlow(entryPoint: SCLoginFlowEntryPoint)
    /**
     * Returns null when no login flow is current.
     */
    fun getCurrentLoginFlow(): String?
}
