/*
 * Switches an Android window's status bar between a saved default look, a primary-colored look and
 * an edge-to-edge layout. attachWindow must run first, because the window field is lateinit and
 * any other method throws before it is set. attachWindow keeps the window only weakly and saves
 * its current status bar color, which restoreStatusBar later puts back. Each styling method
 * silently does nothing once the window has been garbage collected.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import app.resources.DrawableResources
import androidx.core.graphics.ColorUtils
import java.lang.ref.WeakReference
import theme.Attr
import toothpick.InjectConstructor

@InjectConstructor
class StatusBarAssistant {

    /**
     * Color captured by attachWindow, used by restoreStatusBar to undo the transparent color set
     * by the other methods.
     */
    private var statusBarColor: Int? = null
    /**
     * Weak so that this object does not keep the window, and through it its context, from being
     * collected.
     */
    private lateinit var window: WeakReference<Window>

    /**
     * Reads the raw data of a theme attribute; for a color attribute this is the packed ARGB
     * value.
     */
    private fun Context.resolveAttributeData(attrRes: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }

    /**
     * Insets listener that sets the view's left, right and bottom margins to the system bar insets
     * and keeps the top at zero, so content runs under the transparent status bar. Returning
     * CONSUMED stops the insets from reaching child views.
     */
    private fun applySystemBarInsets(view: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInset.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBarInsets.left
            rightMargin = systemBarInsets.right
            topMargin = 0
            bottomMargin = systemBarInsets.bottom
        }
        return WindowInsetsCompat.CONSUMED
    }

    fun attachWindow(window: Window) {
        this.window = WeakReference(window)
        statusBarColor = window.statusBarColor
    }

    fun restoreStatusBar() {
        val window = this.window.get() ?: return
        statusBarColor?.let { window.statusBarColor = it }
        window.setBackgroundDrawableResource(DrawableResources.common_white_background)
        // A light status bar appearance gives dark icons, which stay readable on the white
        // background set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    @SuppressLint("ResourceAsColor")
    fun setPrimaryStatusBar() {
        val window = this.window.get() ?: return
        // This assigns the fully transparent color value directly.
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(DrawableResources.search_result_list_background)
        val themeColorPrimary = window.context.resolveAttributeData(Attr.colorPrimary)
        // Icons turn dark when the primary color's luminance exceeds 0.5: white (luminance 1.0)
        // gives dark icons, and black (0.0) gives light ones.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(themeColorPrimary) > 0.5
    }

    @SuppressLint("ResourceAsColor")
    fun setEdgeToEdge(view: View) {
        val window = this.window.get() ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        // This flag is needed for the window to paint the status bar color, here transparent,
        // instead of its default.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the system bars. The listener registered next then pushes the
        // view back out of the side and bottom bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(view, this::applySystemBarInsets)
    }

}
