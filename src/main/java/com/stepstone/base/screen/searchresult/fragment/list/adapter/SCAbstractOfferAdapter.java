/*
 * Adapts an injected list-items wrapper to a RecyclerView. The wrapper supplies the item count,
 * each row's view type and the item bound to each row, and the same item list is exposed through
 * the sticky-header handler. Rows are created by turning the view type back into a row factory
 * through OfferViewType, then bound with the listener first and the item second. Every one of
 * these methods reads the wrapper, so it must be injected in the constructor before RecyclerView
 * calls anything else.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import listing.ListingEventListener;
import search.result.rows.BaseViewHolder;
import app.offerlist.viewtype.OfferViewType;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.LastResultListItem;
import app.decoration.ListItem;
import com.stepstone.base.util.injection.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractOfferAdapter extends RecyclerView.Adapter<BaseViewHolder> implements StickyHeaderHandler {

    /**
     * -1 lies below every adapter position, so this value stands for no selected row.
     */
    private int selectedPosition = -1;
    private final ListingEventListener callback;

    /**
     * Package-private so the member injector in this package can assign it; it stays null until
     * Injector.inject runs.
     */
    @Inject
    SCResultListItemsWrapper offerResultListItemsWrapper;

    public SCAbstractOfferAdapter(Activity activity, ListingEventListener callback) {
        // these instances are created but never kept
        new LastResultListItem();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        // Fills the wrapper field from the activity's scope; every overridden method below reads
        // it, so this has to come before the adapter is used.
        Injector.inject(this, activity);

        this.callback = callback;

        // Stable ids can only be switched on while no observer is attached, which holds inside the
        // constructor; ids are the positions themselves, so the row at position 3 has id 3.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ListItem offer = offerResultListItemsWrapper.getItem(position);
        // The listener and position are attached before the item is bound, so the holder already
        // has them when bind runs.
        holder.bindCallback(callback, position);
        holder.bind(offer, position);
    }

    @Override
    public List<ListItem> getAdapterData() {
        return offerResultListItemsWrapper.getItems();
    }

    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }

    @Override
    public int getItemCount() {
        return offerResultListItemsWrapper.getSize();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, where
        // OfferViewType maps it to the matching row factory.
        return offerResultListItemsWrapper.getItem(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OfferViewType.forViewType(viewType).create(parent, this);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
