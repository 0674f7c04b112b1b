/*
 * Horizontal bar with back, forward and open-in-browser icons for a web view screen. The layout is
 * inflated in init, but the icon fields are bound and given click listeners only in
 * onFinishInflate. Each click is forwarded to the optional NavigationBarListener.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources.LayoutIds
import app.resources.ViewIdResources

class SCWebViewNavigationBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Null by default, in which case icon clicks do nothing.
     */
    var onNavigationBarIconClickListener: NavigationBarListener? = null

    /**
     * Assigned only in onFinishInflate, which the framework calls when this view is inflated from
     * XML. Until then, the enable and hide methods throw because these fields are not yet
     * initialized.
     */
    lateinit var goBackImageView: ImageView
    lateinit var goForwardImageView: ImageView
    lateinit var openInBrowserImageView: ImageView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_web_view_navigation_bar, this, true)
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! turns a missing child id into an immediate exception instead of a later failure.
        goBackImageView = findViewById<ImageView>(ViewIdResources.sc_component_navigation_bar_go_back)!!
        goBackImageView.setOnClickListener { this.onGoBackClicked(it)  }
        goForwardImageView = findViewById<ImageView>(ViewIdResources.sc_component_navigation_bar_go_forward)!!
        goForwardImageView.setOnClickListener { this.onGoForwardClicked(it)  }
        openInBrowserImageView = findViewById<ImageView>(ViewIdResources.sc_component_navigation_bar_browser)!!
        openInBrowserImageView.setOnClickListener { this.onOpenInBrowserClicked(it)  }
    }

    fun setBackButtonEnabled(isEnabled: Boolean) {
        goBackImageView.isEnabled = isEnabled
    }

    fun setForwardButtonEnabled(isEnabled: Boolean) {
        goForwardImageView.isEnabled = isEnabled
    }

    fun hideOpenInBrowserButton() {
        openInBrowserImageView.visibility = GONE
    }

    private fun onGoBackClicked(view: View) {
        onNavigationBarIconClickListener?.onBackClicked()
    }

    private fun onGoForwardClicked(view: View) {
        onNavigationBarIconClickListener?.onForwardClicked()
    }

    private fun onOpenInBrowserClicked(view: View) {
        onNavigationBarIconClickListener?.onOpenInBrowserClicked()
    }

    /**
     * One callback per icon. None of them receives the clicked view.
     */
    interface NavigationBarListener {
        fun onBackClicked()
        fun onForwardClicked()
        fun onOpenInBrowserClicked()
    }
}
