/*
 * Drives this vertical LinearLayout as a bottom sheet through its own BottomSheetBehavior, and
 * keeps a list of the BottomSheetCallbacks it registered so it can detach them later. expand
 * installs a BottomSheetFadeCallback and collapse hands that callback the action to run, so
 * collapse relies on an earlier expand. bindHeader and unbindHeader add and remove an
 * ApplyBottomSheetController in the same way. Permission requests and results, enabled state and
 * activity results are passed on to the children from ViewUtils.childrenOf that implement the
 * matching type. The context is cast to Activity, so the view must be inflated with an Activity
 * context.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import ui.statemachine.ActivityResultListener
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity
import apply.bottomsheet.BottomSheetFadeCallback
import apply.bottomsheet.ApplyBottomSheetController

class SCApplyNowBottomSheetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), PermissionRequestListener {

    /**
     * Resolved lazily, so the lookup runs on first use, once the view already has layout params
     * from its parent; BottomSheetBehavior.from throws if those params carry no
     * BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<SCApplyNowBottomSheetComponent> by lazy {
        BottomSheetBehavior.from(this)
    }

    /**
     * Callbacks this component added to the behavior, kept so it can remove them again; it holds
     * BottomSheetFadeCallback and ApplyBottomSheetController instances.
     */
    private var bottomSheetCallbacks: MutableCollection<BottomSheetBehavior.BottomSheetCallback> = ArrayList()

    init {
        orientation = VERTICAL
    }

    /**
     * Sets the expanded state first, then swaps in a new fade callback, and finally runs
     * expandCallback synchronously; additionalExpandedAction is handed to the fade callback
     * instead of being run here.
     */
    fun expand(navigationBar: View, expandCallback: () -> Unit, additionalExpandedAction: () -> Unit) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Previously registered callbacks are detached first so repeated expand calls never stack
        // duplicate listeners on the behavior; old BottomSheetFadeCallbacks are also dropped from
        // the list, so a later collapse finds only the current one.
        bottomSheetCallbacks.forEach(bottomSheetBehavior::removeBottomSheetCallback)
        bottomSheetCallbacks.removeAll { it is BottomSheetFadeCallback }

        with(BottomSheetFadeCallback(context as Activity, this, navigationBar)) {
            setAdditionalExpandedAction(additionalExpandedAction)
            bottomSheetCallbacks.add(this)
            bottomSheetBehavior.addBottomSheetCallback(this)
        }

        expandCallback()
    }

    override fun propagatePermissionRequest(permissionModel: PermissionModel) {
        ViewUtils.childrenOf(this)
            .filterIsInstance<PermissionRequestListener>()
            .onEach { permissionResultPropagator ->
                permissionResultPropagator.propagatePermissionRequest(permissionModel)
            }
    }

    override fun propagatePermissionResult(permissionModel: PermissionModel) {
        ViewUtils.childrenOf(this)
            .filterIsInstance<PermissionRequestListener>()
            .onEach { permissionResultPropagator ->
                permissionResultPropagator.propagatePermissionResult(permissionModel)
            }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        ViewUtils.childrenOf(this)
            .filterIsInstance<View>()
            .onEach { view -> view.isEnabled = enabled }
    }

    fun collapse(additionalCollapseAction: () -> Unit = {}) {
        // When the sheet is already collapsed no state change will be reported, so the action runs
        // at once. Otherwise it goes to the first fade callback, and if expand never registered
        // one, this method never runs the action.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            additionalCollapseAction()
        } else {
            val expandCallback = bottomSheetCallbacks
                .filterIsInstance<BottomSheetFadeCallback>()
                .firstOrNull()
            // The action is handed to the BottomSheetFadeCallback before the state change, so it is in
            // place when the collapse transition is reported.
            expandCallback?.collapse(additionalCollapseAction)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Each call registers a new ApplyBottomSheetController; only the first one found is removed by
     * unbindHeader.
     */
    fun bindHeader(bottomSheetHeader: SCApplyNowBottomSheetHeader) {
        // The two lambdas cast the context to SCBottomSheetApplyActivity only when the controller
        // invokes them, so the cast fails at that moment if the host is a different Activity.
        ApplyBottomSheetController(
            context as Activity,
            bottomSheetBehavior,
            bottomSheetHeader,
            { (context as SCBottomSheetApplyActivity).markOfferWithApplyFinishedState() },
            { (context as SCBottomSheetApplyActivity).discardApplication() }
        ).apply {
            bottomSheetBehavior.addBottomSheetCallback(this)
            bottomSheetCallbacks.add(this)
            bind()
        }

        // Clears the awaiting-first-load flag on the first BottomSheetContentComponent child;
        // unbindHeader sets it back to true.
        ViewUtils.childrenOf(this)
            .filterIsInstance<BottomSheetContentComponent>()
            .firstOrNull()
            ?.setAwaitingFirstLoad(false)
    }

    fun unbindHeader() {
        bottomSheetCallbacks
            .filterIsInstance<ApplyBottomSheetController>()
            .firstOrNull()
            ?.let { headerSyncCallback ->
                bottomSheetBehavior.removeBottomSheetCallback(headerSyncCallback)
                bottomSheetCallbacks.remove(headerSyncCallback)
                headerSyncCallback.unbind()
            }

        ViewUtils.childrenOf(this)
            .filterIsInstance<BottomSheetContentComponent>()
            .firstOrNull()
            ?.setAwaitingFirstLoad(true)
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ViewUtils.childrenOf(this)
            .filterIsInstance<ActivityResultListener>()
            .onEach { it.handleActivityResult(requestCode, resultCode, data) }
    }
}
