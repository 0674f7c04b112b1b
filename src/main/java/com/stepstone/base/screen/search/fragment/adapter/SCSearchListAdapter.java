/*
 * Shows a list of saved searches with a run of header rows in front of them. The header rows come
 * from a caller-supplied list of RecentSearchViewType. Adapter positions 0 to headerCount-1 are
 * headers, and the rows after them map to saved searches by subtracting the header count. When the
 * item list goes from empty to non-empty, setItems appends a "recent searches" header, and it
 * removes that header when the list becomes empty again. Both changes go through the insert and
 * remove notifications. Locale data for the language row comes from two injected fields, so
 * injection must finish before any row is bound.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di3.ScopeManager;
import app.data.repository.PreferencesStorage;
import app.search.ui.LanguageChangeViewHolder;

import com.stepstone.base.common.adapter.BaseListAdapter;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.BottomBorderedRecentSearchItemViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder;
import com.stepstone.base.util.SCLocaleUtil;

import java.util.List;

import javax.inject.Inject;

public class SCSearchListAdapter extends BaseListAdapter<SavedSearch, RecyclerView.ViewHolder> {

  private final Activity activity;
  @Inject
  PreferencesStorage preferencesRepository;
  @Inject
  SCLocaleUtil localeUtil;

  private SearchItemListener listener = SearchItemListener.NONE;
  private List<RecentSearchViewType> headerTypes;

  public SCSearchListAdapter(Activity activity, List<SavedSearch> items, SearchItemListener lestener,
                             List<RecentSearchViewType> headerTypes) {
    super(items);
    // Injection runs first so that preferencesRepository and localeUtil are set before the adapter
    // can bind a row. The constructor's listener then replaces the NONE default.
    ScopeManager.injectIntoActivityScope(this, activity);
    this.activity = activity;
    this.listener = lestener;
    // The caller's list is kept and changed in place by addHeaderType and removeHeaderType, so it
    // must allow add and remove.
    this.headerTypes = headerTypes;
  }

  @Override
  public void setItems(List<SavedSearch> items) {
    // This count is read before super.setItems replaces the data. super.getItemCount counts saved
    // searches only, not header rows.
    int oldItemsCount = super.getItemCount();
    super.setItems(items);

    // Empty to non-empty adds the header. Non-empty to empty removes it. Non-empty to non-empty
    // and empty to empty change nothing, because each helper checks the new count again.
    if (oldItemsCount == 0) {
      addRecentSearchesHeader();
    } else {
      removeRecentSearchesHeader();
    }
  }

  private void addRecentSearchesHeader() {
    if (super.getItemCount() > 0) {
      addHeaderType(RecentSearchViewType.RECENT_SEARCHES_HEADER);
    }

  }

  private String getCurrentLocaleName() {
    // Maps the stored language code through localeUtil to a language tag, then returns that
    // Locale's name as shown in the device's default locale.
    return java.util.Locale.forLanguageTag(localeUtil.getLanguageByCode(preferencesRepository.getLanguage()).getLanguageTag()).getDisplayName();
  }

  private void removeRecentSearchesHeader() {
    if (super.getItemCount() == 0) {
      removeHeaderType(RecentSearchViewType.RECENT_SEARCHES_HEADER);
    }
  }

  /**
   * Adds a new header type at the end of the header items. A notification
   * of item insertion is delivered to all registered observers.
   *
   * @param type the header type to be added.
   */
  public void addHeaderType(RecentSearchViewType type) {
    this.headerTypes.add(type);
    // The new type is always the last header, so its position is size - 1, checked after the add.
    notifyHeaderInserted(headerTypes.size() - 1);
  }

  protected RecentSearchViewType getHeaderTypeAt(int position) {
    return headerTypes.get(position);
  }

  private int getHeaderCount() {
    return headerTypes.size();
  }

  public SavedSearch getRecentSearch(int position) {
    // Turns an adapter position into an index in the saved-search list. For example, with 2
    // headers, position 3 reads saved search 1.
    return super.getItem(position - getHeaderCount());
  }

  public final void notifyHeaderInserted(int position) {
    int positionCount = getHeaderCount();
    // Valid positions are 0 to headerCount-1. The pre-decrement in the message only changes the
    // local copy, after the check has already run.
    if (position < 0 || position >= positionCount) {
      throw new IndexOutOfBoundsException(
          "The given position "
              + position
              + " is not within the position bounds for header items [0 - "
              + --positionCount
              + "].");
    }
    notifyItemInserted(position);
  }

  public void notifyHeaderRemoved(int position) {
    // The header has already been taken out of the list when this runs, so the upper bound allows
    // position == headerCount. For example, removing the second of two headers leaves a count of
    // 1, and position 1 still passes.
    if (position < 0 || position > getHeaderCount()) {
      throw new IndexOutOfBoundsException(
          "The given position "
              + position
              + " is not within the position bounds for header items [0 - "
              + (getHeaderCount() - 1)
              + "].");
    }
    notifyItemRemoved(position);
  }

  /**
   * Removes the given header type from this adapter's data set. A
   * notification of item removal is delivered to all registered observers.
   *
   * @param type the header type to be removed.
   * @return {@code true} if the header type was removed (is part of this adapter).
   */
  public boolean removeHeaderType(RecentSearchViewType type) {
    int index = headerTypes.indexOf(type);
    if (index < 0) {
      return false;
    }
    headerTypes.remove(index);
    notifyHeaderRemoved(index);
    return true;
  }


  private RecentSearchViewType getViewTypeForPosition(int position) {
    RecentSearchViewType result = null;
    // Headers come first. In the else branch, getItemCount is the overridden total of headers plus
    // searches. The last-position check compares against that total, so only the final row of the
    // whole list gets the bordered holder. For example, with 2 headers and 3 searches there are 5
    // rows: rows 2 and 3 are RECENT_SEARCH_ITEM and row 4 is RECENT_SEARCH_ITEM_LAST_POSITION.
    if (getHeaderCount() > 0 && position < getHeaderCount()) {
      result = getHeaderTypeAt(position);
    } else if (getItemCount() > 0 && position - getHeaderCount() < getItemCount()) {
      result = RecentSearchViewType.RECENT_SEARCH_ITEM;
      if (super.getItemCount() > 0 && position == getItemCount() - 1) {
        result = RecentSearchViewType.RECENT_SEARCH_ITEM_LAST_POSITION;
      }
    }
    return result;
  }

  @Override
  public int getItemCount() {
    // Headers plus saved searches. Every method that must count saved searches alone calls
    // super.getItemCount() instead.
    return super.getItemCount() + getHeaderCount();
  }

  @Override
  public int getItemViewType(int position) {
    return getViewTypeForPosition(position).getViewTypeId();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The row's adapter position is stored as the view tag for code that reads it back later.
    // Header, button and space rows get only this tag and no further binding.
    holder.itemView.setTag(position);
    if (holder.getItemViewType() == RecentSearchViewType.RECENT_SEARCH_ITEM.getViewTypeId()) {
      SCRecentSearchItemViewHolder recentSearchItemViewHolder =
          (SCRecentSearchItemViewHolder) holder;
      recentSearchItemViewHolder.bind(getRecentSearch(position));
    } else if (holder.getItemViewType()
        == RecentSearchViewType.RECENT_SEARCH_ITEM_LAST_POSITION.getViewTypeId()) {
      BottomBorderedRecentSearchItemViewHolder recentSearchItemViewHolder =
          (BottomBorderedRecentSearchItemViewHolder) holder;
      recentSearchItemViewHolder.bind(getRecentSearch(position));
    } else if (holder.getItemViewType()
          == RecentSearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE.getViewTypeId()) {
      ((LanguageChangeViewHolder)holder).bindLanguage(getCurrentLocaleName());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return RecentSearchViewType.fromViewTypeId(viewType).createViewHolder(parent, activity,
        listener);
  }
}
