/*
 * Handles the two-pane results layout, where the selected listing is shown in a details area
 * inside the results fragment instead of on a new screen. Each open request and each non-empty
 * selection takes the listing id at the request's position and asks SCListingDetailsViewAccessor
 * to show it. The call is skipped when that id already equals the accessor's current title. An
 * empty selection, or one with no position, removes the details and centres a no-results image in
 * the listing container. Activity results are forwarded to the details view, and a restored
 * initial position is passed to the offer list loader.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.DrawableIds;
import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import app.tracking.SearchAndListingTrackingInfo;
import com.stepstone.base.common.entrypoint.ListingEntryPointFactory;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import app.util3.CollectionUtils;
import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.ListingDetailsConfiguration;
import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.SCListingDetailsViewAccessor;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;

import java.util.List;

import javax.inject.Inject;

public class SCSplitSearchResultsScreenConfiguration extends SCSearchResultsScreenConfiguration {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Inject
    SCListingDetailsViewAccessor listingDetailsViewAccessor;

    /**
     * Created once in the constructor and reused: the two logo methods move this same view into
     * and out of the container.
     */
    private AppCompatImageView noResultsImage;

    public SCSplitSearchResultsScreenConfiguration(Activity activity, SCSearchResultParentFragment fragment) {
        super(activity, fragment);
        noResultsImage = new AppCompatImageView(activity);
        noResultsImage.setImageResource(DrawableIds.ic_no_results_logo);
        // Binds the details view to the same container id that getListingContainer later looks up
        // in the fragment's view.
        listingDetailsViewAccessor.attachToParent(fragment, IdResources.sc_fragment_search_result_listing_fragment_container);
    }

    /**
     * Never shows the thank-you message. The position must be a valid index into the ids, or get
     * throws. For example, ids [a, b] at position 1 select b, and b is displayed only if the
     * accessor's title is not already b.
     */
    private void showListingDetails(OpenListingRequest openListingRequest) {
        String listingId = openListingRequest.getListingIds().get(openListingRequest.getPosition());
        if (!listingId.equals(listingDetailsViewAccessor.getListingDetailsTitle())) {
            displayListing(new ListingDetailsConfiguration(
                    listingId,
                    openListingRequest.getEntryPoint(),
                    openListingRequest.getListing(),
                    false,
                    createEntryPoint(openListingRequest.getEntryPoint())));
        }
    }

    private void updateListingDetails(OpenListingRequest openListingRequest) {
        String listingId = openListingRequest.getListingIds().get(openListingRequest.getPosition());
        if (!listingId.equals(listingDetailsViewAccessor.getListingDetailsTitle())) {
            // Only the CompleteApplication entry point, compared by identity with its single
            // INSTANCE, turns the thank-you message on.
            boolean showThankYouMessage = openListingRequest.getEntryPoint()
                    == SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE;
            ListingDetailsConfiguration listingDetailsConfiguration = new ListingDetailsConfiguration(
                    listingId,
                    openListingRequest.getEntryPoint(),
                    openListingRequest.getListing(),
                    showThankYouMessage,
                    createEntryPoint(openListingRequest.getEntryPoint()));
            displayListing(listingDetailsConfiguration);
        } else {
            // The listing is already displayed, so it is not rebuilt. A CompleteApplication
            // request only notifies the accessor of a click, and any other entry point does
            // nothing.
            if (openListingRequest.getEntryPoint()
                    == SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE) {
                listingDetailsViewAccessor.notifyListingDetailsClicked();
            }
        }
    }

    @Override
    public void openListing(OpenListingRequest openListingRequest) {
        showListingDetails(openListingRequest);
    }

    @Override
    public void openListingWithFilters(OpenListingRequest openListingRequest) {
        updateListingDetails(openListingRequest);
    }

    @Override
    public void openListingWithoutPoint(OpenListingRequest openListingRequest) {
        showListingDetails(openListingRequest);
    }

    private boolean isSalaryPlannerEntry(SCScreenEntryPoint entryPoint) {
        return entryPoint instanceof SCSearchResultsScreenEntryPoint.SalaryPlanner;
    }

    private FrameLayout getListingContainer() {
        // Needs the fragment's view to exist, because getView returns null before the view is
        // created and after it is destroyed.
        return (FrameLayout) parentFragment.getView().findViewById(IdResources.sc_fragment_search_result_listing_fragment_container);
    }

    @Override
    public void onSelectionChanged(List<String> listingIds, int position, SCScreenEntryPoint entryPoint) {
        // An empty id list, or RecyclerView.NO_POSITION (-1), means nothing is selected.
        if (CollectionUtils.isEmpty(listingIds) || position == RecyclerView.NO_POSITION) {
            listingDetailsViewAccessor.removeListingDetails();
            addNoResultsLogo();
        } else {
            removeNoResultsLogo();
            // The request built here sets only the ids, the position and the entry point.
            showListingDetails(new OpenListingRequest.Builder().setListingIds(listingIds)
                                                               .setPosition(position)
                                                               .setEntryPoint(entryPoint)
                                                               .build());
        }
    }

    private void removeNoResultsLogo() {
        FrameLayout container = getListingContainer();
        // The background is reset to transparent only here; addNoResultsLogo sets no color itself.
        container.setBackgroundColor(Color.TRANSPARENT);
        container.removeView(noResultsImage);
    }

    private void addNoResultsLogo() {
        FrameLayout container = getListingContainer();
        // Prevents adding the same view twice, since addView throws when the child already has a
        // parent. This makes repeated empty selections do nothing.
        if (noResultsImage.getParent() == container) {
            return;
        }
        container.addView(noResultsImage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The accessor takes the data first, then the request and result codes.
        listingDetailsViewAccessor.forwardActivityResult(data, requestCode, resultCode);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.sc_fragment_search_results_container_split;
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        // Only a non-null initial position from the parent fragment is passed on; savedState
        // itself is not read.
        Integer initialPosition = parentFragment.getInitialPosition();
        if (initialPosition != null) {
            offerListLoaderProxy.setInitialPosition(initialPosition);
        }
    }

    private SearchAndListingTrackingInfo createEntryPoint(SCScreenEntryPoint entryPoint) {
        // Tracking info is created only for SalaryPlanner entry points, and every other entry
        // point yields null.
        return isSalaryPlannerEntry(entryPoint) ? ListingEntryPointFactory.create() : null;
    }

    private void displayListing(ListingDetailsConfiguration listingDetailsConfiguration) {
        listingDetailsViewAccessor.showListingDetails(listingDetailsConfiguration);
    }

    @Override
    public boolean isSplit() {
        return true;
    }
}
