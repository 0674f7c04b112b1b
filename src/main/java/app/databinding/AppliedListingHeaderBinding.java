/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required header
 * component child. inflate builds the view from its layout resource and hands the root to bind.
 * bind looks the child up by ID and casts it, then either returns a binding or throws a
 * NullPointerException. The root is exposed through getRoot and again, under a second name,
 * through contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class AppliedListingHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCAppliedListingHeaderComponent headerComponent;

  @NonNull
  public final ConstraintLayout contentLayout;

  private AppliedListingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCAppliedListingHeaderComponent headerComponent,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.headerComponent = headerComponent;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params without attaching it;
    // attachment happens only below, and there a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(LayoutIds.sc_search_result_list_row_applied_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedListingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block while id still holds the ID that failed, so the
    // thrown message names that resource.
    missingId: {
      id = ViewIdResources.sc_listing_applied_header_component;
      SCAppliedListingHeaderComponent headerComponent =
          (SCAppliedListingHeaderComponent) ViewBindings.findChildViewById(rootView, id);
      if (headerComponent == null) {
        break missingId;
      }

      // contentLayout is the root view itself, not a child, so no lookup can fail for it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new AppliedListingHeaderBinding((ConstraintLayout) rootView, headerComponent, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
