package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A file (CV or other attachment) stored on the user's account, as the attachments calls list it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FileApi {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("createdTime")
    var createdTime: Long? = null

    @JsonProperty("mimeType")
    var mimeType: String? = null

    @JsonProperty("size")
    var size: Long = 0
}
