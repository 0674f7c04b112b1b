/*
 * Lets Retrofit service methods declare Call<Result<T>>. The get method claims only such return
 * types and builds an adapter that tells Retrofit to convert the body as T, then wraps each
 * created Call<T> in a ResultCall.
 */
package app.net.result

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {

        private class ResultCallAdapter(
            private val responseType: Type
        ) : CallAdapter<Any, Call<Result<Any>>> {

            override fun responseType(): Type {
                // For Result<User> this returns User, which is the type Retrofit's converter
                // decodes.
                return getParameterUpperBound(0, responseType as ParameterizedType)
            }

            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(
                delegate = call,
                successType = responseType()
            )
        }

        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Returning null lets Retrofit try other factories, while a raw Call or a raw Result
            // fails the check with IllegalStateException.
            if (getRawType(returnType) != Call::class.java) {
                return null
            }
            check(returnType is ParameterizedType) {
                "Return type must be a parameterized type."
            }
            val firstParam = getParameterUpperBound(0, returnType)
            if (getRawType(firstParam) != Result::class.java) {
                return null
            }
            check(firstParam is ParameterizedType) {
                "Response type must be a parameterized type."
            }
            return ResultCallAdapter(firstParam)
        }

    }
