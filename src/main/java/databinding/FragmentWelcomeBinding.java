/*
 * Holds the welcome screen's six views under a LinearLayout root, and builds them only through
 * bind once every id has been found. The one-argument inflate inflates with no parent. The
 * three-argument form inflates detached and adds the view to the parent on request. bind looks up
 * the views in a fixed order and reports the first missing one by resource name in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.InfoSectionComponent;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the fragment_welcome layout, the first-visit welcome screen: logo, progress, the two listing counters, the value proposition and the login-later button.
 */
@SuppressWarnings("all")
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * getRoot hands this out typed as a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * listingCounter and listingCounterLoggedIn are separate views of different component types, and
   * bind requires both to exist in the layout.
   */
  @NonNull
  public final ListingCounterComponent listingCounter;

  @NonNull
  public final InfoSectionComponent listingCounterLoggedIn;

  @NonNull
  public final LoginValuePropositionComponent loginValueProposition;

  @NonNull
  public final MaterialButton loginLaterButton;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private FragmentWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull ProgressBar progressBar, @NonNull ListingCounterComponent listingCounter, @NonNull InfoSectionComponent listingCounterLoggedIn, @NonNull LoginValuePropositionComponent loginValueProposition, @NonNull MaterialButton loginLaterButton) {
    this.rootView = rootView;
    this.logo = logo;
    this.progressBar = progressBar;
    this.listingCounter = listingCounter;
    this.listingCounterLoggedIn = listingCounterLoggedIn;
    this.loginValueProposition = loginValueProposition;
    this.loginLaterButton = loginLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation itself never attaches; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the view that was not found.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.listingCounter;
      ListingCounterComponent listingCounter = ViewBindings.findChildViewById(rootView, id);
      if (listingCounter == null) {
        break missingId;
      }

      id = R.id.listingCounterLoggedIn;
      InfoSectionComponent listingCounterLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (listingCounterLoggedIn == null) {
        break missingId;
      }

      id = R.id.loginValueProposition;
      LoginValuePropositionComponent loginValueProposition = ViewBindings.findChildViewById(rootView, id);
      if (loginValueProposition == null) {
        break missingId;
      }

      id = R.id.loginLaterButton;
      MaterialButton loginLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLaterButton == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is anything other than a LinearLayout.
      return new FragmentWelcomeBinding((LinearLayout) rootView, logo, progressBar, listingCounter, listingCounterLoggedIn, loginValueProposition, loginLaterButton);
    }
    // getResourceName gives the full name, for example package:id/loginLaterButton, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
