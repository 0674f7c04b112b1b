/*
 * Routes each line from OkHttp's HTTP logging interceptor to the wrapped Logger's logDebug.
 */
package app.logging2

import okhttp3.logging.HttpLoggingInterceptor

class LoggerAdapter(private val logger: Logger) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.logDebug(message)
    }
}
