/*
 * Binds and clears the search submit button of a SearchSubmitViewHolder. The constructor looks up
 * the required Button by id in the given view and stores it on the holder. unbind() then nulls
 * that field, and it may run only once per binding.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.search.ui.SearchSubmitViewHolder;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.R;

public final class SCRecentSearchButtonViewHolder_ViewBinding implements Unbinder {
  private SearchSubmitViewHolder target;

  @UiThread
  public SCRecentSearchButtonViewHolder_ViewBinding(SearchSubmitViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with this id is missing or is not a Button, so a
    // layout without btn_search_submit fails when the binding is created rather than later.
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.btn_search_submit, "field 'searchButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSubmitViewHolder target = this.target;
    // A second unbind() call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchButton = null;
  }
}
