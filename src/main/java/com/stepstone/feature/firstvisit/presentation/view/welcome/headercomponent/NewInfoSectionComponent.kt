/*
 * Newer header section that greets the user: setUserName fills the hello line with the styled name
 * and also sets the description text.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import firstvisit.databinding.NewInfoSectionBinding
import app.strings.StringIds

class NewInfoSectionComponent(context: Context, attrs: AttributeSet) : NewHeaderSectionComponent(context, attrs) {

    private val binding: NewInfoSectionBinding = NewInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setUserName(spannableText: Spannable) {
        // The description is set here rather than at inflation, so it appears only once a name has
        // been supplied.
        binding.infoTextView.text = context.getString(StringIds.onboarding_letsgo_description)
        binding.helloTextView.text = spannableText
    }
}
