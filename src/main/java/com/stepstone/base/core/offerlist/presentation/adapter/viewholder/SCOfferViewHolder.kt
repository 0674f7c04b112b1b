/*
 * Binds a standard offer row through a generated view binding. bind fills the header with the
 * offer, the save icon state, the salary, a selection highlight and a call-to-action button.
 * Whether the button shows depends on a feature flag. The listing index is kept as a tag on the
 * root view and read back by the click handlers and by onMessage. Injection runs in init through
 * the activity, which is unwrapped from the Hilt fragment wrapper when needed.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.list.AnimatableHolder
import callbacks.Listener
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapterContract
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import app.data.repository.AuthenticationRepository
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.SearchResultListRowBinding
import app.decoration.ListItem.ListingOfferItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import app.listing.model.OfferItemAdapter
import app.resources.ViewIdResources
import search.result.rows.BaseViewHolder
import toothpick.ktp.delegate.inject
import transition.setClickAction

class SCOfferViewHolder(
    private val binding: SearchResultListRowBinding,
    private val adapter: OfferListAdapterContract,
) : BaseViewHolder<ListingOfferItem>(binding.root),
    Listener,
    AnimatableHolder {

    private val featureResolver: SCFeatureResolver by inject()
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val sessionRepository: AuthenticationRepository by inject()
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by inject()
    private val sessionUtil: SCSessionUtil by inject()

    /**
     * Reads the tag that bind sets. Before the first bind the tag is null and this cast throws.
     */
    private val listingIndex: Int
        get() = binding.root.getTag(ViewIdResources.sc_listing_index) as Int

    // Views inside a Hilt fragment get a wrapped context, so unwrap it to reach the activity
    private val activity: Activity
        get() {
            val context = binding.root.context
            // Only a single FragmentContextWrapper layer is unwrapped. Any other non-Activity
            // context fails the cast.
            return if (context is ViewComponentManager.FragmentContextWrapper) {
                context.baseContext as Activity
            } else {
                context as Activity
            }
        }

    init {
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    override fun bind(resultListItem: StickyHeaderConfig<out ListingOfferItem>, position: Int) {
        binding.root.setTag(ViewIdResources.sc_listing_index, resultListItem.configuration.listingOfferIndex)
        // The row click reads bindingAdapterPosition and the tag when it fires, not the position
        // passed to bind.
        binding.root.setClickAction {
            adapter.listener?.onItemRangeRemoved(bindingAdapterPosition, listingIndex)
        }
        val offer = resultListItem.configuration.offerModel
        val headerComponent = binding.listingHeaderComponent
        headerComponent.setListing(OfferItemAdapter(offer))
        // The save icon can be toggled only for logged-in users. It is hidden for offers already
        // applied to.
        headerComponent.setSavedIconCheckable(sessionUtil.isLoggedIn())
        headerComponent.setOnSaveClickListener(this)
        headerComponent.setSavedIconVisibility(!offer.isApplied)
        if (adapter.shouldShowSalary()) {
            headerComponent.setSalaryClickListener {
                adapter.listener?.onRefreshStarted()
            }
            val salaryText = getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(offer.salaryDetailsModel)
            headerComponent.setSalary(salaryText, sessionRepository.isLoggedIn())
        } else {
            headerComponent.setupSalaryLegacy(offer.salary)
        }
        // Despite the name, this sets the content layout's selected state from the adapter's
        // active position.
        setSavedIconChecked(adapter.isActivePosition(position))
        configureCallToAction(resultListItem, position)
    }

    override fun startAnimation() {
        // Paired with canAnimate: only a header that has easy apply is reported as animatable, and
        // starting the animation clears its labels.
        binding.listingHeaderComponent.clearLabels()
    }

    override fun canAnimate(): Boolean {
        return binding.listingHeaderComponent.hasEasyApply()
    }

    override fun onMessage(location: String) {
        // Skips the callback while the holder has no adapter position.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.listener?.onItemsInserted(bindingAdapterPosition, listingIndex)
        }
    }

    private fun setSavedIconChecked(isChecked: Boolean) {
        binding.contentLayout.isSelected = isChecked
    }

    private fun configureCallToAction(
        resultListItem: StickyHeaderConfig<out ListingOfferItem>,
        position: Int,
    ) {
        val offer = resultListItem.configuration.offerModel
        val isInternalApplyType = jobApplicationStateDataProvider.isInternalApplyType(offer.applyType)
        val isFlagged = jobApplicationStateDataProvider.isFlagged(offer)
        // With HARMONIZED_APPLY on, the offer must be both internal apply and flagged. With it
        // off, being flagged is enough. For example, a flagged external offer shows the button
        // when the flag is off and hides it when the flag is on.
        val shouldShowCTA = when {
            featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY) -> isInternalApplyType && isFlagged
            else -> isFlagged
        }
        if (shouldShowCTA) {
            binding.callToActionButton.visibility = View.VISIBLE

            binding.callToActionButton.setIcon(isInternalApplyType)
            val buttonText = jobApplicationStateDataProvider.getCtaText(offer.applyType)
            binding.callToActionButton.text = buttonText

            // Uses the bind-time position, but reads listingIndex from the tag at click time.
            binding.callToActionButton.setClickAction {
                adapter.listener?.onItemsMoved(position, listingIndex)
            }
        } else {
            binding.callToActionButton.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup, adapter: OfferListAdapterContract): SCOfferViewHolder {
            // Inflates without attaching, leaving attachment to the RecyclerView.
            return SCOfferViewHolder(
                binding = SearchResultListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                adapter = adapter
            )
        }
    }
}
