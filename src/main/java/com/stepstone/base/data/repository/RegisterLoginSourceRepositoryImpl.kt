/*
 * Holds the source label of the current login or registration flow, taken from
 * RegisterLoginSourceProvider.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider
import javax.inject.Singleton
import app.data.repository.LoginFlowNavigator
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class RegisterLoginSourceRepositoryImpl(
    private val sourceProvider: RegisterLoginSourceProvider
) : LoginFlowNavigator {

    /**
     * Empty until captureSource or setLoginFlowSource runs, and each later call overwrites the
     * value before it.
     */
    private var source = ""

    override fun captureSource() {
        source = sourceProvider.getMagicLinkSource()
    }

    override fun setLoginFlowSource(loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        source = sourceProvider.getLoginSource(loginFlowEntryPoint)
    }

    /**
     * Returns the stored value as it is, without computing it again.
     */
    override val loginSource: String
        get() = source
}
