/*
 * Wraps a toolbar layout whose LinearLayout root contains a MaterialToolbar. bind finds the
 * toolbar and returns the binding, or throws a NullPointerException naming the toolbar ID.
 * FirstVisitBinding uses it for its included toolbar.
 */
package firstvisit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ui.firstvisit.FirstVisitViewIds;

public final class ToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = FirstVisitViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root doubles as toolbarLayout, so rootView and toolbarLayout always hold the same
      // view. The cast fails if the root is not a LinearLayout.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      return new ToolbarBinding((LinearLayout) rootView, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
