package events

import feature.FeatureResolver

/**
 * Callbacks for the consent flow's show, hide, result and events.
 */
interface ConsentListener {
    fun onShow()
    fun onHide()
    fun onConsent()
    fun onEvent(event: FeatureResolver)
    fun onCancel()
}
