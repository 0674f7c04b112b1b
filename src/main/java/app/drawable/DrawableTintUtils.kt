/*
 * Loads a drawable resource and tints it in SRC_IN mode, with the colour taken either from a theme
 * attribute or given as a colour int. Both functions take the same path: optionally mutate, set a
 * BlendModeColorFilter on Q and later or the deprecated PorterDuff filter otherwise, then return
 * the drawable, or null when loading yields none.
 */
package app.drawable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.getThemeColor
import app.ui.isAndroidQOrLater

@SuppressLint("NewApi")
fun Context.tintDrawableByAttr(drawableResId: Int, colorAttr: Int, shareCommonState: Boolean): Drawable? {
    val originalDrawable = ContextCompat.getDrawable(this, drawableResId)
    // Unless shareCommonState is true, mutate() gives this drawable its own state, so the filter
    // does not tint other drawables loaded from the same resource.
    val drawable = if (!shareCommonState && originalDrawable != null) originalDrawable.mutate() else originalDrawable
    val color = getThemeColor(colorAttr)

    if (isAndroidQOrLater()) {
        drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        @Suppress("DEPRECATION")
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    return drawable
}

@SuppressLint("NewApi")
fun Context.tintDrawableByColor(drawableResId: Int, colorInt: Int, shareCommonState: Boolean): Drawable? {
    val originalDrawable = ContextCompat.getDrawable(this, drawableResId)
    val drawable = if (!shareCommonState && originalDrawable != null) originalDrawable.mutate() else originalDrawable

    if (isAndroidQOrLater()) {
        drawable?.colorFilter = BlendModeColorFilter(colorInt, BlendMode.SRC_IN)
    } else {
        @Suppress("DEPRECATION")
        drawable?.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    }
    return drawable
}
