/*
 * Binds a FrameLayout section made of an included toolbar and a delayed progress bar. It has no
 * inflate method and is reached from SearchResultListContainerBinding.bind. bind locates the
 * included toolbar and hands it to SecondaryToolbarBinding.bind, casts the root for contentLayout,
 * then finds the progress bar. A NullPointerException names whichever ID is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class ToolbarContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondaryToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SCDelayedProgressBar progressBar;

  private ToolbarContainerBinding(@NonNull FrameLayout rootView,
      @NonNull SecondaryToolbarBinding toolbarBinding, @NonNull FrameLayout contentLayout,
      @NonNull SCDelayedProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.toolbar;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The included view must itself be a MaterialToolbar, since SecondaryToolbarBinding.bind
      // casts it without any further lookup.
      SecondaryToolbarBinding toolbarBinding = SecondaryToolbarBinding.bind(toolbar_);

      FrameLayout contentLayout = (FrameLayout) rootView;

      // This lookup runs after the toolbar is bound, so a missing progress bar is reported only
      // once the toolbar was found.
      id = ViewIdResources.toolbar_progress_bar;
      SCDelayedProgressBar progressBar = (SCDelayedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ToolbarContainerBinding((FrameLayout) rootView, toolbarBinding, contentLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
