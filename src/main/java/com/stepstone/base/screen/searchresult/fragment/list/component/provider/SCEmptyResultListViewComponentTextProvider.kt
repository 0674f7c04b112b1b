/*
 * Builds the styled "no results" message for an empty search. It fills the search-description
 * template with the what and where terms, then returns them bolded in a SpannableString. An empty
 * term is replaced by the all-jobs or all-locations label first.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import app.di3.FragmentScope
import app.strings.StringIds
import com.stepstone.base.core.common.extension.setBoldWord
import javax.inject.Inject

@FragmentScope
class SCEmptyResultListViewComponentTextProvider @Inject constructor(private val activity: Activity) {

    @SuppressLint("StringFormatInvalid")
    fun buildNoResultsText(what: String, where: String): Spanned {
        // An empty "what" is shown as the all-jobs label, so the message never has a blank gap.
        // The same fallback applies to "where" below.
        val whatToSearch = if (what.isNullOrEmpty()) activity.getString(StringIds.search_all_jobs) else what
        val whereToSearch = if (where.isNullOrEmpty()) activity.getString(StringIds.search_all_locations) else where
        // The "what" label starts where the first format placeholder sits in the raw template
        val spannedIndex = activity.getString(StringIds.search_no_results_description).indexOfFirst { char -> char == '%' }

        val text = activity.getString(StringIds.search_no_results_description, whatToSearch, whereToSearch)
        return SpannableString(text).apply {
            // Text before the first '%' is copied unchanged into the filled string, so the
            // template index is also where the "what" term starts.
            setBoldWord(whatToSearch, spannedIndex)
            // The "where" term is found by its first occurrence in the filled text, whatever text
            // comes before it.
            setBoldWord(whereToSearch, text.indexOf(whereToSearch))
        }
    }
}
