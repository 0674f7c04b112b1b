/*
 * Binds the search screen: a RelativeLayout root that contains a search form component and a
 * recycler list. inflate builds it from its layout resource, optionally attaches it and passes the
 * root to bind. bind first casts the root for contentLayout, then looks up the form and the list
 * by ID in that order. The first ID not found is named in the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class SearchFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SCSearchFormComponent searchFormComponent;

  @NonNull
  public final SCRecyclerView searchList;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull SCSearchFormComponent searchFormComponent, @NonNull SCRecyclerView searchList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchFormComponent = searchFormComponent;
    this.searchList = searchList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attachment is left to the check below; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(LayoutIds.sc_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException rather than the missing-ID error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIdResources.sc_fragment_search_form_component;
      SCSearchFormComponent searchFormComponent = (SCSearchFormComponent) ViewBindings.findChildViewById(rootView, id);
      if (searchFormComponent == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error path after the block reports the right
      // resource.
      id = ViewIdResources.sc_fragment_search_list;
      SCRecyclerView searchList = (SCRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      return new SearchFragmentBinding((RelativeLayout) rootView, contentLayout,
          searchFormComponent, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
