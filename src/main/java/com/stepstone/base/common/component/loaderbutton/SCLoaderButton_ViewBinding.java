/*
 * Binds the loader button's label TextView and its MaterialProgressBar to the button's fields,
 * looking each up by ID beneath the button itself.
 */
package com.stepstone.base.common.component.loaderbutton;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SCLoaderButton_ViewBinding implements Unbinder {
  public SCLoaderButton_ViewBinding(SCLoaderButton target) {
    this(target, target);
  }

  public SCLoaderButton_ViewBinding(SCLoaderButton target, View source) {
    // Both lookups are required: a layout lacking either ID, or holding a view of another type
    // there, makes construction throw.
    target.buttonText = Utils.findRequiredViewAsType(source, IdResources.sc_component_loader_button_text, "field 'buttonText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, IdResources.sc_component_loader_button_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
  }

  /**
   * Unbinding leaves both fields pointing at their views.
   */
  @Override public void unbind() {
  }
}
