/*
 * Binds one search result row: a ConstraintLayout root holding a call-to-action widget and an
 * offer header component. inflate creates the row from its layout resource, optionally attaches
 * it, then calls bind. bind looks up the call-to-action first and the header second, each by ID.
 * The first one missing ends the search, and its resource name goes into the thrown
 * NullPointerException; contentLayout is the root itself under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class SearchResultListRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCResultListRowCallToAction callToActionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final OfferHeaderComponent listingHeaderComponent;

  private SearchResultListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCResultListRowCallToAction callToActionButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull OfferHeaderComponent listingHeaderComponent) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.contentLayout = contentLayout;
    this.listingHeaderComponent = listingHeaderComponent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the only attachment is the addView below, and it runs only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.sc_search_result_list_row_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.sc_result_list_row_call_to_action_button;
      SCResultListRowCallToAction callToActionButton =
          (SCResultListRowCallToAction) ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout is
      // reported as a ClassCastException only after the call-to-action was found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIdResources.sc_search_result_list_row_listing_header_component;
      OfferHeaderComponent listingHeaderComponent = (OfferHeaderComponent) ViewBindings.findChildViewById(rootView, id);
      if (listingHeaderComponent == null) {
        break missingId;
      }

      return new SearchResultListRowBinding((ConstraintLayout) rootView, callToActionButton,
          contentLayout, listingHeaderComponent);
    }
    // Reached only through the break; getResourceName turns the numeric id back into the
    // resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
