/*
 * A vertical LinearLayout that inflates its own recommendations layout, then shows listing items
 * in a RecyclerView along with a "more offers" button. Callers must call setupAdapter before
 * getOfferAt or setOffers. The adapter is lateinit, so using it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offerlist.adapter.DefaultContentItemAdapter
import listing.ListingEventListener
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.ui.resources.ComponentIds
import com.stepstone.base.ui.resources.LayoutIds

class SCListingDetailsRecommendationsView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        orientation = VERTICAL

        // Inflates the layout with this view as its parent (attach = true), so the view and button
        // lookups below search this view's own children.
        LayoutInflater.from(context)
            .inflate(LayoutIds.sc_component_listing_recommendations_inner_view, this, true)
    }

    lateinit var adapter: ContentItemAdapter

    fun setupAdapter(offerAdapterDelegate: ListingEventListener) {
        // Requires the view's context to be an Activity; the cast throws otherwise.
        adapter = DefaultContentItemAdapter(context as Activity).apply {
            setDelegate(offerAdapterDelegate)
        }
        findViewById<RecyclerView>(ComponentIds.listingRecommendationsSectionList).apply {
            // The qualifier is needed because a bare `adapter` inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@SCListingDetailsRecommendationsView.adapter
            layoutManager = LinearLayoutManager(this@SCListingDetailsRecommendationsView.context)
        }
    }

    fun getOfferAt(index: Int) = adapter.getItemAt(index)

    fun setMoreOffersButtonListener(listener: () -> Unit) {
        findViewById<MaterialButton>(ComponentIds.listingRecommendationsSectionMoreButton)
            .setOnClickListener { listener() }
    }

    fun setOffers(offers: List<ListingItemModel>) {
        adapter.setItems(offers)
    }

    /**
     * Returns the flag unchanged, so callers can use the shown state directly.
     */
    fun setMoreOffersButtonVisible(show: Boolean): Boolean {
        findViewById<MaterialButton>(ComponentIds.listingRecommendationsSectionMoreButton).visibility =
            show.toVisibility()
        return show
    }
}
