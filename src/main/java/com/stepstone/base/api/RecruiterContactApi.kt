/*
 * Holds a recruiter's contact details, with every field nullable. Its generated equals compares
 * all six fields, and ListingApi.equals relies on it for recruiter. Being Serializable lets it
 * travel inside serialized objects.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class RecruiterContactApi constructor(

        @JsonProperty("firstName")
        val firstName: String? = null,

        @JsonProperty("lastName")
        val lastName: String? = null,

        @JsonProperty("jobTitle")
        val jobTitle: String? = null,

        @JsonProperty("email")
        val email: String? = null,

        @JsonProperty("phoneNumber")
        val phoneNumber: String? = null,

        @JsonProperty("photoURL")
        val photoUrl: String? = null

): Serializable
