/*
 * Builds a modal view with an image, a header, a message and two buttons, each button with an
 * optional label, all filled from XML attributes. On construction it inflates its layout into
 * itself, reads every styled attribute once, and passes each value to a setter. The button and
 * label setters hide their view when the value is null or empty. After construction only the
 * message can be changed through a public setter, and the primary button is the only child view
 * exposed to callers.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StyleableAttributeIds
import app.resources.ViewIdResources
import transition.findViewLazy

class ActionModalViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The setters called from applyAttributes read these fields only after the inflate call there,
     * so the child views exist by the time they are first read.
     */
    private val imageView: ImageView by findViewLazy<ImageView>(ViewIdResources.st_iv_component_action_modal_view)
    private val headerTextView: TextView by findViewLazy<TextView>(ViewIdResources.st_tv_component_action_modal_view_header)
    private val messageTextView: TextView by findViewLazy<TextView>(ViewIdResources.st_tv_component_action_modal_view_message)
    private val primaryButtonLabelTextView: TextView by findViewLazy<TextView>(ViewIdResources.st_tv_component_action_modal_view_primary_button_label)
    private val secondaryButtonLabelTextView: TextView by findViewLazy<TextView>(ViewIdResources.st_tv_component_action_modal_view_secondary_button_label)
    /**
     * Public, unlike the secondary button, so code outside this class can reach it, for example to
     * attach a click listener.
     */
    val primaryButton: Button by findViewLazy<Button>(ViewIdResources.st_btn_component_action_modal_view_primary_button)
    private val secondaryButton: Button by findViewLazy<Button>(ViewIdResources.st_btn_component_action_modal_view_secondary_button)

    /**
     * attrs is null when the view is created in code; each getString then returns null, so every
     * optional button and label ends up GONE.
     */
    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout's children become children of this LinearLayout.
        // This must come before the setters below, which touch those children.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_action_modal_view, this, true)
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttributeIds.SCActionModalViewComponent, 0, 0)
        val header = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_header)
        val message = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_message)
        val primaryButtonLabel = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_primaryButtonLabel)
        val secondaryButtonLabel = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_secondaryButtonLabel)
        val primaryButtonText = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_primaryButtonText)
        val secondaryButtonText = attributes.getString(StyleableAttributeIds.SCActionModalViewComponent_secondaryButtonText)
        // 0 is the fallback when no image attribute is set, and setImage treats it as "leave the
        // image view as the layout defines it".
        val image = attributes.getResourceId(StyleableAttributeIds.SCActionModalViewComponent_image, 0)
        setHeader(header)
        setMessage(message)
        setPrimaryButtonLabel(primaryButtonLabel)
        setPrimaryButtonText(primaryButtonText)
        setSecondaryButtonLabel(secondaryButtonLabel)
        setSecondaryButtonText(secondaryButtonText)
        setImage(image)
        // Recycled only after every value has been read into a local, because the TypedArray must
        // not be read once it is recycled.
        attributes.recycle()
    }

    /**
     * Unlike the button setters, a null or empty header or message only clears the text and leaves
     * the view visible.
     */
    private fun setHeader(text: String?) {
        headerTextView.text = text
    }

    fun setMessage(text: String?) {
        messageTextView.text = text
    }

    /**
     * A null or empty label sets GONE, so the label takes no space; otherwise it is filled and
     * shown. The three setters below follow the same pattern, so a missing secondaryButtonText,
     * for example, removes the secondary button entirely.
     */
    private fun setPrimaryButtonLabel(text: String?) {
        if (text.isNullOrEmpty()) {
            primaryButtonLabelTextView.visibility = GONE
        } else {
            primaryButtonLabelTextView.text = text
            primaryButtonLabelTextView.visibility = VISIBLE
        }
    }

    private fun setSecondaryButtonLabel(text: String?) {
        if (text.isNullOrEmpty()) {
            secondaryButtonLabelTextView.visibility = GONE
        } else {
            secondaryButtonLabelTextView.text = text
            secondaryButtonLabelTextView.visibility = VISIBLE
        }
    }

    private fun setPrimaryButtonText(text: String?) {
        if (text.isNullOrEmpty()) {
            primaryButton.visibility = GONE
        } else {
            primaryButton.text = text
            primaryButton.visibility = VISIBLE
        }
    }

    private fun setSecondaryButtonText(text: String?) {
        if (text.isNullOrEmpty()) {
            secondaryButton.visibility = GONE
        } else {
            secondaryButton.text = text
            secondaryButton.visibility = VISIBLE
        }
    }

    /**
     * Unlike the text setters, 0 never hides the view. The image view keeps whatever picture and
     * visibility the layout gave it.
     */
    private fun setImage(image: Int) {
        if (image != 0) {
            imageView.setImageResource(image)
            imageView.visibility = VISIBLE
        }
    }
}
