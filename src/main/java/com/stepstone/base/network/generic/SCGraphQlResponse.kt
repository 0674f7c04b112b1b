/*
 * Generic GraphQL envelope: data holds the typed result and errors holds the error list, and
 * either is null when its field is absent.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

open class SCGraphQlResponse<T> {

    @JsonProperty(value = "data", required = false)
    var data: T? = null
        private set

    @JsonProperty(value = "errors", required = false)
    var errors: List<SCBaseError>? = null
        private set
}
