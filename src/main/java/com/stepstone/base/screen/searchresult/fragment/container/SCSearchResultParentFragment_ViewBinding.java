/*
 * Binds and clears the toolbar and toolbar progress bar of SCSearchResultParentFragment. The
 * constructor looks up both required views by id in the source view and assigns them to the
 * fragment fields. unbind() nulls both fields and may be called just once; after that, the
 * fragment's toolbar setup code must not run.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import butterknife.internal.Utils;

import resources.R;

public class SCSearchResultParentFragment_ViewBinding implements Unbinder {
  private SCSearchResultParentFragment target;

  @UiThread
  public SCSearchResultParentFragment_ViewBinding(SCSearchResultParentFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong type, so the layout must contain
    // toolbar and toolbar_progress_bar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'", SCDelayedProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSearchResultParentFragment target = this.target;
    // A second unbind() throws IllegalStateException, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarProgressBar = null;
  }
}
