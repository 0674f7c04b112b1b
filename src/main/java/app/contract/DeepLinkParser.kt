/*
 * Reports whether a URI can be handled and parses it into nullable search criteria.
 */
package app.contract

import android.net.Uri
import com.stepstone.base.domain.model.SearchCriteriaModel

interface DeepLinkParser {

    fun canHandle(uri: Uri): Boolean

    fun parseDeepLink(uri: Uri): SearchCriteriaModel?
}
