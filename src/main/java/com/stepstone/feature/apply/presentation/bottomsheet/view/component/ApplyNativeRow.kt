/*
 * One row of the native apply bottom sheet, with a title, a subtitle, an optional description, an
 * error line and a tick icon that trades places with a progress bar during upload. Layout
 * attributes set the title, the prompt shown while nothing is filled in, and the subtitle line
 * limit. setSubtitle marks the row as filled: the subtitle is activated, the tick is checked and
 * tinted, and the error is hidden. showEmptyPrompt and showErrorState unmark it, and
 * showErrorState also reveals the error text.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.res2.ColorRes
import app.res2.DrawableRes
import app.res2.IdRes
import app.res2.LayoutResources
import app.res2.StyleableRes
import app.resources.DrawableResources
import app.strings.StringIds
import java.util.Locale
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import transition.clearStartDelay
import transition.enableLayoutTransition

class ApplyNativeRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {}

    private var emptyPromptText = ""
    private var subtitleMaxLines = 1

    lateinit var tickIcon: ImageView
    lateinit var titleTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var errorTextView: TextView
    lateinit var progressBar: MaterialProgressBar
    lateinit var chevronIcon: ImageView

    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_bottom_sheet_native_apply_row, this, true)

        // The views must be bound before the attributes are read, because the title attribute is
        // written straight into titleTextView.
        findViews()

        with(context.obtainStyledAttributes(attrs, StyleableRes.ApplyNativeRow, defStyleAttr, 0)) {
            titleTextView.text = getString(StyleableRes.ApplyNativeRow_title_text).orEmpty()
            // A missing attribute leaves the prompt empty. A set one is upper-cased with the
            // default locale, so "Add CV" becomes "ADD CV".
            emptyPromptText = getString(StyleableRes.ApplyNativeRow_empty_prompt_text)?.uppercase(Locale.getDefault()).orEmpty()
            // Falls back to one line when the attribute is absent. It is applied to the subtitle
            // only after the attribute block.
            subtitleMaxLines = getInteger(StyleableRes.ApplyNativeRow_subtitle_max_lines, 1)
            recycle()
        }

        // Layout previews start in the empty-prompt state.
        if (isInEditMode) {
            showEmptyPrompt()
        }

        subtitleTextView.maxLines = subtitleMaxLines
    }

    private fun hideError() {
        errorTextView.isVisible = false
    }

    private fun findViews() {
        tickIcon = findViewById(IdRes.sc_bottom_sheet_native_apply_row_tick_icon)
        titleTextView = findViewById(IdRes.sc_bottom_sheet_native_apply_row_title)
        subtitleTextView = findViewById(IdRes.sc_bottom_sheet_native_apply_row_subtitle)
        descriptionTextView = findViewById(IdRes.sc_bottom_sheet_native_apply_row_description)
        errorTextView = findViewById(IdRes.sc_bottom_sheet_native_apply_row_error)
        progressBar = findViewById(IdRes.sc_bottom_sheet_native_apply_row_progress_bar)
        chevronIcon = findViewById(IdRes.sc_bottom_sheet_native_apply_row_chevron_icon)
    }

    private fun deactivate() {
        subtitleTextView.isActivated = false
        setTickIconChecked(false)
    }

    private fun activate() {
        subtitleTextView.isActivated = true
        setTickIconChecked(true)
        hideError()
    }

    private fun showError() {
        errorTextView.isVisible = true
    }

    /**
     * Checked shows the tick tinted with the row's tick colour list. Unchecked shows an empty
     * circle and clears the tint, so the drawable's own colours apply.
     */
    private fun setTickIconChecked(checked: Boolean) {
        if (checked) {
            tickIcon.setImageResource(DrawableResources.ic_tick_24dp)
            tickIcon.imageTintList = ContextCompat.getColorStateList(context, ColorRes.sc_bottom_sheet_native_apply_tick)
        } else {
            tickIcon.setImageResource(DrawableRes.ic_empty_circle_24dp)
            tickIcon.imageTintList = null
        }
    }

    /**
     * Clears only the error and the selection, leaving the subtitle text and tick as they were.
     */
    fun reset() {
        hideError()
        isSelected = false
    }

    fun setupTransitions() {
        layoutTransition = LayoutTransition()
        enableLayoutTransition()
        clearStartDelay()
    }

    fun select() {
        isSelected = true
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }

    /**
     * Shows the upper-cased prompt read from the attributes, which is empty if none was set, and
     * unchecks the tick.
     */
    fun showEmptyPrompt() {
        subtitleTextView.text = emptyPromptText
        deactivate()
    }

    fun showErrorState() {
        deactivate()
        showError()
    }

    /**
     * Writes the visibility only when it differs from the current one, so repeating the same value
     * does nothing.
     */
    fun setDescriptionVisible(visible: Boolean) {
        when {
            visible && !descriptionTextView.isVisible -> descriptionTextView.isVisible = true
            !visible && descriptionTextView.isVisible -> descriptionTextView.isVisible = false
        }
    }

    /**
     * setSubtitle activates the row, so the tick is already checked while hidden behind the
     * progress bar. showUploadFinished then swaps the two back without touching the subtitle.
     */
    fun showUploading() {
        val text = resources.getString(StringIds.file_manager_apply_cv_uploading)
        setSubtitle(text)
        setDescriptionVisible(false)
        tickIcon.isVisible = false
        progressBar.isVisible = true
    }

    fun showUploadFinished() {
        progressBar.isVisible = false
        tickIcon.isVisible = true
    }

    /**
     * A clickable row shows the chevron, while a non-clickable one removes it with GONE and is
     * disabled.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        chevronIcon.setVisibility(if (clickable) View.VISIBLE else View.GONE)
        // This calls the base setEnabled directly, so the tick icon and subtitle do not follow it
        // the way they do in the override below.
        super.setEnabled(clickable)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tickIcon.isEnabled = enabled
        subtitleTextView.isEnabled = enabled
    }

    /**
     * Setting any text, even an empty string, activates the row, hides the error and clears the
     * selection.
     */
    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
        activate()
        isSelected = false
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }
}
