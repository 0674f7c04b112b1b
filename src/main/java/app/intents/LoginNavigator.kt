/*
 * Creates a plain login Intent, a login Intent tied to a login-flow entry point, and a
 * registration Intent.
 */
package app.intents

import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginNavigator {

    fun createLoginIntent(): Intent

    fun createLoginIntentFromEntryPoint(
        loginFlowEntryPoint: SCLoginFlowEntryPoint
    ): Intent

    fun createRegisterIntent(): Intent

}
