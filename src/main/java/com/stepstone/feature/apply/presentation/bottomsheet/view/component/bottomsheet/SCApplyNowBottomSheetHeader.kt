/*
 * Header bar for the apply bottom sheet: it inflates its own layout and shows a title text, a menu
 * button that opens a popup of apply actions, and a back arrow. Popup selections and back clicks
 * are handed to the hosting activity. The view must therefore be created with an Activity context,
 * and the back arrow needs an SCBottomSheetApplyActivity.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.stepstone.base.core.common.extension.toVisibility
import viewbinding.bindView
import transition.setClickAction
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity

class SCApplyNowBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ApplyNowBottomSheetHeaderComponent.Header {

    private val title: TextView by bindView(R.id.sc_component_apply_now_bottom_sheet_web_view_url_address)
    private val menuButton: View by bindView(R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon)
    private val backArrow: View by bindView(R.id.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon)

    init {
        // Inflation comes first so the bound title, menu and arrow views exist before the click
        // actions below are attached to them.
        LayoutInflater.from(context).inflate(R.layout.sc_component_apply_now_bottom_sheet_header, this, true)
        orientation = VERTICAL
        bindMenuButton()
        backArrow.setClickAction(::onBackClicked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the menu button follows the enabled state; the back arrow and title are left as
        // they are.
        menuButton.isEnabled = enabled
    }

    fun bindMenuButton() {
        menuButton.setOnClickListener(::onMenuButtonClicked)
    }

    fun setMenuButtonClickListener(callback: () -> Unit) {
        menuButton.setClickAction(callback)
    }

    private fun onMenuButtonClicked(view: View) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.inflate(R.menu.sc_activity_apply)
        // Menu selections are handled by the hosting activity.
        popupMenu.setOnMenuItemClickListener { item ->
            (context as Activity).onOptionsItemSelected(item)
            // Returning true tells PopupMenu that the selection was consumed.
            true
        }
        popupMenu.show()
        (context as Activity).openContextMenu(view)
    }

    override fun setTitle(text: String) {
        title.text = text
    }

    fun setBackArrowVisible(isVisible: Boolean) {
        backArrow.visibility = isVisible.toVisibility()
    }

    /**
     * Throws ClassCastException if the context is any other activity type.
     */
    private fun onBackClicked() {
        (context as SCBottomSheetApplyActivity).onBackPressed()
    }
}
