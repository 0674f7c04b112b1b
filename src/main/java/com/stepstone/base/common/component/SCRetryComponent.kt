/*
 * Full-size, centered error view with an icon, a message and a retry button. It is built on
 * SCBaseCustomViewLinearLayout with vertical orientation and a colored background. init calls
 * initView, whose onViewInflated hook fills the icon and message from XML attributes. Later calls
 * can replace the icon and message, hide the button or attach its click handling.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StyleableAttributeIds
import app.resources.ViewIdResources
import transition.findViewLazy
import transition.setClickAction

class SCRetryComponent(
    context: Context,
    val attrs: AttributeSet
) : SCBaseCustomViewLinearLayout(context, attrs) {

    private val iconImageView: ImageView by findViewLazy<ImageView>(ViewIdResources.component_error_imageView)
    private val messageTextView: TextView by findViewLazy<TextView>(ViewIdResources.component_error_message)
    val retryButton: Button by findViewLazy<Button>(ViewIdResources.component_error_retry_button)

    override val layoutResource: Int
        get() = LayoutIds.sc_component_retry_list_view

    override val backgroundColor: Int
        get() = ColorResources.sc_listing_error_background

    override val layoutOrientation: Int
        get() = LinearLayoutCompat.VERTICAL

    init {
        initView()
        // Set in code after inflation, so the component asks to fill its parent and centers its
        // children.
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
    }

    override fun onViewInflated() {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributeIds.SCRetryComponent, 0, 0)
        val image = typedArray.getDrawable(StyleableAttributeIds.SCRetryComponent_image)
        val message = typedArray.getString(StyleableAttributeIds.SCRetryComponent_message)
        typedArray.recycle()
        iconImageView.setImageDrawable(image)
        messageTextView.text = message
    }

    /**
     * Null or 0 keeps the current icon. The same holds for setMessage, so showError(0, 0) changes
     * nothing.
     */
    fun setImage(image: Int?) {
        if (image != null && image != 0) {
            iconImageView.setImageResource(image)
        }
    }

    fun setMessage(message: Int?) {
        if (message != null && message != 0) {
            messageTextView.setText(message)
        }
    }

    fun hideRetryButton() {
        retryButton.visibility = View.GONE
    }

    fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {
        retryButton.setOnClickListener(listener)
    }

    /**
     * Image is applied before message. Either one is skipped when it is 0.
     */
    fun showError(message: Int, image: Int) {
        setImage(image)
        setMessage(message)
    }

    fun setOnRetryButtonDebouncingClickListener(action: (View) -> Unit) {
        retryButton.setClickAction {
            action(this)
        }
    }
}
