/*
 * Shows the loading row whose state lives in a LastResultListItem. Binding registers this holder
 * as the item's view and copies the item's height. When the item is not loading, binding also goes
 * through resetProgress, which hides the progress bar and resizes the container to that height.
 * The item can call resetProgress again later through the SearchResultItemView interface.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.LastResultListItem;
import com.stepstone.base.screen.searchresult.ui.list.loading.SearchResultItemView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCLastResultListViewHolder extends BaseOfferViewHolder<LastResultListItem> implements SearchResultItemView {

    @BindView(com.stepstone.base.R.id.sc_offers_loading_container)
    LinearLayout container;

    @BindView(com.stepstone.base.R.id.sc_offers_loading_progressbar)
    MaterialProgressBar progressBar;

    /**
     * Copied from the item in bind; it stays 0 until the first bind.
     */
    private int containerHeight;

    public SCLastResultListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // INVISIBLE hides the bar but keeps its space in the layout.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resetProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        // Changing the height field alone does not trigger a new layout, so requestLayout follows.
        container.getLayoutParams().height = containerHeight;
        container.requestLayout();
    }

    public static SCLastResultListViewHolder create(ViewGroup parent) {
        return new SCLastResultListViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_view_offers_loading, parent, false));
    }

    @Override
    public void bind(LastResultListItem item, int position) {
        // Lets the item call back into this holder through SearchResultItemView.
        item.setView(this);
        // Must be stored before updateLoading, because resetProgress applies it. For example, an
        // item height of 120 with loading false gives a hidden bar and a 120 px container.
        containerHeight = item.getHeight();
        updateLoading(item.isLoading());
    }

    private void updateLoading(boolean isActive) {
        // When loading is true nothing changes here, so the bar keeps whatever visibility it
        // already had.
        if (!isActive) resetProgress();
    }
}
