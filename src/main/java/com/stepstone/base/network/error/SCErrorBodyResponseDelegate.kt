/*
 * Lazily parses a Volley error's response body into an SCBaseResponse when the delegated property
 * is read. getValue returns null without a volleyError, injects the ObjectMapper, walks the cause
 * chain for response bytes, then deserialises them, logging and returning null when parsing fails.
 */
package com.stepstone.base.network.error

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError
import com.android.volley.ServerError
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.generic.SCBaseResponse

import app.di3.ScopeManager

import java.util.concurrent.ExecutionException

import javax.inject.Inject

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import timber.log.Timber

import app.session.ErrorWithBody

class SCErrorBodyResponseDelegate : ReadOnlyProperty<ErrorWithBody, SCBaseResponse<*>?> {

    /**
     * Filled by ScopeManager.injectIntoBaseScope in getValue; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper

    private fun extractResponseBytes(requestResponseError: ErrorWithBody): ByteArray? {
        // Walk the cause chain until a response body is found or the chain ends
        var throwable: Throwable? = requestResponseError
        var result: ByteArray? = ByteArray(0)
        // A null throwable falls to the else branch and ends the loop, so a chain with no
        // AuthFailureError or ServerError yields the empty array.
        while (result != null && result.isEmpty()) {
            when (val current = throwable) {
                is AuthFailureError -> {
                    result = current.networkResponse?.data
                    break
                }
                is ServerError -> {
                    result = current.networkResponse?.data
                    break
                }
                is ErrorWithBody -> throwable = current.volleyError
                is VolleyError -> throwable = current.cause
                is ExecutionException ->
                    throwable = current.cause
                else -> {
                    break
                }
            }
        }
        return result
    }

    override fun getValue(thisRef: ErrorWithBody, property: KProperty<*>): SCBaseResponse<*>? {
        if (thisRef.volleyError == null) {
            return null
        }
        ScopeManager.injectIntoBaseScope(this)
        val errorBodyBytes = extractResponseBytes(thisRef)
        // Empty bytes mean the walk found no body.
        if (errorBodyBytes?.isEmpty() == true) {
            return null
        }
        return try {
            objectMapper.readValue(errorBodyBytes, SCBaseResponse::class.java)
        } catch (cause: Exception) {
            Timber.e(cause, "Could not parse error response")
            null
        }
    }
}
