/*
 * Custom banner view that inflates its alert layout into itself and shows a title and a subtitle.
 * Text can come from XML attributes at construction, from the string properties or from resource
 * IDs. Every route ends in the property setters, which store the value and push it to the inflated
 * views. Click listeners go to the binding's root view.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AlertBannerBinding

class JobAlertBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by initViews during construction. The setters use safe calls, so a value set while
     * this is null is only stored.
     */
    private var binding: AlertBannerBinding? = null

    var title: String = ""
        set(value) {
            field = value
            binding?.alertTitle?.text = value
        }

    var subtitle: String = ""
        set(value) {
            field = value
            binding?.alertSubtitle?.text = value
        }

    fun setTitle(titleResId: Int) {
        this.title = context.getString(titleResId)
    }

    fun setSubtitle(subtitleResId: Int) {
        this.subtitle = context.getString(subtitleResId)
    }

    /**
     * Views are inflated before attributes are read, so the title and subtitle setters have a
     * binding to write to.
     */
    init {
        initViews()
        attrs?.let {
            applyAttributes(attrs)
        }
    }

    private fun initViews() {
        binding = AlertBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, JobAlertBannerStyleable.JobAlertBannerComponent)

        // getString returns null for an attribute the XML does not set, and the property then
        // keeps its empty default.
        typedArray.getString(JobAlertBannerStyleable.JobAlertBannerComponent_title)?.let { title ->
            this.title = title
        }

        typedArray.getString(
            JobAlertBannerStyleable.JobAlertBannerComponent_subtitle
        )?.let { caption ->
            this.subtitle = caption
        }

        typedArray.recycle()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding?.root?.setOnClickListener(listener)
    }
}
