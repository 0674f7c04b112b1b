/*
 * Shows the injected sorting options in a modal list popup with a header view and reports a newly
 * chosen option to one listener. The adapter tracks which row is selected, and setSelection keeps
 * the popup and the adapter in step. An anchor view must be set on the popup before adjustOffsets
 * is called, because the horizontal offset is measured against it.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.resources.Dimens;
import app.resources.LayoutIds;

import app.util3.Preconditions;

import app.jobsearch.SortingOption;
import sorting.SortingOptionsProvider;

/**
 * Custom sorting list popup window for applying sorting options.
 */
public class SCSortingPopupMenu extends ListPopupWindow {

  /**
   * Called only when the user picks a row other than the one already selected.
   */
  public interface SortingOptionListener {
    void onOptionSelected(SortingOption sortingOption);
  }

  private final Context context;

  private final SortingAdapter adapter;

  @Inject
  SortingOptionsProvider sortingOptionsProvider;

  private final List<SortingOption> sortingOptions;

  /**
   * Holds at most one listener, and a new call replaces the old one. When it is null, clicks just
   * close the popup.
   */
  private SortingOptionListener listener;

  public SCSortingPopupMenu(Context context) {
    super(context);

    this.context = context;

    // Must run before the next line, because sortingOptionsProvider is set by injection and is
    // null until then.
    ScopeManager.injectIntoBaseScope(this);

    // The options are read once. The adapter, onItemClicked and selectOption all index into this
    // same list, so their positions match.
    sortingOptions = sortingOptionsProvider.getSortingOptions();

    setModal(true);
    // The width comes from a dimension resource and is read again in the offset calculation, so
    // both use the same value.
    setContentWidth(getMenuWidth());

    @SuppressLint("InflateParams")
    final View headerView = View.inflate(context, LayoutIds.sc_layout_sorting_menu_header, null);
    setPromptView(headerView);

    adapter = new SortingAdapter(sortingOptions);
    setAdapter(adapter);

    setOnItemClickListener(SCSortingPopupMenu.this::onItemClicked);
  }

  private int calculateHorizontalOffset(View anchor) {
    int anchorHorizontalCenter = anchor.getWidth() / 2;
    int horizontalOffsetThatCentersMenu = anchorHorizontalCenter - getMenuWidth() / 2;

    // Subtracts the background's left padding so that the visible menu, and not its padded frame,
    // is centred.
    final Drawable background = getBackground();
    if (background != null) {
      final Rect rect = new Rect();
      background.getPadding(rect);
      horizontalOffsetThatCentersMenu -= rect.left;
    }

    // Throws if no anchor view has been set on the popup.
    final View popupAnchor = Preconditions.checkNotNullWithMessage(getAnchorView(), "Anchor view must be set before calculating offset!");
    final int[] anchorLocation = new int[2];
    anchor.getLocationInWindow(anchorLocation);
    final int[] popupAnchorLocation = new int[2];
    popupAnchor.getLocationInWindow(popupAnchorLocation);
    int popupAnchorHorizontalLocation = popupAnchorLocation[0];
    int anchorHorizontalLocation = anchorLocation[0];
    // The popup is positioned relative to its own anchor, so the gap between that anchor and the
    // given view is taken off the offset.
    int modifierToFitWindow = popupAnchorHorizontalLocation - anchorHorizontalLocation;

    // Example: anchor 100 px wide, menu 200 px, left padding 8, popup anchor at x 40 and given
    // view at x 90. The centring offset is 50 - 100 - 8 = -58, the modifier is 40 - 90 = -50, and
    // the result is -58 + 50 = -8.
    return horizontalOffsetThatCentersMenu - modifierToFitWindow;
  }

  private int getMenuWidth() {
    return context.getResources().getDimensionPixelSize(Dimens.sc_sorting_menu_width);
  }

  private void onItemClicked(AdapterView parent, View view, int position, long id) {
    // Clicking the row that is already selected sends no callback, but the popup is still
    // dismissed below.
    if (listener != null && !adapter.isSelectedPosition(position)) {
      final SortingOption chosenSortingOption = sortingOptions.get(position);
      listener.onOptionSelected(chosenSortingOption);
    }

    SCSortingPopupMenu.this.dismiss();
  }

  public void adjustOffsets(View anchor) {
    setHorizontalOffset(calculateHorizontalOffset(anchor));
    // The vertical offset is a fixed dimension and does not depend on the anchor.
    setVerticalOffset(context.getResources().getDimensionPixelOffset(Dimens.sc_sorting_menu_vertical_offset));
  }

  public void setOnOptionSelectedListener(SortingOptionListener listener) {
      this.listener = listener;
  }

  public void selectOption(SortingOption option) {
    // For an option that is not in the list, indexOf gives -1, which is passed to setSelection
    // unchanged.
    final int optionPosition = sortingOptions.indexOf(option);
    setSelection(optionPosition);
  }

  @Override
  public void setSelection(int position) {
    super.setSelection(position);
    // The adapter's selected position is what onItemClicked checks, so it must follow every
    // selection change.
    adapter.setSelectedPosition(position);
  }
}
