/*
 * Shows the offers recommended after an application, together with an alert suggestion for the
 * listing just applied to. The arguments that newInstance packs into a Bundle are read by lazy
 * properties and handed to the view model in onFragmentActivityCreated. LiveData observers then
 * set the list, the texts and which views are visible. Adapter callbacks are routed to the view
 * model and to the navigator. binding must exist from onCreateView before
 * onFragmentActivityCreated uses it. An alert click returns through trackingEvents, which opens
 * the search criteria screen with request code 1; RESULT_OK for that code resets the view model
 * state.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events2.ApplySource
import app.apply.binding.FragmentApplyNowSuccessRecommenderBinding
import app.decoration.SpacerItemDecoration
import app.di3.ScopeManager
import app.intents.JobAgentNavigator
import layout.LayoutResources
import app.listing2.OfferModel
import app.resources.ConfigIntegerIds
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import app.util.bundleToString
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import listing.ListingEventListener
import offerlist.adapter.DefaultContentItemAdapter
import transition.gone
import transition.setClickAction
import transition.visible
import javax.inject.Inject

class ApplyNowSuccessRecommenderFragment : SCFragment(), ListingEventListener {

    /**
     * On first access this throws IllegalArgumentException if the key is missing or its value is
     * not an ArrayList. The message reports whether the key exists and dumps the whole bundle. The
     * element type is not checked by the cast.
     */
    private val recommendations: ArrayList<OfferModel> by lazy {
        val arrayList =
            arguments?.get("recommendations") as? ArrayList<OfferModel>

        requireNotNull(arrayList) {
            "Value for key 'recommendations' was null. Key present: '${arguments?.containsKey("recommendations")}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * A missing or non-String value becomes an empty string rather than failing. newInstance
     * stores the id with putSerializable, and the as? String cast still reads it back as a String.
     */
    private val listingServerId: String by lazy {
        (arguments?.get("listingServerId") as? String).orEmpty()
    }

    /**
     * A null title or location passed to newInstance ends up here as an empty string.
     */
    private val listingTitle: String by lazy {
        (arguments?.get("listingTitle") as? String).orEmpty()
    }

    private val listingLocation: String by lazy {
        (arguments?.get("listingLocation") as? String).orEmpty()
    }

    @Inject
    lateinit var navigator: ApplySuccessNavigator

    @Inject
    lateinit var intentFactory: JobAgentNavigator

    /**
     * Assigned in onFragmentActivityCreated; adapter callbacks or showRecommendations before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DefaultContentItemAdapter

    /**
     * The ViewModelProvider owner is this fragment, so the view model outlives configuration
     * changes but not the fragment itself.
     */
    private val viewModel: ApplyNowSuccessRecommenderViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ).get(ApplyNowSuccessRecommenderViewModel::class.java)
    }

    private lateinit var binding: FragmentApplyNowSuccessRecommenderBinding

    override fun getLayoutResId() = LayoutResources.fragment_apply_now_success_recommender

    override fun onOrientationUnchanged() {
        viewModel.trackRecommendationsViewed()
    }

    companion object {
        fun newInstance(
            recommendations: ArrayList<OfferModel>,
            listingId: String,
            listingTitle: String?,
            listingLocation: String?
        ): ApplyNowSuccessRecommenderFragment {
            val fragment = ApplyNowSuccessRecommenderFragment()
            val arguments = Bundle()
            // These keys must match the ones read by the lazy properties above.
            arguments.putSerializable("recommendations", recommendations)
            arguments.putSerializable("listingServerId", listingId)
            arguments.putString("listingTitle", listingTitle)
            arguments.putString("listingLocation", listingLocation)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        // The fragment receives the adapter's listener callbacks, which drive saving and opening
        // offers below.
        adapter = DefaultContentItemAdapter(requireActivity()).apply {
            listener = this@ApplyNowSuccessRecommenderFragment
        }

        with(viewModel) {
            // How many offers to fetch comes from an integer config resource rather than from the
            // arguments.
            initialize(
                listingTitle,
                listingLocation,
                listingServerId,
                resources.getInteger(ConfigIntegerIds.sc_recommendations_job_offers_to_fetch),
                this@ApplyNowSuccessRecommenderFragment.recommendations
            )
        }

        with(binding) {
            scFragmentApplyNowRecommenderRecyclerView.layoutManager =
                LinearLayoutManager(requireActivity())
            scFragmentApplyNowRecommenderRecyclerView.adapter = adapter
            // A null item animator turns off change animations when items are updated.
            scFragmentApplyNowRecommenderRecyclerView.itemAnimator = null
            scFragmentApplyNowRecommenderRecyclerView.addItemDecoration(
                SpacerItemDecoration(
                    scFragmentApplyNowRecommenderRecyclerView.context
                )
            )
        }

        viewModel.recommendations.observe(
            viewLifecycleOwner
        ) { showRecommendations(it) }

        viewModel.viewState.observe(viewLifecycleOwner) {
            // Idle hides the alert, the heading and the separator. A state that is neither Idle
            // nor Enabled leaves the views as they were.
            if (it == ApplyNowSuccessRecommenderViewModel.ViewState.Idle) {
                binding.clAlertSuggestion.gone()
                binding.tvApplicationSuccessWeRecommend.gone()
                binding.vSeparator.gone()
            } else if (it is ApplyNowSuccessRecommenderViewModel.ViewState.Enabled) {
                binding.clAlertSuggestion.visible()
                binding.tvApplicationSuccessWeRecommend.visible()
                binding.vSeparator.visible()

                binding.tvApplicationSuccessSubHeader.text = getString(
                    StringIds.confirmation_screen_sub_header_you_applied,
                    it.listingTitle
                )

                binding.tvListingTitle.text = it.listingTitle
                // A blank location is shown as "all locations"
                binding.tvListingLocation.text = if (it.listingLocation.isBlank()) {
                    getString(StringIds.search_all_locations)
                } else it.listingLocation
            }
        }

        viewModel.trackingEvents.observe(viewLifecycleOwner) {
            val intent =
                intentFactory.createSearchCriteriaIntent(it, ApplySource.APPLY_CONFIRM)

            // This must equal the code checked in onActivityResult, or a confirmed search criteria
            // result will not reset the state.
            val requestCode = 1
            startActivityForResult(intent, requestCode)
        }

        binding.clAlertSuggestion.setClickAction {
            viewModel.postTrackingEvent()
        }
    }

    /**
     * An empty list only hides the views and leaves the adapter's previous offers in place.
     */
    private fun showRecommendations(it: List<OfferModel>) {
        if (it.isNotEmpty()) {
            binding.tvApplicationSuccessOurRecommendations.isVisible = true
            binding.scFragmentApplyNowRecommenderRecyclerView.isVisible = true
            adapter.setOffers(it)
        } else {
            binding.scFragmentApplyNowRecommenderRecyclerView.isVisible = false
            binding.tvApplicationSuccessOurRecommendations.isVisible = false
        }
    }

    override fun onItemsInserted(position: Int, itemCount: Int) {
        // position indexes the adapter's raw offers; that offer and its position are passed on to
        // toggle its saved status.
        val savedOfferModel = adapter.rawOffers[position]
        viewModel.changeOfferSavedStatus(
            savedOfferModel, position
        )
    }

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        // The view model is refreshed before the click is recorded. Only fromPosition is used to
        // look up the offer; toPosition is ignored.
        viewModel.refresh()

        viewModel.onRecommendationClicked(fromPosition)
        navigateToRecommendation(
            viewModel.getRecommendationAt(fromPosition),
            viewModel.createRecommendationTrackingData(fromPosition),
            true
        )
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        viewModel.onRecommendationClicked(positionStart)
        // Unlike onItemsMoved, this passes forSingleClick = false, so the navigator opens the
        // recommendation instead of the complete-application flow.
        navigateToRecommendation(
            viewModel.getRecommendationAt(positionStart),
            viewModel.createRecommendationTrackingData(positionStart),
            forSingleClick = false
        )
    }

    private fun navigateToRecommendation(
        item: OfferModel,
        trackingData: SearchAndListingTrackingInfo,
        forSingleClick: Boolean
    ) {
        if (forSingleClick) {
            navigator.openCompleteApplication(item, trackingData)
        } else {
            navigator.openRecommendation(item, trackingData)
        }
    }

    override fun onActivityResult(
        requestedCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestedCode, resultCode, data)
        // Result of the search criteria screen started from the alert suggestion
        if ((requestedCode == 1) && (resultCode == Activity.RESULT_OK)) {
            viewModel.resetState()
        }
    }

    override fun onStart() {
        super.onStart()
        // Recommendations are requested on every start, including when coming back from an offer
        // opened from this list.
        viewModel.loadRecommendations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding =
            FragmentApplyNowSuccessRecommenderBinding.inflate(inflater, container, false)

        return binding.root
    }
}
