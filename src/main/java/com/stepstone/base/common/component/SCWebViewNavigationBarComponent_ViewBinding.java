/*
 * Binds the web view navigation bar's three image views (back, forward, open in browser) to the
 * component's fields using ButterKnife. Each view is looked up by ID under a source view.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public final class SCWebViewNavigationBarComponent_ViewBinding implements Unbinder {
  public SCWebViewNavigationBarComponent_ViewBinding(SCWebViewNavigationBarComponent target) {
    // The component serves as its own root view, so its children are searched for beneath itself.
    this(target, target);
  }

  public SCWebViewNavigationBarComponent_ViewBinding(SCWebViewNavigationBarComponent target,
      View source) {
    // The required lookup throws if the ID is missing or the view there is not an ImageView, so
    // layout and field types must agree.
    target.goBackImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_navigation_bar_go_back, "field 'goBackImageView'", ImageView.class);
    target.goForwardImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_navigation_bar_go_forward, "field 'goForwardImageView'", ImageView.class);
    target.openInBrowserImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_navigation_bar_browser, "field 'openInBrowserImageView'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their view references after unbind.
   */
  @Override public void unbind() {
  }
}
