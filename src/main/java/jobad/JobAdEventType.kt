package jobad

/**
 * The job-ad web page's messages, by the event name the page posts.
 */
enum class JobAdEventType(val eventName: String) {
    JOB_AD_CONTENT_LOADED("WebviewHandleContentLoaded"),
    JOB_AD_SAVE_JOB_CLICKED("WebviewHandleSaveJobAd"),
    JOB_AD_UNSAVE_JOB_CLICKED("WebviewHandleUnsaveJobAd"),
    JOB_AD_OPEN_JOB_CLICKED("WebviewHandleOpenJobAd"),
    JOB_AD_APPLY_BUTTON_CLICKED("WebviewHandleOpenApply")
}
