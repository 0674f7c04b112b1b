/*
 * Binds and clears the recentSearchItem view of SCRecentSearchItemViewHolder. The constructor
 * finds the required SCRecentSearchItem by id in the source view and stores it on the holder.
 * unbind() sets the field back to null and allows just one call.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.stepstone.base.screen.search.component.SCRecentSearchItem;

import butterknife.internal.Utils;

import resources.R;

public class SCRecentSearchItemViewHolder_ViewBinding implements Unbinder {
  private SCRecentSearchItemViewHolder target;

  @UiThread
  public SCRecentSearchItemViewHolder_ViewBinding(SCRecentSearchItemViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes this lookup throw while the binding is being
    // built.
    target.recentSearchItem = Utils.findRequiredViewAsType(source, R.id.sc_item_recent_search_recent_search_item, "field 'recentSearchItem'", SCRecentSearchItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCRecentSearchItemViewHolder target = this.target;
    // target is copied to a local and then cleared, so a second unbind() reaches the null check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentSearchItem = null;
  }
}
