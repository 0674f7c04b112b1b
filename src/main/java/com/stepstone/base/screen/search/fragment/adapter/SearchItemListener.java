/*
 * Receives clicks, long clicks and position changes from the recent-search list rows, and reports
 * whether rows may be selected.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.view.View;

public interface SearchItemListener {

  void onItemClick(View view, int position);

  void onItemLongClick(View view, int position);

  void onPositionChanged(int position);

  boolean canSelect();

  /**
   * A do-nothing default for when no listener is given. It drops every event and always allows
   * selection.
   */
  SearchItemListener NONE = new SearchItemListener() {
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public boolean canSelect() {
      return true;
    }
  };

}
