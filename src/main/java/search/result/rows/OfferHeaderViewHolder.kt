/*
 * Binds the header row of a listing offer from a generated view binding. Each bind stores the
 * offer's listing index as a tag on the root, wires a root click that reports the row's adapter
 * position and that index to the adapter's listener, fills the header component from the offer
 * model and sets the highlighted and selected state. The header configuration comes from the base
 * scope and is shared by every bind.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AppliedListingHeaderBinding
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.di3.ScopeManager
import app.listing.model.OfferItemAdapter
import app.resources.ViewIdResources
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapterContract
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import transition.setClickAction

class OfferHeaderViewHolder(
    private val binding: AppliedListingHeaderBinding,
    private val adapter: OfferListAdapterContract
) : BaseViewHolder<ListItem.ListingOfferItem>(binding.root) {

    /**
     * Fetched from ScopeManager on the first bind, not at construction, then reused by later binds
     * of this holder.
     */
    private val headerConfiguration by lazy { ScopeManager.getFromBaseScope(OfferHeaderComponentConfiguration::class.java) }

    private fun updateSelection(isHighlighted: Boolean, isSelected: Boolean) {
        binding.apply {
            headerComponent.updateJobTitleState(isHighlighted)
            contentLayout.isSelected = isSelected
        }
    }

    override fun bind(resultListItem: StickyHeaderConfig<out ListItem.ListingOfferItem>, position: Int) {
        // Stored on the view, not captured in the lambda, so the click reads whatever index the
        // latest bind left there.
        binding.root.setTag(
            ViewIdResources.sc_listing_index,
            resultListItem.configuration.listingOfferIndex
        )

        binding.root.apply {
            setClickAction {
                // The listing index is read back from the root view's tag
                adapter.listener?.onItemRangeRemoved(bindingAdapterPosition, binding.root.getTag(ViewIdResources.sc_listing_index) as Int)
            }
        }

        val offerModel = resultListItem.configuration.offerModel

        val offerItem = OfferItemAdapter(offerModel)

        binding.headerComponent.bindJobSection(offerItem, headerConfiguration)

        // Selection is checked against the position passed to bind, so it reflects the adapter's
        // active position only as of this bind.
        updateSelection(
            offerItem.isHighlighted,
            adapter.isActivePosition(position)
        )
    }

    companion object Factory {
        fun create(parent: ViewGroup, adapter: OfferListAdapterContract): OfferHeaderViewHolder {
            val binding =
                AppliedListingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OfferHeaderViewHolder(binding, adapter)
        }
    }
}
