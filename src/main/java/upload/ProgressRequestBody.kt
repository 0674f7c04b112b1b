package upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps a body and reports to the listener each time more of it is written; totalBytes is the
 * size the caller gives (the file's size).
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: UploadProgressListener,
    private val totalBytes: Int
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onProgress(written, totalBytes.toLong())
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
    }
}
