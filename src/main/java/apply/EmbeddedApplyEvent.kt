/*
 * Lists embedded apply-flow events, each paired with a distinct message string, covering start,
 * end, errors, expired authentication, success and job-agent creation.
 */
package apply

enum class EmbeddedApplyEvent (val message: String) {
    APPLY_STARTED("EmbeddedApplyFlowStarted"),
    APPLY_ENDED("EmbeddedApplyFlowEnded"),
    APPLY_RETURNED_ERROR("EmbeddedApplyFlowReturnedError"),
    APPLY_AUTHENTICATION_EXPIRED("EmbeddedApplyFlowAuthenticationExpired"),
    APPLY_ABORT_ERROR("EmbeddedApplyAbortError"),
    APPLY_NOW_SUCCEEDED("ApplyNowSucceeded"),
    APPLY_CREATE_JOB_AGENT("WebviewHandleCreateJobAgent")
}
