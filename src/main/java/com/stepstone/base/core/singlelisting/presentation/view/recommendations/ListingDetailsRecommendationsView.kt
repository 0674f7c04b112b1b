/*
 * A vertical LinearLayout that inflates its recommendations layout and hosts a RecyclerView of
 * offers. initRecycler must run before getOffer or setOffers, because both use the lateinit
 * adapter and throw UninitializedPropertyAccessException until it is set. List events go to the
 * ListingEventListener passed to initRecycler.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import offerlist.adapter.DefaultContentItemAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import databinding.ListingDetailsRecommendationsBinding
import app.decoration.SpacerItemDecoration
import listing.ListingEventListener
import app.listing2.OfferModel

class ListingDetailsRecommendationsView : LinearLayout {

    /**
     * Runs before the binding below is inflated, because initializers run in declaration order.
     */
    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Inflates with this view as the parent, so the layout's children are attached directly to
     * this LinearLayout.
     */
    private val binding = ListingDetailsRecommendationsBinding.inflate(LayoutInflater.from(context), this)
    lateinit var adapter: ContentItemAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun initRecycler(offerAdapterDelegate: ListingEventListener) {
        // Requires the view's context to be a Hilt FragmentContextWrapper whose base context is an
        // Activity; any other context makes these casts throw ClassCastException.
        adapter = DefaultContentItemAdapter((context as FragmentContextWrapper).baseContext as Activity)
        adapter.listener = offerAdapterDelegate

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacerItemDecoration(context))
    }

    fun getOffer(position: Int): OfferModel? = adapter.getOfferAt(position)

    fun setOffers(recommendations: List<OfferModel>) {
        adapter.setOffers(recommendations)
    }
}
