package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One interview of an application as the server sends it. id is the server's id of the interview,
 * which the local InterviewDb keeps as its remoteId; version changes with every server-side edit.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class InterviewApi(
    @JsonProperty("id")
    val id: String = "",
    @JsonProperty("applicationId")
    val applicationId: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("location")
    val location: String? = null,
    @JsonProperty("date")
    val date: Long = 0L,
    @JsonProperty("time")
    val time: String? = null,
    @JsonProperty("contactName")
    val contactName: String? = null,
    @JsonProperty("contactPhone")
    val contactPhone: String? = null,
    @JsonProperty("notes")
    val notes: String? = null,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("version")
    val version: Int = 0,
    @JsonProperty("active")
    val isActive: Boolean = true
)
