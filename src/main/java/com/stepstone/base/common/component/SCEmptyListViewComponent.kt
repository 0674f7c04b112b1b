/*
 * Empty-state view for lists, showing a message, a details text, an image and a button. On
 * construction it injects its dependencies through the hosting Activity, inflates a layout chosen
 * by an overridable method, and then applies any XML attributes. The injected layout configuration
 * decides whether the image is shown at all. The message hides or shows itself depending on the
 * text it receives.
 */
package com.stepstone.base.common.component

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.StyleableAttributeIds
import app.resources.ViewIdResources
import com.google.android.material.button.MaterialButton
import com.stepstone.base.util.SCLayoutConfigurationUtil
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import transition.findViewLazy

open class SCEmptyListViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val messageTextView: TextView by findViewLazy(ViewIdResources.sc_tv_component_empty_list_view_message)
    private val detailsTextView: TextView by findViewLazy(ViewIdResources.sc_tv_component_empty_list_view_details)
    val imageView: ImageView by findViewLazy(ViewIdResources.sc_iv_component_empty_list_view)
    private val buttonView: MaterialButton by findViewLazy(ViewIdResources.sc_tv_component_empty_list_view_button)

    /**
     * Called from init through setup, so an override runs before the subclass's own fields are
     * initialized and must not rely on them.
     */
    protected open fun getLayoutIdRes(): Int {
        return LayoutIds.sc_component_empty_list_view
    }

    /**
     * Set by the injection in setup during construction. setImage reads it.
     */
    @Inject
    lateinit var layoutConfigurationUtil: SCLayoutConfigurationUtil

    private fun setup(context: Context) {
        // Injection runs before inflation and before attribute handling, so
        // layoutConfigurationUtil is already set when applyAttributes calls setImage.
        ScopeManager.injectIntoActivityScope(this, FragmentComponentManager.findActivity(context) as Activity)
        LayoutInflater.from(context).inflate(getLayoutIdRes(), this, true)
    }

    fun setMessage(messageRes: Int) {
        setMessage(context.getString(messageRes))
    }

    /**
     * Null or empty hides the message line. For example, setMessage("") leaves it GONE, and a
     * later non-empty text makes it visible again.
     */
    fun setMessage(message: CharSequence?) {
        if (message == null || message.isEmpty()) {
            messageTextView.visibility = GONE
        } else {
            messageTextView.visibility = VISIBLE
            messageTextView.text = message
        }
    }

    /**
     * Neither details setter changes visibility; that is done only through setDetailsVisible.
     */
    fun setDetails(message: Spanned?) {
        detailsTextView.text = message
    }

    fun setDetails(message: String?) {
        detailsTextView.text = message
    }

    /**
     * Only forwards to setMessage, so an empty SpannableString hides the message.
     */
    fun setSpannableString(message: SpannableString) {
        setMessage(message)
    }

    /**
     * When the configuration turns logos off, the image is hidden whatever icon is passed.
     */
    fun setImage(icon: Int) {
        if (layoutConfigurationUtil.isLogoOnEmptyListVisible()) {
            imageView.setImageResource(icon)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    fun setDetailsVisible(isVisible: Boolean) {
        detailsTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    init {
        setup(context)
        // With no attrs, only the inflated layout's defaults apply.
        attrs?.run { applyAttributes(this) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttributeIds.SCEmptyListViewComponent, 0, 0)
        val message = attributes.getString(StyleableAttributeIds.SCEmptyListViewComponent_message)
        val details = attributes.getString(StyleableAttributeIds.SCEmptyListViewComponent_details)
        val image = attributes.getResourceId(StyleableAttributeIds.SCEmptyListViewComponent_image, 0)
        val button = attributes.getString(StyleableAttributeIds.SCEmptyListViewComponent_button)
        // Recycling here is allowed because every value is already held in a local.
        attributes.recycle()
        setMessage(message)
        setDetails(details)
        // The button is touched only when the attribute is present; otherwise it keeps the
        // layout's state.
        button?.run { setButton(this) }
        // 0 means no image attribute, so setImage is skipped and the configuration is not
        // consulted.
        if (image != 0) {
            setImage(image)
        }
    }

    private fun setButton(text: String?) {
        buttonView.text = text
        // Hidden in the layout until a screen gives it a text.
        buttonView.visibility = VISIBLE
    }
}
