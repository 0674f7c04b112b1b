/*
 * Records a performance trace for sending a native application through the
 * AbstractPerformanceTrace helpers. start creates the trace, stores the file count as an
 * attribute, seeds the three upload counters and starts the trace. The record methods then add to
 * those counters, set the total size and mark success or failure. The total size is stored as
 * whole kilobytes by integer division, so 1536 bytes records 1.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import com.stepstone.base.util.firebaseperformance.AbstractPerformanceTrace

import javax.inject.Inject

import apply.ApplicationTraceRepository

class SendApplicationTraceRepositoryImpl @Inject constructor(
        firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : AbstractPerformanceTrace(firebasePerformanceApiWrapper),
        ApplicationTraceRepository {

    /**
     * Counters are set to 0 before startTrace so that later incrementMetric calls count up from
     * zero. The file count is stored as an attribute, so it is converted to a String.
     */
    override fun start(filesCount: Int) {
        createTrace(TRACE_NAME)
        putAttribute(ATTACHMENT_FILES_COUNT to filesCount.toString())
        putMetric(ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to 0L)
        putMetric(ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY to 0L)
        putMetric(ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY to 0L)
        super.startTrace()
    }

    // Size is recorded in kilobytes
    override fun recordTotalFilesSize(filesSize: Long) = putMetric(
            ATTACHMENT_TOTAL_FILES_SIZE to filesSize / 1024
    )

    override fun recordFirstTryUploadSuccess() =
        incrementMetric(ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to 1L)

    /**
     * Adds a whole batch at once, so passing 3 raises the first-try success counter by 3, as three
     * calls to recordFirstTryUploadSuccess would.
     */
    override fun recordFirstTryUploadSuccesses(successfulUploads: Long) =
            incrementMetric(ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to successfulUploads)

    override fun recordFirstTryUploadFailure() =
        incrementMetric(ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY to 1L)

    override fun recordRetryUploadFailure() =
        incrementMetric(ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY to 1L)

    override fun recordSendApplicationSuccess() =
            putAttribute(SEND_APPLICATION_RESULT to "success")

    override fun recordSendApplicationFailure() =
            putAttribute(SEND_APPLICATION_RESULT to "fail")

    private companion object {
        const val TRACE_NAME = "send_native_application"
        const val ATTACHMENT_FILES_COUNT = "attachment_files_count"
        const val ATTACHMENT_TOTAL_FILES_SIZE = "attachment_total_files_size"
        const val ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY = "attachment_upload_successful_in_first_try"
        const val ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY = "attachment_upload_failed_in_first_try"
        const val ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY = "attachment_upload_failed_after_retry"
        const val SEND_APPLICATION_RESULT = "send_application_result"
    }
}
