/*
 * Wraps a Retrofit instance and creates API service implementations from Kotlin class references.
 */
package network.client

import kotlin.reflect.KClass

import retrofit2.Retrofit

class ApiServiceFactory(
    private val retrofit: Retrofit
) {

    fun <T : Any> createService(kClass: KClass<T>): T {
        return retrofit.create(kClass.java)
    }
}
