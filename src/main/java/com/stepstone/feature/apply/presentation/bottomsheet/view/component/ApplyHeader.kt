/*
 * Header bar of the apply bottom sheet. It inflates its own layout, then wires the back arrow and
 * menu button to a view model shared through the hosting activity. The back arrow asks that model
 * to show loading. The menu button opens a popup whose cancel item removes the listing's apply
 * status, until setMarkAsAppliedAction swaps that click for a mark-as-applied dialog. The context
 * must be an SCActivity for the view model and an Activity for the dialog, or the casts fail on
 * first use.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.res2.IdRes
import app.res2.LayoutResources
import app.res2.MenuRes
import app.resources.StyleResourceIds
import app.util.toVisibleOrInvisible
import app.util3.ObservableValue
import dialogs.ApplyDialogFactory
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import transition.findChildViewLazy
import transition.setClickAction
import transition.setClickHandler

@SuppressLint("RestrictedApi")
class ApplyHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * These lookups target views from the header layout that init inflates into this view, so they
     * are only usable after that inflation.
     */
    private val title: TextView by findChildViewLazy(IdRes.sc_component_apply_now_bottom_sheet_web_view_url_address)
    private val menuButton: View by findChildViewLazy(IdRes.sc_component_apply_now_bottom_sheet_web_view_menu_icon)
    private val backArrow: View by findChildViewLazy(IdRes.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon)

    private val dialog = ObservableValue<Dialog>()

    /**
     * Resolved lazily on first use and keyed to the activity, so other views of the same activity
     * asking for ApplySharedViewModel get the same instance.
     */
    private val applySharedViewModel by lazy {
        ViewModelProvider(context as SCActivity, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(ApplySharedViewModel::class.java)
    }

    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_apply_now_bottom_sheet_header, this, true)
        orientation = VERTICAL

        menuButton.setClickHandler(::onMenuButtonClicked)
        backArrow.setClickAction(::onBackClicked)
    }

    private fun onBackClicked() {
        applySharedViewModel.showLoading()
    }

    private fun onMenuButtonClicked(view: View) {
        val menu = PopupMenu(ContextThemeWrapper(context, StyleResourceIds.StepstoneCore_PopupMenu), view)
        menu.inflate(MenuRes.sc_activity_apply)
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == IdRes.sc_menu_cancel_application) {
                applySharedViewModel.removeListingApplyStatus()
            }
            true
        }
        menu.show()
        // Tracking runs each time the menu is shown, whether or not an item is then chosen.
        applySharedViewModel.trackRemoveStatus()
    }

    private fun setMarkAsAppliedPopupBehaviour(callback: () -> Unit) {
        // The negative dialog action removes the apply status, and dismissing the dialog clears
        // the stored value.
        dialog.set(ApplyDialogFactory.createMarkAsAppliedDialog(context as Activity, callback, negativeDialogAction = { applySharedViewModel.removeListingApplyStatus() }, dismissDialogAction = { dialog.clear() }))
        dialog.observeNextNonNull { it.show() }
    }

    fun setBackArrowVisible(visible: Boolean) {
        backArrow.setVisibility(visible.toVisibleOrInvisible())
    }

    fun setMenuButtonVisible(visible: Boolean) {
        menuButton.setVisibility(visible.toVisibleOrInvisible())
    }

    fun setTitle(text: String) {
        title.setText(text)
    }

    /**
     * Replaces the popup-menu click handler set in init, so from then on the menu button opens the
     * mark-as-applied dialog instead of the menu.
     */
    fun setMarkAsAppliedAction(callback: () -> Unit) {
        menuButton.setClickAction { setMarkAsAppliedPopupBehaviour(callback) }
    }

    /**
     * Only the menu button follows the enabled state, while the back arrow and title keep theirs.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        menuButton.setEnabled(enabled)
    }
}
