/*
 * Receives the events of pushed HTTP/2 streams, keyed by stream id: request headers, response
 * headers, body data and resets. The companion holds a shared handler that returns true to every
 * callback and discards incoming data.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface PushHandler {

    fun onRequest(
        streamId: Int,
        requestHeaders: List<Header>,
    ): Boolean

    fun onHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        last: Boolean,
    ): Boolean

    fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        last: Boolean,
    ): Boolean

    fun onReset(
        streamId: Int,
        errorCode: ErrorCode,
    )

    companion object {

        // @JvmField makes this a plain static field for Java callers, with no getter.
        @JvmField
        val noOpHandler: PushHandler = NoOpPushHandler()

        private class NoOpPushHandler : PushHandler {

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                last: Boolean,
            ): Boolean {
                // Skips byteCount bytes so the source moves past this data even though nothing
                // reads it.
                source.skip(byteCount.toLong())
                return true
            }

            // Resets need no cleanup here, because this handler keeps no per-stream state.
            override fun onReset(
                streamId: Int,
                errorCode: ErrorCode,
            ) {

            }

            override fun onRequest(
                streamId: Int,
                requestHeaders: List<Header>,
            ): Boolean {
                return true
            }

            override fun onHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                last: Boolean,
            ): Boolean {
                return true
            }
        }

    }
}
