/*
 * Wraps a Retrofit Call<R> so that callers receive a Result<R> instead of error responses or
 * thrown failures. Both execute and enqueue pass the raw Response through parseResponse, and pass
 * exceptions or transport failures through toNetworkResult. Either path then reports
 * Response.success carrying Result.success or Result.failure. Lifecycle methods such as cancel,
 * isExecuted and timeout forward directly to the wrapped call.
 */
package app.net.result

import app.network.error.ApiException
import app.network.error.HttpException
import app.network.error.NetworkError
import app.network.error.ParseError
import app.network.error.UnknownError
import network.errors.WrappedIoException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

    internal class ResultCall<R>(
        private val delegate: Call<R>,
        private val successType: Type
    ) : Call<Result<R>> {

        override fun enqueue(callback: Callback<Result<R>>) {
            delegate.enqueue(ResultCallback(callback, this, this))
        }

        /**
         * Any Exception from the network call or from parsing becomes a Result.failure, so execute
         * does not throw it to the caller.
         */
        override fun execute(): Response<Result<R>> {
            return Response.success(
                try {
                    parseResponse(delegate.execute())
                } catch (e: Exception) {
                    Result.failure(e.toNetworkResult())
                }
            )
        }

        override fun isExecuted(): Boolean = delegate.isExecuted

        /**
         * Clones the delegate, so the copy can run again on its own while keeping the same
         * successType.
         */
        override fun clone(): Call<Result<R>> = ResultCall(delegate.clone(), successType)

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun cancel() = delegate.cancel()

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()

        /**
         * A non-2xx response becomes a failure with the status code and the error body text, for
         * example 404 with body "missing" gives HttpException(404, "missing"), and a missing error
         * body gives an empty string. A null body counts as success only when successType is Unit,
         * as with an empty 204 reply.
         */
        private fun <T> parseResponse(response: Response<T>): Result<T> {
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string().orEmpty()
                return Result.failure(HttpException(response.code(), errorBody))
            }

            val body = response.body()
            return when {
                body != null -> Result.success(body)
                successType == Unit::class.java -> Result.success(Unit as T)
                else -> Result.failure(java.lang.UnknownError("Response body was null"))
            }
        }

        private fun Throwable.toNetworkResult(): ApiException {
            return when (this) {
                is WrappedIoException -> NetworkError(this)
                is app.network.error.HttpException -> ParseError(this)
                else -> UnknownError(this)
            }
        }

        /**
         * Adapts the delegate's raw callback to the caller's Result callback. Because enqueue
         * passes this ResultCall as both resultCall and outer, each reply names the wrapper rather
         * than the delegate as its call.
         */
        private class ResultCallback<R>(
            private val callback: Callback<Result<R>>,
            private val resultCall: ResultCall<R>,
            private val outer: ResultCall<R>
        ) : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                callback.onResponse(
                    resultCall,
                    Response.success(outer.adaptResponse(response))
                )
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                callback.onResponse(
                    resultCall,
                    Response.success(Result.failure(outer.wrapError(t)))
                )
            }

            private fun ResultCall<R>.wrapError(t: Throwable): ApiException = t.toNetworkResult()
            private fun ResultCall<R>.adaptResponse(response: Response<R>): Result<R> =
                parseResponse(response) as Result<R>
        }
    }
