/*
 * Shows a sticky bottom bar with an apply button whose text, icon, enabled state and loading look
 * come from an ApplyNowComponentViewModel that setup obtains from the hosting fragment. Touches on
 * the button and on the bar go to a GestureDetector built around a BottomApplyNowGestureListener.
 * applyClicked, startApply and startLoginFlow move the apply flow forward through the view model
 * and a navigator. While attached and visible, the view binds an apply-details service, and the
 * bound binder loads the apply URL and headers that the view model publishes. Observers and the
 * service connection are registered on attach and released on detach, and setup must run before
 * any method that reads the view model.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel.ApplyNowComponentViewModel
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil

import dagger.hilt.android.internal.managers.ViewComponentManager

import binder.BinderCallback

import app.applydetails.ApplyDetailsServiceConnection
import app.di3.ScopeManager
import app.listing.ids.ListingLayoutIds
import app.listing.ids.ListingViewIds
import app.listing2.ListingModel
import app.listing3.ListingScreen
import app.resources.DrawableResources
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import transition.findChildViewLazy
import ui.applynow.gesture.BottomApplyNowGestureListener
import ui.applynow.model.ApplyButtonProperties

/**
 * Sticky bottom component containing an Apply Now button
 */
@Suppress("TooManyFunctions")
class BottomApplyNowComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the service connection, the bound binder and the bind callback; its init already
     * creates a callback, and each attach replaces it with a fresh one.
     */
    private val serviceState: ServiceState = ServiceState()
    private val urlObserver: UrlObserver = UrlObserver()

    init {
        LayoutInflater.from(context).inflate(ListingLayoutIds.component_bottom_apply_now, this, true)
    }

    /**
     * Resolved lazily, after the init block has inflated the layout into this view, so the child
     * exists on first access.
     */
    private val applyButton by findChildViewLazy<MaterialButton>(ListingViewIds.sc_component_bottom_apply_now_button)

    private lateinit var viewModel: ApplyNowComponentViewModel

    /**
     * Passed on to openNextScreen on each apply click.
     */
    private var hasRecommendations: Boolean = false

    /**
     * Gates observeApplyUrl: it starts true, turns false once a URL has been handed to the binder,
     * and turns true again after startLoginFlow.
     */
    private var isActive: Boolean = true

    private val gestureState: GestureState = GestureState()

    /**
     * Blocks repeated clicks until clearApplyPending, openUrl or updateButton resets it.
     */
    private var isApplyPending = false

    /**
     * Starts true and is passed to openNextScreen; it stays false after the first startApply.
     */
    private var shouldStartFlow = true

    /**
     * Kept so the same observer can be removed on detach or replacement and added again on attach.
     */
    private var loadingObserver: Observer<Boolean>? = null

    /**
     * Lets onAttachedToWindow register the URL observer again only if observeApplyUrl registered
     * it earlier.
     */
    private var isUrlObserved = false

    @SuppressLint("ClickableViewAccessibility")
    private fun setGestureEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            gestureState.detector = GestureDetector(context, gestureState.listener)
            applyButton.isEnabled = true
            // With no detector, the touch falls back to this component's own default touch
            // handling, not the button's.
            applyButton.setOnTouchListener { _, event ->
                gestureState.detector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
            setBackgroundResource(DrawableResources.sc_bottom_sheet_component_bg)
        } else {
            gestureState.detector = null
            setBackgroundResource(DrawableResources.sc_disabled_bottom_sheet_component_bg)
        }
    }

    private fun setButtonDetails(properties: ApplyButtonProperties) {
        // An icon id of 0 means no icon.
        val buttonIcon: Drawable? = if (properties.icon != 0) {
            ContextCompat.getDrawable(context, properties.icon)
        } else {
            null
        }
        applyButton.icon = buttonIcon
        applyButton.text = properties.text
        applyButton.isEnabled = properties.isEnabled
        // observeForever is not tied to a lifecycle, so the previous observer is removed before
        // another is added. While loading, the icon is hidden, the text changes to the
        // loading string and the button is disabled. Afterwards the values from properties are
        // restored.
        loadingObserver?.let { viewModel.loadingState.removeObserver(it) }
        // Example: with properties.isEnabled true, a loading value of true shows no icon, the
        // loading text and a disabled button. A later false restores the icon, properties.text and
        // enabled.
        val observer = Observer<Boolean> { isLoading ->
            applyButton.icon = if (isLoading) null else buttonIcon
            applyButton.text = if (isLoading) {
                applyButton.context.getString(StringIds.apply_general_loading_button)
            } else {
                properties.text
            }
            applyButton.isEnabled = if (isLoading) false else properties.isEnabled
        }
        loadingObserver = observer
        viewModel.loadingState.observeForever(observer)
    }

    internal fun clearApplyPending() {
        isApplyPending = false
    }

    /**
     * The component counts as enabled only when both the layout and its button are enabled.
     */
    override fun isEnabled(): Boolean = super.isEnabled() && applyButton.isEnabled

    fun observeApplyUrl() {
        // Without setup, nothing is observed. After a URL has been loaded, nothing is observed
        // either, until startLoginFlow sets isActive again.
        if (::viewModel.isInitialized && isActive) {
            viewModel.handleApplyDetails()
            viewModel.urlWithHeaders.observeForever(urlObserver)
            isUrlObserved = true
        }
    }

    fun startApply(
        navigator: BottomApplyNowNavigator,
        applyTypeDetails: SCApplyTypeDetails,
        isVideoCvAvailable: Boolean,
        offerCount: Int,
        pageType: String?,
        applyWebConfig: ApplyWebConfig?,
    ) {
        // The context must be an Activity or a Hilt fragment wrapper whose base context is one;
        // any other context makes the cast throw.
        val activity = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
        } else {
            context as Activity
        }
        navigator.startApply(
            activity = activity,
            listingContainer = viewModel.listingContainer,
            view = this,
            applyTypeDetails = applyTypeDetails,
            nativeApply = isVideoCvAvailable,
            applyOpenType = offerCount,
            harmonisedListingId = pageType,
            config = applyWebConfig,
        )
        // Later clicks pass false to openNextScreen.
        shouldStartFlow = false
    }

    fun setup(
        fragment: SCFragment,
        listing: ListingModel,
        trackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?,
        listingContainer: ListingScreen,
    ) {
        // The provider is scoped to the fragment, so repeated setup calls from the same fragment
        // reuse one view model instance.
        viewModel = ViewModelProvider(
            fragment,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        ).get(ApplyNowComponentViewModel::class.java)
        viewModel.initialize(listing, trackingInfo, entryPoint, listingContainer)
        // The same state drives both the gesture wiring and the button's look.
        val initialState = viewModel.createApplyButtonState()
        setGestureEnabled(initialState.isEnabled)
        setButtonDetails(initialState)
    }

    fun openUrl(url: String) {
        // Clears the pending flag before leaving the app so the button accepts the next tap on
        // return.
        isApplyPending = false
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
    }

    fun setHasRecommendations(hasRecommendations: Boolean) {
        this.hasRecommendations = hasRecommendations
    }

    fun showApplyHint(
        activity: Activity,
        contextualHintsUtil: SCContextualHintsUtil,
    ) {
        // The hint appears only after setup and when the view model accepts the button's current
        // enabled state.
        if (::viewModel.isInitialized && viewModel.isApplyButtonEnabled(applyButton.isEnabled)) {
            contextualHintsUtil.showApplyButtonHintWithCallback(activity, applyButton) {
                // The reset is posted to the view's queue, so it runs after the hint callback has
                // returned.
                post { gestureState.listener.reset() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new callback must exist before bindService, which does nothing without one.
        serviceState.createCallback()
        bindService()
        // isUrlObserved is only true after observeApplyUrl found the view model initialized, so
        // this access follows setup.
        if (isUrlObserved) viewModel.urlWithHeaders.observeForever(urlObserver)
        // loadingObserver is only set by setButtonDetails, which runs inside setup.
        loadingObserver?.let { viewModel.loadingState.observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        // Leaving the window releases the URL and loading observers, the binder and the service
        // connection. They are registered and bound again on the next attach.
        if (::viewModel.isInitialized) {
            viewModel.urlWithHeaders.removeObserver(urlObserver)
            loadingObserver?.let { viewModel.loadingState.removeObserver(it) }
        }
        serviceState.binder = null
        serviceState.connection?.unbind()
        serviceState.connection = null
        serviceState.callback = null

        super.onDetachedFromWindow()
    }

    /**
     * Events the detector consumes return true; the rest take the layout's default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = if (gestureState.detector?.onTouchEvent(event) == true) true else super.onTouchEvent(event)

    fun showLoadingOnActivity() {
        // The safe cast makes this do nothing when the activity is not an SCActivity.
        val activity = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as? SCActivity
        } else {
            context as? SCActivity
        }
        activity?.showLoading()
    }

    fun hideProgress() {
        // Resolves the activity the same way as showLoadingOnActivity and likewise does nothing
        // for other activity types.
        val activity = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as? SCActivity
        } else {
            context as? SCActivity
        }
        activity?.hideProgress()
    }

    // After a failed apply start the button takes taps again, in the state the listing gives it
    fun updateButton() {
        isApplyPending = false
        setGestureEnabled(viewModel.createApplyButtonState().isEnabled)
    }

    fun startLoginFlow(navigator: BottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        // Reactivating lets the next observeApplyUrl call register the URL observer again.
        navigator.startLoginFlow(viewModel.listingContainer, applyTypeDetails)
        isActive = true
    }

    fun applyClicked(currentPageIndex: Int = 0) {
        // Example: two quick taps start one apply; the second returns here because the first set
        // the flag.
        if (isApplyPending) return
        isApplyPending = true
        viewModel.onApplyClicked(currentPageIndex)
        viewModel.openNextScreen(shouldStartFlow, this, hasRecommendations, currentPageIndex)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each visibility change tries to bind, so becoming visible binds the service if attached.
        bindService()
    }

    private fun bindService() {
        // While the view is hidden, nothing is bound. A visible call binds only when no connection
        // is bound yet, so repeated calls keep the one already bound.
        if (visibility != View.VISIBLE || serviceState.connection != null) return
        // Nothing is bound when no callback exists, which is the case between detach and the
        // next attach.
        val callback = serviceState.callback ?: return
        // The connection is stored so onDetachedFromWindow can unbind it and later calls see it as
        // bound.
        serviceState.connection = ApplyDetailsServiceConnection(context)
        serviceState.connection?.bind(callback)
    }

    inner class ServiceState {
        var connection: ApplyDetailsServiceConnection? = null
        var binder: SCApplyDetailsService.ServiceBinder? = null
        var callback: ApplyBinderCallback? = null

        init {
            createCallback()
        }

        /**
         * The callback holds this component so onBound can store the binder in serviceState.
         */
        fun createCallback() {
            callback = ApplyBinderCallback(this@BottomApplyNowComponent)
        }
    }

    inner class GestureState {
        var detector: GestureDetector? = null
        /**
         * The listener is created once and reused by every detector that setGestureEnabled builds.
         */
        val listener by lazy { BottomApplyNowGestureListener(this@BottomApplyNowComponent) }
    }

    inner class UrlObserver : Observer<Pair<String?, Map<String, String>>> {
        override fun onChanged(applyUrlAndHeaders: Pair<String?, Map<String, String>>) {
            // A pair with a null URL is ignored and leaves isActive unchanged.
            val localUrl = applyUrlAndHeaders.first ?: return
            val headers = applyUrlAndHeaders.second
            // If no binder has arrived yet, nothing is loaded, yet isActive still turns false
            // below.
            serviceState.binder?.run {
                ensureWebView(context)
                loadUrlWithClient(uri = localUrl, additionalHttpHeaders = headers)
            }
            isActive = false
        }
    }

    class ApplyBinderCallback(
        private val bottomApplyComponent: BottomApplyNowComponent,
    ) : BinderCallback<SCApplyDetailsService.ServiceBinder> {
        override fun onBound(binder: SCApplyDetailsService.ServiceBinder?) {
            // Stores the binder, possibly null, for UrlObserver to load URLs with.
            bottomApplyComponent.serviceState.binder = binder
        }
    }
}
