/*
 * Shows a list of recommended listings after a successful apply-now and hands data and actions to
 * SuccessRecommenderPresenter. newInstance puts the recommendations and a listing server id into
 * the fragment arguments. setupViews then builds the adapter, attaches this view to the presenter,
 * initialises it with those arguments and a fetch count from resources, and wires the recycler
 * view. The presenter pushes items back through showRecommendations, and adapter events are
 * forwarded to it. Archive and unarchive go through presenter.changeArchiveState with callbacks
 * that show a snackbar whose action reverses the change.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.common.extension.argNotNull
import offerlist.adapter.DefaultContentItemAdapter
import listing.ListingEventListener
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.success.SuccessRecommenderPresenter
import com.stepstone.feature.apply.presentation.success.SuccessRecommenderView
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator
import javax.inject.Inject

class SCApplyNowSuccessRecommenderFragment internal constructor() : SCFragment(), SuccessRecommenderView, ListingEventListener {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_apply_now_success_recommender

    /**
     * Both values are read from the bundle that newInstance fills, under the matching keys.
     */
    private val recommendations: ArrayList<ListingItemModel> by argNotNull<ArrayList<ListingItemModel>>(RECOMMENDATIONS_KEY)
    private val listingServerId: String by argNotNull<String>(LISTING_SERVER_ID_KEY)
    @Inject
    lateinit var commonOnScreenMessage: SCCommonOnScreenMessage
    @Inject
    lateinit var navigator: SCApplyNowSuccessNavigator
    @BindView(R.id.success_recommender_recycler_view)
    lateinit var recyclerView: SCRecyclerView
    /**
     * Assigned only in setupViews, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DefaultContentItemAdapter
    @Inject
    lateinit var presenter: SuccessRecommenderPresenter

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the presenter is told each time the fragment
        // becomes visible again.
        presenter.onViewStarted()
    }

    override fun releasePresenter() {
        // Detaching here keeps the presenter from calling back into this view after it is
        // released.
        presenter.detachView()
    }

    companion object {

        private const val RECOMMENDATIONS_KEY = "recommendations"

        private const val LISTING_SERVER_ID_KEY = "listingServerId"

        @JvmStatic
        fun newInstance(recommendations: ArrayList<ListingItemModel>, listingServerId: String): SCApplyNowSuccessRecommenderFragment {
            val fragment = SCApplyNowSuccessRecommenderFragment()
            val args = Bundle().apply {
                // The parameter type is ArrayList rather than List because ArrayList implements
                // Serializable.
                putSerializable(RECOMMENDATIONS_KEY, recommendations)
                putString(LISTING_SERVER_ID_KEY, listingServerId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        // The adapter is created before the presenter is initialised and before the recycler view
        // receives it.
        adapter = DefaultContentItemAdapter(requireActivity()).apply {
            setAdapterDelegate(this@SCApplyNowSuccessRecommenderFragment)
        }
        presenter.apply {
            setView(this@SCApplyNowSuccessRecommenderFragment)
            // The second argument is a limit taken from resources, not the size of the passed
            // list.
            init(listingServerId, resources.getInteger(R.integer.sc_recommendations_job_offers_to_fetch), recommendations)
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SCApplyNowSuccessRecommenderFragment.adapter
            // Removing the animator stops change animations when single items are refreshed in
            // place by updateItem.
            itemAnimator = null
        }
    }

    override fun loadData() {
        presenter.loadRecommendations()
    }

    override fun onItemChanged(position: Int, reward: Int) {
        presenter.updateItem(position)
    }

    override fun onItemUpdated(position: Int, reward: Int) {
        // Unlike onItemChanged, this first prepares the update and then passes true to updateItem.
        presenter.prepareItemUpdate()
        presenter.updateItem(position, true)
    }

    override fun onItemClick(position: Int, @Suppress("UNUSED_PARAMETER") reward: Int) {
        // The position indexes the adapter's current items, so a stale position throws
        // IndexOutOfBoundsException.
        adapter.currentItems()[position].let { presenter.onListingClicked(it, position) }
    }

    // The message action restores the previous archive state.
    private fun onApplicationArchived(offerId: Int?) {
        commonOnScreenMessage.showActionMessage(R.string.sc_appstepper_snackbar_offer_archived, View.OnClickListener { _ -> presenter.setArchived(offerId, false) })
    }

    override fun archiveApplication(offerId: Int?) {
        // true requests archiving; once the presenter invokes the callback, the snackbar offers to
        // set it back to false.
        presenter.changeArchiveState(offerId, true, ::onApplicationArchived)
    }

    private fun onApplicationUnArchived(offerId: Int?) {
        commonOnScreenMessage.showActionMessage(R.string.sc_appstepper_snackbar_offer_un_archived, View.OnClickListener { presenter.setArchived(offerId, true) })
    }

    override fun showBottomSheet(resId: Int, key: Int, bottomSheet: BottomSheetDialogFragment?) {
        // A null sheet shows nothing, and the sheet is added with an empty tag.
        bottomSheet?.show(parentFragmentManager, "")
    }

    override fun unarchiveApplication(offerId: Int?) {
        presenter.changeArchiveState(offerId, false, ::onApplicationUnArchived)
    }

    override fun openListing(listing: ListingItemModel, params: SearchAndListingTrackingInfo, isCompleteApplication: Boolean) {
        when {
            // The flag picks the complete-application screen; otherwise the listing opens as a
            // recommendation.
            isCompleteApplication -> navigator.openCompleteApplication(listing, params)
            else -> navigator.openRecommendation(listing, params)
        }
    }

    override fun showRecommendations(recommendationsList: List<ListingItemModel>) {
        // Whatever list the presenter sends replaces the adapter's items.
        adapter.updateItems(recommendationsList)
    }
}
