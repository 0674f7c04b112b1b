/*
 * A bottom bar view that holds a listing's apply button and starts the apply flow from it.
 * bindToFragment must run first: it creates the fragment-scoped view model and sets the button's
 * first text, icon, enabled state, background and gesture handling. While the view is attached and
 * visible it binds an apply service, and the service's callback stores a binder. When the view
 * model's authLiveData emits a target and parameters, ResultObserver passes them to that binder.
 * The flags isReady, isApplying and allowHints stop actions from repeating until the host resets
 * them.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import app.listing3.ListingScreen as ListingContainer
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.hints.ApplyNowHintsHolder
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.SCBottomApplyNowNavigator
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel.SCApplyNowComponentViewModel
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.service.SCApplyDetailsService.ServiceBinder
import com.stepstone.base.service.ServiceCallback
import app.applydetails.ApplyDetailsServiceConnection as ApplyService
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.bindView
import com.stepstone.base.ui.resources.ComponentIds
import com.stepstone.base.ui.resources.DrawableIds
import com.stepstone.base.ui.resources.LayoutIds

class SCBottomApplyNowComponent @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0,
                                                          defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val serviceHolder = ApplyServiceHolder()
    private val gestureHolder = GestureHolder()
    private val applyButton: MaterialButton by bindView(ComponentIds.sc_component_bottom_apply_now_button)
    private lateinit var viewModel: SCApplyNowComponentViewModel
    private val resultObserver = ResultObserver()
    /**
     * True lets startObserving fire. ResultObserver clears it after a result, and openApplyScreen
     * or resetState sets it again.
     */
    private var isReady = true
    /**
     * Blocks beginApply and startApplyAt from running again until endApply is called.
     */
    private var isApplying = false
    /**
     * Passed to onApplyButtonClicked. openApplyFlowAndDisable clears it and resetState restores
     * it.
     */
    private var allowHints = true

    /**
     * Reports disabled when the inner button is disabled, even if the layout itself is enabled.
     */
    override fun isEnabled(): Boolean = super.isEnabled() && applyButton.isEnabled

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching nulls the callback, so it is rebuilt here; otherwise bindApplyService would
        // return early after a reattach.
        serviceHolder.createCallback()
        bindApplyService()
    }

    /**
     * Detaching removes the observer and tears down the callback whatever the visibility.
     */
    override fun onDetachedFromWindow() {
        // viewModel is only assigned in bindToFragment, so a view detached before binding skips
        // this step.
        if (::viewModel.isInitialized) {
            viewModel.authLiveData.removeObserver(resultObserver)
        }
        // Drops the binder and cancels the service. A null callback also makes later
        // bindApplyService calls do nothing until the next attach.
        serviceHolder.run {
            details = null
            service?.cancel()
            callback = null
        }
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // gestureDetector exists only when the button was bound enabled; when it is null, the
        // LinearLayout handling applies.
        return gestureHolder.gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }

    fun setButtonDetails(listing: ApplyStatus?) {
        if (!::viewModel.isInitialized) return

        // The view model returns a triple of text, icon and disabled flag. This updates only the
        // button, not the background or gesture handling.
        viewModel.onListingUpdated(listing).run {
            updateApplyButton(first, second, third)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every visibility change tries to rebind, but bindApplyService returns unless the new
        // value is VISIBLE.
        bindApplyService()
    }

    fun startObserving() {
        // observeForever has no lifecycle owner, so onDetachedFromWindow removes the observer.
        if (::viewModel.isInitialized && isReady) {
            viewModel.onApplyClicked()
            viewModel.authLiveData.observeForever(resultObserver)
        }
    }

    fun openApplyScreen(navigator: SCBottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        // viewModel is read without the isInitialized check, so bindToFragment must have run.
        navigator.openLoginScreen(viewModel.listingContainer, applyTypeDetails)
        isReady = true
    }

    fun beginApply() {
        if (isApplying) return

        isApplying = true
        viewModel.bindApply(this)
    }

    fun endApply() {
        isApplying = false
    }

    fun resetState() {
        allowHints = true
        isReady = true
    }

    private fun updateEnabledState(isDisabled: Boolean) {
        if (!isDisabled) {
            // The detector feeds gestures to the hints holder, and the button's touches are routed
            // through it.
            gestureHolder.gestureDetector = GestureDetector(context, gestureHolder.hintsHolder)

            applyButton.isEnabled = true
            applyButton.setOnTouchListener { _, event ->
                gestureHolder.gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
            setBackgroundResource(DrawableIds.sc_bottom_sheet_component_bg)
        } else {
            gestureHolder.gestureDetector = null
            setBackgroundResource(DrawableIds.sc_disabled_bottom_sheet_component_bg)
        }
    }

    fun openApplyFlow(navigator: SCBottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        // Assumes the view's context is the Activity itself. The cast fails for any other context.
        val activity = context as Activity
        navigator.startApplyWithTransition(activity, viewModel.listingContainer, this, applyTypeDetails, true)
    }

    private fun updateApplyButton(text: String?, icon: Int?, isDisabled: Boolean) {
        // A null icon sets a null drawable, which removes any icon shown earlier.
        val drawable = if (icon != null) AppCompatResources.getDrawable(context, icon) else null
        applyButton.run {
            setIcon(drawable)
            setText(text)
            isEnabled = isDisabled.not()
        }
    }

    /**
     * The index goes to onApplyResult before the click is handled, and it defaults to 0.
     */
    fun startApplyAt(index: Int = 0) {
        if (isApplying) return

        isApplying = true
        with(viewModel) {
            onApplyResult(index)
            onApplyButtonClicked(allowHints, this@SCBottomApplyNowComponent)
        }
    }

    fun openApplyFlowAndDisable(navigator: SCBottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        val activity = context as Activity
        // Same call as openApplyFlow but with false as the last argument, and it also turns off
        // hints for later clicks.
        navigator.startApplyWithTransition(activity, viewModel.listingContainer, this, applyTypeDetails, false)
        allowHints = false
    }

    fun showContextualHints(activity: Activity, contextualHintsUtil: SCContextualHintsUtil) {
        if (!::viewModel.isInitialized) return

        // The hint shows only if the view model accepts the button's current enabled state. Its
        // completion posts the holder's own hint to the next frame.
        if (viewModel.isApplyButtonEnabled(applyButton.isEnabled)) {
            contextualHintsUtil.show(activity, applyButton) {
                post {
                    gestureHolder.hintsHolder.show()
                }
            }
        }
    }

    inner class ResultObserver : Observer<Pair<String, Map<String, String>>> {
        override fun onChanged(result: Pair<String, Map<String, String>>?) {
            val (target, parameters) = result!!

            // The result reaches the service only if onSuccess already supplied a binder. isReady
            // is cleared either way.
            serviceHolder.run {
                details?.run {
                    attach(context)
                    setResult(target, parameters)
                }
            }
            isReady = false
        }
    }

    /**
     * Groups the apply service, its binder and the callback that fills the binder. The init block
     * creates a callback as soon as the component is built.
     */
    inner class ApplyServiceHolder {
        var service: ApplyService? = null
        var details: ServiceBinder? = null
            set(value) {
                field = value
            }
        var callback: ApplyDetailsCallback? = null

        init {
            createCallback()
        }

        fun createCallback() {
            callback = ApplyDetailsCallback(this@SCBottomApplyNowComponent)
        }
    }

    class ApplyDetailsCallback(private val bottomApplyComponent: SCBottomApplyNowComponent) : ServiceCallback<ServiceBinder> {
        override fun onSuccess(details: ServiceBinder?) {
            // Stored so ResultObserver can forward the auth result to the service.
            bottomApplyComponent.serviceHolder.details = details
        }
    }

    // The apply service is only bound while the component is visible.
    private fun bindApplyService() {
        // Each visible call creates a new ApplyService, so the previous one is cancelled first.
        if (visibility != VISIBLE) return
        serviceHolder.run {
            // After a detach the callback is null, so no service is created.
            val currentCallback = callback ?: return
            service?.cancel()
            service = ApplyService(context)
            service?.setCallback(currentCallback)
        }
    }

    fun bindToFragment(fragment: SCFragment,
                       listing: Listing,
                       cta: SearchAndListingTrackingInfo?,
                       entryPoint: SCScreenEntryPoint?,
                       listingContainer: ListingContainer) {
        val factory: SCViewModelFactory = Injector.get(SCViewModelFactory::class.java)
        // Scoped to the fragment, so repeated binds on the same fragment reuse one view model.
        val viewModelProvider = ViewModelProvider(fragment, factory)
        viewModel = viewModelProvider.get(SCApplyNowComponentViewModel::class.java)
        viewModel.init(listing, cta, entryPoint, listingContainer)

        // Only this initial state sets the background and gesture detector. Later setButtonDetails
        // calls update only the button.
        viewModel.applyButtonState.run {
            val (text, icon, isDisabled) = this
            updateEnabledState(isDisabled)
            updateApplyButton(text, icon, isDisabled)
        }
    }

    inner class GestureHolder {
        /**
         * Created on first use, either by the enabled branch of updateEnabledState or by
         * showContextualHints.
         */
        val hintsHolder: ApplyNowHintsHolder by lazy {
            ApplyNowHintsHolder(this@SCBottomApplyNowComponent)
        }
        var gestureDetector: GestureDetector? = null
    }

    init {
        // Inflates into this layout before any access to applyButton, which bindView resolves from
        // these children.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_bottom_apply_now, this, true)
    }
}
