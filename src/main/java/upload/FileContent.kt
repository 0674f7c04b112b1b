package upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.InputStream

/**
 * A request body read from a stream; the stream can be written out once.
 */
class FileContent(private val mediaType: MediaType?, private val inputStream: InputStream) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun writeTo(sink: BufferedSink) {
        inputStream.source().use { sink.writeAll(it) }
    }
}
