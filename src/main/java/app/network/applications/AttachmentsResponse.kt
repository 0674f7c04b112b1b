/*
 * Maps the attachments list reply: the generic envelope's data is an Items block holding the
 * files.
 */
package app.network.applications

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.FileApi
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Envelope of attachments/list.
 */
class AttachmentsResponse : SCBaseResponse<AttachmentsResponse.Items>() {

    /**
     * The data block: the account's files.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Items {
        /**
         * Null when the reply has no items key; unknown keys are skipped.
         */
        @JsonProperty("items")
        var items: List<FileApi>? = null
    }
}
