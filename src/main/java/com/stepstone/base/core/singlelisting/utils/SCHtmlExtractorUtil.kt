/*
 * Extracts the quoted href of the first HTML base tag in the content, or an empty string when none
 * matches.
 */
package com.stepstone.base.core.singlelisting.utils

import javax.inject.Singleton

@Singleton
class SCHtmlExtractorUtil {
    fun extractBaseHref(content: String): String =
        baseHrefPattern.find(content)?.groups?.get(1)?.value ?: ""

    companion object {
        private val baseHrefPattern = Regex(
            "<base[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
        )
    }
}
