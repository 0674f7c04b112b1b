/*
 * A FrameLayout button that inflates a label and a progress bar into itself and implements
 * MvpView. The label can come from android:text in XML or from either setText overload. The
 * progress bar starts hidden, and callers toggle it with showProgressBar and hideProgressBar.
 */
package com.stepstone.base.common.component.loaderbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.databinding.LoaderButtonBinding
import app.resources.StyleableAttributeIds
import ui.statemachine.MvpView

class SCLoaderButton(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context,
    attrs,
),
    MvpView {

    /**
     * The binding is created during property initialisation, before init runs, so the attribute
     * reading and initViews can use its views.
     */
    val loadingBinding: LoaderButtonBinding = LoaderButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without XML attributes, such as from code, the label keeps the layout's own text.
        if (attrs != null) {
            readTextAttribute(attrs)
        }
        initViews()
    }

    fun setText(@StringRes resId: Int) {
        loadingBinding.loaderText.setText(resId)
    }

    fun setText(text: String) {
        loadingBinding.loaderText.text = text
    }

    private fun readTextAttribute(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, StyleableAttributeIds.SCLoaderButton).apply {
            // The hasValue check leaves the layout's default text in place when android:text is
            // absent.
            if (hasValue(StyleableAttributeIds.SCLoaderButton_android_text)) {
                loadingBinding.loaderText.text = getString(StyleableAttributeIds.SCLoaderButton_android_text)
            }
            // recycle releases the TypedArray; it must come after the last read.
            recycle()
        }
    }

    private fun initViews() {
        hideProgressBar()
    }

    fun hideProgressBar() {
        loadingBinding.progressBar.visibility = View.GONE
    }

    fun showProgressBar() {
        loadingBinding.progressBar.visibility = View.VISIBLE
    }
}
