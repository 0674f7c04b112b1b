/*
 * Shows a banner with a message and one or two action buttons inside a frame that can also host
 * children declared in XML. The init block injects dependencies, inflates the banner layout, binds
 * views and reads attribute text. onFinishInflate then applies that text and wires the clicks.
 * Clicks reach one listener as index 0 or 1, and showing or hiding the banner goes through the
 * animation helper.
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
import butterknife.BindView
import butterknife.ButterKnife
import ca.R
import com.stepstone.base.util.animation.SCAnimationUtil
import javax.inject.Inject
import injection.ServiceLocator

/**
 * Action Banner with provided message and action button.
 */
class SCActionBannerLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView lateinit var actionBannerLayout: ViewGroup
    @BindView lateinit var actionButton0: Button
    @BindView lateinit var actionButton1: Button
    /**
     * Nullable because addView runs during the inflate call in init, before binding has filled
     * this field.
     */
    @JvmField @BindView var content: FrameLayout? = null
    @BindView lateinit var messageTextView: TextView
    @Inject lateinit var animationUtil: SCAnimationUtil

    /**
     * Filled by loadAttributes; a missing attribute yields an empty string, not an error.
     */
    private lateinit var message: String
    private lateinit var buttonText: String
    /**
     * Stays null when the attribute is absent, which keeps the second button hidden.
     */
    private var button1Text: String? = null
    private var actionClickListener: OnActionClickListener? = null

    init {
        ServiceLocator.inject(this, this.context as FragmentActivity)
        LayoutInflater.from(context).inflate(R.layout.sc_component_action_banner_layout, this, true)
        ButterKnife.bind(this)
        // Hidden by default; onFinishInflate reveals it only when second-button text was supplied.
        actionButton1.visibility = GONE
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array must be recycled, and the finally block does this even when reading a
        // value throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SCActionBannerLayoutComponent, 0, 0).also {
            try {
                message = it.getString(R.styleable.SCActionBannerLayoutComponent_message).orEmpty()
                buttonText = it.getString(R.styleable.SCActionBannerLayoutComponent_button_0_text).orEmpty()
                button1Text = it.getString(R.styleable.SCActionBannerLayoutComponent_button_1_text)
            } finally {
                it.recycle()
            }
        }
    }

    /**
     * While init inflates, content is still null, so the banner layout itself attaches directly to
     * this frame. After binding, children from XML go into content instead.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        content?.addView(child, index, params) ?: super.addView(child, index, params)
    }

    /**
     * INVISIBLE counts as visible here; only GONE reports false.
     */
    fun isActionBannerVisible() = actionBannerLayout.visibility != GONE

    override fun onFinishInflate() {
        super.onFinishInflate()
        messageTextView.text = message
        actionButton0.text = buttonText
        // The listener is looked up at click time, so it may be set before or after inflation.
        actionButton0.setOnClickListener { onActionButton0Clicked() }
        button1Text?.also {
            actionButton1.visibility = VISIBLE
            actionButton1.text = it
            actionButton1.setOnClickListener {
                // With no listener set, the click is ignored.
                actionClickListener?.onActionClick(1)
            }
        }
    }

    private fun onActionButton0Clicked() {
        actionClickListener?.onActionClick(0)
    }

    fun setActionBannerVisible(isVisible: Boolean) {
        if (isVisible)
            animationUtil.show(actionBannerLayout)
        else
            animationUtil.hide(actionBannerLayout)
    }

    fun setMessage(resId: Int) {
        messageTextView.setText(resId)
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        actionClickListener = onActionClickListener
    }

    companion object

    interface OnActionClickListener {
        fun onActionClick(buttonIndex: Int)
    }
}
