/*
 * A title and subtitle block built as a ConstraintLayout. Its texts come either from the
 * SCLoginInfoComponent styleable attributes in XML or from the setters at runtime. Both paths go
 * through the same setters, so a missing attribute value hides its view just as passing null does.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoginInfoBinding
import resources.R
import com.stepstone.base.core.common.extension.toVisibility

class SCLoginInfoComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = LoginInfoBinding.inflate(LayoutInflater.from(context), this)

    val title: AppCompatTextView
        get() = binding.title
    val subtitle: AppCompatTextView
        get() = binding.subtitle

    init {
        attrs?.applyAttributes()
    }

    fun setSubtitle(subtitle: String?) {
        binding.subtitle.text = subtitle
        // A null value skips toVisibility and gives GONE. For any other value, visibility follows
        // isNotBlank through toVisibility, so "  " and "Hi" take different branches.
        binding.subtitle.visibility = subtitle?.isNotBlank()?.toVisibility() ?: GONE
    }

    fun setTitle(title: String?) {
        binding.title.text = title
        binding.title.visibility = title?.isNotBlank()?.toVisibility() ?: GONE
    }

    private fun AttributeSet.applyAttributes() {
        context.obtainStyledAttributes(
            this,
            R.styleable.SCLoginInfoComponent
        ).run {
            val title = getString(R.styleable.SCLoginInfoComponent_info_title)
            val subtitle = getString(R.styleable.SCLoginInfoComponent_info_subtitle)

            setTitle(title)
            setSubtitle(subtitle)

            // Recycles the typed array only after both strings have been read, as TypedArray
            // requires.
            recycle()
        }
    }
}
