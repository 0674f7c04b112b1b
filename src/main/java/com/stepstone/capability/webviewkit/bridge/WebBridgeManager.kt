package com.stepstone.capability.webviewkit.bridge

import android.webkit.WebView
import bridge2.BridgeErrorCode
import app.bridge.event.BridgeError
import app.bridge.event.Log
import app.network.call.ApiCallInterceptor
import app.provider.ResourceProvider
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventCodec
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import webbridge.WebBridgeCall

/**
 * Class responsible for managing communications between android application
 * and web pages running inside android webviews.
 *
 * @property androidToWebBridge Bridge used to communicate with web application
 * @property webToAndroidBridge Bridge used to receive messages from web application
 * @property plugins Configured plugins to be used in the communication
 * @param dispatchers Dispatchers to be used
 */
@Singleton
class WebBridgeManager @Inject constructor(
	private val androidToWebBridge: AndroidToWebBridge,
	private val webToAndroidBridge: WebToAndroidBridge,
	private val plugins: Map<String, @JvmSuppressWildcards Provider<ApiCallInterceptor>>,
	private val dispatchers: ResourceProvider,
) {
	/****************************************************************************************
	 *                                QUEUE
	 ****************************************************************************************/
	private val scope = CoroutineScope(dispatchers.secondary + SupervisorJob())
    /**
     * Shared by every WebBridgeCall so that incoming decoding and outgoing encoding use one
     * format.
     */
    private val eventParser = WebBridgeEventCodec()

	/****************************************************************************************
	 *                                WEB VIEW INSTANCE
	 ****************************************************************************************/
	private var webView: WebView? = null
	private val attachMutex = Mutex()
	private val detachMutex = Mutex()
	/**
	 * Keyed by event id and guarded by detachMutex, not attachMutex; entries are added in
	 * processWebEvent and removed only through RemovePendingCallAction.
	 */
	private val pendingCalls = mutableMapOf<String, WebBridgeCall>()

	/******************************************************************************************
	 *                                LIFE CYCLE
	 ******************************************************************************************/
	init {
		// We register handler for new events here to ensure that
		// they are received only once, even if new web views are attached.
		webToAndroidBridge.addListener(::processWebEvent)
	}

	/******************************************************************************************
	 *                                MESSAGE PROCESSING
	 ******************************************************************************************/
    /**
     * Parse and process incoming event.
     * @param rawEvent raw event received from web part.
     */
    private fun processWebEvent(rawEvent: String) {
        try {
            // Parsed outside the coroutine so that parsing errors reach the handlers below
            val event = eventParser.decode(rawEvent)
            scope.launch {
                // Wrap it to android bridge call
                val bridgeCall = WebBridgeCall(
                    androidToWebBridge,
                    eventParser,
                    event,
                    RemovePendingCallAction(event),
                )

                // Let's first check if we don't already have registered processing of this message.
                // If not, we add it to pending calls.
                detachMutex.withLock {
                    // A duplicate event id while the first call is still pending is dropped
                    // without a second ack, so the web side gets one acknowledgment per id until
                    // RemovePendingCallAction clears it.
                    if (pendingCalls.containsKey(event.id))
                        return@launch
                    pendingCalls[event.id] = bridgeCall
                }

                // Send acknowledgment
                bridgeCall.sendAck()

                routeBridgeCall(event.topicPrefix, bridgeCall)
            }
        } catch (e: IllegalStateException) {
            // Only these two exception types are caught; failures inside the launched coroutine
            // are not seen here and are isolated by the SupervisorJob instead.
            Log.logError(BridgeError.UnknownBridgeError("Event processing error", e))
        } catch (e: SerializationException) {
            Log.logError(BridgeError.UnknownBridgeError("Event parsing error", e))
        }
    }

	/**
	 * Try to route web bridge call to its plugin for processing
	 * @param pluginId ID of destination plugin
	 * @param call web bridge call itself
	 */
	private suspend fun routeBridgeCall(pluginId: String, call: WebBridgeCall) {
		// The plugin is created from its Provider on every call, so a missing topic prefix is
		// found only here, after the ack was already sent.
		val plugin = plugins[pluginId]?.get()
		if (plugin != null)
			plugin.handleBridgeCall(call)
		else {
			// The error reply goes back through the call so the web side gets an answer even when
			// no plugin handles the topic; the call stays pending unless the call itself triggers
			// its remove action.
			call.sendError(BridgeErrorCode.UNSUPPORTED_TOPIC_PREFIX)
			Log.logError(BridgeError.PluginNotFoundError(pluginId))
		}
	}

	/**
	 * Action to be executed when an the pending call job is completed
	 * @property event event to be removed from pending calls
	 */
	private inner class RemovePendingCallAction(
		private val event: WebBridgeEvent
	) : () -> Unit {
		/**
		 * Invokes the action
		 */
		override fun invoke() {
			removePendingCall()
		}

		/**
		 * Remove pending call if any
		 */
		private fun removePendingCall() {
			// Removal runs in its own coroutine because invoke() is not suspending and the map is
			// guarded by detachMutex; until it runs, a resent event with the same id is still
			// treated as a duplicate.
			scope.launch {
				detachMutex.withLock {
					pendingCalls.remove(event.id)
				}
			}
		}
	}

	/******************************************************************************************
	 *                                WEB VIEW ATTACHMENT
	 ******************************************************************************************/
	/**
	 * Attach web view to the bridge and allow bidirectional communication
	 * between android application and web application loaded inside the web view
	 * @param newWebView Web View instance to be attached to the bridge
	 * @see detachWebView
	 */
	fun attachWebView(newWebView: WebView) {
		scope.launch {
			// Use mutex to ensure that only one webView is attached
			// at a time.
			attachMutex.withLock {
				// If webview is already attached
				webView?.let { webView ->
					if (webView !== newWebView) {
						// Only one Web View can be attached, so the previous one is detached
						Log.logError(
							BridgeError.AnotherWebViewAttachedError(
								newWebView.id,
								webView.id,
							)
						)
						// Replacing a different view detaches the old one first, so its javascript
						// interface is removed and androidToWebBridge never holds two views.
						internalDetachWebView()
					} else {
						Log.logError(
							BridgeError.WebViewAlreadyAttachedError(
								webView.id
							)
						)
						// Reattaching the same view is a no-op apart from the log, so the
						// javascript interface is not added twice.
						return@launch
					}
				}

				internalAttachWebView(newWebView)
			}
		}
	}

	/**
	 * Detach web view and stop bidirectional communication
	 * between android application and web application loaded
	 * inside the web view
	 * @see attachWebView
	 */
	fun detachWebView() {
		scope.launch {
			// Use mutex to ensure that multiple detachment
			// calls do not interfere.
			attachMutex.withLock {
				internalDetachWebView()
			}
		}
	}

	/**
	 * Perform details of web view attachment.
	 * This function is thread safe.
	 *
	 * @param view Web View instance to be attached to the bridge
	 */
	private suspend fun internalAttachWebView(view: WebView) {
		// The javascript interface, the field and the outbound bridge are all set on the primary
		// dispatcher, keeping the WebView calls on its own thread.
		withContext(dispatchers.primary) {
			view.addJavascriptInterface(webToAndroidBridge, "AndroidBridge")
			webView = view
			androidToWebBridge.attachWebView(view)
		}
	}

	/**
	 * Perform details of web view detachment.
	 * This function is thread safe.
	 */
	private suspend fun internalDetachWebView() {
		// Detaching with nothing attached returns without touching androidToWebBridge, so repeated
		// detach calls are harmless.
		val webView = webView ?: return

		// Removing javascript interface must be performed on main thread
		withContext(dispatchers.primary.immediate) {
			webView.removeJavascriptInterface("AndroidBridge")
		}

		// The field is cleared only after both bridges are detached; callers hold attachMutex, so
		// attach cannot interleave between these steps.
		androidToWebBridge.detachWebView()
		this@WebBridgeManager.webView = null
	}
}
