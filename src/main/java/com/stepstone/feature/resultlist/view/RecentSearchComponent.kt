/*
 * Shows a recent-search link plus an optional job count. The count view is hidden while jobsCount
 * is null. Otherwise it shows a plural string for the count, with its digits replaced by the
 * output of formatInt. Outside edit mode the constructor inflates the binding, then applies the
 * jobsCount XML attribute, then underlines the link text. That order is needed because the
 * jobsCount setter writes to the binding.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.resultlist.databinding.RecentSearchBinding
import app.strings.PluralResources
import app.strings.StringIds
import app.ui.ids.LayoutIds
import app.ui.ids.StyleableIds
import formatting.formatInt

class RecentSearchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var jobsCount: Int? = null
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the view's space in the layout, so surrounding
            // views do not shift when a count arrives.
            binding.recentSearchJobsCount.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
            value?.let { setJobsCountText(it) }
        }

    private lateinit var binding: RecentSearchBinding

    init {
        if (!isInEditMode) {
            inflateBinding()
            readAttributes(attrs)
            setupLinkText()
        } else {
            inflateEditModeLayout()
        }
    }

    private fun setJobsCountText(jobsCount: Int) {
        jobsCount.apply {
            // getQuantityString picks the plural form by the count and inserts the number
            // unformatted. replace then swaps that plain text, for example "1500", for formatInt's
            // version of the same number.
            binding.recentSearchJobsCount.text = resources
                .getQuantityString(PluralResources.recent_search_bar_jobs_count, this, this)
                .replace(toString(), formatInt())
        }
    }

    private fun inflateBinding() {
        binding = RecentSearchBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateEditModeLayout() {
        LayoutInflater.from(context)
            .inflate(LayoutIds.component_recent_search, this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.RecentSearchComponent).apply {

            // With no attribute set this is 0, not null, so the count view starts visible with the
            // text for zero.
            jobsCount = getInteger(StyleableIds.RecentSearchComponent_jobsCount, 0)

            recycle()
        }
    }

    private fun setupLinkText() {
        val underlinedLinkText = SpannableString(context.getString(StringIds.search_recent_searches_title)).apply {
            // The span runs from 0 to length, so the whole title is underlined.
            setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.recentSearchLink.text = underlinedLinkText
    }

    fun setOnLinkClickListener(listener: () -> Unit) {
        binding.recentSearchLink.setOnClickListener { listener() }
    }
}
