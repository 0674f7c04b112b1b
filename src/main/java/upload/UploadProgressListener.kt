package upload

/**
 * Told how many bytes of an upload body have been written so far.
 */
fun interface UploadProgressListener {
    fun onProgress(bytesWritten: Long, totalBytes: Long)

    companion object {
        /**
         * Ignores progress, for uploads nobody watches.
         */
        @JvmField
        val NO_OP = UploadProgressListener { _, _ -> }
    }
}
