/*
 * Opens a URL in a Custom Tab with extra request headers. It binds to the browser's Custom Tabs
 * service first and launches the tab only from callbacks that run after connecting. All state sits
 * in customTabsConfig, which each step replaces with a copy holding toolbar colour, connection,
 * session and built intent. launchUrl builds a callback and a connection, stores the connection,
 * then binds. unbindService releases the stored connection and clears it.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import app.resources.AnimationResources
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import com.stepstone.base.util.CustomTabsHolder
import com.stepstone.base.util.SCCustomTabsWrapper
import app.log.Logger
import talent.nav.TalentView
import toothpick.InjectConstructor
import app.deeplink.WebLinksBrowserDelegate
import android.app.Activity

@InjectConstructor
class SCWebLinksAndroidXBrowserDelegateImpl(
    private val customTabsWrapper: SCCustomTabsWrapper
) : WebLinksBrowserDelegate {
    /**
     * Starts with only the fade animations; launchUrl fills in colour, connection, session and
     * intent.
     */
    private var customTabsConfig: CustomTabsHolder = CustomTabsHolder(enterAnimResId = AnimationResources.sc_anim_fade_in_with_delay, exitAnimResId = AnimationResources.sc_anim_fade_out)

    override fun unbindService(view: TalentView?) {
        // Runs only if a connection was stored. Nulling both fields afterwards makes a second call
        // do nothing.
        customTabsConfig.connection?.let { connection ->
            view?.requireHostActivity()?.unbindService(connection)
            customTabsConfig.session = null
            customTabsConfig.connection = null
        }
    }

    override fun launchUrl(view: TalentView?, uri: Uri, headers: Bundle) {
        view?.requireHostActivity()?.let { activity: Activity ->
            customTabsConfig = customTabsConfig.copy(toolbarColor = activity.getThemeColor(ThemeAttrResources.toolbarBackgroundColor))
        }
        val customTabsCallback = customTabsWrapper.createCallback { result: Boolean ->
            result.takeIf { !it }?.let {
                Logger.debug("Custom headers will be blocked (CORS), " +
                    "look for the logcat comment like: Ignoring non-CORS-safelisted header (...) in EXTRA_HEADERS ")
            }
            openCustomTab(view, uri, headers)
        }
        val customTabsConnection = customTabsWrapper.createConnection(
            connectionSuccessfulAction = {
                customTabsConfig = customTabsConfig.copy(session = it.newSession(customTabsCallback))
                it.warmup(0)
                customTabsConfig.session?.mayLaunchUrl(uri, null, listOf())
                customTabsWrapper.mayLaunchUrl(uri, customTabsConfig.session).takeIf { !it }?.apply {
                    Logger.debug("Custom headers will be blocked (CORS), " +
                        "look for the logcat comment like: Ignoring non-CORS-safelisted header (...) in EXTRA_HEADERS ")
                    openCustomTab(view, uri, headers)
                }
            },
            serviceDisconnectedAction = { customTabsConfig.session = null }
        )
        // The connection is stored before binding, so unbindService can release it even if no
        // connection callback ever runs.
        customTabsConfig = customTabsConfig.copy(connection = customTabsConnection)
        view?.requireHostActivity()?.let { activity ->
            try {
                customTabsWrapper.bindToBrowser(activity, customTabsConnection)
            } catch (e: ActivityNotFoundException) {
                Logger.debug("Custom tabs service not found. Make sure you've enabled that: %s",
                    "https://support.google.com/chrome/answer/95417?co=GENIE.Platform%3DAndroid&oco=1")
                // Rethrown after logging so the caller can fall back to another way of opening the
                // uri.
                throw e
            }
        }
    }

    private fun openCustomTab(view: TalentView?, uri: Uri, bundle: Bundle) {
        view?.requireHostActivity()?.let {
            // The intent is built from the current config, stored back, and given the headers
            // before launch.
            val builtIntent = customTabsWrapper.buildCustomTabsIntent(it, customTabsConfig)
            customTabsConfig = customTabsConfig.copy(intent = builtIntent)
            customTabsWrapper.putHeaders(builtIntent, bundle)
            builtIntent.launchUrl(it, uri)
        }
    }
}
