/*
 * A file row view that inflates its layout into itself and restyles it for three independent
 * flags: loading, selected and invalid. Callers set invalid first and then the selected state,
 * because setSelected ends by applying the invalid styling. That way the error colors and error
 * background override the selection colors. The getters expose the inflated child views so an
 * adapter can fill in the name, size, icon and overflow action.
 */
package com.stepstone.feature.filemanager.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import attrs.ColorAttrs
import filemanager.views.LoadingFileBinding
import filemanager.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import app.util.toVisibleOrGone
import app.util.toVisibleOrInvisible

class SCFileManagerRowComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as parent attaches the layout's views directly under the row.
     */
    private val binding = LoadingFileBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read only inside setSelected, so changing it has no visible effect until the selected state
     * is set again.
     */
    var invalid = false

    /**
     * True shows the error view, the invalid background and error-colored text. False only swaps
     * back the normal background and leaves the text colors to setSelected.
     */
    private fun setValidated(validated: Boolean) {
        binding.otherDocumentsComponentError.visibility = validated.toVisibleOrGone()
        if (validated) {
            setBackgroundResource(R.drawable.sc_invalid_file_row_background_selector)
            getOtherDocumentsComponentFileName().setTextColor(context.getThemeColor(ColorAttrs.colorError))
            getOtherDocumentsComponentFileSize().setTextColor(context.getThemeColor(ColorAttrs.colorError))
        } else {
            setBackgroundResource(R.drawable.sc_file_row_background_selector)
        }
    }

    fun getLoadingFileBackground(): ImageView = binding.loadingFileBackground
    fun getLoadingFileProgressBar(): MaterialProgressBar = binding.loadingFileProgressBar
    fun getOtherDocumentsComponentFileName(): TextView = binding.otherDocumentsComponentFileName
    fun getOtherDocumentsComponentFileSize(): TextView = binding.otherDocumentsComponentFileSize
    fun getOtherDocumentsComponentIcon(): ImageView = binding.otherDocumentsComponentIcon
    fun getOtherDocumentsComponentOverflowButton(): AppCompatImageView = binding.otherDocumentsComponentOverflowButton

    fun setLoading(loading: Boolean) {
        getLoadingFileBackground().visibility = loading.toVisibleOrGone()
        getLoadingFileProgressBar().visibility = loading.toVisibleOrGone()
        // Invisible rather than gone keeps the icon's space in the layout while the progress bar
        // is shown.
        getOtherDocumentsComponentIcon().visibility = (!loading).toVisibleOrInvisible()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.selectedTick.visibility = selected.toVisibleOrGone()
        if (selected) {
            getOtherDocumentsComponentFileName().setTextColor(context.getThemeColor(ColorAttrs.colorPrimary))
            getOtherDocumentsComponentFileSize().setTextColor(context.getThemeColor(ColorAttrs.colorPrimary))
        } else {
            getOtherDocumentsComponentFileName().setTextColor(context.getThemeColor(ThemeAttrResources.brandTextColorPrimary))
            getOtherDocumentsComponentFileSize().setTextColor(
                context.getThemeColor(ThemeAttrResources.brandTextColorSecondary)
            )
        }
        // Applied last so the invalid styling takes precedence over the selection colors
        setValidated(invalid)
    }
}
