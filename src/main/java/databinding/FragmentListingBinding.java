/*
 * Binds the listing layout to its apply-now bottom sheet and sticky scroll view, and keeps the
 * root as a plain View. The class does not implement ViewBinding; callers reach the root through
 * getRoot. Layout and view ids come from the ListingLayoutIds and ListingViewIds holders. inflate
 * inflates detached, adds the view to the parent on request and calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.amar.library.ui.StickyScrollView;
import androidx.viewbinding.ViewBindings;

import app.listing.ids.ListingLayoutIds;
import app.listing.ids.ListingViewIds;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent;

/**
 * View binding for fragment_listing: the listing's scroll view and the sticky apply-now bottom sheet.
 */
public final class FragmentListingBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final BottomApplyNowComponent scListingFragmentBottomSheetView;
    @NonNull
    public final StickyScrollView scrollView;

    private FragmentListingBinding(@NonNull View rootView, @NonNull BottomApplyNowComponent scListingFragmentBottomSheetView,
            @NonNull StickyScrollView scrollView) {
        this.rootView = rootView;
        this.scListingFragmentBottomSheetView = scListingFragmentBottomSheetView;
        this.scrollView = scrollView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the parent's layout params; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(ListingLayoutIds.fragment_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListingBinding bind(@NonNull View rootView) {
        // The bottom sheet is checked first, and id moves to the scroll view only once the sheet
        // is found, so the message names the first view that is missing.
        int id = ListingViewIds.sc_listing_fragment_bottom_sheet_view;
        BottomApplyNowComponent bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet != null) {
            id = ListingViewIds.scroll_view;
            StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                // No cast is made here, so this root may be any View type.
                return new FragmentListingBinding(rootView, bottomSheet, scrollView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
