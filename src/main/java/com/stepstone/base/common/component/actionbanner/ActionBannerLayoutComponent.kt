/*
 * Shows a banner with a message, a first action button and an optional second button, and places
 * children declared in XML into an inner content frame. The constructor injects dependencies from
 * the activity scope, inflates the banner layout, hides the second button and reads the message
 * and button texts from styled attributes. `onFinishInflate` then applies those texts and click
 * handlers, and shows the second button only when its text attribute was set. A click reports
 * index 0 or 1 to the single registered listener, and showing or hiding the banner goes through
 * the injected animation helper.
 */
package com.stepstone.base.common.component.actionbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.StyleableAttributeIds
import app.resources.ViewIdResources
import com.stepstone.base.util.animation.SCAnimationUtil
import transition.findChildViewLazy
import javax.inject.Inject

class ActionBannerLayoutComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the activity-scope injection in `init`; `setActionBannerVisible` reads it.
     */
    @Inject
    lateinit var animationUtil: SCAnimationUtil
    /**
     * These lazy lookups find child views by id on first access, which must come after the layout
     * is inflated in `init`.
     */
    private val contentView by findChildViewLazy<View>(ViewIdResources.st_component_action_banner_layout_content)
    private val messageView by findChildViewLazy<View>(ViewIdResources.st_tv_action_banner_message)
    private val actionButton0View by findChildViewLazy<View>(ViewIdResources.st_btn_action_banner_0)
    private val actionButton1View by findChildViewLazy<View>(ViewIdResources.st_btn_action_banner_1)
    private val actionBannerView by findChildViewLazy<View>(ViewIdResources.st_action_banner)
    /**
     * Only one listener is kept, and it is null until set, so clicks made before then do nothing.
     */
    private var onActionClickListener: OnActionClickListener? = null
    /**
     * Filled in `loadAttributes`: a missing message or first-button text becomes an empty string,
     * while `button1Text` stays null so the second button stays hidden.
     */
    private lateinit var message: String
    private lateinit var buttonText: String
    private var button1Text: String? = null

    init {
        // Any context that is not a `FragmentActivity` makes this cast throw `ClassCastException`.
        ScopeManager.injectIntoActivityScope(this, context as FragmentActivity)

        // Attaching to the root goes through the `addView` override, and the content frame cannot
        // be found yet, so the banner layout itself is added directly to this frame.
        LayoutInflater.from(context)
                .inflate(LayoutIds.sc_component_action_banner_layout, this, true)

        // Stays hidden unless `onFinishInflate` finds a text for the second button.
        getActionButton1().visibility = GONE

        loadAttributes(context, attrs)
    }

    private fun loadAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // No default style attribute or style resource is passed, so only the XML attributes and
        // the theme supply values.
        val styledAttributes = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributeIds.SCActionBannerLayoutComponent,
                0,
                0
        )

        try {
            message = styledAttributes.getString(StyleableAttributeIds.SCActionBannerLayoutComponent_message).orEmpty()
            buttonText = styledAttributes.getString(StyleableAttributeIds.SCActionBannerLayoutComponent_button_0_text).orEmpty()
            button1Text = styledAttributes.getString(StyleableAttributeIds.SCActionBannerLayoutComponent_button_1_text)
        } finally {
            // The typed array is recycled even if one of the reads throws.
            styledAttributes.recycle()
        }
    }

    private fun onActionButton0Click(view: View) {
        onActionClickListener?.onActionClick(0)
    }

    private fun onActionButton1Click(view: View) {
        onActionClickListener?.onActionClick(1)
    }

    private fun getActionBannerLayout(): ViewGroup {
        return actionBannerView as ViewGroup
    }

    private fun getActionButton0(): Button {
        return actionButton0View as Button
    }

    private fun getActionButton1(): Button {
        return actionButton1View as Button
    }

    private fun getMessageTextView(): TextView {
        return messageView as TextView
    }

    /**
     * Once the content frame exists, every later child goes into it with the same index and
     * params. For example, a `TextView` declared inside this component in XML ends up in the
     * content frame and not beside the banner.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children are placed into the content container once it exists.
        if (findViewById<View>(ViewIdResources.st_component_action_banner_layout_content) != null) {
            getContent().addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * `INVISIBLE` still counts as visible here; only `GONE` returns false.
     */
    fun isActionBannerVisible(): Boolean {
        return getActionBannerLayout().visibility != GONE
    }

    fun getContent(): FrameLayout {
        return contentView as FrameLayout
    }

    /**
     * This runs only when the component itself is inflated from XML. A component built in code
     * keeps the layout's default texts and gets no click handlers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(getMessageTextView()) {
            setText(message)
        }
        getActionButton0().apply {
            text = buttonText
            setOnClickListener(::onActionButton0Click)
        }
        // Any non-null value, including an empty string, makes the second button visible.
        button1Text?.let { btn2Text ->
            getActionButton1().apply {
                visibility = VISIBLE
                text = btn2Text
                setOnClickListener(::onActionButton1Click)
            }
        }
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        this.onActionClickListener = onActionClickListener
    }

    /**
     * Show or hide the banner
     */
    fun setActionBannerVisible(isVisible: Boolean) {
        if (isVisible) {
            animationUtil.show(getActionBannerLayout())
        } else {
            animationUtil.hide(getActionBannerLayout())
        }
    }

    /**
     * Replaces the message that `onFinishInflate` took from the attributes.
     */
    fun setMessage(resId: Int) {
        with(getMessageTextView()) {
            setText(resId)
        }
    }

    /**
     * As a `fun interface`, it can be passed as a lambda that receives the clicked button's index.
     */
    fun interface OnActionClickListener {
        fun onActionClick(index: Int)
    }

    companion object
}
