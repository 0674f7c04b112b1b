package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor

/**
 * First state of the initializer: the encryption key is prepared before anything reads the install id or
 * stored user data.
 */
class SCStartInitializationState : InitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        stateContext.transitionTo(SCInitCryptographyUtilState())
    }
}
