/*
 * Wraps the recommendations inner view so callers reach its RecyclerView without looking it up by
 * id each time. inflate adds the layout's children straight into the given parent and then binds
 * that parent, so the parent becomes the root. bind finds the list by id and throws if it is
 * absent. The class declares no ViewBinding interface but still exposes getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listing.ids.ListingLayoutIds;
import app.listing.ids.ListingViewIds;

/**
 * View binding for the listing recommendations inner view, whose layout root is a merge tag.
 */
public final class ListingDetailsRecommendationsBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ListingDetailsRecommendationsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The merged children are added straight to the parent, which then becomes the binding's root.
     */
    @NonNull
    public static ListingDetailsRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, which merged children need because they
        // have no root of their own.
        inflater.inflate(ListingLayoutIds.component_listing_recommendations_inner_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ListingDetailsRecommendationsBinding bind(@NonNull View rootView) {
        int id = ListingViewIds.listingRecommendationsSectionList;
        // findChildViewById searches the root's descendants; null means the bound hierarchy holds
        // no list with this id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new ListingDetailsRecommendationsBinding(rootView, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name so the exception says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
