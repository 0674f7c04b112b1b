/*
 * Compound LinearLayout that inflates its own layout into itself on construction and shows a label
 * naming a language, with that name styled differently. Taps on the label go to one optional
 * OnActionClickListener. The label only gets its click listener inside setLanguageText, so before
 * that call taps on it reach nothing.
 */
package com.stepstone.base.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StyleResourceIds
import app.resources.ViewIdResources
import app.strings.StringIds
import transition.findChildViewLazy

class LanguageChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The lookup is lazy, so the view is found on first access, after init has inflated the layout
     * that holds it.
     */
    private val currentLanguageTextView: TextView by findChildViewLazy<TextView>(ViewIdResources.st_tv_language_change_label)

    private var actionClickListener: OnActionClickListener? = null

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        // attachToRoot is true so the inflated views become children of this view, which the child
        // lookup above relies on.
        LayoutInflater.from(context).inflate(LayoutIds.sc_view_language_change, this, true)
    }

    override fun onClick(v: View) {
        actionClickListener?.onActionClick()
    }

    fun setLanguageText(language: String) {
        val text = resources.getString(StringIds.language_change_label, language)
        SpannableString(text).apply {
            // Highlight the language name inside the label
            val position = text.indexOf(language)
            setSpan(
                TextAppearanceSpan(context, StyleResourceIds.StepstoneCore_LanguageChange),
                position,
                position + language.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            currentLanguageTextView.text = this
        }
        // Repeated calls set the same listener again, so onClick is never registered twice.
        currentLanguageTextView.setOnClickListener(this)
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener?) {
        // Passing null clears the listener, after which onClick does nothing.
        actionClickListener = onActionClickListener
    }

    interface OnActionClickListener {
        fun onActionClick()
    }
}
