/*
 * Binds the first-visit activity layout: the root LinearLayout, a fragment container for
 * navigation, and an included toolbar wrapped in its own ToolbarBinding. Both inflate overloads
 * inflate activity_first_visit and pass the root to bind. bind resolves the children by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import ui.firstvisit.FirstVisitLayouts;
import ui.firstvisit.FirstVisitViewIds;

public final class FirstVisitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstVisitContainer;

  @NonNull
  public final FragmentContainerView firstVisitNavHostFragment;

  @NonNull
  public final ToolbarBinding firstVisitToolbar;

  private FirstVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstVisitContainer,
      @NonNull FragmentContainerView firstVisitNavHostFragment,
      @NonNull ToolbarBinding firstVisitToolbar) {
    this.rootView = rootView;
    this.firstVisitContainer = firstVisitContainer;
    this.firstVisitNavHostFragment = firstVisitNavHostFragment;
    this.firstVisitToolbar = firstVisitToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(FirstVisitLayouts.activity_first_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container. findChildViewById only searches below the root,
      // so the root is taken by cast, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout firstVisitContainer = (LinearLayout) rootView;

      id = FirstVisitViewIds.firstVisitNavHostFragment;
      FragmentContainerView firstVisitNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstVisitNavHostFragment == null) {
        break missingId;
      }

      id = FirstVisitViewIds.firstVisitToolbar;
      View firstVisitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (firstVisitToolbar == null) {
        break missingId;
      }
      // The toolbar view found above is bound as a nested binding. That binding does its own
      // lookup of the toolbar ID and throws its own exception if the ID is absent.
      ToolbarBinding binding_firstVisitToolbar = ToolbarBinding.bind(firstVisitToolbar);

      return new FirstVisitBinding((LinearLayout) rootView, firstVisitContainer,
          firstVisitNavHostFragment, binding_firstVisitToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
