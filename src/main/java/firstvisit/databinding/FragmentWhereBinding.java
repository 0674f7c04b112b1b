/*
 * View binding for fragment_where. inflate creates the layout, and bind looks up the two required
 * children in turn, failing with the id of the first one that is missing.
 */
package firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.firstvisit.FirstVisitLayouts;
import ui.firstvisit.FirstVisitViewIds;

/**
 * View binding for the fragment_where layout.
 */
public final class FragmentWhereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout autoCompleteContainer;

  @NonNull
  public final View nextButton;

  private FragmentWhereBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout autoCompleteContainer, @NonNull View nextButton) {
    this.rootView = rootView;
    this.autoCompleteContainer = autoCompleteContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached to it. If attachToParent
    // is true, a non-null parent is needed for addView.
    View root = inflater.inflate(FirstVisitLayouts.fragment_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so the code after the block names the view that was
    // missing. For example, if autoCompleteContainer is found and nextButton is absent, the
    // message names nextButton.
    missingId: {
      id = FirstVisitViewIds.autoCompleteContainer;
      FrameLayout autoCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteContainer == null) {
        break missingId;
      }

      id = FirstVisitViewIds.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // fails.
      return new FragmentWhereBinding((LinearLayout) rootView, autoCompleteContainer, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
