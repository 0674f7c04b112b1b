package apply

/**
 * The performance trace of sending a native application: how many files go with it, their total
 * size, how their uploads went and whether the application was sent. The record* names are what
 * the Firebase trace implementation writes; the track* names are what the send use case reports,
 * each one recording the matching measurement.
 */
interface ApplicationTraceRepository {

    fun start(filesCount: Int)

    fun stop()

    fun recordTotalFilesSize(filesSize: Long)

    fun recordFirstTryUploadSuccess()

    fun recordFirstTryUploadSuccesses(successfulUploads: Long)

    fun recordFirstTryUploadFailure()

    fun recordRetryUploadFailure()

    fun recordSendApplicationSuccess()

    fun recordSendApplicationFailure()

    fun trackTotalAttachmentsSize(filesSize: Long) = recordTotalFilesSize(filesSize)

    /**
     * Attachments already on the server need no upload, so they count as first-try successes.
     */
    fun trackRemoteAttachmentsCount(count: Int) = recordFirstTryUploadSuccesses(count.toLong())

    fun trackAttachmentUploadSuccess() = recordFirstTryUploadSuccess()

    fun trackAttachmentUploadError() = recordFirstTryUploadFailure()

    fun trackAttachmentUploadRetryError() = recordRetryUploadFailure()

    fun trackApplicationSendSuccess() = recordSendApplicationSuccess()

    fun trackApplicationSendError() = recordSendApplicationFailure()
}
