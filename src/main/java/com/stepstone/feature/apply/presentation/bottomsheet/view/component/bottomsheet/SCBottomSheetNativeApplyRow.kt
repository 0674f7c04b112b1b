/*
 * A bottom-sheet row view that inflates its own layout, binds its child views and reads three XML
 * attributes: title, empty prompt text and subtitle line limit. It then moves between display
 * states. The empty state shows the prompt with an unchecked circle. The uploading state shows a
 * progress bar, the completed state a tinted tick with an activated subtitle, and the error state
 * the error text. setSubtitle enters the completed state, which also clears selection and the
 * error. resetSubtitle and showErrorState return the tick and subtitle to unchecked.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.ui.view.extension.configureLayoutTransition
import com.stepstone.base.ui.view.extension.enableTransitionAnimations
import com.stepstone.feature.apply.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import java.util.Locale

class SCBottomSheetNativeApplyRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView
    lateinit var titleTextView: TextView

    @BindView
    lateinit var descriptionTextView: TextView

    @BindView
    lateinit var subtitleTextView: TextView

    @BindView
    lateinit var tickIcon: ImageView

    @BindView
    lateinit var chevronIcon: ImageView

    @BindView
    lateinit var errorTextView: TextView

    @BindView
    lateinit var progressBar: MaterialProgressBar

    private var emptyPromptText: String
    private var subtitleMaxLines: Int

    init {
        // Inflation with attach set to true must come before ButterKnife.bind, so that the bound
        // fields exist before the rest of init touches them.
        LayoutInflater.from(context).inflate(R.layout.sc_bottom_sheet_native_apply_row, this, true)
        ButterKnife.bind(this)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SCBottomSheetNativeApplyRow,
            defStyleAttr,
            0
        )

        titleTextView.text = typedArray.getString(R.styleable.SCBottomSheetNativeApplyRow_title_text).orEmpty()
        // The prompt is stored uppercased in the default locale, and a missing attribute becomes
        // an empty string.
        emptyPromptText = typedArray.getString(R.styleable.SCBottomSheetNativeApplyRow_empty_prompt_text)?.run { uppercase(
            Locale.getDefault()
        ) }.orEmpty()
        // Falls back to a single subtitle line when the attribute is absent.
        subtitleMaxLines = typedArray.getInteger(R.styleable.SCBottomSheetNativeApplyRow_subtitle_max_lines, 1)
        typedArray.recycle()

        // Only the layout editor starts with the prompt text. At runtime the subtitle keeps its
        // inflated text until a caller sets it.
        if (isInEditMode) {
            resetSubtitle()
        }

        subtitleTextView.maxLines = subtitleMaxLines
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        tickIcon.isEnabled = enabled
        subtitleTextView.isEnabled = enabled
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        chevronIcon.visibility = clickable.toVisibility()
        // This sets the row's own enabled flag through super, skipping this class's setEnabled, so
        // the tick and subtitle enabled states are not updated here.
        super.setEnabled(clickable)
    }

    fun resetSubtitle() {
        subtitleTextView.setText(emptyPromptText)
        resetSubtitleState()
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }

    fun setDescriptionVisible(visible: Boolean) {
        when {
            // Visibility changes only on a GONE-to-visible or visible-to-GONE switch. An INVISIBLE
            // description is left as it is in both cases.
            visible && descriptionTextView.isGone -> descriptionTextView.isVisible = true
            !visible && descriptionTextView.isVisible -> descriptionTextView.isGone = true
        }
    }

    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
        setCompletedState()
        isSelected = false
    }

    fun enableLayoutTransitions() {
        layoutTransition = LayoutTransition()

        // The transition object is assigned first so the extension helpers have something to
        // configure.
        this.configureLayoutTransition()
        this.enableTransitionAnimations()
    }

    fun select() {
        isSelected = true
    }

    fun clearSelection() {
        hideError()
        isSelected = false
    }

    fun showUploading() {
        // Going through setSubtitle first sets the checked tick and clears selection and error.
        // The tick is then hidden behind the progress bar until showTickIcon swaps them back.
        setSubtitle(resources.getString(R.string.sc_native_apply_uploading))
        setDescriptionVisible(false)
        tickIcon.isGone = true
        progressBar.isVisible = true
    }

    fun showTickIcon() {
        progressBar.isGone = true
        tickIcon.isVisible = true
    }

    fun showErrorState() {
        resetSubtitleState()
        showError()
    }

    /**
     * Shared by resetSubtitle and showErrorState. It leaves the subtitle text untouched.
     */
    private fun resetSubtitleState() {
        subtitleTextView.isActivated = false
        setTickIconChecked(false)
    }

    private fun setTickIconChecked(checked: Boolean) {
        if (checked) {
            tickIcon.setImageResource(R.drawable.ic_tick_success_24dp)
            tickIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.sc_bottom_sheet_native_apply_tick)
        } else {
            tickIcon.setImageResource(R.drawable.ic_empty_circle_24dp)
            // A null tint lets the empty circle drawable keep its own colours.
            tickIcon.imageTintList = null
        }
    }

    private fun setCompletedState() {
        subtitleTextView.isActivated = true
        setTickIconChecked(true)

        hideError()
    }

    /**
     * Unlike hideError this is public. The error is hidden again by setSubtitle or clearSelection.
     */
    fun showError() {
        errorTextView.isVisible = true
    }

    private fun hideError() {
        errorTextView.isGone = true
    }

    companion object
}
