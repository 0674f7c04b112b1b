/*
 * Lets subclasses serialize themselves to JSON bytes with the ObjectMapper taken from the base
 * scope, throwing JsonProcessingException when writing fails.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import app.di3.ScopeManager.getFromBaseScope as fromBaseScope

abstract class SCJsonSerializable {

    @Throws(JsonProcessingException::class)
    open fun toJsonBytes(): ByteArray = fromBaseScope(ObjectMapper::class.java).writeValueAsBytes(this)
}
