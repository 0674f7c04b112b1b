/*
 * Callbacks for consent visibility, consent, cancel and quick-filter events.
 */
package events

import search.QuickFilterType

interface ConsentListener {
    fun onShow()
    fun onHide()
    fun onConsent()
    fun onEvent(quickFilterType: QuickFilterType)
    fun onCancel()
}
