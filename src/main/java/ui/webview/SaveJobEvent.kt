package ui.webview

/**
 * Tells the web pages that the job ad [jobAdId] was saved ([isSaved]) or unsaved in the app, so a page showing it
 * updates its save state; the event carries its own script, a "saveJob" DOM event with both values.
 */
class SaveJobEvent(jobAdId: String, isSaved: Boolean) : EventNameProvider {
    override val eventName: String =
        "window.dispatchEvent(new CustomEvent('saveJob', { detail: { jobAdId: '$jobAdId', isSaved: $isSaved } }));"
}
