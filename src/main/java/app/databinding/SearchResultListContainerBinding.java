/*
 * Binds a container with a LinearLayout root, a FrameLayout slot for a fragment and an included
 * toolbar section. bind finds the frame by ID, then finds the included toolbar view and delegates
 * to ToolbarContainerBinding.bind, which binds that section's own children. If either lookup here
 * fails, a NullPointerException with the resource name is thrown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class SearchResultListContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarContainerBinding toolbarBinding;

  private SearchResultListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarContainerBinding toolbarBinding) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.sc_fragment_search_results_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.sc_fragment_search_result_list_fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIdResources.search_result_toolbar;
      // Looked up as a plain View because it is the root of an included layout; only the nested
      // binding below gives it types.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-ID error for a child inside the toolbar section,
      // and that error does not pass through the handler after this block.
      ToolbarContainerBinding toolbarBinding = ToolbarContainerBinding.bind(toolbar);

      return new SearchResultListContainerBinding((LinearLayout) rootView, fragmentContainer,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
