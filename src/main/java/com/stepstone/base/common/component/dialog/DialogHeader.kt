/*
 * A vertical LinearLayout that inflates its own header layout and puts string resources into its
 * title and description text views.
 */
package com.stepstone.base.common.component.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources.LayoutIds
import app.resources.ViewIdResources
import viewbinding.bindView

open class DialogHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleTextView: TextView by bindView<TextView>(ViewIdResources.sc_dialog_header_title)
    private val descriptionTextView: TextView by bindView<TextView>(ViewIdResources.sc_dialog_header_description)

    init {
        // Inflating with this as root and true attaches the views here, which the bindView lookups
        // need before either setter runs.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_dialog_custom_header, this, true)
        orientation = VERTICAL
    }

    fun setDescription(@StringRes textRes: Int) {
        descriptionTextView.setText(textRes)
    }

    fun setTitle(@StringRes textRes: Int) {
        titleTextView.setText(textRes)
    }
}
