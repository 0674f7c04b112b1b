/*
 * Spinner whose background is an underline drawable with a dropdown arrow layered on top. Each
 * layer is optionally tinted from the view's own styled attributes, and the whole is inset top and
 * bottom by a shared dimension. Only the constructors that receive attributes build this
 * background; the one-argument constructor keeps the default.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.graphics.drawable.DrawableCompat
import app.resources.Dimens
import app.resources.DrawableResources
import styling.Styleables

class SCTintableUnderlinedSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyledAttributes(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
    ) : super(context, attrs, defStyleAttr) {
        applyStyledAttributes(attrs, defStyleAttr)
    }

    fun applyStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.SCTintableUnderlinedSpinner, defStyleAttr, 0)
        val backgroundDrawable = AppCompatResources.getDrawable(context, DrawableResources.sc_textfield_default_material_background)!!
        // Mutating before wrapping makes the tint apply only to this instance and not to other
        // users of the same drawable resource.
        val backgroundDrawableWrapped: Drawable = DrawableCompat.wrap(backgroundDrawable.mutate())
        val dropdownDrawable = AppCompatResources.getDrawable(context, DrawableResources.sc_spinner_arrow)!!
        val dropdownDrawableWrapped: Drawable = DrawableCompat.wrap(dropdownDrawable.mutate())
        // Tints are applied only when the attribute is present, so the 0 fallback of getColor is
        // never used.
        if (typedArray.hasValue(Styleables.SCTintableUnderlinedSpinner_arrowTint)) {
            dropdownDrawableWrapped.setTint(typedArray.getColor(Styleables.SCTintableUnderlinedSpinner_arrowTint, 0))
        }

        if (typedArray.hasValue(Styleables.SCTintableUnderlinedSpinner_underlineTint)) {
            backgroundDrawableWrapped.setTint(typedArray.getColor(Styleables.SCTintableUnderlinedSpinner_underlineTint, 0))
        }
        // The typed array is recycled once both tints are read and is not touched afterwards.
        typedArray.recycle()
        val layerDrawable = LayerDrawable(arrayOf(backgroundDrawableWrapped, dropdownDrawableWrapped))
        val paddingBottom = context.resources.getDimensionPixelOffset(Dimens.sc_control_inset_material)
        // Replaces any background set by the style with the layer list, inset by the same pixel
        // offset above and below.
        background = InsetDrawable(layerDrawable, 0, paddingBottom, 0, paddingBottom)
    }
}
