/*
 * Maps each apply-flow tracking event to the fixed event name string it carries.
 */
package apply

enum class ApplyTrackingEvent(val eventName: String) {
    APPLY_FLOW_STARTED("Application Embedded Flow Started"),
    APPLY_FLOW_ENDED("Application Confirmed"),
    APPLY_FLOW_APPLICATIONS("Applications"),
    APPLY_ERROR_OCCURRED("Apply Error Occured"),
    APPLICATION_FORM_CLOSED("Application Form Closed"),
    APPLY_AUTHENTICATION_EXPIRED("Apply Authentication Expired"),
    APPLY_JOB_AGENT_CREATED("Job Agent Created"),
    APPLY_JOB_AGENT_SOURCE_CONFIRMATION("applyconfirm-c2a_android"),
    APPLY_WEB_VIEW_ERROR_NO_CONNECTION("error_webviewApply_noConnection"),
    APPLY_WEB_VIEW_ERROR_OTHER("error_webviewApply_other"),
    /**
     * Shares its name with APPLY_WEB_VIEW_ERROR_OTHER, so anything keyed only by eventName sees
     * both as one event.
     */
    APPLY_WEB_VIEW_ERROR_OTHER_RETRY("error_webviewApply_other"),
    APPLY_LOADING_ENDED("Apply Loading Ended")
}
