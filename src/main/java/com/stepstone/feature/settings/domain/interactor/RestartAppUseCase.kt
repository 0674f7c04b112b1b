/*
 * Shows a short toast saying the app will restart in a number of whole seconds, waits the given
 * time, then relaunches the launcher activity in a new task and exits the process. The caller must
 * be in a coroutine. If no launch intent or component is found, the method simply returns after
 * the delay.
 */
package com.stepstone.feature.settings.domain.interactor

import android.app.Application
import android.content.Intent
import android.widget.Toast
import com.stepstone.base.util.message.SCToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.strings.StringIds
import javax.inject.Inject

class RestartAppUseCase @Inject constructor(
    private val appContext: Application,
    private val toastUtil: SCToastUtil
) {

    suspend fun exec(restartTimeMs: Long) {
        // Integer division truncates, so 2500 ms shows "2" in the message and anything under 1000
        // ms shows "0".
        val chosenLanguageIntervalInSeconds = restartTimeMs / 1_000

        // Only the toast switches to the main dispatcher, because it must be shown there; the
        // delay keeps the caller's context.
        withContext(Dispatchers.Main) {
            toastUtil.showToast(
                appContext.getString(
                    StringIds.settings_country_change_app_will_be_restarted,
                    chosenLanguageIntervalInSeconds.toString()
                ),
                Toast.LENGTH_SHORT
            )
        }
        delay(restartTimeMs)

        // Relaunch the launcher activity in a fresh task, then end the current process
        appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)?.let { intent ->
            intent.component?.let {
                // makeRestartActivityTask clears the existing task, so the launcher activity
                // starts as the root of a new one.
                val mainIntent = Intent.makeRestartActivityTask(it)
                appContext.startActivity(mainIntent)
                Runtime.getRuntime().exit(0)
            }
        }
    }
}
