/*
 * Swaps in a radio selector drawable over the layout it shares with GCPrivacyCheckButton, and
 * changes how clicks and setChecked behave.
 */
package co.solmetro.android.ui.settings.general.privacy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import co.solmetro.android.ui.view.GCCompoundButton
import co.solmetro.lib.quiz.start.DrawableRes
import co.solmetro.lib.quiz.start.LayoutRes

/**
 * A two states radio button where the checkmark is displayed when checked.
 * Checking it unchecks the other checkable views of its parent.
 */
open class GCPrivacyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GCCompoundButton(context, attrs, defStyleAttr) {

    /**
     * Clicking only ever checks, so tapping a checked radio button again does not clear it.
     */
    override fun onCheckClicked() {
        isChecked = true
    }

    override fun getButtonImageRes() = DrawableRes.selector_privacy_radio_button_checkmark

    override fun getLayoutRes() = LayoutRes.view_privacy_check_button

    /**
     * The unchanged-state guard skips the sibling loop; siblings are cleared before this button's
     * own state changes, so their listeners fire first.
     */
    override fun setChecked(checked: Boolean) {
        if (isChecked != checked) {
            if (checked) {
                uncheckSiblings()
            }

            super.setChecked(checked)
        }
    }

    private fun uncheckSiblings() {
        parent?.let {
            if (it is ViewGroup) { // Loop through sibling and uncheck them
                val childCount = it.childCount
                for (i in 0 until childCount) {
                    val child = it.getChildAt(i)
                    // Only direct children of the parent are visited, and unchecked ones are
                    // skipped so their listeners are not called; setting false never reaches
                    // uncheckSiblings again.
                    if (child !== this && child is Checkable && child.isChecked) {
                        child.isChecked = false
                    }
                }
            }
        }
    }

}
