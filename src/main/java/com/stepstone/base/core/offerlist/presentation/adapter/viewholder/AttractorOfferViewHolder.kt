/*
 * Binds one attractor offer row in a result list. bind fills the header component with the offer,
 * its salary and a selection state, shows or hides a call-to-action button, and routes clicks to
 * the adapter's listener. Dependencies are injected in init from the activity scope.
 * listingOfferIndex is stored on every bind and read later by the click handlers and by onMessage.
 * The holder registers itself as the header's save listener, and onMessage forwards to the
 * presenter with the holder's current adapter position.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.Listener
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapterContract
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import app.data.repository.AuthenticationRepository
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import app.decoration.ListItem.OfferWithCallToAction
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import kotlin.properties.Delegates
import listing.ListingEventListener
import app.listing.model.OfferItemAdapter
import app.listing2.ResultsMode
import app.resources.LayoutIds
import app.resources.LocaleDefaults
import app.resources.ViewIdResources
import search.result.rows.BaseViewHolder
import toothpick.ktp.delegate.inject
import app.util3.Transformer
import viewbinding.bindView
import transition.setClickAction
import transition.setClickHandler

/**
 * Also acts as a Transformer that maps a listing to its serverId.
 */
class AttractorOfferViewHolder(
    itemView: View,
    private val adapter: OfferListAdapterContract,
) : BaseViewHolder<OfferWithCallToAction>(itemView),
    Transformer<JobListing, String>,
    Listener {

    private val debugPreferencesUtil: SCDebugPreferencesUtil by inject()
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by inject()
    /**
     * Reads adapter.listener once, on first access, and keeps that value. The lambdas set up in
     * bind read adapter.listener anew on each click instead.
     */
    private val presenter: ListingEventListener? by lazy { adapter.listener }
    /**
     * Throws if read before the first bind has assigned it. onMessage relies on bind having run.
     */
    private var listingOfferIndex: Int by Delegates.notNull()

    private val container: ConstraintLayout by bindView(ViewIdResources.sc_search_result_list_row_container_attractor)
    private val headerComponent: OfferHeaderComponent by bindView(
        ViewIdResources.sc_search_result_list_row_listing_header_component
    )
    private val callToActionButton: SCResultListRowCallToAction by bindView(
        ViewIdResources.sc_result_list_row_call_to_action_button
    )

    private val sessionRepository: AuthenticationRepository by inject()

    init {
        // Injection has to run before any injected property is read, which first happens in bind.
        // The context is unwrapped to its Activity, so a context without one throws here.
        ScopeManager.injectIntoActivityScope(this, findActivity(itemView.context))
    }

    private fun findActivity(context: Context): Activity {
        var current = context
        // Follows the baseContext chain until it reaches an Activity or a context that is not a
        // ContextWrapper. In the second case the cast below fails.
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext
        }
        return current as Activity
    }

    /**
     * listingOfferIndex is assigned before any listener is set. The row click lambda reads the
     * property when clicked, so it sees the latest bound index, while position stays the value
     * captured in this bind.
     */
    override fun bind(resultListItem: StickyHeaderConfig<out OfferWithCallToAction>, position: Int) {
        val offer = resultListItem.configuration.offerModel
        listingOfferIndex = resultListItem.configuration.listingOfferIndex
        bindListingType(offer.type)
        bindCallToAction(resultListItem, position)
        headerComponent.setListing(OfferItemAdapter(offer))
        headerComponent.setOnSaveClickListener(this)
        // When salary is shown, the formatted salaryDetailsModel is passed together with the login
        // state. Otherwise only the plain salary field goes to the legacy setup.
        if (adapter.shouldShowSalary()) {
            headerComponent.setSalaryClickListener {
                adapter.listener?.onRefreshStarted()
            }
            val salaryText = getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(offer.salaryDetailsModel)
            headerComponent.setSalary(salaryText, sessionRepository.isLoggedIn())
        } else {
            headerComponent.setupSalaryLegacy(offer.salary)
        }
        // Set on every bind so a recycled row does not keep the highlight of its previous item.
        container.isSelected = adapter.isActivePosition(position)
        // Attractor rows always hide the save icon.
        headerComponent.setSavedIconVisibility(false)
        itemView.setClickHandler {
            adapter.listener?.onItemRangeChanged(position, listingOfferIndex)
        }
    }

    override fun onMessage(location: String) {
        val currentPosition = bindingAdapterPosition
        // NO_POSITION means the holder is not currently tied to an adapter item, so nothing is
        // forwarded.
        if (currentPosition == RecyclerView.NO_POSITION) return
        presenter?.onItemsInserted(currentPosition, listingOfferIndex)
    }

    private fun bindCallToAction(
        resultListItem: StickyHeaderConfig<out OfferWithCallToAction>,
        position: Int,
    ) {
        // Visibility is set on both branches because recycled rows may carry the previous item's
        // state.
        if (!resultListItem.configuration.isCallToActionVisible) {
            callToActionButton.visibility = View.GONE
            return
        }
        callToActionButton.visibility = View.VISIBLE
        val applyType = resultListItem.configuration.offerModel.applyType
        val isInternalApplyType = jobApplicationStateDataProvider.isInternalApplyType(applyType)

        callToActionButton.setIcon(isInternalApplyType)
        val buttonText = jobApplicationStateDataProvider.getCtaText(applyType)
        callToActionButton.text = buttonText

        // Captures the bind-time position and this item's listingOfferIndex.
        callToActionButton.setClickAction {
            presenter?.onItemsMoved(position, resultListItem.configuration.listingOfferIndex)
        }
    }

    // Adds a debug label with the listing type to the top left corner of the row
    private fun bindListingType(type: ResultsMode?) {
        // Either condition skips the label. A label added in an earlier bind is then left as it
        // was.
        if (LocaleDefaults.defaultEnabled) return
        if (!debugPreferencesUtil.isOfferPreviewTypeVisible()) return
        // The label view is created once per container and found by its id on later binds. Its
        // layout params pin it to the parent's top and start edges.
        var typeTextView = container.findViewById<TextView>(ViewIdResources.sc_debug_result_list_type_textView)
        if (typeTextView == null) {
            typeTextView = TextView(itemView.context)
            typeTextView.id = ViewIdResources.sc_debug_result_list_type_textView
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            typeTextView.layoutParams = lp
            container.addView(typeTextView)
        }

        // A null type clears the text, so a recycled row never shows an earlier listing's type.
        typeTextView.text = type?.name
    }

    override fun transform(item: JobListing): String {
        return item.serverId
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup, adapter: OfferListAdapterContract): AttractorOfferViewHolder =
            AttractorOfferViewHolder(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sc_search_result_list_row_attractor, parent, false),
                adapter = adapter
            )
    }
}
