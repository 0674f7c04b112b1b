/*
 * Lists every row kind the recent-search list can show and builds the view holder for each one.
 * Each constant carries the integer that the adapter reports as its RecyclerView view type.
 * fromViewTypeId turns that integer back into a constant inside onCreateViewHolder, and the
 * constant's own createViewHolder builds the matching holder. The context argument is passed
 * through but none of the constants use it.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.RecentSearchHeaderHolder;
import app.search.ui.RecentSearchSpaceHolder;
import app.search.ui.SearchSubmitViewHolder;
import app.search.ui.LanguageChangeViewHolder;

import com.stepstone.base.screen.search.fragment.adapter.viewholder.BottomBorderedRecentSearchItemViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder;

public enum RecentSearchViewType {

  RECENT_SEARCHES_HEADER(0) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return RecentSearchHeaderHolder.create(parent);
    }
  },
  RECENT_SEARCH_ITEM(1) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return SCRecentSearchItemViewHolder.create(parent, listener);
    }
  },
  RECENT_SEARCH_ITEM_LAST_POSITION(2) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return BottomBorderedRecentSearchItemViewHolder.create(parent, listener);
    }
  },
  RECENT_SEARCH_BUTTON(3) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return SearchSubmitViewHolder.create(parent, listener);
    }
  },
  /**
   * The ids jump from 3 to 5, and no constant uses 4. The ids only have to be unique, because
   * lookup compares them one at a time.
   */
  RECENT_SEARCH_SPACE(5) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return RecentSearchSpaceHolder.create(parent);
    }
  },
  RECENT_SEARCH_CHANGE_LANGUAGE(6) {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent,
                                                    Context context, SearchItemListener listener) {
      return LanguageChangeViewHolder.create(parent, listener);
    }
  };

  /**
   * This is the value handed to RecyclerView as the view type. It must stay unique, because
   * fromViewTypeId returns the first constant that matches.
   */
  private int viewTypeId;

  RecentSearchViewType(int viewTypeId) {
    this.viewTypeId = viewTypeId;
  }

  /**
   * Walks values() in declaration order and returns the first constant whose id equals the
   * argument. For example, 5 gives RECENT_SEARCH_SPACE. An id that no constant has, such as 4,
   * throws IllegalArgumentException instead of returning null.
   */
  public static RecentSearchViewType fromViewTypeId(int resultId) {
    for (RecentSearchViewType viewType : RecentSearchViewType.values()) {
      if (viewType.getViewTypeId() == resultId) {
        return viewType;
      }
    }
    throw new IllegalArgumentException(
        "Not supported viewTypeId in SCRecentSearchListViewType");
  }

  /**
   * Each constant overrides this. Holders for the header and space rows ignore the listener, while
   * the item, button and language rows pass it on for click handling.
   */
  public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,
                                                           SearchItemListener listener);

  public int getViewTypeId() {
    return viewTypeId;
  }

}
