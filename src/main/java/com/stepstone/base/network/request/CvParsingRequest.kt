package com.stepstone.base.network.request

import android.net.Uri
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import components.ComponentPair

/**
 * Uploads a CV file as a multipart POST to cv/parse; the server answers with what it read from it (CvParsingApi).
 */
class CvParsingRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    fileUri: Uri
) : SCBaseMultipartRequest<CvParsingResponse>(CV_PARSING_URL, fileUri, requestComponentsHolder) {

    override fun getResponseClass(): Class<CvParsingResponse> = CvParsingResponse::class.java

    /** Parsing an upload takes a while, as attachment uploads do: 30 s. */
    init {
        timeoutMillis = CV_PARSING_TIMEOUT_MILLIS
    }

    companion object {
        private const val CV_PARSING_URL = "cv/parse"
        private const val CV_PARSING_TIMEOUT_MILLIS = 30000
    }
}
