/*
 * Header section that shows a count as a locale-formatted number beside a plural-aware label;
 * callers supply the number through setCount.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import firstvisit.databinding.CounterSectionBinding
import app.strings.PluralResources

class ListingCounterComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding: CounterSectionBinding = CounterSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        binding.counter.text = formatCount(count)
        // The plural form comes from the raw count, for example 1 versus 1500, not from the
        // formatted text.
        binding.label.text = resources.getQuantityString(PluralResources.onboarding_job_count_subtitle, count)
    }
}
