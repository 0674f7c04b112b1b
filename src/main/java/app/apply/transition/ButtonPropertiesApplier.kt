/*
 * Holds the direct, non-animated view changes for the apply button. Visibility, width and vertical
 * offset are set on the button's parent container rather than on the button itself.
 */
package app.apply.transition

import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

object ButtonPropertiesApplier {

    /**
     * Adds the parent's top and bottom margins to the button's minHeight and its own vertical
     * margins. Layout params that are not MarginLayoutParams count as 0. For example, parent
     * margins 8+8 with a button of minHeight 48 and margins 4+4 give 72.
     */
    fun measureHeight(button: MaterialButton): Float =
        (button.parent as View).let { parent ->
            (((parent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((parent.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat() +
                (button.minHeight +
                    ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                    ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
        }

    fun disable(button: MaterialButton) {
        button.isEnabled = false
    }

    fun enable(button: MaterialButton) {
        button.isEnabled = true
    }

    fun setIconRes(button: MaterialButton, iconRes: Int) {
        // An icon res of 0 removes the icon instead of loading a drawable.
        button.icon = if (iconRes != 0) AppCompatResources.getDrawable(button.context, iconRes) else null
    }

    fun show(button: MaterialButton) {
        button.parent.let { parent ->
            (parent as View).visibility = View.VISIBLE
        }
    }

    fun setWidth(button: MaterialButton, width: Int) {
        (button.parent as View).layoutParams.width = width
        (button.parent as View).requestLayout()
    }

    fun setText(button: MaterialButton, text: Spannable) {
        button.text = text
    }

    fun setOffsetY(button: MaterialButton, offsetY: Float) {
        button.parent.let { parent ->
            (parent as View).translationY = offsetY
        }
    }
}
