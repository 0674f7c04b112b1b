/*
 * Records one Firebase Performance trace for each native application send, using the tracker base
 * class's trace helpers. reportSend must come first: it creates the trace, stores the attachment
 * count as an attribute, sets the three upload counters to zero and then starts the trace. Because
 * the counters start from zero, later increment calls add to known values. The remaining methods
 * mark the result attribute as success or fail, raise the first-try success, first-try failure and
 * retry-failure counters, or set the total attachment size.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker

import apply.ApplicationTraceRepository

import javax.inject.Inject

class SCSendApplicationTraceRepositoryImpl @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : FirebasePerformanceTracker(firebasePerformanceApiWrapper), ApplicationTraceRepository {

    override fun reportSend(numberOfAttachments: Int) {
        createTrace(SEND_TRACE)
        // Attributes are strings, so the count is converted; 3 attachments are stored as "3".
        putAttribute(TRACE_PARAM_ATTACHMENT_FILES_COUNT to numberOfAttachments.toString())

        // upload counters start at zero for every send
        putMetric(TRACE_MEASUREMENT_SUCCESSFUL to 0L)
        putMetric(TRACE_MEASUREMENT_FAILED to 0L)
        putMetric(TRACE_MEASUREMENT_RETRY_FAILED to 0L)

        super.startTrace()
    }

    override fun reportSuccess() {
        putAttribute(PARAM_SEND_APPLICATION_RESULT to PARAM_SEND_APPLICATION_RESULT_SUCCESS)
    }

    override fun reportFirstTrySuccess() {
        incrementMetric(TRACE_MEASUREMENT_SUCCESSFUL to 1L)
    }

    /**
     * Adds a batch in one call: a count of 3 raises the first-try success metric by 3, the same as
     * three reportFirstTrySuccess calls.
     */
    override fun reportFirstTrySuccesses(count: Long) {
        incrementMetric(TRACE_MEASUREMENT_SUCCESSFUL to count)
    }

    override fun reportFirstTryFailure() {
        incrementMetric(TRACE_MEASUREMENT_FAILED to 1L)
    }

    override fun reportAttachmentsSize(fileSizeInBytes: Long) {
        // Integer division to kilobytes truncates, so 2,500 bytes are stored as 2 and anything
        // under 1,024 bytes as 0. This is a put, so a second call replaces the value instead of
        // adding to it.
        putMetric(TRACE_MEASUREMENT_TOTAL_FILE_SIZE to (fileSizeInBytes / 1024))
    }

    override fun reportRetryFailure() {
        incrementMetric(TRACE_MEASUREMENT_RETRY_FAILED to 1L)
    }

    override fun reportFailure() {
        // Success and failure write the same attribute, so whichever is called last wins.
        putAttribute(PARAM_SEND_APPLICATION_RESULT to PARAM_SEND_APPLICATION_RESULT_FAIL)
    }

    /**
     * Names under which the trace, its attribute, its metrics and its result values appear in
     * Firebase Performance.
     */
    private companion object {
        const val SEND_TRACE = "send_native_application"

        const val TRACE_PARAM_ATTACHMENT_FILES_COUNT = "attachment_files_count"
        const val TRACE_MEASUREMENT_SUCCESSFUL = "attachment_upload_successful_in_first_try"
        const val TRACE_MEASUREMENT_FAILED = "attachment_upload_failed_in_first_try"
        const val TRACE_MEASUREMENT_RETRY_FAILED = "attachment_upload_failed_after_retry"
        const val TRACE_MEASUREMENT_TOTAL_FILE_SIZE = "attachment_total_files_size"

        const val PARAM_SEND_APPLICATION_RESULT = "send_application_result"
        const val PARAM_SEND_APPLICATION_RESULT_SUCCESS = "success"
        const val PARAM_SEND_APPLICATION_RESULT_FAIL = "fail"
    }
}
